/*
 * Converts one place list entry between a JSON object and public fields: the id, nested place,
 * price, distance, collected flag, district name, icon link and images. deserialize(String) parses
 * the text and passes it to deserialize(JSONObject), which hands the nested place and each image
 * to their own deserialize. serialize() builds a new JSONObject the same way, calling each nested
 * serialize. Absent text, nested and list parts stay null and are left out on output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceResult {
    /**
     * 场馆id
     */
    public long placeId;
    /**
     * 场馆
     */
    public Api_PLACE_Place place;
    /**
     * 场馆价格
     */
    public double price;
    /**
     * 距离
     */
    public double distance;
    /**
     * 是否收藏
     */
    public boolean collectFlg;
    /**
     * 场馆区域名称
     */
    public String districtName;
    /**
     * 场馆列表icon主图
     */
    public String mainIconUrl;
    /**
     * 场馆图片列表
     */
    public List<Api_PLACE_PlaceImage> placeImageList;

    public static Api_PLACE_PlaceResult deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object rather than an entry of defaults.
     */
    public static Api_PLACE_PlaceResult deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        final Api_PLACE_PlaceResult target = new Api_PLACE_PlaceResult();
        target.placeId = src.optLong("placeId");
        target.place = Api_PLACE_Place.deserialize(src.optJSONObject("place"));
        // optDouble gives NaN, not 0, when price or distance is absent or not numeric. For
        // example, a distance given as non-numeric text reads as NaN.
        target.price = src.optDouble("price");
        target.distance = src.optDouble("distance");
        target.collectFlg = src.optBoolean("collectFlg");
        if (!src.isNull("districtName")) {
            target.districtName = src.optString("districtName", null);
        }
        if (!src.isNull("mainIconUrl")) {
            target.mainIconUrl = src.optString("mainIconUrl", null);
        }
        final JSONArray placeImageListJsonArr = src.optJSONArray("placeImageList");
        if (placeImageListJsonArr != null) {
            final int placeImageListResLen = placeImageListJsonArr.length();
            target.placeImageList = new ArrayList<>(placeImageListResLen);
            for (int i = 0; i < placeImageListResLen; i++) {
                final JSONObject srcPlaceImageListElem = placeImageListJsonArr.optJSONObject(i);
                // Image entries that are not objects or are empty are skipped. The rest go through
                // Api_PLACE_PlaceImage.deserialize, which never returns null for them because they
                // have keys.
                if (srcPlaceImageListElem != null && srcPlaceImageListElem != JSONObject.NULL && srcPlaceImageListElem.length() > 0) {
                    target.placeImageList.add(Api_PLACE_PlaceImage.deserialize(srcPlaceImageListElem));
                }
            }
        }
        return target;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject dest = new JSONObject();
        // placeId and collectFlg are always written, so input that lacked them comes back as 0 and
        // false.
        dest.put("placeId", placeId);
        if (place != null) {
            dest.put("place", place.serialize());
        }
        // put throws JSONException for NaN, which price and distance hold after reading input
        // that lacks them, so they are left out then.
        if (!Double.isNaN(price)) {
            dest.put("price", price);
        }
        if (!Double.isNaN(distance)) {
            dest.put("distance", distance);
        }
        dest.put("collectFlg", collectFlg);
        if (districtName != null) {
            dest.put("districtName", districtName);
        }
        if (mainIconUrl != null) {
            dest.put("mainIconUrl", mainIconUrl);
        }
        // An empty list is still written as [], while a null list leaves the key out.
        if (placeImageList != null) {
            final JSONArray placeImageListJsonArr = new JSONArray();
            for (Api_PLACE_PlaceImage targetPlaceImageListElem : placeImageList) {
                if (targetPlaceImageListElem != null) {
                    placeImageListJsonArr.put(targetPlaceImageListElem.serialize());
                }
            }
            dest.put("placeImageList", placeImageListJsonArr);
        }
        return dest;
    }
}
