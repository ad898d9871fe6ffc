/*
 * An intention order detail that extends the item summary with order ids, status, timing,
 * quantity, price, delivery and multi-quantity data, and formats them for display. Price text
 * comes from orderAmountVO.unitPrice. Quantity and unit text come from multiQuantityVO, chosen by
 * its unitType. The order info line joins unit weight, units, valuation text and delivery names,
 * separated by a red bar. Sold delivery text matches deliveryInfoVO against the DeliveryTypes
 * values. The text getters other than getSoldDateTime return a placeholder such as "暂无报价", "--" or
 * "" when their source object is null.
 */
package com.talvovan.network.resp.market;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.network.resp.items.DeliveryTypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/*求购订单明细VO*/
public class Api_MARKET_MkIntentionOrderDetailVO extends Api_MARKET_ItemVO implements Serializable {

    //报价中明细ID
    public long mkIntentionOrderDetailId;
    //报价中订单ID
    public Long mkIntentionOrderId;

    public String cartId;  //加价购ID
    public int status;
    public Long expirationTime; //到期时间
    public Long surplusTime;
    public Integer createChannel;
    public Integer upsOrDowns;
    public BigDecimal upsOrDownsPrice;

    public BigDecimal quantity;
    public String unit;
    public BigDecimal weight;
    public BigDecimal price;
    public String surface;
    public String tolerance;
    public String packageNo;
    public long thirdCategoryId;
    public String thirdCategoryName;
    public long releaseTime;
    public Long itemId;
    public String skuId;
    public Api_MARKET_OrderAmountVO orderAmountVO;

    public Api_MARKET_SalesDeliveryInfoVO salesDeliveryInfoVO;

    /**
     * Rounds to two decimals, then strips trailing zeros. For example 10 becomes "10.00" and then
     * "10", 12.5 becomes "12.5", and 3.456 becomes "3.46".
     */
    public CharSequence getUnitPrice() {
        //单价
        if (orderAmountVO == null) {
            return "暂无报价";
        }
        BigDecimal bigDecimal = orderAmountVO.unitPrice;
        if (bigDecimal == null) {
            return "暂无报价";
        }

        //精确两位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The value is rounded from its double form, not from the exact BigDecimal.
        String resultStr = decimalFormat.format(bigDecimal.doubleValue());
        BigDecimal formatPrice = new BigDecimal(resultStr);
        //移除末尾的0
        resultStr = formatPrice.stripTrailingZeros().toPlainString();
        return resultStr;
    }

    /**
     * Only a positive unit price counts. Zero or negative returns false, even though getUnitPrice
     * would still format a number for it.
     */
    public boolean hasPrice() {
        if (orderAmountVO == null) {
            return false;
        }
        BigDecimal bigDecimal = orderAmountVO.unitPrice;
        return bigDecimal != null && bigDecimal.doubleValue() > 0;
    }


    public String measureWay;

    /**
     * With unitType 1 it formats the main quantity to three decimals. Any other unitType returns
     * auxQuantity unchanged. A null multiQuantityVO or a null chosen quantity returns "".
     */
    public String getQuantity() {
        if (multiQuantityVO == null) {
            return "";
        }

        String quantityStr = multiQuantityVO.quantity;
        if (multiQuantityVO.unitType == 1) {
            quantityStr = multiQuantityVO.quantity;
        } else {
            quantityStr = multiQuantityVO.auxQuantity;
        }

        if (quantityStr == null) {
            return "";
        }

        if (multiQuantityVO.unitType == 1) {
            //精确3位小数
            DecimalFormat decimalFormat = new DecimalFormat("#.000");
            quantityStr = decimalFormat.format(StringUtils.parseDouble(quantityStr));
        } else {
            quantityStr = quantityStr + "";
        }

        return quantityStr;
    }

    /**
     * UnitType 1 picks the main unit description and any other value picks the auxiliary one. The
     * result can be null when that description is null.
     */
    public String getUnit() {
        if (multiQuantityVO == null) {
            return "";
        }
        // (规则:1 主单位，其他 辅助单位)
        String unit = "";
        if (multiQuantityVO.unitType == 1) {
            unit = multiQuantityVO.unitDesc;
        } else {
            unit = multiQuantityVO.auxUnitDesc;
        }

        return unit;
    }

