/*
 * Wraps one intention order response: the order, its user, org and shop, and its detail lines. The
 * title, quantity, unit and delivery helpers read only the first detail line. Each of these
 * helpers returns an empty string when the list is empty or the part it needs is null. The
 * observable flag drives the ignore widget through data binding and is marked transient, so
 * serializers that honour the modifier skip it.
 */
package com.talvovan.network.resp.market;

import androidx.databinding.ObservableBoolean;

import com.talvovan.common.utils.CollectionUtils;

import java.util.List;

public class Api_MARKET_MkIntentionOrderResult {
    public Api_MARKET_MkIntentionOrderVO mkIntentionOrderVO;
    public Api_MARKET_UserVO userVO;
    public Api_MARKET_OrgVO orgVO;
    public Api_MARKET_ShopVO shopVO;

    public List<Api_MARKET_MkIntentionOrderDetailVO> mkIntentionOrderDetailVOs;

    public final transient ObservableBoolean showIgnoreWidgetOb = new ObservableBoolean(false);

    /**
     * Returns null rather than throwing when the list is null or empty, and each caller turns that
     * null into an empty string.
     */
    private Api_MARKET_MkIntentionOrderDetailVO getFirstDetail() {
        if (CollectionUtils.isEmpty(mkIntentionOrderDetailVOs)) return null;
        return mkIntentionOrderDetailVOs.get(0);
    }

    public String getSingleTitle() {
        final Api_MARKET_MkIntentionOrderDetailVO firstDetail = getFirstDetail();
        if (firstDetail == null) return "";
        // Passes index 0 to the detail's own title formatter.
        return firstDetail.displayTitle(0);
    }

    public String getSingleQuantity() {
        final Api_MARKET_MkIntentionOrderDetailVO firstDetail = getFirstDetail();
        if (firstDetail == null) return "";
        return firstDetail.getQuantity();
    }

    public String getSingleUnit() {
        final Api_MARKET_MkIntentionOrderDetailVO firstDetail = getFirstDetail();
        if (firstDetail == null) return "";
        return firstDetail.getUnit();
    }

    public String showDeliveryInfo(){
        if(CollectionUtils.isEmpty(mkIntentionOrderDetailVOs)){
            return "";
        }
        Api_MARKET_MkIntentionOrderDetailVO detailVO = CollectionUtils.first(mkIntentionOrderDetailVOs);
        if(detailVO == null){
            return "";
        }
        Api_MARKET_DeliveryInfoVO deliveryInfoVO = detailVO.deliveryInfoVO;
        if(deliveryInfoVO == null){
            return "";
        }
        // Only delivery type codes 1, 2 and 3 map to fixed labels, and any other code gives an
        // empty string.
        switch (deliveryInfoVO.deliveryType){
            case 1:
                return "过户";
            case 2:
                return "自提";
            case 3:
                return "配送";
            default:
                return "";
        }
    }

    /**
     * Setting the observable notifies any bound views, so the ignore widget shows or hides without
     * a manual refresh.
     */
    public void showIgnoreWidget(boolean show) {
        if (showIgnoreWidgetOb != null) {
            showIgnoreWidgetOb.set(show);
        }
    }
}
