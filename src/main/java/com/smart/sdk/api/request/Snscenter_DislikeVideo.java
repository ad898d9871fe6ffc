/*
 * Wraps the snscenter.dislikeVideo call: the constructor sets the required videoId string, and
 * setSnsDid can add a numeric snsDid afterwards.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Snscenter_DislikeVideo extends BaseRequest<Api_BoolResp> {
	
	public Snscenter_DislikeVideo(String videoId) {
		super("snscenter.dislikeVideo", 0);
		
		try {
			this.params.put("videoId", videoId);
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	/**
	 * The constructor never sets snsDid, so that key is present only after this call; the long
	 * goes in as decimal text.
	 */
	public void setSnsDid(long snsDid) {
		try {
			this.params.put("snsDid", snsDid + "");
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JSONObject response) {
		try {
			return Api_BoolResp.deserialize(response);
		} catch (Exception e) {
			logger.error(e, "Api_BoolResp deserialize failed.");
		}
		return null;
	}

}
