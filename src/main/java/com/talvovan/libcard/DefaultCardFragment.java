/*
 * Card page fragment driven by its arguments: it reads page code, city code and version from them
 * and puts a top bar card of type -73 into the title view. Each page response sets the bar's title
 * from the page name before the base class fills the page, and switching to another tab reloads
 * the data.
 */
package com.talvovan.libcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talvovan.network.resp.resourcecenter.GetPageDataResp;

import java.util.HashMap;

public class DefaultCardFragment extends CardFragment {
    private String pageCode;
    private String cityCode;

    private String ver;
    private Card topBarCard;
    private CardAdapter.VH vh;
    private CardInfo topBarCardInfo;


    @Override
    protected void initView() {
        // Needs fragment arguments, as CardListActivity sets them. Otherwise getArguments()
        // returns null and this line throws. Read before super.initView(), whose initTitleView
        // builds the top bar with the page code.
        pageCode = getArguments().getString("pageCode");
        cityCode = getArguments().getString("cityCode");
        ver = getArguments().getString("ver");
        super.initView();
    }

    @Override
    protected String getPageCode() {
        return pageCode;
    }

    @Override
    public String getCityCode() {
        // An empty or null argument returns the base value, so the city code may be omitted; ver
        // below follows the same rule.
        if (TextUtils.isEmpty(cityCode)) {
            return super.getCityCode();
        }
        return cityCode;
    }

    @Override
    protected String getVersionName() {
        if (TextUtils.isEmpty(ver)) {
            return super.getVersionName();
        }
        return ver;
    }

    @Override
    protected void initTitleView(Context context) {
        super.initTitleView(context);
        initTopBar();
    }

    /**
     * 通过CardCenter获取顶部栏卡片并挂到titleView上
     */
    private void initTopBar() {
        CardInfo cardInfo = new CardInfo();
        // The bar is looked up in CardCenter by this type; if nothing is registered for it the
        // method returns early, leaving topBarCardInfo and vh null.
        cardInfo.setCardType(-73);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setActivity(getActivity());
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setPageCode(pageCode);
        topBarCard = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (topBarCard == null) {
            return;
        }
        try {
            topBarCardInfo = topBarCard.wrapperCardInfo(cardInfo);
            // Replaces the map with a fresh one holding an empty title and isShare false, which
            // fillPage later overwrites in place.
            topBarCardInfo.setCardDataMap(new HashMap<String, Object>());
            topBarCardInfo.getCardDataMap().put("title", ""); //这里直接写死
            topBarCardInfo.getCardDataMap().put("isShare", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a context no view is built, so vh stays null and only the info is prepared.
        if (getContext() != null) {
            View v = topBarCard.onCreateView(getContext(), titleView);
            vh = topBarCard.onCreateViewHolder(v);
            topBarCard.onAttach(topBarCardInfo, vh);

        }

    }

    @Override
    protected boolean fillPage(GetPageDataResp resp) {
        if (resp != null && !TextUtils.isEmpty(resp.getPageName())) {
            topBarCardInfo.getCardDataMap().put("title", resp.getPageName());
        } else {
            topBarCardInfo.getCardDataMap().put("title", "");
        }
        topBarCardInfo.getCardDataMap().put("isShare", false);
        if (getContext() != null) {
            // Calls onAttach again with the same holder so the bar shows the new title.
            topBarCard.onAttach(topBarCardInfo, vh);
        }
        return super.fillPage(resp);
    }

    @Override
    protected void onTabClick(int tabId, int oldTabId, Object tag) {
        super.onTabClick(tabId, oldTabId, tag);
        // Clicking the tab that is already selected does nothing beyond the base handling.
        if (tabId != oldTabId) {
            reloadData();
        }
    }

}
