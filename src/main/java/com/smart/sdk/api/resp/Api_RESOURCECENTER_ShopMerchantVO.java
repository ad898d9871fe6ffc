/*
 * Holds one attribute name/value pair as public strings, without JSON methods.
 */
package com.smart.sdk.api.resp;

public class Api_RESOURCECENTER_ShopMerchantVO {

	//经营品类的属性名
    public String pText;
    //经营品类的属性值
    public String pValue;
}
