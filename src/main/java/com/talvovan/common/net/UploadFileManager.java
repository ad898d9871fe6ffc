/*
 * Uploads one file with OkHttp as a multipart form field named file and reports progress and the
 * result to an UploadListener. upload wraps the file in the body from createCustomRequestBody, so
 * each chunk written reports progress, and then enqueues the call. The response's JSON data field
 * is taken as the file id. Listener methods run on OkHttp's background threads.
 */
package com.talvovan.common.net;

import android.text.TextUtils;

import com.talvovan.common.utils.ZGLog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 描述: 文件上传
 */
public class UploadFileManager {
    /**
     * onProgress receives the total and remaining bytes, not the bytes sent; onComplete is passed
     * an empty error string.
     */
    public interface UploadListener{
        void onProgress(long contentLength,long currentLength,boolean done);
        void onComplete(String fileId,String err);
        void onFailure(String err);
    }

    /**
     * 上传
     * @param uploadUrl 上传地址
     * @param filePath 文件路径
     * @param fileName 文件名
     * @param listener 回调
     */
    public static void upload(String uploadUrl,String filePath,String fileName,UploadFileManager.UploadListener listener){
        try{
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            File file = new File(filePath);
            RequestBody requestBody = createCustomRequestBody(MediaType.parse("application/octet-stream"),file, listener);
            final Request request = new Request.Builder()
                    .url(uploadUrl)
                    .post(new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", fileName, requestBody)
                            .build())
                    .build();
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ZGLog.d(e.toString());
                    listener.onFailure(e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ZGLog.d(response.toString());
                    // fileId stays empty when the body is not JSON or has no data key, so the call
                    // goes to onFailure with the response summary instead of the body.
                    String fileId = "";
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if(jsonObject.has("data")){
                            fileId = jsonObject.getString("data");
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    // A JSON null in data is read back as the text "null", so that string also
                    // counts as a missing id.
                    if(TextUtils.isEmpty(fileId) || "null".equals(fileId)){
                        listener.onFailure(response.toString());
                    }else {
                        listener.onComplete(fileId,"");
                    }
                }
            });
        }catch (Exception e){
            // Exceptions raised while building the client or request, such as an unparsable URL,
            // are only printed, and no listener method is called.
            e.printStackTrace();
        }
    }

    public static RequestBody createCustomRequestBody(final MediaType contentType, final File file, final UploadListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try{
                    Source source;
                    source = Okio.source(file);
                    Buffer buf = new Buffer();
                    // remaining counts down from the file length. For a 5000-byte file and reads
                    // of up to 2048 bytes, it goes 2952, 904, 0.
                    Long remaining = contentLength();
                    for (long readCount; (readCount = source.read(buf, 2048)) != -1; ) {
                        sink.write(buf, readCount);
                        // Arguments are evaluated left to right, so the done flag is tested after
                        // remaining is reduced and is true on the final chunk.
                        listener.onProgress(contentLength(), remaining -= readCount, remaining == 0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Failures are rethrown as IOException so that OkHttp fails the call and
                    // reaches the Callback's onFailure.
                    throw e instanceof IOException ? (IOException) e : new IOException(e);
                }
            }
        };
    }
}
