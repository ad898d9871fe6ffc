/*
 * Carries one topic shown on the home screen, with its author's name, id and picture, its title,
 * summary, id and participant count, and maps it to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_HomeTopicInfo {
  
  /**
   * 用户名
   */
  public String userName;
   
  /**
   * 用户id
   */
  public long userId;
   
  /**
   * 头像地址
   */
  public String userPic;
   
  /**
   * 问题
   */
  public String title;
   
  /**
   * 简介
   */
  public String summary;
   
  /**
   * 问题id
   */
  public long topicId;
   
  /**
   * 参与的人数
   */
  public long options;
   
  public static Api_TRACK_HomeTopicInfo deserialize(String jsonString) throws JSONException {
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  /**
   * Returns null for a null, JSONObject.NULL or key-less object; otherwise every field is filled,
   * and the long fields default to 0.
   */
  public static Api_TRACK_HomeTopicInfo deserialize(JSONObject obj) throws JSONException {
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_HomeTopicInfo bean = new Api_TRACK_HomeTopicInfo();
      // Strings are read only when the key exists and is not JSON null; otherwise they stay null
      // rather than becoming an empty string.
      if (!obj.isNull("userName"))
        bean.userName = obj.optString("userName", null);
      bean.userId = obj.optLong("userId");
      if (!obj.isNull("userPic"))
        bean.userPic = obj.optString("userPic", null);
      if (!obj.isNull("title"))
        bean.title = obj.optString("title", null);
      if (!obj.isNull("summary"))
        bean.summary = obj.optString("summary", null);
      bean.topicId = obj.optLong("topicId");
      bean.options = obj.optLong("options");
      return bean;
    } else {
      return null;
    }
  }
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    // Null strings are left out rather than written as JSON null, so running deserialize on the
    // output restores them as null.
    if (this.userName != null)
      obj.put("userName", this.userName);
    obj.put("userId", this.userId);
    if (this.userPic != null)
      obj.put("userPic", this.userPic);
    if (this.title != null)
      obj.put("title", this.title);
    if (this.summary != null)
      obj.put("summary", this.summary);
    obj.put("topicId", this.topicId);
    obj.put("options", this.options);
    return obj;
  }

}
