/*
 * Binds each goods entry to a fixed-width tile in a horizontal list, showing the cover image,
 * title, price and, only when points can offset part of the price, a points-deduction label. The
 * list is handed over at construction, and the inflated layout is the shared goods item layout.
 */
package com.talvovan.card_gather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvovan.card_gather.R;
import com.talvovan.card_gather.entity.GatherGoodsInfo;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.List;

public class GatherGoodsAdapter extends BaseQuickAdapter<GatherGoodsInfo, BaseViewHolder> {

    private Context context;

    public GatherGoodsAdapter(Context activity, List<GatherGoodsInfo> list) {
        super(R.layout.gather_goods_item, list);
        this.context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GatherGoodsInfo item) {

        ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
        // Multiplying before dividing keeps integer precision, so a 1080 px screen gives 3240 / 10
        // = 324 px, about three tiles per screen width.
        lp.width = DisplayUtils.getScreenWidth() * 3 / 10;
        helper.itemView.setLayoutParams(lp);

        ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_100_100, (ImageView) helper.getView(R.id.iv_gather_goods_cover), 0, true);
        helper.setText(R.id.tv_gather_goods_title, item.getTitle());

        int id = R.id.tv_goods_score;
        // Zero or negative deductions hide the label, and it is shown again explicitly because
        // recycled holders may carry the previous visibility.
        if (item.getPointsDeduction() > 0) {
            helper.setVisible(id, true);
            helper.setText(id, "积分可抵 ￥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPointsDeduction()));
        } else {
            helper.setVisible(id, false);
        }

        helper.setText(R.id.tv_gather_goods_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice()));

    }

}
