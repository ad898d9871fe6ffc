/*
 * Request body for saving an intention order: order-level type, remark, expiry, delivery and
 * invoice settings, plus one save param per detail line. Nested classes model each detail's
 * category, item properties, main and auxiliary quantities, price and warehouses. Others hold the
 * delivery's logistics contact and address data. The warehouse class implements
 * FactSurfStoreAdapter, so it can be passed wherever that interface is expected.
 */
package com.talvovan.network.resp.market;

import com.talvovan.network.resp.wh.FactSurfStoreAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Api_MARKET_MkIntentionOrderSaveParam {
    public int type;
    public String remark;
    public long expirationTime;
    public String expirationTimeDesc;
    public Api_MARKET_DeliveryInfoVO deliveryInfoVO;
    public Api_MARKET_InvoiceDateVO invoiceDate;
    public List<Api_MARKET_MkIntentionOrderDetailSaveParam> detailSaveParamList;

    /**
     * Unit price is a string while the amount is a BigDecimal, unlike the top-level
     * Api_MARKET_OrderAmountVO, which uses BigDecimal for both.
     */
    public static class Api_MARKET_OrderAmountVO {
        public String unitPrice;
        public BigDecimal amount;
    }

    public static class Api_MARKET_QuantityVO {
        public BigDecimal quantity;
        public String unit;
    }


    /**
     * Delivery address and contact data, where each region level from province to town carries
     * both a name and a code.
     */
    public static class Api_MARKET_DeliveryPropertiesVO{
        public Long id;
        public String deliveryDate;
        public String province;
        public String city;
        public String area;
        public String town;
        public String provinceCode;
        public String cityCode;
        public String areaCode;
        public String townCode;
        public String contacts;
        public String contactPhone;
        public String recipientsName;
        public String recipientsPhone;
        public String detailAddress;
        public String addressInfo;
        public Integer costType;
    }



    /**
     * One detail line of the order, and its two valuation lists start empty rather than null, so
     * callers can add to them directly.
     */
    public static class Api_MARKET_MkIntentionOrderDetailSaveParam {
        public long categoryId;
        public String categoryName;
        public List<Api_MARKET_ItemPropertiesVO> itemProperties;

        public Api_MARKET_MultiQuantityVO multiQuantityVO;
        public Api_MARKET_OrderAmountVO orderAmountVO;
        public Long categoryAliasId;//别名识别品目关联的品目id
        public List<Api_MARKET_WareHouseVO> wareHouseVOS;
        public List<String> valuationWays = new ArrayList<>();
        public List<String> valuationWayDescs = new ArrayList<>();
    }

    /**
     * Holds quantities twice: as BigDecimal value objects and as plain strings that default to
     * empty. Both unit labels default to the literal 吨.
     */
    public static class Api_MARKET_MultiQuantityVO {
        public Api_MARKET_QuantityVO quantityVO;
        public Api_MARKET_QuantityVO auxQuantityVO;
        public String unit;
        public String auxUnit;
        public int unitType;
        public BigDecimal unitWeight;
        public String valuationWay;
        public String valuationWayDesc;

        public String quantity = "";
        public String quantityShow = "";
        public String auxQuantity = "";

        public String unitDesc = "吨";
        public String auxUnitDesc = "吨";

        public boolean supportDecimals = true; //数量是否可以输入小数
    }

    /**
     * Has no no-arg constructor, so each instance is built with its id and name.
     */
    public static class Api_MARKET_WareHouseVO implements FactSurfStoreAdapter, Serializable {
        public Long wareHouseId;
        public String wareHouseName;

        public Api_MARKET_WareHouseVO(Long wareHouseId, String wareHouseName) {
            this.wareHouseId = wareHouseId;
            this.wareHouseName = wareHouseName;
        }

        /**
         * getId and getPropValue meet FactSurfStoreAdapter by returning the stored warehouse id
         * and name unchanged.
         */
        @Override
        public Long getId() {
            return wareHouseId;
        }

        @Override
        public String getPropValue() {
            return wareHouseName;
        }
    }

    /**
     * deliveryType is boxed and may be null, deliveryTime is a primitive that defaults to 0, and
     * locations starts as an empty list.
     */
    public static class Api_MARKET_DeliveryInfoVO {
        public Integer deliveryType;
        public Long deliveryOutId;//交割仓位置id
        public long deliveryTime;
        public Api_MARKET_LogisticsInfoVO logisticsInfoVO;
        public Api_MARKET_DeliveryPropertiesVO deliveryPropertiesVO;
        public List<Api_MARKET_CityParam> locations = new ArrayList<>();
    }

    public static class Api_MARKET_LogisticsInfoVO{
        public String name;
        public String phone;
        public String card;
        public String plateNumber;
        public String other;
    }
    /**
     * Region names with matching codes down to area level, with no town level, unlike
     * Api_MARKET_DeliveryPropertiesVO.
     */
    public static class Api_MARKET_AddressVO{
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String areaCode;
        public String areaName;
    }

}
