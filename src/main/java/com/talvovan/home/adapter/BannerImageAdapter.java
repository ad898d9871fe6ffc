/*
 * Shows each banner page as one full-size, centre-cropped image whose address comes from a
 * SwipeBannerData item. The banner library calls onCreateHolder to build a bare ImageView for a
 * page, then onBindView to hand that view and the item's image URL to ImageLoadManager.
 */
package com.talvovan.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.beans.net.model.home.SwipeBannerData;
import com.talvovan.imageloader.ImageLoadManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<SwipeBannerData, BannerImageAdapter.BannerViewHolder> {

    /**
     * The same list reference given to the superclass; it is passed on to each view holder when
     * one is created.
     */
    private List<SwipeBannerData> boothDataList;

    public BannerImageAdapter(List<SwipeBannerData> mDatas) {
        super(mDatas);
        boothDataList = mDatas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both -1 values are MATCH_PARENT, so the image fills the whole banner page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView,boothDataList);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SwipeBannerData data, int position, int size) {
        // Holders are reused across positions, so each bind replaces the image with the one for
        // the current item.
        ImageLoadManager.loadImage(data.getImgURL(),holder.imageView);
    }


    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view, List<SwipeBannerData> boothDataList) {
            super(view);
            this.imageView = view;
        }
    }
}
