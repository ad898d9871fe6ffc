package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A track sample whose double fields default to NaN, not 0, when their keys are absent.
 */
public class Api_TRACK_TracePoint {

    public double preLongitude;  

    public double preLatitude;  

    /*经度*/
    public double longitude;  

    /*纬度*/
    public double latitude;  

    /*时间戳*/
    public long timestamp;  

    /*方向*/
    public double course;  

    /*海拔高度*/
    public double altitude;  

    /*速度*/
    public double speed;  

    /*精度*/
    public double accuracy;  

    /*里程*/
    public int mileage;  

    /**
     * deserialize
     *  Api_TRACK_TracePoint  from JSON packet string
     * @param inStr  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_TracePoint deserialize(String inStr) throws JSONException{
        if (null == inStr || inStr.isEmpty())
            return null;
        return deserialize(new JSONObject(inStr));
    }

    /**
     * deserialize
     *  Api_TRACK_TracePoint  from JSON packet object
     * @param jo  
     * @return  
     * @throws JSONException  
     */
    public static Api_TRACK_TracePoint deserialize(JSONObject jo) throws JSONException {
        if (null == jo || jo == JSONObject.NULL || 0 >= jo.length())
            return null;
        Api_TRACK_TracePoint result = new Api_TRACK_TracePoint();
        // optDouble returns NaN for an absent or non-numeric key, so a packet missing any of these
        // keys leaves that field NaN.
        result.preLongitude = jo.optDouble("preLongitude");
        result.preLatitude = jo.optDouble("preLatitude");
        result.longitude = jo.optDouble("longitude");
        result.latitude = jo.optDouble("latitude");
        // Absent timestamp and mileage read as 0, unlike the double fields.
        result.timestamp = jo.optLong("timestamp");
        result.course = jo.optDouble("course");
        result.altitude = jo.optDouble("altitude");
        result.speed = jo.optDouble("speed");
        result.accuracy = jo.optDouble("accuracy");
        result.mileage = jo.optInt("mileage");
        return result;
    }

    /**
     * serialize
     *  Api_TRACK_TracePoint to JSON packet object
     * @return  
     * @throws JSONException  
     */
    public JSONObject serialize() throws JSONException {
        // put rejects NaN with JSONException, so a double read from a packet lacking its key is
        // left out.
        JSONObject jo = new JSONObject();
        if (!Double.isNaN(preLongitude))
            jo.put("preLongitude", preLongitude);
        if (!Double.isNaN(preLatitude))
            jo.put("preLatitude", preLatitude);
        if (!Double.isNaN(longitude))
            jo.put("longitude", longitude);
        if (!Double.isNaN(latitude))
            jo.put("latitude", latitude);
            jo.put("timestamp", timestamp);
        if (!Double.isNaN(course))
            jo.put("course", course);
        if (!Double.isNaN(altitude))
            jo.put("altitude", altitude);
        if (!Double.isNaN(speed))
            jo.put("speed", speed);
        if (!Double.isNaN(accuracy))
            jo.put("accuracy", accuracy);
            jo.put("mileage", mileage);
        return jo;
    }
}
