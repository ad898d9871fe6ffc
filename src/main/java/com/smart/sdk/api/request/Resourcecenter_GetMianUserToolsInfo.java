/*
 * Builds the "resourcecenter.getMianUserToolsInfo" request, which takes no constructor arguments,
 * and converts its reply into an Api_RESOURCECENTER_UserToolsResult. It passes 8192 to the base
 * constructor, while the WithoutLogin variant of the same call passes 0. An _env integer can be
 * added through set_env.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolsResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 获取常用工具列表 
 */
public class Resourcecenter_GetMianUserToolsInfo extends BaseRequest<Api_RESOURCECENTER_UserToolsResult>{

	/**
	 * 接收返回结果，并形成响应对象。
	 *@param json 收到的JSONObject对象
	 *@return 如反序列化失败，那么返回null。
	 */
	@Override
	protected Api_RESOURCECENTER_UserToolsResult getResult(JSONObject json){
		try{
			return Api_RESOURCECENTER_UserToolsResult.deserialize(json);
		} catch (Exception e) {
			logger.error(e, "Api_RESOURCECENTER_UserToolsResult deserialize failed.");
			return null;
		}
	}
	
	/**
	 * 设置 _env
	 * @param  _env _env
	 */
	public void set_env(int _env) {
		try{
			// The int is sent as decimal text, so 1 becomes "1". The key is present only after
			// this setter has run.
			params.put("_env", String.valueOf(_env));
		}catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 
						1020);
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
	 *根据请求参数，创建Resourcecenter_GetMianUserToolsInfo对象。
	 */
	public Resourcecenter_GetMianUserToolsInfo() {
		//初始化基本参数。
		super("resourcecenter.getMianUserToolsInfo",8192);
	}
}
