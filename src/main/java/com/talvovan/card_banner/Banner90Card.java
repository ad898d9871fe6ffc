/*
 * Banner card variant with its own layout and analytics labels that, after the base attach, sets a
 * 2dp bottom padding on every attach.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;
import com.talvovan.common.utilcode.util.ConvertUtils;

@CardAnno(name = "宽幅banner高度90", type = 2)
public class Banner90Card extends BaseBannerCard {
    @Override
    public View onCreateView(Context context, View wrapperCardView) {
        // The cast requires the layout root to be a ViewGroup, otherwise it throws
        // ClassCastException.
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.card_banner_layout_90, (ViewGroup) wrapperCardView, false);
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH viewHolder) {
        super.onAttach(cardInfo, viewHolder);
        // Only the bottom padding changes, to 2dp in pixels; left, top and right come from the
        // current view, regardless of page type.
        int bottom = ConvertUtils.dp2px(2);
        viewHolder.itemView.setPadding(viewHolder.itemView.getPaddingLeft(),
                viewHolder.itemView.getPaddingTop(),
                viewHolder.itemView.getPaddingRight(),
                bottom);
    }

    @Override
    protected String getAnalysisEvent() {
        return "NbannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "窄幅banner";
    }
}
