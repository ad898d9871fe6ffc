/*
 * Registers the swipe banner under name "swipeImg" and type 2014 with its own card_layout_ratio
 * layout. That layout must hold the banner id the base holder looks up, while parsing, ratio
 * height and analytics wiring come from BaseSwipeCard.
 */
package com.talvovan.card_banner.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talvovan.card_banner.R;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcardanno.CardAnno;

@CardAnno(
        name = "swipeImg",
        type = 2014
)
public class SwipeRatioCard extends BaseSwipeCard {

    @Override
    public View onCreateView(Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_layout_ratio,
                (ViewGroup) parent,
                false);
    }

    @Override
    protected String getAnalysisName() {
        return AnalysisConsts.HOME_BANNER_CLICK_LABLE;
    }

    @Override
    protected String getAnalysisEvent() {
        return "app_home/banner_click";
    }

    /**
     * Only the base teardown runs here.
     */
    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);

    }

}
