/*
 * Describes one level rule, with an id, a logo, a name, int lower and upper bounds and a double
 * line, and maps it to and from org.json objects. The JSONObject overload of deserialize fills a
 * new instance from present keys, and serialize writes them back; the double field is the only one
 * that can make serialize fail.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>会员等级（规则）</p>
 */
public class Api_MEMBERCENTER_LevelRuleInfo {
    //等级id
    public int levelId;
    //等级logo
    public String levelLogo;
    //等级name 如  普卡会员 银卡会员 等
    public String levelName;
    //当前等级的最低值
    public int xpMin;
    //当前等级的最高值
    public int xpMax;
    //摇摆线
    public double line;

    /**
     * Returns null for null or empty text; otherwise parses and delegates.
     */
    public static Api_MEMBERCENTER_LevelRuleInfo deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(str);
        return deserialize(json);
    }

    public static Api_MEMBERCENTER_LevelRuleInfo deserialize(JSONObject json) throws JSONException {
        // An object with no keys is treated as no data and gives null.
        if (json == null || json == JSONObject.NULL
                || json.length() <= 0) {
            return null;
        }
        Api_MEMBERCENTER_LevelRuleInfo obj = new Api_MEMBERCENTER_LevelRuleInfo();
        if (!json.isNull("levelId")) {
            obj.levelId = json.optInt("levelId");
        }
        if (!json.isNull("levelLogo")) {
            obj.levelLogo = json.optString("levelLogo", null);
        }
        if (!json.isNull("levelName")) {
            obj.levelName = json.optString("levelName", null);
        }
        // xpMin and xpMax are copied without checking that the minimum does not exceed the
        // maximum.
        if (!json.isNull("xpMin")) {
            obj.xpMin = json.optInt("xpMin");
        }
        if (!json.isNull("xpMax")) {
            obj.xpMax = json.optInt("xpMax");
        }
        if (!json.isNull("line")) {
            // optDouble returns NaN for a value it can't read as a number, and a NaN line then
            // makes serialize throw.
            obj.line = json.optDouble("line");
        }

        return obj;
    }


    /**
     * levelId, xpMin and xpMax are written even when 0; the two strings are skipped when null.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("levelId", levelId);
        if (levelLogo != null) {
            json.put("levelLogo", levelLogo);
        }
        if (levelName != null) {
            json.put("levelName", levelName);
        }
        json.put("xpMin", xpMin);
        json.put("xpMax", xpMax);
        // put throws JSONException for NaN.
        json.put("line", line);
        return json;
    }
}
