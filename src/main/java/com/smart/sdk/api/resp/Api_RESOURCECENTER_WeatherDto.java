/*
 * Converts a weather widget model to and from JSON. The String deserialize delegates to the
 * JSONObject one, which fills each string field only when its key holds a non-null value and reads
 * dateTime as a long that defaults to 0. serialize mirrors this by leaving out null strings but
 * always writing dateTime.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示天气的组件模型
 */
public class Api_RESOURCECENTER_WeatherDto {

	public String cityCode;
	public String areaCode;
	public String cityName;
	public String areaName;
	public long dateTime;
	public String weekName;
	public String weather;
	public String advice;
	public String temperature;
	
	public static Api_RESOURCECENTER_WeatherDto deserialize(String jsonObjDescribe) throws JSONException{
		// Null or empty text returns null without parsing; any other malformed text makes the
		// JSONObject constructor throw JSONException.
		if(jsonObjDescribe==null || jsonObjDescribe.isEmpty()){
			return null;
		}
		JSONObject json = new JSONObject(jsonObjDescribe);
		return deserialize(json);
	}

	public static Api_RESOURCECENTER_WeatherDto deserialize(JSONObject json) throws JSONException{
		if(json==null  || json==JSONObject.NULL || json.length()<=0){
			return null;
		}

		Api_RESOURCECENTER_WeatherDto instance = new Api_RESOURCECENTER_WeatherDto();

		
		// isNull is true for both a missing key and an explicit JSON null, so either leaves the
		// field null; optString turns a non-string value such as 12 into "12".
		if(!json.isNull("cityCode")){
			instance.cityCode = json.optString("cityCode",null);
		}

		
		if(!json.isNull("areaCode")){
			instance.areaCode = json.optString("areaCode",null);
		}

		
		if(!json.isNull("cityName")){
			instance.cityName = json.optString("cityName",null);
		}

		
		if(!json.isNull("areaName")){
			instance.areaName = json.optString("areaName",null);
		}

			// dateTime has no null check: a missing or non-numeric value becomes 0.
			instance.dateTime=json.optLong("dateTime");

		
		if(!json.isNull("weekName")){
			instance.weekName = json.optString("weekName",null);
		}

		
		if(!json.isNull("weather")){
			instance.weather = json.optString("weather",null);
		}

		
		if(!json.isNull("advice")){
			instance.advice = json.optString("advice",null);
		}

		
		if(!json.isNull("temperature")){
			instance.temperature = json.optString("temperature",null);
		}

		return instance;
	}

	public JSONObject serialize() throws JSONException{
		JSONObject json = new JSONObject();
		
		if(cityCode!=null){
			json.put("cityCode", cityCode);
		}
		
		if(areaCode!=null){
			json.put("areaCode", areaCode);
		}
		
		if(cityName!=null){
			json.put("cityName", cityName);
		}
		
		if(areaName!=null){
			json.put("areaName", areaName);
		}
		json.put("dateTime", dateTime);
		
		if(weekName!=null){
			json.put("weekName", weekName);
		}
		
		if(weather!=null){
			json.put("weather", weather);
		}
		
		if(advice!=null){
			json.put("advice", advice);
		}
		
		if(temperature!=null){
			json.put("temperature", temperature);
		}
		return json;
	}
}
