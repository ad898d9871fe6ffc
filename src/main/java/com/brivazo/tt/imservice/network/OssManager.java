/*
 * Holds one lazily created OSS client whose credentials come from the file gateway's STS call
 * rather than from keys passed in. Callers get the shared instance, call init, and then take the
 * client from getOSS; before init has run, getOSS returns null. When the client needs a token it
 * asks the provider built in init, and the provider blocks until the gateway answers.
 */
package com.brivazo.tt.imservice.network;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.filegw.FilegwApi;
import com.talvovan.network.req.upload.GetStsAuthReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.upload.OssAuthTokenResp;

import java.util.concurrent.CountDownLatch;

public class OssManager {

    private static OssManager mInstance;

    private static String mEndpoint = "oss-cn-shanghai.aliyuncs.com";
    private static String BUCKET_NAME = "filegw-m";

    /**
     * Synchronized so two threads calling at the same time cannot each build their own instance.
     */
    public static synchronized OssManager getInstance() {
        if (mInstance == null) {
            mInstance = new OssManager();
        }
        return mInstance;
    }

    /** 去创建一个OSSClient实例 调用阿里的初始化Api根据appserver的返回*/

    private OSS mOSS;

    private String mAccessKeyId;
    private String mAccessKeySecret;

    private OssManager() {
    }


    /**
     * Each call replaces any earlier client. The two keys passed in are only stored; signing uses
     * the federation token that the provider fetches.
     */
    public void init(String accessKeyId, String accessKeySecret) {
        mAccessKeyId = accessKeyId;
        mAccessKeySecret = accessKeySecret;

        //sts鉴权模式
        OSSCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {

            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
               // The SDK asks on its own thread and waits for the answer. The reply names no
               // expiry, so the token is fetched again for each request.
               final OSSFederationToken[] token = new OSSFederationToken[1];
               // Either callback releases the latch, including on success with empty content, so
               // await returns after one answer. It has no timeout.
               final CountDownLatch answered = new CountDownLatch(1);
               new FilegwApi().getStsAuth(new GetStsAuthReq(), new SimpleCallback<Response<OssAuthTokenResp>>() {
                    @Override
                    public void onSuccess(Response<OssAuthTokenResp> data) {
                        if (data != null && data.getContent() != null) {
                            token[0] = new OSSFederationToken(data.getContent().accessKeyId, data.getContent().accessKeySecret, data.getContent().securityToken, 0);
                        }
                        answered.countDown();
                    }

                    @Override
                    public void onFail(SimpleCode code, Exception e) {
                        answered.countDown();
                    }
                }).execAsync();
                try {
                    answered.await();
                } catch (InterruptedException e) {
                    // An interrupted wait is rethrown as a ClientException, the checked type this
                    // SDK method declares.
                    throw new ClientException(e);
                }
                // Stays null when the gateway call failed or returned no content.
                return token[0];
            }
        };

        mOSS = new OSSClient(SimpleBaseApplication.getInstance().getApplicationContext(), mEndpoint, credentialProvider);
    }


    public OSS getOSS() {
        return mOSS;
    }

}