    /**
     * Builds text like "2.5A/B" from the unit weight and the two unit descriptions. A bar plus
     * valuation text and a bar plus delivery names are added only when each is not blank.
     */
    public CharSequence getOrderPriceInfo() {
        if (multiQuantityVO == null) {
            return "--";
        }

        String unitWeight = multiQuantityVO.unitWeight;
        try {
            // A non-numeric or null unitWeight throws here. The exception is printed and the
            // original string is kept; a null value is then skipped below.
            unitWeight = new BigDecimal(unitWeight).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (unitWeight != null) {
            stringBuilder.append(unitWeight);
        }
        //多单条

        stringBuilder.append(multiQuantityVO.unitDesc).append("/").append(multiQuantityVO.auxUnitDesc);

        // A one-character bar, coloured red over its whole length, used as the separator between
        // sections.
        SpannableString splitStr = new SpannableString("|");
        //设置文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        splitStr.setSpan(colorSpan, 0, splitStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        if (StringUtils.isNotBlankStrict(multiQuantityVO.valuationWayDesc)) {
            stringBuilder.append("\u3000").append(splitStr).append("\u3000").append(multiQuantityVO.valuationWayDesc);
        }

        if (this.salesDeliveryInfoVO != null && CollectionUtils.isNotEmpty(this.salesDeliveryInfoVO.deliveryTypes)) {
            // Each delivery type code is looked up in DeliveryTypes.deliveryTypesMap. A code with
            // no entry gives null from get.
            List<String> deliveryTypeNames = CollectionUtils.map(this.salesDeliveryInfoVO.deliveryTypes, DeliveryTypes.deliveryTypesMap::get);
            String deliveryInfo = CollectionUtils.joinToString(deliveryTypeNames, ",");
            if (StringUtils.isNotBlankStrict(deliveryInfo)) {
                stringBuilder.append("\u3000").append(splitStr).append("\u3000").append(deliveryInfo);
            }
        }

        return stringBuilder;
    }

    public Api_MARKET_DeliveryInfoVO deliveryInfoVO;

    /**
     * Finds the DeliveryTypes value whose type equals the code. A null info object, a null code or
     * no match returns "--". Only the buyer self-delivery type adds ":" and the address, and only
     * when the address is not empty.
     */
    public CharSequence getSoldDeliveryInfo() {
        if (this.deliveryInfoVO == null) {
            return "--";
        }

        Integer deliveryType = this.deliveryInfoVO.deliveryType;
        if (deliveryType == null) {
            return "--";
        }

        DeliveryTypes matchTypes = null;
        for (DeliveryTypes types : DeliveryTypes.values()) {
            if (types.type == deliveryType) {
                matchTypes = types;
                break;
            }
        }

        if (matchTypes == null) {
            return "--";
        }

        if (matchTypes != DeliveryTypes.BUYER_SELF_DELIVERY) {
            return matchTypes.typeName;
        }

        //买方自提 还需要填写地址信息
        return matchTypes.typeName + (TextUtils.isEmpty(this.deliveryInfoVO.addressStr) ? "" : ":" + this.deliveryInfoVO.addressStr);

    }

    public CharSequence getSoldDateTime() {

        //时间格式化
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // releaseTime is read as epoch milliseconds in the default time zone, so 0 prints the
        // epoch in local time.
        return simpleDateFormat.format(releaseTime);

    }

    //是否为加价购
    public boolean isAddedPurchase() {
        // True only when cartId parses to a positive long. A null or non-numeric cartId depends on
        // what StringUtils.parseLong returns.
        return StringUtils.parseLong(cartId) > 0;
    }

    public Api_MARKET_MultiQuantityVO multiQuantityVO;

    public List<String> valuationWays;
    public List<String> valuationWayDescs;
    public List<Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_WareHouseVO> wareHouseVOS;
}
