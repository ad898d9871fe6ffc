/*
 * Builds the user.resetPassword request and reads the reply as a boolean response. The new
 * password is RSA-encrypted with the public key from ApiContext.getRsaPubKey() and sent
 * Base64-encoded.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;
import com.smart.sdk.client.util.Base64Util;
import com.smart.sdk.client.util.RsaHelper;

import org.json.JSONObject;

/**
 * 重置登录密码
 */
public class User_ResetPassword extends BaseRequest<Api_BoolResp> {
    private RsaHelper rsaHelper = null;

    public User_ResetPassword(String newPass) {
        super("user.resetPassword", 4096);
        try {
            // rsaHelper is still null when the constructor body runs, so every instance creates a
            // helper from the current ApiContext key.
            if (rsaHelper == null) {
                rsaHelper = new RsaHelper(ApiContext.getRsaPubKey());
            }
            // A null password or an encryption failure throws a LocalException tagged
            // SERIALIZE_ERROR and 1020.
            params.put("newPass", Base64Util.encodeToString(rsaHelper.encrypt(newPass.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new LocalException(e, "SERIALIZE_ERROR", 1020);
        }
    }

    /**
     * 请求错误处理，如果子类未覆盖，则返回response中的code.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JSONObject jObj) {
        try {
            return Api_BoolResp.deserialize(jObj);
        } catch (Exception e) {
            logger.error(e, "Api_BoolResp deserialize failed.");
            return null;
        }
    }
}
