/*
 * Delivery data with a plain address string, structured locations, a boxed delivery type, a time,
 * structured delivery properties and logistics. Three getters turn this into display text, and
 * each treats a null deliveryType as an empty string. The properties field is typed as the nested
 * class in the intention order save param.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_DeliveryInfoVO {

    //    交割单id
    public Long deliveryOutId;
    //    地址
    public String addressStr;
    //    地址参数
    public List<Api_MARKET_CityParam> locations;
    //    交割信息  1过户 2买家自提 3.商家配送
    public Integer deliveryType;
    //    交割时间
    public long deliveryTime;


    /**
     * 商家配送消息
     */
    public Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryPropertiesVO deliveryPropertiesVO;
    //    物流信息
    public Api_MARKET_LogisticsInfoVO logisticsInfoVO;


    /**
     * Prefers the structured address: with properties holding province "P", city "C" and area "A",
     * it returns "PCA". If the properties or their province are null, it falls back to the
     * addressStr field.
     */
    public String getAddressStr() {
        String address = "";
        if (deliveryPropertiesVO != null && deliveryPropertiesVO.province != null) {
            address = deliveryPropertiesVO.province + deliveryPropertiesVO.city + deliveryPropertiesVO.area;
        } else {
            address = addressStr;
        }
        return address;
    }


    /**
     * Maps codes 1, 2 and 3 to short labels; any other code gives an empty string. The labels for
     * 2 and 3 are shorter than the DeliveryTypes names.
     */
    public String getDeliveryTypeName() {
        if (deliveryType == null) {
            return "";
        }
        switch (deliveryType) {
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
     * 交割地点描述：2限 3至
     */
    public String getDeliveryLocation() {
        // Reads the addressStr field directly, not getAddressStr(), so structured properties are
        // never used here. Only types 2 and 3 produce text, each with its own one-character
        // prefix.
        if (deliveryType == null) {
            return "";
        }
        switch (deliveryType) {
            case 2:
                return "限" + addressStr;
            case 3:
                return "至" + addressStr;
            default:
                return "";
        }
    }

}
