/*
 * Maps a sport page result into typed parts: a step count, two banners, four lists of recommended
 * entries, three booths and two background strings. deserialize(JSONObject) hands each nested
 * object, and each array element, to that type's own deserialize. serialize calls each part's
 * serialize to rebuild the same key layout. A list stays null when its key is absent or is not an
 * array, and serialize then leaves that key out instead of writing an empty array.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_SportInfoResult {
	public int stepNum;
    /** 左上角推广图1 */
	
	public Api_RESOURCECENTER_BannerDto bannerLeft;
	
	public Api_RESOURCECENTER_BannerDto banner;
    /** 活动推荐列表 */
	
	public List<Api_RESOURCECENTER_PlaceActivityDto> activitys;
    /** 直播推荐列表 */
	
	public List<Api_RESOURCECENTER_LiveRecordDto> lives;
    /** 聊天推荐列表 */
	
	public List<Api_RESOURCECENTER_ImUserDto> imUsers;
    /** 积分兑换物品列表 */
	
	public List<Api_RESOURCECENTER_IntegralItemDto> items;
    /** 第一个最大三行的推广形式 */
	
	public Api_RESOURCECENTER_Booth centerBooth;
	
	public Api_RESOURCECENTER_Booth topBooth;
	
	public Api_RESOURCECENTER_Booth twoEntranceBooth;
	
	public String backgroundImg;
	
	public String smallBackground;
	
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_SportInfoResult deserialize(String jsonText) throws JSONException {
        if (jsonText == null || jsonText.isEmpty()) {
            return null;
        }
        JSONObject json = new JSONObject(jsonText);
        return deserialize(json);
    }
    /** 服务器对象JSON反序列化 */
    public static Api_RESOURCECENTER_SportInfoResult deserialize(JSONObject json) throws JSONException {
        // An empty {} gives null instead of a result with empty parts, so callers must handle null
        // even when the text parsed without error.
        if (json == null || json == org.json.JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_RESOURCECENTER_SportInfoResult obj = new Api_RESOURCECENTER_SportInfoResult();
        // stepNum defaults to 0 when absent or not numeric.
        obj.stepNum = json.optInt("stepNum");
        // optJSONObject gives null for a missing or non-object value, and the nested deserialize
        // receives that null directly.
        obj.bannerLeft = Api_RESOURCECENTER_BannerDto.deserialize(json.optJSONObject("bannerLeft"));
        obj.banner = Api_RESOURCECENTER_BannerDto.deserialize(json.optJSONObject("banner"));
        JSONArray jsonArr_activitys = json.optJSONArray("activitys");
        // A missing key, or a value that is not an array, leaves activitys null. An empty array
        // gives an empty list, which serialize writes back as [].
        if (jsonArr_activitys != null) {
            int length_activitys = jsonArr_activitys.length();
            // Capacity is sized to the full array length even though some elements may be skipped
            // below.
            obj.activitys = new ArrayList<Api_RESOURCECENTER_PlaceActivityDto>(length_activitys);
            for (int i=0; i<length_activitys; i++) {
                JSONObject json_activitys = jsonArr_activitys.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped. For example,
                // [{}, 5, {"id":1}] produces a list with one entry, and list indexes no longer
                // match positions in the source array.
                if (json_activitys != null && json_activitys != org.json.JSONObject.NULL && json_activitys.length() > 0) {
                obj.activitys.add(Api_RESOURCECENTER_PlaceActivityDto.deserialize(json_activitys));
                }
            }
        }
        // lives follows the same pattern as activitys: null when the key is absent, with
        // non-object or empty elements dropped.
        JSONArray jsonArr_lives = json.optJSONArray("lives");
        if (jsonArr_lives != null) {
            int length_lives = jsonArr_lives.length();
            obj.lives = new ArrayList<Api_RESOURCECENTER_LiveRecordDto>(length_lives);
            for (int i=0; i<length_lives; i++) {
                JSONObject json_lives = jsonArr_lives.optJSONObject(i);
                if (json_lives != null && json_lives != org.json.JSONObject.NULL && json_lives.length() > 0) {
                obj.lives.add(Api_RESOURCECENTER_LiveRecordDto.deserialize(json_lives));
                }
            }
        }
        // imUsers follows the same absent-key and element-skipping rules as the lists above.
        JSONArray jsonArr_imUsers = json.optJSONArray("imUsers");
        if (jsonArr_imUsers != null) {
            int length_imUsers = jsonArr_imUsers.length();
            obj.imUsers = new ArrayList<Api_RESOURCECENTER_ImUserDto>(length_imUsers);
            for (int i=0; i<length_imUsers; i++) {
                JSONObject json_imUsers = jsonArr_imUsers.optJSONObject(i);
                if (json_imUsers != null && json_imUsers != org.json.JSONObject.NULL && json_imUsers.length() > 0) {
                obj.imUsers.add(Api_RESOURCECENTER_ImUserDto.deserialize(json_imUsers));
                }
            }
        }
        // items follows the same absent-key and element-skipping rules as the lists above.
        JSONArray jsonArr_items = json.optJSONArray("items");
        if (jsonArr_items != null) {
            int length_items = jsonArr_items.length();
            obj.items = new ArrayList<Api_RESOURCECENTER_IntegralItemDto>(length_items);
            for (int i=0; i<length_items; i++) {
                JSONObject json_items = jsonArr_items.optJSONObject(i);
                if (json_items != null && json_items != org.json.JSONObject.NULL && json_items.length() > 0) {
                obj.items.add(Api_RESOURCECENTER_IntegralItemDto.deserialize(json_items));
                }
            }
        }
        // Each booth comes from its own key and is deserialized independently, so a missing booth
        // does not affect the others.
        obj.centerBooth = Api_RESOURCECENTER_Booth.deserialize(json.optJSONObject("centerBooth"));
        obj.topBooth = Api_RESOURCECENTER_Booth.deserialize(json.optJSONObject("topBooth"));
        obj.twoEntranceBooth = Api_RESOURCECENTER_Booth.deserialize(json.optJSONObject("twoEntranceBooth"));
        // Both background strings stay null for an absent key or an explicit JSON null.
        if(!json.isNull("backgroundImg"))     obj.backgroundImg = json.optString("backgroundImg", null);
        if(!json.isNull("smallBackground"))     obj.smallBackground = json.optString("smallBackground", null);
        return obj;
    }

    /** JSON序列化 */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        // stepNum is always written, so a stepNum absent from the input reappears as 0.
        json.put("stepNum", this.stepNum);
        if(this.bannerLeft != null)     json.put("bannerLeft", this.bannerLeft.serialize());
        if(this.banner != null)     json.put("banner", this.banner.serialize());
        // A null list leaves the key out entirely, while an empty list still emits an empty array,
        // so the two cases survive a round trip.
        if (this.activitys != null) {
            JSONArray jsonArr_activitys = new JSONArray();
            for (Api_RESOURCECENTER_PlaceActivityDto obj_activitys : this.activitys) {
                // Null list entries are dropped, so the output array can be shorter than the list.
                if (obj_activitys != null) jsonArr_activitys.put(obj_activitys.serialize());
            }
            json.put("activitys", jsonArr_activitys);
        }
        if (this.lives != null) {
            JSONArray jsonArr_lives = new JSONArray();
            for (Api_RESOURCECENTER_LiveRecordDto obj_lives : this.lives) {
                if (obj_lives != null) jsonArr_lives.put(obj_lives.serialize());
            }
            json.put("lives", jsonArr_lives);
        }
        if (this.imUsers != null) {
            JSONArray jsonArr_imUsers = new JSONArray();
            for (Api_RESOURCECENTER_ImUserDto obj_imUsers : this.imUsers) {
                if (obj_imUsers != null) jsonArr_imUsers.put(obj_imUsers.serialize());
            }
            json.put("imUsers", jsonArr_imUsers);
        }
        if (this.items != null) {
            JSONArray jsonArr_items = new JSONArray();
            for (Api_RESOURCECENTER_IntegralItemDto obj_items : this.items) {
                if (obj_items != null) jsonArr_items.put(obj_items.serialize());
            }
            json.put("items", jsonArr_items);
        }
        // Booths, like the banners above, are written through their own serialize only when set,
        // which matches the optional reads in deserialize.
        if(this.centerBooth != null)     json.put("centerBooth", this.centerBooth.serialize());
        if(this.topBooth != null)     json.put("topBooth", this.topBooth.serialize());
        if(this.twoEntranceBooth != null)     json.put("twoEntranceBooth", this.twoEntranceBooth.serialize());
        // Background strings are written only when non-null, in line with how deserialize leaves
        // them null.
        if(this.backgroundImg != null)     json.put("backgroundImg", this.backgroundImg);
        if(this.smallBackground != null)     json.put("smallBackground", this.smallBackground);
        return json;
    }

}
