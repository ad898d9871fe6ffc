/*
 * Holds eight numeric balances of a member's wallet and converts them to and from JSON. The string
 * overload parses text and passes the object on to the JSONObject overload, and serialize writes
 * every field back under the same key. No field can be null, so once parsed a missing key and a
 * zero value look the same.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_WalletInfo
{
    public long usableAmount;
    
    public long totalPoint;
    
    public long growUpValue;
    
    public long rightsLine;
    
    public long placeCardNum;
    
    public long secondaryCardNum;
    
    public long principalAmount;
    
    public long bonusAmount;
    
    public static Api_MEMBERCENTER_WalletInfo deserialize(String json)
        throws JSONException
    {
        if (json == null || json.isEmpty())
        {
            return null;
        }
        JSONObject jsonObj = new JSONObject(json);
        return deserialize(jsonObj);
    }
    
    public static Api_MEMBERCENTER_WalletInfo deserialize(JSONObject jobj)
        throws JSONException
    {
        // Null input or an object with no keys returns null, so a response carrying {} yields no
        // wallet rather than one full of zeros.
        if (jobj == null || jobj == JSONObject.NULL || jobj.length() <= 0)
        {
            return null;
        }
        Api_MEMBERCENTER_WalletInfo ret = new Api_MEMBERCENTER_WalletInfo();
        // Each optLong gives 0 when the key is absent or its value cannot be read as a number.
        ret.usableAmount = jobj.optLong("usableAmount");
        ret.totalPoint = jobj.optLong("totalPoint");
        ret.growUpValue = jobj.optLong("growUpValue");
        ret.rightsLine = jobj.optLong("rightsLine");
        ret.placeCardNum = jobj.optLong("placeCardNum");
        ret.secondaryCardNum = jobj.optLong("secondaryCardNum");
        ret.principalAmount = jobj.optLong("principalAmount");
        ret.bonusAmount = jobj.optLong("bonusAmount");
        
        return ret;
    }
    
    public JSONObject serialize()
        throws JSONException
    {
        JSONObject jobj = new JSONObject();
        
        // All eight keys are written unconditionally, so the output always has the same shape; an
        // instance parsed from {"totalPoint":3} serializes with totalPoint 3 and the other seven
        // at 0.
        jobj.put("usableAmount", this.usableAmount);
        jobj.put("totalPoint", this.totalPoint);
        jobj.put("growUpValue", this.growUpValue);
        jobj.put("rightsLine", this.rightsLine);
        jobj.put("placeCardNum", this.placeCardNum);
        jobj.put("secondaryCardNum", this.secondaryCardNum);
        jobj.put("principalAmount", this.principalAmount);
        jobj.put("bonusAmount", this.bonusAmount);
        
        return jobj;
    }
}
