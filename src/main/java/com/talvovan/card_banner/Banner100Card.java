/*
 * Banner card variant that supplies its own layout plus the analytics event and display name
 * returned to the shared banner base class.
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
@CardAnno(type = 29, name = "首页顶部banner")
public class Banner100Card extends BaseBannerCard {
    @Override
    public View onCreateView(Context context, View wrapperCardView) {
        // Inflated against the wrapper for layout params without attaching it.
        return LayoutInflater.from(context).inflate(R.layout.card_banner_layout_100, (ViewGroup) wrapperCardView, false);
    }

    @Override
    protected String getAnalysisEvent() {
        return "IbannerClick";
    }

    @Override
    protected String getAnalysisName() {
        return "Banner(首页顶部)";
    }
}
