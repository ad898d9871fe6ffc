/*
 * Holds a type, flash news detail, information brief and nullable boxed publish time, with no JSON
 * code.
 */
package com.smart.sdk.api.resp;

public class Api_SNSCENTER_Recommendation {

    public String type;
    public Api_SNSCENTER_FlashNewsDetail flashNewsDetail;
    public Api_SNSCENTER_InformationBrief informationBrief;
    public Long publishTimeValue;

}
