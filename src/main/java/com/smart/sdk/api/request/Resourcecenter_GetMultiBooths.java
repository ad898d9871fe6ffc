/*
 * Builds the "resourcecenter.getMultiBooths" request by packing a list of booth codes into one
 * JSON array string, and converts the reply into an Api_RESOURCECENTER_Booth_ArrayResp. The array
 * keeps the list's order. A failure while packing becomes a LocalException, and a failure while
 * reading the reply becomes a logged null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 批量获取展位信息
 */
public class Resourcecenter_GetMultiBooths extends BaseRequest<Api_RESOURCECENTER_Booth_ArrayResp>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_Booth_ArrayResp getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_Booth_ArrayResp.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_Booth_ArrayResp deserialize failed.");
			return null;
		}
	}
	
	/**
	 * SDK内请求API，如有API返回非0错误码，咋此方法处理该错误码返回
	 * @return 错误码,final int 
	 */
	public int handleError() {
		return response.code;
	}
	/**
	 *根据请求参数，创建Resourcecenter_GetMultiBooths对象。
	 *@param  boothCodes  boothCodes
	 */
	public Resourcecenter_GetMultiBooths(List<String> boothCodes) {
		//初始化基本参数。
		super("resourcecenter.getMultiBooths",0);
		try{
			JSONArray boothCodesArr = new JSONArray();
			// A null list is treated like an empty one: the loop is skipped and the parameter
			// becomes "[]".
			if (boothCodes != null) {
				Iterator<String> it = boothCodes.iterator();
				while (it.hasNext()) {
					String temp = it.next();
					boothCodesArr.put(temp);
				}
			}
			// The whole list travels as one string parameter, so the codes A and B give ["A","B"].
			params.put("boothCodes", boothCodesArr.toString());
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
		}
	}
}
