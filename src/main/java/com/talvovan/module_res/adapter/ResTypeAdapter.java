/*
 * Shows a channel's counter items as icon-and-label cells, each opening a search. A tap logs one
 * analytics event, then routes to the search result screen with the item's searchUri. Ads log a
 * click event that carries the channel title, and other items log a plain item click. Ad items are
 * also logged as exposures each time their cell is attached, using the position the holder
 * recorded at bind time.
 */
package com.talvovan.module_res.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_res.R;
import com.talvovan.network.resp.resource.Api_ITEMS_CounterContent;
import com.talvovan.router.SimpleRouter;

import java.util.List;

public class ResTypeAdapter extends RecyclerView.Adapter<ResTypeAdapter.GoodsTypeHolder> {
    private Context mContext;
    private static final String RECOMMEND_SHOP = "推荐店铺";
    private List<Api_ITEMS_CounterContent> mData;

    /**
     * Channel name, sent only with ad exposure and ad click events.
     */
    private String channelTitle;

    public ResTypeAdapter(List<Api_ITEMS_CounterContent> data, Context context, String channelTitle) {
        mContext = context;
        mData = data;
        this.channelTitle = channelTitle;
    }

    @NonNull
    @Override
    public GoodsTypeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listitem_res_type, viewGroup, false);
        return new GoodsTypeHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GoodsTypeHolder holder) {
        super.onViewAttachedToWindow(holder);
        // holder.tag is set in onBindViewHolder, which runs before the view is attached. Any
        // exception from the lookup or the logging is only logged, so it does not reach
        // RecyclerView.
        try {
            if (mData.get(holder.tag).isAdvertise()) {
                Analysis.onExposureAnalytics(mContext, "app_ch_gg/tabn_ball_exposure", new Analysis.Builder(mContext)
                        .setUrl(mData.get(holder.tag).getSearchUri())
                        .setChannel(channelTitle)
                        .setTitle(mData.get(holder.tag).getShowLabel()));
            }
        } catch (Exception e) {
            ZGLog.e("analytics", "", e);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeHolder RegionHolder, int i) {
        RegionHolder.textView.setText(mData.get(i).getShowLabel());
        ImageLoadManager.loadImage(ImageLoadManager.getImageFullUrl(mData.get(i).getShowIcon()), R.mipmap.ic_placeholder_circle, RegionHolder.imageView);

        RegionHolder.view_content.setOnClickListener(v -> {

            // The reported URL is the stored search prefix plus the item's searchUri. When no
            // prefix is stored, url keeps the value returned (null or empty).
            String url = SPUtils.getSearchUrl(mContext);
            if (!TextUtils.isEmpty(url)) {
                url = url + mData.get(i).getSearchUri();
            }
            if (mData.get(i).isAdvertise()) {

                Analysis.pushEvent(mContext, "app_ch_gg/tabn_ball_click", AnalysisConsts.RESEARCH_ITEM_LABLE, new Analysis.Builder(mContext)
                        .setTitle(mData.get(i).getShowLabel())
                        .setFrom("ch_tabn_ball_click")
                        .setChannel(channelTitle)
                        .setUrl(url)
                );

            } else {
                Analysis.pushEvent(mContext, "app_ch/itemname_click", AnalysisConsts.CH_ITEMNAME_CLICK_LABLE, new Analysis.Builder(mContext)
                        .setTitle(mData.get(i).getShowLabel())
                        .setUrl(url).setFrom("ch_itemname_click")
                );
            }

            // Navigation happens for ads and regular items alike, always with the bare searchUri,
            // not the prefixed url.
            SimpleRouter.getInstance().startSearchGoodsResultActivity(mContext, mData.get(i).getSearchUri());
        });
        // Records the bound position for onViewAttachedToWindow. RecyclerView binds before it
        // attaches, so the exposure check reads this item.
        RegionHolder.tag = i;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class GoodsTypeHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ImageView imageView;
        View view_content;
        /**
         * Position of the item last bound to this holder.
         */
        int tag;

        public GoodsTypeHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
            imageView = itemView.findViewById(R.id.iv_icon);
            view_content = itemView.findViewById(R.id.item_content);
        }
    }
}
