/*
 * Holds four optional strings for an invite screen, the main and secondary text plus a friend's
 * name and picture, and converts them to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_InviteCopyInfo {

  /**
   * 主要文案
   */
  public String mainCopy;
   
  /**
   * 次要文案
   */
  public String subCopy;
   
  /**
   * 好友名
   */
  public String userName;

  /**
   * 好友图片
   */
  public String userPic;
   
  public static Api_TRACK_InviteCopyInfo deserialize(String jsonString) throws JSONException {
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  /**
   * Every field is a string, so a non-empty object with none of these keys still gives a bean
   * whose fields are all null.
   */
  public static Api_TRACK_InviteCopyInfo deserialize(JSONObject obj) throws JSONException {
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_InviteCopyInfo bean = new Api_TRACK_InviteCopyInfo();
      if (!obj.isNull("mainCopy"))
        bean.mainCopy = obj.optString("mainCopy", null);
      if (!obj.isNull("subCopy"))
        bean.subCopy = obj.optString("subCopy", null);
      if (!obj.isNull("userName"))
        bean.userName = obj.optString("userName", null);
      if (!obj.isNull("userPic"))
        bean.userPic = obj.optString("userPic", null);
      return bean;
    } else {
      return null;
    }
  }
  /**
   * Only non-null fields are written; a bean with all fields null serializes to {}, which
   * deserialize then turns into null rather than into a bean.
   */
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    if (this.mainCopy != null)
      obj.put("mainCopy", this.mainCopy);
    if (this.subCopy != null)
      obj.put("subCopy", this.subCopy);
    if (this.userName != null)
      obj.put("userName", this.userName);
    if (this.userPic != null)
      obj.put("userPic", this.userPic);
    return obj;
  }

}
