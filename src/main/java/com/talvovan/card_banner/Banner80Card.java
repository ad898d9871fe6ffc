/*
 * Banner card variant with its own layout and analytics labels that, on certain page types, adds
 * vertical padding after the base class attaches data.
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

@CardAnno(type = 31, name = "宽banner")
public class Banner80Card extends BaseBannerCard {
    @Override
    public View onCreateView(Context context, View wrapperCardView) {
        return LayoutInflater.from(context).inflate(R.layout.card_banner_layout_80, (ViewGroup) wrapperCardView, false);
    }

    @Override
    public void onAttach(CardInfo cardInfo, CardAdapter.VH holder) {
        // The base attach runs first so the padding set here is applied on top of it.
        super.onAttach(cardInfo, holder);
        // Page types 2 and 3 get 10dp top and 5dp bottom padding converted to pixels, with left
        // and right kept; other page types keep the view's existing padding.
        if (getCardPageType(cardInfo) == 2 || getCardPageType(cardInfo) == 3) {
            int top = ConvertUtils.dp2px(10);
            int bottom = ConvertUtils.dp2px(5);
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(), top, holder.itemView.getPaddingRight(), bottom);
        }
    }

    @Override
    protected String getAnalysisEvent() {
        return "G2bannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "Banner(商城top2)";
    }
}
