/*
 * A card-list page for one mall page code, built on CardFragment, with an optional category header
 * card. It behaves like CommodityFragment, except that initView tints the refresh footer instead
 * of padding the list. The header appears only when needCategory is true and MallCache holds
 * category JSON for the page code. A tap on the already current tab reloads.
 */
package com.talvovan.module_mall.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardCenter;
import com.talvovan.libcard.CardFragment;
import com.talvovan.libcard.CardInfo;
import com.talvovan.module_mall.R;
import com.talvovan.module_mall.utils.MallCache;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mall/commodity_second")
public class CommoditySecondFragment extends CardFragment {

    @Autowired
    String pageCode;

    @Autowired
    boolean needCategory;

    @Autowired
    String title;

    @Override
    protected void initView() {
        super.initView();
        View footView = findFragmentViewById(R.id.refreshLayoutFoot);
        footView.setBackgroundColor(Color.parseColor("#fbfbfb"));
    }

    @Override
    protected String getPageCode() {
        return pageCode;
    }

    @Override
    protected CardInfo getRecyclerHeaderCard() {
        CardInfo cardInfo;
        String jsonData = MallCache.getCategoryJsonByPageCode(pageCode);
        // No header when categories are turned off or the cache has nothing for this page code.
        if (!needCategory || TextUtils.isEmpty(jsonData)) return null;
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("pageCode", pageCode);
            dataObject.put("title", title);
            dataObject.put("data", jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cardInfo = new CardInfo();
        cardInfo.setCardType(-8);
        cardInfo.setCardData(dataObject.toString());
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(pageCode);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        // The card registered for type -8 may wrap the info. Without such a card the header is
        // dropped, and if wrapping throws, the unwrapped info is kept.
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (null != card) {
            try {
                cardInfo = card.wrapperCardInfo(cardInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cardInfo = null;
        }
        return cardInfo;
    }

    @Override
    protected void onTabClick(int tabIndex, int tabClickTo, Object extra) {
        super.onTabClick(tabIndex, tabClickTo, extra);
        // Reloads only on a repeat tap of the current tab.
        if (tabIndex != tabClickTo) return;
        reloadData();
    }
}
