/*
 * Base for one gateway call. A subclass supplies the method name and security level and fills
 * params, and the executor sends them. fillResponse then stores the returned code and message and,
 * on success, the parsed result. getReturnCode goes through handleError, so a subclass can remap
 * the code that callers see.
 */
package com.smart.sdk.client;

import com.smart.sdk.api.request.ApiCode;
import com.smart.sdk.logger.Logger;
import com.smart.sdk.logger.LoggerFactory;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次接口调用：接口名、安全级别、参数，以及网关返回的状态与结果。
 *
 * @param <T> 反序列化后的结果类型
 */
public abstract class BaseRequest<T> {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * 接口参数，对象类型的参数为其JSON文本
	 */
	protected final Map<String, String> params = new LinkedHashMap<String, String>();

	/**
	 * 网关返回的状态，未返回前code为ApiCode.NO_ASSIGN
	 */
	protected final Response response = new Response();

	private final String methodName;
	/**
	 * 安全级别：0无需登录，8192需用户登录（另有256、2048、4096）
	 */
	private final int securityType;
	/**
	 * Stays null until a successful fillResponse that has content. A later failing fillResponse
	 * does not clear it.
	 */
	private T result;

	public BaseRequest(String methodName, int securityType) {
		this.methodName = methodName;
		this.securityType = securityType;
	}

	/**
	 * 接口名，如"user.login"
	 */
	public String getMethodName() {
		return methodName;
	}

	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * 接收返回结果，并形成响应对象。如反序列化失败，返回null。
	 */
	protected abstract T getResult(JSONObject data);

	/**
	 * 请求错误处理，如果子类未覆盖，则返回response中的code.
	 */
	public int handleError() {
		return response.code;
	}

	/**
	 * 填入网关返回的状态；成功时由content反序列化出结果。
	 */
	public void fillResponse(int code, String message, JSONObject content) {
		response.code = code;
		response.message = message;
		// getResult runs only for ApiCode.SUCCESS with non-null content. If getResult returns
		// null, the result is null while the code still reads as success.
		if (code == ApiCode.SUCCESS && content != null) {
			result = getResult(content);
		}
	}

	/**
	 * 反序列化后的结果，未成功或无返回内容时为null
	 */
	public T getResponse() {
		return result;
	}

	public int getReturnCode() {
		return handleError();
	}

	public String getReturnMessage() {
		return response.message;
	}

	/**
	 * 网关返回的状态
	 */
	public static class Response {
		public int code = ApiCode.NO_ASSIGN;
		public String message;
	}
}
