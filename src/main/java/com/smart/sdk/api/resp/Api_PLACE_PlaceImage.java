/*
 * Converts one attachment record (ids, content type, hash, link, title, size and priority) between
 * a JSON object and public fields. deserialize(String) parses the text and passes it to
 * deserialize(JSONObject). serialize() writes the fields into a new JSONObject, leaving out null
 * text fields but always writing the numbers.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附件数据
 */
public class Api_PLACE_PlaceImage {
    /**
     * 附件id
     */
    public long id;
    /**
     * 博文id
     */
    public long topicId;
    /**
     * 附件类型
     */
    public byte contentType;
    /**
     * 图片哈希值
     */
    public String hash;
    /**
     * 图片链接
     */
    public String url;
    /**
     * 图片展示标题
     */
    public String title;
    /**
     * 图片大小
     */
    public int size;
    /**
     * 排序优先级
     */
    public int priority;

    public static Api_PLACE_PlaceImage deserialize(String data) throws JSONException {
        if (data != null && !data.isEmpty()) {
            return deserialize(new JSONObject(data));
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, JSONObject.NULL or an empty object. For any other object, absent
     * number keys become 0.
     */
    public static Api_PLACE_PlaceImage deserialize(JSONObject src) throws JSONException {
        if (src == null || src == JSONObject.NULL || src.length() <= 0) {
            return null;
        }
        final Api_PLACE_PlaceImage target = new Api_PLACE_PlaceImage();
        target.id = src.optLong("id");
        target.topicId = src.optLong("topicId");
        // The int value is narrowed to byte, so 1 stays 1 but 200 becomes -56, and serialize
        // writes back that narrowed value.
        target.contentType = (byte) src.optInt("contentType");
        if (!src.isNull("hash")) {
            target.hash = src.optString("hash", null);
        }
        if (!src.isNull("url")) {
            target.url = src.optString("url", null);
        }
        if (!src.isNull("title")) {
            target.title = src.optString("title", null);
        }
        target.size = src.optInt("size");
        // priority is stored as given, and nothing in this class sorts by it.
        target.priority = src.optInt("priority");
        return target;
    }

    public JSONObject serialize() throws JSONException {
        final JSONObject dest = new JSONObject();
        dest.put("id", id);
        dest.put("topicId", topicId);
        dest.put("contentType", contentType);
        if (hash != null) {
            dest.put("hash", hash);
        }
        if (url != null) {
            dest.put("url", url);
        }
        if (title != null) {
            dest.put("title", title);
        }
        dest.put("size", size);
        dest.put("priority", priority);
        return dest;
    }
}
