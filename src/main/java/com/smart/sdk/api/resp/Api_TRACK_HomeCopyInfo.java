/*
 * Carries one home-screen summary of yesterday's points and steps, the claim status, invite
 * figures, the user's total and a new-user flag, and maps it to and from org.json. The String
 * overload parses the text and hands it to the JSONObject overload, which fills a fresh bean;
 * serialize writes each field back under the same key.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_HomeCopyInfo {

  /**
   * 昨天的金币
   */
  public long yesterdayPoint;
   
  /**
   * 昨天的步数
   */
  public long yesterdayStep;
   
  /**
   * 状态，0是未领取；1是已经领取；  2是已经双倍领取
   */
  public int pointStatus;
   
  /**
   * 达到这个步数后才可以双倍领取（只有当领取状态为0时才展示）
   */
  public long minDoubleCount;
   
  /**
   * 邀请获得的金币数
   */
  public long invitePoint;
   
  /**
   * 邀请人获得的总金币数
   */
  public long inviteTotalPoint;
   
  /**
   * 邀请人数
   */
  public long inviteNum;
   
  /**
   * 自己总的金币
   */
  public long userTotalPoint;
   
  /**
   * 是否是新用户，true是新用户，false是老用户
   */
  public boolean firstUser;
  
  /**
   * 攒金币收款的人数
   */
  public long collectNum;
  
   
  public static Api_TRACK_HomeCopyInfo deserialize(String jsonString) throws JSONException {
    // Null or empty text returns null without parsing, while malformed text makes the JSONObject
    // constructor throw JSONException.
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  public static Api_TRACK_HomeCopyInfo deserialize(JSONObject obj) throws JSONException {
    // An object with no keys, such as {}, also returns null, so callers must check for null even
    // on a well-formed reply.
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_HomeCopyInfo bean = new Api_TRACK_HomeCopyInfo();
      // Missing or unconvertible keys fall back to 0 or false, so an absent yesterdayPoint reads
      // as 0, the same as a real 0.
      bean.yesterdayPoint = obj.optLong("yesterdayPoint");
      bean.yesterdayStep = obj.optLong("yesterdayStep");
      bean.pointStatus = obj.optInt("pointStatus");
      bean.minDoubleCount = obj.optLong("minDoubleCount");
      bean.invitePoint = obj.optLong("invitePoint");
      bean.inviteTotalPoint = obj.optLong("inviteTotalPoint");
      bean.inviteNum = obj.optLong("inviteNum");
      bean.userTotalPoint = obj.optLong("userTotalPoint");
      bean.firstUser = obj.optBoolean("firstUser");
      bean.collectNum = obj.optLong("collectNum");
      return bean;
    } else {
      return null;
    }
  }
  /**
   * Every key is written, even for fields left at their default, so a round trip can add keys the
   * input lacked.
   */
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    obj.put("yesterdayPoint", this.yesterdayPoint);
    obj.put("yesterdayStep", this.yesterdayStep);
    obj.put("pointStatus", this.pointStatus);
    obj.put("minDoubleCount", this.minDoubleCount);
    obj.put("invitePoint", this.invitePoint);
    obj.put("inviteTotalPoint", this.inviteTotalPoint);
    obj.put("inviteNum", this.inviteNum);
    obj.put("userTotalPoint", this.userTotalPoint);
    obj.put("firstUser", this.firstUser);
    obj.put("collectNum", this.collectNum);
    return obj;
  }

}
