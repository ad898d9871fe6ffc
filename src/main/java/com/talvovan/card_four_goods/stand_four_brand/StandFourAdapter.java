/*
 * Feeds a RecyclerView with brand cells built from StandListVo items. Each cell shows the item's
 * title and picture, and tapping it hands the item's link to NativeUtilsProxy.handleJump. The
 * adapter keeps its own copy of the items and captures the parent's Context at view creation for
 * the click listeners.
 */
package com.talvovan.card_four_goods.stand_four_brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_four_goods.R;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class StandFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Own copy, filled by the constructor and setData, so later edits to a caller's list do not
     * change what is shown.
     */
    private List<StandListVo> list = new ArrayList<>();

    private Context context;

    public StandFourAdapter(List<StandListVo> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored because the click listener set in onBindViewHolder needs a Context, and
        // RecyclerView creates a holder before it binds it.
        context = parent.getContext();
        return new BrandHolder(LayoutInflater.from(context).inflate(R.layout.stand_four_item,null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandHolder brandHolder = (BrandHolder) holder;
        // Final so the anonymous listener captures this row's item rather than a later one.
        final StandListVo item = list.get(position);
        brandHolder.title.setText(item.title);
        String url = item.pic;
        ImageLoadManager.loadImage(url, brandHolder.imageView);
        brandHolder.total.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NativeUtilsProxy.handleJump(context, item.link, "", "", -1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<StandListVo> list){
        this.list.clear();
        this.list.addAll(list);
    }
}
