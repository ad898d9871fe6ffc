/*
 * Registers the swipe banner under name "swipeImg_100" and type 2000. It inflates the same
 * card_swipe_layout as the base and returns home banner click names for analytics. Parsing,
 * binding and teardown all come from BaseSwipeCard.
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
        name = "swipeImg_100",
        type = 2000
)
public class Swipe100Card extends BaseSwipeCard {


    @Override
    public View onCreateView(Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_swipe_layout,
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
     * Adds nothing to the base teardown, which stops auto play.
     */
    @Override
    public void onDestroy(@NonNull CardInfo cardInfo) {
        super.onDestroy(cardInfo);

    }

}
