/*
 * Binds series entries into a list of two row kinds: a normal series tile, and a closing "more"
 * tile for entries flagged with isMore(). Each series tile shows a cover image and title, plus
 * exactly one of three sections picked by the entry's operation string: a money price, a points
 * price with its own title, or a plain subtitle. The price font is loaded once and reused for
 * every row.
 */
package com.talvovan.card_series_special.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.talvovan.card_series_special.R;
import com.talvovan.card_series_special.entity.SeriesSpecialSeriesInfo;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.List;

/**
 * 系列特价区 适配器
 */
public class SeriesSpecialSeriesAdapter extends BaseQuickAdapter<SeriesSpecialSeriesInfo, BaseViewHolder> {
    /**
     * View-type keys; each is mapped to its own layout in the constructor.
     */
    private static final int SERIES_ITEM = 1;
    private static final int MORE = 2;
    private Typeface typeface;

    public SeriesSpecialSeriesAdapter(Context activity, List<SeriesSpecialSeriesInfo> list) {
        super(list);
        // The field is still unset at this point, so the font is always read here from the given
        // context.
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(activity, com.talvovan.card_series_special.R.font.money_text);

        }
        setMultiTypeDelegate(new MultiTypeDelegate<SeriesSpecialSeriesInfo>() {
            @Override
            protected int getItemType(SeriesSpecialSeriesInfo seriesSpecialSeriesInfo) {
                // Entries flagged isMore() use the "more" layout and all others use the series
                // layout.
                return seriesSpecialSeriesInfo.isMore() ? MORE : SERIES_ITEM;
            }
        });
        getMultiTypeDelegate().registerItemType(SERIES_ITEM, R.layout.series_item)
                .registerItemType(MORE, R.layout.goods_more_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SeriesSpecialSeriesInfo item) {
        // Rows of the "more" type bind no data; their layout is shown as inflated.
        if (baseViewHolder.getItemViewType() == SERIES_ITEM) {// item
            ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_80_80, (ImageView) baseViewHolder.getView(R.id.iv_series_cover), 2, true);
            // Reloads the font from the adapter's context if the constructor could not supply one.
            if (typeface == null) {
                typeface = ResourcesCompat.getFont(mContext, R.font.money_text);
            }
            baseViewHolder.setText(R.id.tv_series_title, item.getTitle());
            // In this library, setGone(id, true) shows a view and false removes it. The main title
            // is shown by default, and only the points branch below hides it again.
            baseViewHolder.setGone(R.id.tv_series_title, true);

            // Putting the literal first means a null operation falls through to the subtitle
            // branch instead of throwing. Each branch sets the visibility of all four sections,
            // because a recycled holder would otherwise keep sections left visible by the previous
            // item.
            if ("NORMAL".equals(item.getOperation())) {
                // 价格
                baseViewHolder.setText(R.id.tv_price, PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice()));
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_price)).setTypeface(typeface);
                baseViewHolder.setGone(R.id.rel_price, true);
                baseViewHolder.setGone(R.id.tv_series_subtitle, false);
                baseViewHolder.setGone(R.id.tv_jifen_title, false);
                baseViewHolder.setGone(R.id.rel_point, false);
            } else if ("INTEGRAL_MALL_DETAIL".equals(item.getOperation())) {
                // 积分兑换
                baseViewHolder.setGone(R.id.tv_series_title, false);
                // In points mode the title moves into tv_jifen_title, next to the points price.
                baseViewHolder.setGone(R.id.tv_jifen_title, true);
                baseViewHolder.setText(R.id.tv_jifen_title, item.getTitle());
                baseViewHolder.setText(R.id.tv_point, PriceUtils.formatPrice(item.getPointPrice()));
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_point)).setTypeface(typeface);
                baseViewHolder.setGone(R.id.rel_point, true);
                baseViewHolder.setGone(R.id.rel_price, false);
                baseViewHolder.setGone(R.id.tv_series_subtitle, false);
            } else {
                // 副标题
                baseViewHolder.setText(R.id.tv_series_subtitle, item.getContent());
                // Any other operation, including null, shows only the subtitle taken from the
                // entry's content.
                baseViewHolder.setGone(R.id.tv_jifen_title, false);
                baseViewHolder.setGone(R.id.rel_price, false);
                baseViewHolder.setGone(R.id.rel_point, false);
                baseViewHolder.setGone(R.id.tv_series_subtitle, true);
            }
        }
    }
}
