/*
 * A card-list page for one mall page code, built on CardFragment, with an optional category header
 * card. The routed pageCode drives both the card content and the header. The header is built only
 * when needCategory is true and MallCache holds category JSON for that page code. Tapping the tab
 * that is already current reloads the data.
 */
package com.talvovan.module_mall.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardCenter;
import com.talvovan.libcard.CardFragment;
import com.talvovan.libcard.CardInfo;
import com.talvovan.module_mall.R;
import com.talvovan.module_mall.utils.MallCache;

import org.json.JSONException;
import org.json.JSONObject;
import com.talvovan.common.utilcode.util.ConvertUtils;

@Route(path = "/mall/commodity")
public class CommodityFragment extends CardFragment {

    @Autowired
    String pageCode;

    @Autowired
    boolean needCategory;

    @Autowired
    String title;
    @Override
    protected void initView() {
        super.initView();
        // Gives the list a 5dp top padding while keeping its other paddings.
        final int PADDING_TOP = ConvertUtils.dp2px(5);
        View pv = findFragmentViewById(R.id.recyclerView);
        pv.setPadding(pv.getPaddingLeft(), PADDING_TOP, pv.getPaddingRight(), pv.getPaddingBottom());

        findFragmentViewById(R.id.refreshLayoutFoot);
        View headerView = findFragmentViewById(R.id.refreshLayoutHeader);
        headerView.setBackgroundColor(getResources().getColor(R.color.white));
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected String getPageCode() {
        return pageCode;
    }

    /**
     * Returns null, meaning no header, when categories are not wanted or not cached. Otherwise it
     * packs pageCode, title and the cached JSON string into one object and builds a card info of
     * type -8 tied to this fragment's list, adapter and refresh layout. The card registered for
     * that type then wraps it. With no registered card the result is null; if wrapping throws, the
     * unwrapped info is returned.
     */
    @Override
    protected CardInfo getRecyclerHeaderCard() {
        CardInfo cardInfo;
        String jsonData = MallCache.getCategoryJsonByPageCode(pageCode);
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
        // Only a tap on the tab that is already current reloads; a tap that switches tabs returns
        // here.
        if (tabIndex != tabClickTo) return;
        reloadData();
    }


}
