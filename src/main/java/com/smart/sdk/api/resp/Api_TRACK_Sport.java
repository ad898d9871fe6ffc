/*
 * Describes one recorded sport session, with its times, mileage, speeds, altitudes, calories,
 * steps, status and trace strings and a cost, and maps it to and from org.json. The String
 * overload parses the text and passes the object to the JSONObject overload, which builds a new
 * bean; serialize writes the fields back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRACK_Sport {

  /**
   * id
   */
  public long id;
   
  /**
   * 类型
   */
  public String type;
   
  /**
   * 子类型
   */
  public String subType;
   
  /**
   * 开始时间
   */
  public long startTime;
   
  /**
   * 结束时间
   */
  public long endTime;
   
  /**
   * 里程
   */
  public int mileage;
   
  /**
   * 最大速度
   */
  public double speedMax;
   
  /**
   * 最小速度
   */
  public double speedMin;
   
  /**
   * 平均速度
   */
  public double speedArg;
   
  /**
   * 最大高度
   */
  public int altitudeMax;
   
  /**
   * 最小高度
   */
  public int altitudeMin;
   
  /**
   * 卡路里
   */
  public int calorie;
   
  /**
   * 步数
   */
  public int step;
   
  /**
   * 状态
   */
  public String status;
   
  /**
   * gps坐标串
   */
  public String trace;
   
  /**
   * 加速度key
   */
  public String stepKey;
   
  /**
   * track 图片
   */
  public String traceImg;
   
  /**
   * 花费
   */
  public long cost;
   
  public static Api_TRACK_Sport deserialize(String jsonString) throws JSONException {
    // Null or empty text returns null without parsing, and text that is not a JSON object makes
    // the constructor throw JSONException.
    if (jsonString != null && !jsonString.isEmpty()) {
      JSONObject obj = new JSONObject(jsonString);
      return deserialize(obj);
    } else {
      return null;
    }
  }
  public static Api_TRACK_Sport deserialize(JSONObject obj) throws JSONException {
    // A null, JSONObject.NULL or key-less object returns null, so {} yields no session.
    if (obj != null && obj != JSONObject.NULL && obj.length() > 0) {
      Api_TRACK_Sport bean = new Api_TRACK_Sport();
      bean.id = obj.optLong("id");
      if (!obj.isNull("type"))
        bean.type = obj.optString("type", null);
      if (!obj.isNull("subType"))
        bean.subType = obj.optString("subType", null);
      // startTime and endTime are read as raw longs that are 0 when absent; no unit or ordering
      // check is applied between them.
      bean.startTime = obj.optLong("startTime");
      bean.endTime = obj.optLong("endTime");
      bean.mileage = obj.optInt("mileage");
      // optDouble yields NaN, not 0, for a missing or non-numeric speed, so a speed of NaN means
      // the key was absent or unusable.
      bean.speedMax = obj.optDouble("speedMax");
      bean.speedMin = obj.optDouble("speedMin");
      bean.speedArg = obj.optDouble("speedArg");
      bean.altitudeMax = obj.optInt("altitudeMax");
      bean.altitudeMin = obj.optInt("altitudeMin");
      bean.calorie = obj.optInt("calorie");
      bean.step = obj.optInt("step");
      // String fields stay null when the key is missing or holds JSON null.
      if (!obj.isNull("status"))
        bean.status = obj.optString("status", null);
      if (!obj.isNull("trace"))
        bean.trace = obj.optString("trace", null);
      if (!obj.isNull("stepKey"))
        bean.stepKey = obj.optString("stepKey", null);
      if (!obj.isNull("traceImg"))
        bean.traceImg = obj.optString("traceImg", null);
      bean.cost = obj.optLong("cost");
      return bean;
    } else {
      return null;
    }
  }
  /**
   * Numeric fields are written unless NaN. String fields are written only when non-null, so they
   * round-trip as null.
   */
  public JSONObject serialize() throws JSONException {
    JSONObject obj = new JSONObject();
    obj.put("id", this.id);
    if (this.type != null)
      obj.put("type", this.type);
    if (this.subType != null)
      obj.put("subType", this.subType);
    obj.put("startTime", this.startTime);
    obj.put("endTime", this.endTime);
    obj.put("mileage", this.mileage);
    // put throws JSONException for NaN, so speeds absent from the input are left out.
    if (!Double.isNaN(this.speedMax))
      obj.put("speedMax", this.speedMax);
    if (!Double.isNaN(this.speedMin))
      obj.put("speedMin", this.speedMin);
    if (!Double.isNaN(this.speedArg))
      obj.put("speedArg", this.speedArg);
    // Altitudes, calorie, step and cost are always written, so keys missing from the input come
    // back as 0 after a round trip.
    obj.put("altitudeMax", this.altitudeMax);
    obj.put("altitudeMin", this.altitudeMin);
    obj.put("calorie", this.calorie);
    obj.put("step", this.step);
    if (this.status != null)
      obj.put("status", this.status);
    if (this.trace != null)
      obj.put("trace", this.trace);
    if (this.stepKey != null)
      obj.put("stepKey", this.stepKey);
    if (this.traceImg != null)
      obj.put("traceImg", this.traceImg);
    obj.put("cost", this.cost);
    return obj;
  }

}
