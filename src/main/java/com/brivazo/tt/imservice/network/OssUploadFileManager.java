/*
 * Uploads one local file to OSS under a random object name and reports progress, success or
 * failure through a listener the caller supplies. The upload method first requests STS credentials
 * from the file gateway. Inside that callback it builds a client for the configured IM upload
 * endpoint and starts an asynchronous put. The generated name is held in a final local so that the
 * progress and completion callbacks use the same key.
 */
package com.brivazo.tt.imservice.network;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.filegw.FilegwApi;
import com.talvovan.network.req.upload.GetStsAuthReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.upload.OssAuthTokenResp;

import java.util.UUID;

public class OssUploadFileManager {
    private static String TAG = "OssUploadFileManager";

    private static String BUCKET_NAME = "filegw-im";

    /**
     * Receives every upload outcome, since upload itself returns nothing.
     */
    public interface UploadListener {
        /**
         * 当上传进度发生变化时回调，主要过程
         *
         * @param totalSize     总大小
         * @param remainingSize 还剩多少没上传
         * @param isCompleted   是否完成
         */
        void onProgress(long totalSize, long remainingSize, boolean isCompleted);

        /**
         * In this class, fileUrl receives the generated object name rather than a full URL, and
         * fileId is always the empty string.
         */
        void onComplete(String fileUrl, String fileId);

        void onFailure(String errorMsg);
    }

    /**
     * 文件上传
     *
     * @param filePath 文件路径
     * @param listener 回调
     */
    public static void upload(final String filePath, String fileName, final UploadListener listener) {

        FilegwApi api = new FilegwApi();

        // The object key is the ossUuid() value, a dot, and whatever CommonUtil.getExtensionName
        // returns for fileName. filePath only supplies the content.
        final String finalFileName = ossUuid() + "." + CommonUtil.getExtensionName(fileName);
        // Every upload fetches new STS credentials and builds its own OSSClient. When the response
        // or its content is null, the listener gets onFailure.
        api.getStsAuth(new GetStsAuthReq(), new SimpleCallback<Response<OssAuthTokenResp>>() {
            @Override
            public void onSuccess(Response<OssAuthTokenResp> data) {
                if (data != null && data.getContent() != null) {
                    OssAuthTokenResp ossData = data.getContent();
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossData.accessKeyId,
                            ossData.accessKeySecret, ossData.securityToken);

                    OSS oss = new OSSClient(SimpleBaseApplication.getInstance().getApplicationContext(),
                            SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig().getImUploadUrl(), credentialProvider);
                    // Puts the object into this class's bucket under finalFileName and reads its
                    // content from filePath.
                    PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, finalFileName, filePath);

                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            ZGLog.d(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
                            // Turns the SDK's bytes sent into bytes left. With totalSize 1000 and
                            // currentSize 400 the listener gets (1000, 600, false); at currentSize
                            // 1000 it gets (1000, 0, true).
                            listener.onProgress(totalSize, totalSize - currentSize, (totalSize == currentSize));
                        }
                    });

                    oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            listener.onComplete(finalFileName, "");

                            ZGLog.d(TAG, "UploadSuccess：" + finalFileName);

                            ZGLog.d(TAG, result.getETag());
                            ZGLog.d(TAG, result.getRequestId());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            // 请求异常
                            if (clientExcepion != null) {
                                // 本地异常如网络异常等
                                clientExcepion.printStackTrace();
                                // The two checks are independent. When both exceptions are present
                                // the listener gets onFailure twice, and when neither is present
                                // it gets no call at all.
                                listener.onFailure(clientExcepion.toString());
                            }
                            if (serviceException != null) {
                                // 服务异常
                                ZGLog.e(TAG, serviceException.getErrorCode());
                                ZGLog.e(TAG, serviceException.getRequestId());
                                ZGLog.e(TAG, serviceException.getHostId());
                                ZGLog.e(TAG, serviceException.getRawMessage());
                                listener.onFailure(serviceException.getRawMessage());
                            }
                        }
                    });

                } else {
                    listener.onFailure("getStsAuth response is empty");
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {
                // Passes on only the exception's toString text; the SimpleCode is not reported.
                listener.onFailure(e.toString());
            }
        }).execAsync();
    }


    /**
     * 全球唯一id
     */
    public static String ossUuid() {
        // Builds a key of the form o_w_a- followed by a random UUID with its dashes removed: 6
        // prefix characters plus 32 hexadecimal characters, 38 in total.
        String o = "o";
        String w = "w";
        String a = "a";

        StringBuffer buf = new StringBuffer();
        buf.append(o);
        buf.append("_");
        buf.append(w);
        buf.append("_");
        buf.append(a);
        buf.append("-");

        buf.append(UUID.randomUUID().toString().replace("-", "").toLowerCase());

        return buf.toString();
    }

}
