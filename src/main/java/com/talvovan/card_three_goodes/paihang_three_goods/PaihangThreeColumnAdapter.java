/*
 * Renders resource center items as ranked goods rows, each with a title, price, unit, first
 * picture and rank badge. Data enters only through setData, which copies items into the adapter's
 * own list, and binding reads them by position. A tap opens the goods detail screen and pushes an
 * analytics event carrying a detail URL built from a stored template.
 */
package com.talvovan.card_three_goodes.paihang_three_goods;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.utils.FontUtils;
import com.talvovan.router.SimpleRouter;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.util.ArrayList;
import java.util.List;

public class PaihangThreeColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Api_RESOURCECENTER_CardItemVO> list = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paihang_three_item, null);
        return new PaihangThreeGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        PaihangThreeGoodsHolder paihangThreeGoodsHolder = (PaihangThreeGoodsHolder) holder;
        final Api_RESOURCECENTER_CardItemVO item = list.get(position);
        paihangThreeGoodsHolder.title.setText(item.title);
        //字体赋值
        paihangThreeGoodsHolder.yang.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
        paihangThreeGoodsHolder.price.setTypeface(FontUtils.getFont(holder.itemView.getContext()));

        paihangThreeGoodsHolder.price.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(item.price));
        paihangThreeGoodsHolder.priceUnit.setText(PriceUtils.getPriceUnitName(item.valuationUnitValue));

        List<String> picUrls = item.picUrls;
        // Only the first picture is shown; an empty or missing list issues no image load.
        if (picUrls != null && picUrls.size() > 0) {
            String picUrl = picUrls.get(0);
            ImageLoadManager.loadImage(picUrl, paihangThreeGoodsHolder.imageView);
        }

        // A fresh listener is set on each bind and captures this row's item, so a recycled view
        // opens the right goods.
        paihangThreeGoodsHolder.total.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The detail screen is opened first and the analytics URL is built afterwards,
                // with the template's :id replaced, so goods/:id with id 42 becomes goods/42.
                SimpleRouter.getInstance().startGoodsDetialActivity(holder.itemView.getContext(), item.id);
                String normal_item_detail_url = SPUtils.getURL_NORMAL_ITEM_DETAIL(holder.itemView.getContext());
                // An empty template is passed to analytics as it is, without substitution.
                if (!TextUtils.isEmpty(normal_item_detail_url))
                    normal_item_detail_url = normal_item_detail_url.replace(":id", String.valueOf(item.id));
                Analysis.pushEvent(holder.itemView.getContext(), "app_ch/recommend_click", AnalysisConsts.CH_RECOMMEND_CLICK_LABLE, new Analysis.Builder(holder.itemView.getContext())
                        .setGoodsId(item.id + "")
                        .setUrl(normal_item_detail_url).setName(item.title).setFrom("ch_recommend_click"));
            }
        });
        // Positions 0 to 2 use dedicated rank images and hide the number; from position 3 on, the
        // text shows position + 1, so position 3 reads 4 with the generic image.
        if (position == 0) {
            paihangThreeGoodsHolder.paihangNum.setVisibility(View.GONE);
            paihangThreeGoodsHolder.paimingIv.setImageResource(R.mipmap.rank_one);
        } else if (position == 1) {
            paihangThreeGoodsHolder.paihangNum.setVisibility(View.GONE);
            paihangThreeGoodsHolder.paimingIv.setImageResource(R.mipmap.rank_two);
        } else if (position == 2) {
            paihangThreeGoodsHolder.paihangNum.setVisibility(View.GONE);
            paihangThreeGoodsHolder.paimingIv.setImageResource(R.mipmap.rank_three);
        } else {
            // Visibility is restored here because a recycled holder may come from a top-three row
            // where the number was hidden.
            paihangThreeGoodsHolder.paihangNum.setVisibility(View.VISIBLE);
            paihangThreeGoodsHolder.paihangNum.setText(String.valueOf(position + 1));
            paihangThreeGoodsHolder.paimingIv.setImageResource(R.mipmap.rank_other);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the given items but does not notify observers, so the caller must trigger the redraw
     * after calling it.
     */
    public void setData(List<Api_RESOURCECENTER_CardItemVO> list) {
        this.list.clear();
        this.list.addAll(list);
    }
}
