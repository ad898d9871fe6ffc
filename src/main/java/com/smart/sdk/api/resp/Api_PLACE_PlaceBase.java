/*
 * Carries the short summary of a place (id, name, code, contact, consult phone, address and list
 * icon) to and from JSON. deserialize(String) parses the text and passes it to
 * deserialize(JSONObject), which reads each key on its own. serialize() writes the fields back
 * into a new JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceBase {
    /**
     * 场馆id
     */
    public long placeId;
    /**
     * 场馆名称
     */
    public String name;
    /**
     * 场馆编号
     */
    public String code;
    /**
     * 联系人
     */
    public String contact;
    /**
     * 预约咨询电话
     */
    public String bookingConsultPhone;
    /**
     * 地址
     */
    public String address;
    /**
     * 场馆列表主图
     */
    public String placeMainIcon;

    /**
     * Null or empty text returns null. Any other text that is not a JSON object throws
     * JSONException.
     */
    public static Api_PLACE_PlaceBase deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object, so "{}" yields null. Text keys
     * that are absent or JSON null leave their field null, and serialize then leaves them out.
     */
    public static Api_PLACE_PlaceBase deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        final Api_PLACE_PlaceBase target = new Api_PLACE_PlaceBase();
        target.placeId = src.optLong("placeId");
        if (!src.isNull("name")) {
            target.name = src.optString("name", null);
        }
        if (!src.isNull("code")) {
            target.code = src.optString("code", null);
        }
        if (!src.isNull("contact")) {
            target.contact = src.optString("contact", null);
        }
        if (!src.isNull("bookingConsultPhone")) {
            target.bookingConsultPhone = src.optString("bookingConsultPhone", null);
        }
        if (!src.isNull("address")) {
            target.address = src.optString("address", null);
        }
        if (!src.isNull("placeMainIcon")) {
            target.placeMainIcon = src.optString("placeMainIcon", null);
        }
        return target;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject dest = new JSONObject();
        // placeId is always written, so an id missing on input comes back out as 0.
        dest.put("placeId", placeId);
        if (name != null) {
            dest.put("name", name);
        }
        if (code != null) {
            dest.put("code", code);
        }
        if (contact != null) {
            dest.put("contact", contact);
        }
        if (bookingConsultPhone != null) {
            dest.put("bookingConsultPhone", bookingConsultPhone);
        }
        if (address != null) {
            dest.put("address", address);
        }
        if (placeMainIcon != null) {
            dest.put("placeMainIcon", placeMainIcon);
        }
        return dest;
    }
}
