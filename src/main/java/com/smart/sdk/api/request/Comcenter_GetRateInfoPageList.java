/*
 * Builds the "comcenter.getRateInfoPageList" API call: the whole query object is serialized to a
 * JSON string under "rateInfoQuery", and the reply is parsed into an Api_COMCENTER_RateInfoList.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_RateInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_RateInfoQuery;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_GetRateInfoPageList extends BaseRequest<Api_COMCENTER_RateInfoList> {

	/**
	 * Serialization runs in the constructor, so a null or unserializable query throws
	 * LocalException SERIALIZE_ERROR with code 1020 right away.
	 */
	public Comcenter_GetRateInfoPageList(Api_COMCENTER_RateInfoQuery rateInfoQuery) {
		super("comcenter.getRateInfoPageList", 0);
		try{
			params.put("rateInfoQuery", rateInfoQuery.serialize().toString());
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * Deserialization errors are logged rather than thrown, so a null return means the reply could
	 * not be parsed.
	 */
	@Override
	protected Api_COMCENTER_RateInfoList getResult(JSONObject jsonObject) {
		Api_COMCENTER_RateInfoList result = null;
		try{
			result = Api_COMCENTER_RateInfoList.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_COMCENTER_RateInfoList deserialize failed.");
		}
		return result;
	}
}
