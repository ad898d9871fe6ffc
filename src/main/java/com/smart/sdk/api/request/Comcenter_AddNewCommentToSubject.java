/*
 * Builds the "comcenter.addNewCommentToSubject" API call, with the serialized comment detail under
 * "commentInfo", and parses the reply into an Api_COMCENTER_CommentInfo describing the stored
 * comment.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_CommentInfo;
import com.smart.sdk.api.resp.Api_COMCENTER_CommetDetailInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Comcenter_AddNewCommentToSubject extends BaseRequest<Api_COMCENTER_CommentInfo> {

	/**
	 * Passes 8192 to the base class. Any serialization exception, including one from a null
	 * argument, becomes LocalException SERIALIZE_ERROR with code 1020.
	 */
	public Comcenter_AddNewCommentToSubject(Api_COMCENTER_CommetDetailInfo commentInfo) {
		super("comcenter.addNewCommentToSubject", 8192);
		try{
			params.put("commentInfo", commentInfo.serialize().toString());
		} catch(Exception e){
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
	
	public int handleError() {
		return response.code;
	}

	/**
	 * When the reply cannot be deserialized, the error is logged and null is returned, so callers
	 * must handle null.
	 */
	@Override
	protected Api_COMCENTER_CommentInfo getResult(JSONObject jsonObject) {
		Api_COMCENTER_CommentInfo result = null;
		try{
			result = Api_COMCENTER_CommentInfo.deserialize(jsonObject);
		} catch (Exception e){
			logger.error(e, "Api_COMCENTER_CommentInfo deserialize failed.");
		}
		return result;
	}
}
