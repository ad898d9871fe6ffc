/*
 * Binds goods entries into a list with two row layouts: ordinary goods rows and a more row. The
 * type delegate picks the layout from each entry's more flag. convert fills a goods row with its
 * image, title, price and struck-out original price, while a more row gets no data from its item.
 */
package com.talvovan.card_goods_special.card.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.talvovan.card_goods_special.R;
import com.talvovan.card_goods_special.card.entity.GoodsSpecialGoodsInfo;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.List;

public class GoodsSpecialGoodsAdapter extends BaseQuickAdapter<GoodsSpecialGoodsInfo, BaseViewHolder>{
    private static final int GOODS_ITEM = 1;
    private static final int MORE = 2;

    public GoodsSpecialGoodsAdapter(final Context activity, List<GoodsSpecialGoodsInfo> list) {
        super(list);
        setMultiTypeDelegate(new MultiTypeDelegate<GoodsSpecialGoodsInfo>() {
            @Override
            protected int getItemType(GoodsSpecialGoodsInfo entity) {
                // An entry with the more flag uses the more layout whatever its other fields hold.
                return entity.isMore() ? MORE : GOODS_ITEM;
            }
        });

        // Each type id that the delegate returns needs a layout registered here.
        getMultiTypeDelegate()
                .registerItemType(GOODS_ITEM, R.layout.goods_item)
                .registerItemType(MORE, R.layout.goods_more_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecialGoodsInfo item) {
        switch (helper.getItemViewType()) {
            case GOODS_ITEM:
                ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_110_110, (ImageView) helper.getView(R.id.iv_goods_cover),0, true);
                helper.setText(R.id.tv_goods_title,item.getTitle());
                // PriceUtils formats the price without a symbol and the yuan sign is prefixed
                // here, the same way for the current and the original price.
                helper.setText(R.id.tv_goods_price,"¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice()));
                String strPrice = PriceUtils.convertPriceNoSymbolExceptLastZero(item.getOldPrice());
                helper.setText(R.id.tv_goods_origin_price,"¥" + strPrice);
                // 原价为0时隐藏原价；复用的视图需重新显示
                helper.setVisible(R.id.tv_goods_origin_price, !"0".equals(strPrice));
                TextView tvOriginPrice = helper.getView(R.id.tv_goods_origin_price);
                // The strike-through is applied on every bind, so a recycled row keeps its
                // original price crossed out.
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case MORE:

                break;
            default:
                break;
        }
    }
}
