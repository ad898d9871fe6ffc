/*
 * Builds a place detail view from one JSON object: the place itself, its unit, image and category
 * lists, a collected flag and rule data. Each nested part is handled by its own type's deserialize
 * and serialize. deserialize(String) parses the text and passes it to deserialize(JSONObject),
 * which fills the lists element by element. serialize() walks the same fields back out into a new
 * JSONObject. Lists and nested objects are null when their key was missing, and serialize leaves
 * such null parts out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceDetail {
    /**
     * 场馆详情
     */
    public Api_PLACE_Place place;
    /**
     * 场馆单元列表数据
     */
    public List<Api_PLACE_PlaceUnit> placeUnitList;
    /**
     * 场馆图片列表
     */
    public List<Api_PLACE_PlaceImage> placeImageList;
    /**
     * 分类特征列表
     */
    public List<Api_PLACE_Category> placeCategoryList;
    /**
     * 是否收藏
     */
    public boolean collectFlg;
    /**
     * 场馆规则数据
     */
    public Api_PLACE_PlaceRuleResult placeRuleResult;

    public static Api_PLACE_PlaceDetail deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        } else {
            return null;
        }
    }

    /**
     * Returns null when src is null, JSONObject.NULL or has no keys. Otherwise each part is read
     * on its own, so one missing part doesn't stop the others from being read.
     */
    public static Api_PLACE_PlaceDetail deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        final Api_PLACE_PlaceDetail target = new Api_PLACE_PlaceDetail();
        // optJSONObject gives null when place is absent or is not an object, and that null is
        // passed as is to the nested deserialize.
        target.place = Api_PLACE_Place.deserialize(src.optJSONObject("place"));
        final JSONArray placeUnitListJsonArr = src.optJSONArray("placeUnitList");
        // A missing or non-array placeUnitList leaves the list null, while an empty array gives an
        // empty list. serialize keeps that difference by writing [] only for the empty list.
        if (placeUnitListJsonArr != null) {
            final int placeUnitListResLen = placeUnitListJsonArr.length();
            // The list is sized to the array length as an upper bound, since skipped elements make
            // it shorter.
            target.placeUnitList = new ArrayList<>(placeUnitListResLen);
            for (int i = 0; i < placeUnitListResLen; i++) {
                final JSONObject srcPlaceUnitListElem = placeUnitListJsonArr.optJSONObject(i);
                // Elements that are not objects, are JSON null or are empty objects are skipped
                // instead of added, so [{...}, null, {}] gives one entry. The image and category
                // lists below follow the same rule.
                if (srcPlaceUnitListElem != null && srcPlaceUnitListElem != JSONObject.NULL && srcPlaceUnitListElem.length() > 0) {
                    target.placeUnitList.add(Api_PLACE_PlaceUnit.deserialize(srcPlaceUnitListElem));
                }
            }
        }
        final JSONArray placeImageListJsonArr = src.optJSONArray("placeImageList");
        if (placeImageListJsonArr != null) {
            final int placeImageListResLen = placeImageListJsonArr.length();
            target.placeImageList = new ArrayList<>(placeImageListResLen);
            for (int i = 0; i < placeImageListResLen; i++) {
                final JSONObject srcPlaceImageListElem = placeImageListJsonArr.optJSONObject(i);
                if (srcPlaceImageListElem != null && srcPlaceImageListElem != JSONObject.NULL && srcPlaceImageListElem.length() > 0) {
                    target.placeImageList.add(Api_PLACE_PlaceImage.deserialize(srcPlaceImageListElem));
                }
            }
        }
        final JSONArray placeCategoryListJsonArr = src.optJSONArray("placeCategoryList");
        if (placeCategoryListJsonArr != null) {
            final int placeCategoryListResLen = placeCategoryListJsonArr.length();
            target.placeCategoryList = new ArrayList<>(placeCategoryListResLen);
            for (int i = 0; i < placeCategoryListResLen; i++) {
                final JSONObject srcPlaceCategoryListElem = placeCategoryListJsonArr.optJSONObject(i);
                if (srcPlaceCategoryListElem != null && srcPlaceCategoryListElem != JSONObject.NULL && srcPlaceCategoryListElem.length() > 0) {
                    target.placeCategoryList.add(Api_PLACE_Category.deserialize(srcPlaceCategoryListElem));
                }
            }
        }
        // optBoolean gives false when collectFlg is missing, and serialize always writes it, so a
        // missing flag comes back out as false.
        target.collectFlg = src.optBoolean("collectFlg");
        target.placeRuleResult = Api_PLACE_PlaceRuleResult.deserialize(src.optJSONObject("placeRuleResult"));
        return target;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject dest = new JSONObject();
        if (place != null) {
            dest.put("place", place.serialize());
        }
        if (placeUnitList != null) {
            final JSONArray placeUnitListJsonArr = new JSONArray();
            for (Api_PLACE_PlaceUnit targetPlaceUnitListElem : placeUnitList) {
                // Null entries in the list are dropped, so the written array can be shorter than
                // the list. The same holds for the image and category arrays.
                if (targetPlaceUnitListElem != null) {
                    placeUnitListJsonArr.put(targetPlaceUnitListElem.serialize());
                }
            }
            dest.put("placeUnitList", placeUnitListJsonArr);
        }
        if (placeImageList != null) {
            final JSONArray placeImageListJsonArr = new JSONArray();
            for (Api_PLACE_PlaceImage targetPlaceImageListElem : placeImageList) {
                if (targetPlaceImageListElem != null) {
                    placeImageListJsonArr.put(targetPlaceImageListElem.serialize());
                }
            }
            dest.put("placeImageList", placeImageListJsonArr);
        }
        if (placeCategoryList != null) {
            final JSONArray placeCategoryListJsonArr = new JSONArray();
            for (Api_PLACE_Category targetPlaceCategoryListElem : placeCategoryList) {
                if (targetPlaceCategoryListElem != null) {
                    placeCategoryListJsonArr.put(targetPlaceCategoryListElem.serialize());
                }
            }
            dest.put("placeCategoryList", placeCategoryListJsonArr);
        }
        dest.put("collectFlg", collectFlg);
        if (placeRuleResult != null) {
            dest.put("placeRuleResult", placeRuleResult.serialize());
        }
        return dest;
    }
}
