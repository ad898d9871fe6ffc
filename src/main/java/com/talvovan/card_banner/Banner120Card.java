/*
 * Banner card variant defining only its layout resource and the analytics event and name that the
 * base class receives from it.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvovan.libcardanno.CardAnno;

/**
 * 轮播图
 */
@CardAnno(type = 1, name = "宽幅banner高度120")
public class Banner120Card extends BaseBannerCard {
    @Override
    public View onCreateView(Context context, View wrapperCardView) {
        // The wrapper supplies layout params only; attachToRoot is false.
        return LayoutInflater.from(context).inflate(R.layout.card_banner_layout_120, (ViewGroup) wrapperCardView, false);
    }

    @Override
    protected String getAnalysisEvent() {
        return "WbannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "宽幅banner";

    }
}
