/*
 * Binds a grid of title-and-image cells from FourTitleImgItemVo items. Each bind sets the title
 * and loads the picture, passing an extra value taken from the image_corner dimension resource. A
 * tap first records an analytics event with the item's title and jump URL, then passes that URL to
 * NativeUtilsProxy.handleJump. Items are copied into the adapter's own list, and the parent's
 * Context is captured when views are created.
 */
package com.talvovan.card_four_title_img;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class FourTitleImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The reference is final, so setData replaces the contents in place rather than swapping in
     * another list.
     */
    private final List<FourTitleImgItemVo> list = new ArrayList<>();

    private Context context;

    public FourTitleImgAdapter(List<FourTitleImgItemVo> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the click listener, which needs a Context; RecyclerView creates a holder before
        // it binds it.
        context = parent.getContext();
        return new TitleImgHolder(LayoutInflater.from(context).inflate(R.layout.titleimg_four_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TitleImgHolder brandHolder = (TitleImgHolder) holder;
        final FourTitleImgItemVo item = list.get(position);
        brandHolder.title.setText(item.title);
        String url = item.pic;
        ImageLoadManager.loadImage(url, brandHolder.imageView, ConvertUtils.getDimensDp(R.dimen.image_corner));
        brandHolder.total.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The event is pushed before the jump and carries the same title and URL that the
                // jump uses.
                Analysis.pushEvent(context, "app_home/fourcard_click", AnalysisConsts.FOUR_CARD_CLICK_LABLE, new Analysis.Builder(context).setTitle(item.title).setFrom("home/fourcard_click").setUrl(item.jumpUrl));
                NativeUtilsProxy.handleJump(context, item.jumpUrl, "", "", -1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<FourTitleImgItemVo> list){
        this.list.clear();
        this.list.addAll(list);
    }
}
