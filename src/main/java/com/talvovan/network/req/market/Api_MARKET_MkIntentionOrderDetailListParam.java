/*
 * Holds the filters sent by the intention order detail list requests, with paging starting at page
 * 1 and 10 rows. putMoreParams fills the list filters from a map of string lists. It turns
 * delivery type names into integer codes through DeliveryTypes and takes the other lists as they
 * are.
 */
package com.talvovan.network.req.market;

import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.network.resp.items.DeliveryTypes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Api_MARKET_MkIntentionOrderDetailListParam {

    public int pageNo = 1;
    public int pageSize = 10;
    public Integer type;

    public Long categoryId;
    public List<String> materials;
    public List<String> categoryName;

    public String locationCityCode;
    public List<String> locationCodes;

    public List<String> categoryAlias;
    public List<String> cityNames;

    public List<String> specifications;
    public List<String> steelMills;

    public BigDecimal specHeiEnd;
    public BigDecimal specHeiStart;
    public BigDecimal specWidthEnd;
    public BigDecimal specWidthStart;
    public BigDecimal toleranceEnd;
    public BigDecimal toleranceStart;

    public List<Integer> deliveryTypes;

//    库区名
    public List<String> wareHouseNames;

    public String searchText;

    public String surface;

    public Integer orderByFlag;

    public int[] invoiceCycles;




    /**
     * Copies the filter lists from the given map; delivery type names are converted to their type codes.
     */
    public void putMoreParams(HashMap<String,ArrayList<String>> reqApiMap){
        // A null map leaves every field as it was.
        if (reqApiMap==null) return;
        List<Integer> deliveryTypes = new ArrayList<>();
        ArrayList<String> deliveryTypes1 = reqApiMap.get("deliveryTypes");
        // deliveryTypes is replaced only when the map holds a non-empty list, so an absent or
        // empty entry keeps the earlier value; the codes keep the order of the names.
        if (CollectionUtils.isNotEmpty(deliveryTypes1)) {
            for (String s : deliveryTypes1) {
                deliveryTypes.add(DeliveryTypes.getTypeByName(s));
            }
            this.deliveryTypes = deliveryTypes;
        }
        // The next six fields are assigned unconditionally, so a missing key sets a field to null.
        // Each field then refers to the same ArrayList that the map holds, not a copy.
        categoryAlias = reqApiMap.get("categoryAlias");
        this.materials = reqApiMap.get("materials");
        this.specifications = reqApiMap.get("specifications");
        this.steelMills = reqApiMap.get("steelMills");
        this.wareHouseNames = reqApiMap.get("wareHouseNames");
        cityNames = reqApiMap.get("cityNames");
    }
}
