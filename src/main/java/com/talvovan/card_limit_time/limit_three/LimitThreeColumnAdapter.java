/*
 * Binds card items into the cells of a goods grid and opens an item's detail page when its cell is
 * tapped. Each bind fills in the title, the price, the first picture and the advertise badge. A
 * tap first pushes an analytics event and then routes to the detail page by item id. The context
 * is captured when a view is created and reused for fonts and routing. setData only replaces the
 * rows, so the caller must notify the adapter afterwards.
 */
package com.talvovan.card_limit_time.limit_three;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_limit_time.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.utils.FontUtils;
import com.talvovan.router.SimpleRouter;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.util.ArrayList;
import java.util.List;

public class LimitThreeColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setData copies the entries in, so later changes to the caller's list
     * do not show here.
     */
    private List<Api_RESOURCECENTER_CardItemVO> list = new ArrayList<>();
    private Typeface typeface;
    /**
     * Set from the parent in onCreateViewHolder, which always runs before the first bind that
     * reads it for the font and the router.
     */
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        return new LimitThreeGoodsHolder(LayoutInflater.from(context).inflate(R.layout.limit_three_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // Loaded once, on the first bind, and kept for later binds.
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.money_text);
        }

        final LimitThreeGoodsHolder holder = ((LimitThreeGoodsHolder) viewHolder);
        final Api_RESOURCECENTER_CardItemVO item = list.get(i);

        // Both branches are needed because holders are recycled, and a badge left VISIBLE from an
        // advertised item would otherwise show on the next one.
        if(item.isAdvertise){
            holder.adv.setVisibility(View.VISIBLE);
        }else{
            holder.adv.setVisibility(View.GONE);
        }

        holder.title.setText(item.title);
        holder.price.setTypeface(FontUtils.getFont(viewHolder.itemView.getContext()));
        holder.tag.setTypeface(FontUtils.getFont(viewHolder.itemView.getContext()));
        holder.price.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(item.price));

        List<String> picUrls = item.picUrls;
        // Only the first URL is used; with an empty list no load is started.
        if (!picUrls.isEmpty()) {
            ImageLoadManager.loadImage(picUrls.get(0), holder.imageView);
        }

        // Set on the total container rather than itemView, whose listener is the holder's own.
        // Rebinding replaces it, so a tap always uses the item bound last.
        holder.total.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Analysis.pushEvent(viewHolder.itemView.getContext(), "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(viewHolder.itemView.getContext())
                        .setYunyingUrl("" + item.id)
                        .setFrom("op_click"));
                SimpleRouter.getInstance().startGoodsDetialActivity(LimitThreeColumnAdapter.this.context, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Does not notify; LimitThreeGoodsCardView.setData calls notifyDataSetChanged right after
     * this.
     */
    public void setData(List<Api_RESOURCECENTER_CardItemVO> resultList) {
        list.clear();
        list.addAll(resultList);
    }

}
