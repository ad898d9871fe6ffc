/*
 * Binds each goods entry of a home gather card into one item of a horizontal list. convert sets
 * the item width to three tenths of the screen, loads the cover image, and fills in the title and
 * price. It shows a points-deduction line only when the deduction is positive. HomeGatherCard
 * builds this adapter from the parsed goods list and attaches its click listener.
 */
package com.talvovan.card_home_gather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvovan.card_home_gather.R;
import com.talvovan.card_home_gather.entity.HomeGatherGoodsInfo;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.List;

/**
 * 首页商品聚合Adapter
 */
public class HomeGatherGoodsAdapter extends BaseQuickAdapter<HomeGatherGoodsInfo, BaseViewHolder> {
    private Context context;

    public HomeGatherGoodsAdapter(Context activity, List<HomeGatherGoodsInfo> data
    ) {
        super(R.layout.home_gather_goods_item, data);
        context = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeGatherGoodsInfo gatherInfo) {
        //设置宽
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The width is recomputed on each bind, so every item matches the more block in
        // HomeGatherCard. Example: a 1080-pixel-wide screen gives 1080 * 3 / 10 = 324 pixels.
        params.width = DisplayUtils.getScreenWidth() * 3 / 10;
        holder.itemView.setLayoutParams(params);

        //图片
        ImageLoadManager.loadImage(gatherInfo.getImgURL(), R.mipmap.ic_default_100_100,
                (ImageView) holder.getView(R.id.iv_gather_goods_cover), 0, true);

        holder.setText(R.id.tv_gather_goods_title, gatherInfo.getTitle());


        // Visibility is set in both branches because holders are recycled. Otherwise a zero or
        // negative deduction could keep showing the label from the previous item.
        if (gatherInfo.getPointsDeduction() > 0) {
            holder.setVisible(R.id.tv_goods_score, true);
            holder.setText(R.id.tv_goods_score, "积分可抵 ￥" +
                    PriceUtils.convertPriceNoSymbolExceptLastZero(gatherInfo.getPointsDeduction()));
        } else {
            holder.setVisible(R.id.tv_goods_score, false);
        }

        holder.setText(R.id.tv_gather_goods_price, "\u00a5" +
                PriceUtils.convertPriceNoSymbolExceptLastZero(gatherInfo.getPrice()));
    }
}
