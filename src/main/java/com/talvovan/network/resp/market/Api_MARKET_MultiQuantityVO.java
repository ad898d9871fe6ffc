/*
 * Quantity in a main and an auxiliary unit, with every value held as a string, plus a formatter
 * that builds one display label.
 */
package com.talvovan.network.resp.market;

import com.google.gson.annotations.SerializedName;
import com.talvovan.common.utilcode.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class Api_MARKET_MultiQuantityVO implements Serializable {
    public String quantity;
    public String unit;
    public String auxQuantity;
    public String auxUnit;
    public Integer unitType;
    public String unitWeight;
    /**
     * Gson fills this field from either unitDesc or unitName, and the 吨 default stays when the
     * JSON has neither.
     */
    @SerializedName(value = "unitDesc",alternate = {"unitName"})
    public String unitDesc = "吨";
    public String auxUnitDesc;
    public String valuationWay;
    public String valuationWayDesc;

    /**
     * Both quantity strings go through StringUtils.parseDouble, and trailing zeros are stripped. A
     * zero main quantity returns only the auxiliary part. Otherwise the auxiliary part follows in
     * brackets when it is positive, so "2.50" 吨 with "3" pcs gives "2.5吨(3pcs)".
     */
    public String quantityInfo() {
        double auxQuantity = StringUtils.parseDouble(this.auxQuantity);
        String auxQuantityStr = BigDecimal.valueOf(auxQuantity).stripTrailingZeros().toPlainString();
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils.parseDouble(quantity) == 0) {
            return auxQuantityStr + auxUnitDesc;
        }
        stringBuilder.append(BigDecimal.valueOf(StringUtils.parseDouble(quantity)).stripTrailingZeros().toPlainString());
        stringBuilder.append(unitDesc);
        if (auxQuantity > 0) {
            stringBuilder.append("(");
            stringBuilder.append(auxQuantityStr);
            stringBuilder.append(auxUnitDesc);
            stringBuilder.append(")");
        }
        return stringBuilder.toString();
    }

}
