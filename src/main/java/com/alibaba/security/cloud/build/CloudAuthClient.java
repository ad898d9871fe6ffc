/*
 * Builds and sends signed HTTP requests for the cloud auth gateway. buildRequest assembles the
 * standard headers and builds a string to sign from the method, selected headers and the sorted
 * query. It signs that string through the SecurityGuard signature component, puts the result in an
 * Authorization header, and then picks the host by environment and mock flag. buildQuery serves
 * both the signed form and the final URL, and getHttpClient supplies one shared OkHttpClient used
 * by executeCall and RequestTask.
 */
package com.alibaba.security.cloud.build;

import android.content.Context;
import android.util.Base64;

import com.alibaba.security.realidentity.ALRealIdentityEnv;
import com.alibaba.security.realidentity.RealIdentityTrigger;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 请求云控的客户端
 */
public class CloudAuthClient {

    /**
     * Maps short API paths to gateway paths. It is consulted only when useMock is set, and paths
     * not listed are sent unchanged.
     */
    public static final Map<String, String> apiPaths = new HashMap<String, String>();

    /**
     * Global switch read by buildRequest on every call. When true, the host is replaced by the
     * mock host and known paths are rewritten through apiPaths.
     */
    public static boolean useMock = false;

    static {
        apiPaths.put("/cloud/auth/wireless/start", "/openapi/Cloudauth/2019-05-06/StartVerify");
        apiPaths.put("/cloud/auth/wireless/upload", "/openapi/Cloudauth/2019-05-06/Upload");
        apiPaths.put("/cloud/auth/wireless/verify", "/openapi/Cloudauth/2019-05-06/Verify");
        apiPaths.put("/cloud/auth/wireless/event", "/openapi/Cloudauth/2019-05-06/ReportEvent");
        apiPaths.put("/cloud/auth/wireless/risk", "/openapi/Cloudauth/2019-05-06/ReportRisk");
        RequestBody.create(MediaType.parse("application/json"), "{}");
    }

    /**
     * okhttpclient
     */
    public static OkHttpClient httpClient;

    /**
     * Lazily builds the client once, checking inside a lock on OkHttpClient.class, so concurrent
     * first callers share one instance. The logging interceptor records request lines and response
     * status only.
     */
    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (OkHttpClient.class) {
                if (httpClient == null) {
                    /** 打印基本请求日志 */
                    HttpLoggingInterceptor loggingInterceptor =
                            new HttpLoggingInterceptor();
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                    httpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Both DAILY and PRE count as the pre environment, which changes the extra headers and the
     * host chosen in buildRequest.
     */
    public static boolean isPreEnvironment() {
        return (RealIdentityTrigger.curEnv == ALRealIdentityEnv.DAILY || RealIdentityTrigger.curEnv == ALRealIdentityEnv.PRE);
    }

    /**
     * toString returns the plain upper-case name. CallPopPlugin compares against it, and
     * buildRequest uses it both as the HTTP method and as the first line of the string to sign.
     */
    public enum HttpMethod {
        GET("GET", 1),
        POST("POST", 2),
        PUT("PUT", 3),
        DELETE("DELETE", 4),
        PATCH("PATCH", 5);

        public String name;
        public int index;

        HttpMethod (String name,int index ){
            this.name = name;
            this.index = index;
        }

        @Override
        public String toString() {
            return name;
        }
    }


    /**
     * Always sends a POST. Returns null when signing fails or an IOException occurs; otherwise it
     * hands the open Response to the caller, who must close it.
     */
    public static Response executeCall(Context context, String url, Map<String, String> params, String body) {
        try {
            Request request = buildRequest(context, url, CloudAuthClient.HttpMethod.POST, params, body);
            if (request == null) {
                return null;
            }
            Call call = getHttpClient().newCall(request);
            Response response = call.execute();
            return response;
        } catch (IOException e) {
            String.valueOf(LogBuilder.newBuilder("[executeCall]").append(e.getMessage()));
            e.printStackTrace();
        }
        return null;
    }

    /**
     * These headers are copied into every request and also fed into the signed string, so changing
     * a value here changes the signature input.
     */
    public static final Map<String, String> commonHeaders;

    static {
        commonHeaders = new HashMap<String, String>();
        commonHeaders.put("x-acs-version", "2017-01-12");
        commonHeaders.put("Accept", "application/json");
        commonHeaders.put("x-acs-signature-version", "1.0");
        commonHeaders.put("x-acs-signature-method", "HMAC-SHA1");
    }


    /**
     * 请求头中添加签名
     *
     * @param context
     * @param url     请求路径
     * @param method  POST
     * @param params
     * @param body    请求body
     * @return 请求，签名失败时为null
     */
    public static Request buildRequest(Context context, String url, HttpMethod method, Map<String, String> params, String body) {
        // The headers map starts empty, so every common header below is copied in.
        Map<String, String> headers = new HashMap<String, String>();
        Request.Builder requestBuilder = new Request.Builder();

        // 测试环境添加pre-beta标记
        if (isPreEnvironment()) {
            // These headers go straight onto the builder and not into the headers map, so they are
            // not part of the signed string.
            requestBuilder.header("x-acs-parent-id", "YOUR_PARENT_ID");
            requestBuilder.header("x-acs-caller-type", "sub");
            requestBuilder.header("x-acs-caller-uid", "YOUR_CALLER_UID");
        } else {
            requestBuilder.header("Host", "green.cn-hangzhou.aliyuncs.com");
        }

        /**
         * 公共头部，使用okhttp默认的host时，不需要
         */
        for (Map.Entry<String, String> entry : commonHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!headers.containsKey(key)) {
                headers.put(key, value);
            }
        }

        /**
         * 非form表单提交使用Application/json类型
         */
        if (!headers.containsKey("Content-Type") && body != null && body.length() != 0) {
            // Any non-empty body gets a JSON Content-Type. A null or empty body leaves it out, and
            // the signed string then carries an empty line in its place.
            headers.put("Content-Type", "application/json; charset=utf-8");
        }

        /**
         * 如果没有Content-Type，设置Content-MD5
         */
        if (!headers.containsKey("Content-Type") && body != null && body.length() != 0) {

            byte[] rawBody = body.getBytes();

            String base64digest = "";
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(rawBody);
                byte[] data = digest.digest();
                base64digest = Base64.encodeToString(data, Base64.NO_WRAP);
            } catch (Exception e) {
                throw new Error("Failed to generate MD5 : " + e.getMessage());
            }
            headers.put("Content-MD5", base64digest);
        }

        /**
         * 如果没有签名Date,自动设置签名Date
         */
        if (!headers.containsKey("Date")) {
            // The date is formatted in GMT with Locale.UK, so day and month names are English
            // whatever the device locale.
            Date curDate = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.UK);
            SimpleTimeZone timeZone = new SimpleTimeZone(0, "GMT");
            dateFormat.setTimeZone(timeZone);
            headers.put("Date", dateFormat.format(curDate));
        }

        /**
         * 拼接非重复数
         */
        if (!headers.containsKey("x-acs-signature-nonce")) {
            // A fresh random UUID makes each request's signed string unique, so two identical
            // calls produce different signatures.
            headers.put("x-acs-signature-nonce", UUID.randomUUID().toString());
        }

        /**
         * 全部的头部添加到请求中
         */
        Set<Map.Entry<String, String>> entrySet = headers.entrySet();

        Iterator iter = entrySet.iterator();

        while (iter.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iter.next();
            requestBuilder.header(entry.getKey(), entry.getValue());
        }

        // The string to sign runs, line by line: method, Accept, Content-MD5 (blank when absent),
        // Content-Type (blank when absent), Date, then the four x-acs headers in alphabetical
        // order as name:value. It ends with the resource and its sorted, unencoded query.
        StringBuilder newStr = new StringBuilder();
        newStr.append(method.toString());
        newStr.append("\n" + headers.get("Accept") + "\n");
        if (headers.containsKey("Content-MD5")) {
            newStr.append(headers.get("Content-MD5"));
        }
        newStr.append("\n");
        if (headers.containsKey("Content-Type")) {
            newStr.append(headers.get("Content-Type"));
        }
        newStr.append(LogBuilder.newBuilder("\n").append(headers.get("Date")).append("\n").toString());
        newStr.append("x-acs-signature-method:" + headers.get("x-acs-signature-method") + "\n");
        newStr.append("x-acs-signature-nonce:" + headers.get("x-acs-signature-nonce") + "\n");
        newStr.append("x-acs-signature-version:" + headers.get("x-acs-signature-version") + "\n");
        newStr.append("x-acs-version:" + headers.get("x-acs-version") + "\n");
        newStr.append(buildQuery(url, params, false));

        int code = 0;
        ISecureSignatureComponent sap = null;
        String appKey = null;
        String sign = null;
        try {
            // Each missing component sets a nonzero code, and any throwable sets another. A
            // nonzero code makes buildRequest return null instead of a request.
            SecurityGuardManager sgmgr = SecurityGuardAccess.getManager(context);

            IStaticDataStoreComponent sdp = sgmgr.getStaticDataStoreComp();
            if (sdp == null) {
                code = 7003;
            } else {
                sap = sgmgr.getSecureSignatureComp();
                if (sap == null) {
                    code = 7004;
                } else {
                    HashMap<String, String> params2Sign = new HashMap<String, String>();
                    params2Sign.put("INPUT", newStr.toString());
                    SecurityGuardParamContext param2Sign = new SecurityGuardParamContext();
                    // appKey and the signing call use the same authority code, so the key named in
                    // Authorization is the one used for the signing.
                    appKey = sdp.getAppKeyByIndex(1, "0670");
                    param2Sign.appKey = appKey;
                    param2Sign.paramMap = params2Sign;
                    param2Sign.requestType = 3; //签名模式
                    sign = sap.signRequest(param2Sign, "0670");
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            code = 7002;
            String.valueOf("getAuthHeader secException : " + t.getMessage());
        }

        if (code != 0) {
            /**
             * 获取签名失败
             */
            String.valueOf("buildRequest getAuthHeader error : " + code);
            return null;
        }
        // Authorization takes the form acs <appKey>:<Base64 of the signature bytes>, without line
        // wrapping.
        String authorization = "acs " + appKey + ":" + Base64.encodeToString(StringBytes.toBytes(sign), Base64.NO_WRAP);

        /**
         * 拼凑http请求头部
         */
        requestBuilder.header("Authorization", authorization);

        /**
         * 拼凑host名
         */
        String host = System.getProperty("cloudauth.host", "http://127.0.0.1:8080");
        // Host selection order: the cloudauth.host system property or its default, then overridden
        // in the pre environment, then overridden again when useMock is set.
        host = isPreEnvironment() ? "http://pre-gateway.example" : host;

        if (useMock) {
            host = "https://mocks.example/mock/cloudauth";
            if (apiPaths.containsKey(url)) {
                url = apiPaths.get(url);
            }
        }

        /**
         * 拼凑URL
         */
        url = LogBuilder.newBuilder(host).append(buildQuery(url, params, true)).toString();
        // The URL uses the same sorted query as the signed string but with URL-encoded values. The
        // body is sent as JSON for every method, including GET and DELETE.
        return requestBuilder.url(url).method(method.toString(), RequestBody.create(MediaType.parse("application/json"), body)).build();
    }

    /**
     * Appends the parameters to resource sorted by key and joined with &. For example, resource /a
     * with {b="2", a=" "} gives /a?a&b=2, because a's value is only whitespace and keeps just its
     * name. With needEncode, values are URL-encoded as UTF-8.
     */
    public static String buildQuery(String resource, Map<String, String> parameters,
                                     boolean needEncode) {
        StringBuilder query = new StringBuilder();
        query.append(resource);
        /**
         * 没有参数直接返回
         */
        if (parameters == null || parameters.isEmpty()) {
            return query.toString();
        }
        query.append('?');
        /**
         * 进行参数排序
         */
        TreeMap<String, String> sortedMap = new TreeMap<String, String>(parameters);
        Iterator<Map.Entry<String, String>> pairs = sortedMap.entrySet().iterator();
        while (pairs.hasNext()) {
            // The separator is skipped only for the first pair, while the last character is still
            // the question mark.
            if (query.charAt(query.length() - 1) != '?') {
                query.append('&');
            }
            Map.Entry<String, String> pair = pairs.next();
            String key = pair.getKey();
            Object object = pair.getValue();
            /**
             * 如果值为null或者只含空白字符，只保留参数名
             */
            boolean blank = object == null;
            if (object instanceof String) {
                String text = (String) object;
                blank = true;
                for (int i = 0; i < text.length(); i++) {
                    if (!Character.isWhitespace(text.charAt(i))) {
                        blank = false;
                        break;
                    }
                }
            }
            if (blank) {
                query.append(key);
                continue;
            }

            /**
             * 如果是队列参数，取队列中第一个参数
             */
            try {
                // For a List value only the first element is used, and an empty list keeps just
                // the key. If encoding throws, the pair stays as key= with no value.
                if (object instanceof List) {
                    List<String> values = (List<String>) object;
                    if (values.size() == 0) {
                        query.append(key);
                        continue;
                    }
                    query.append(key).append("=")
                            .append(needEncode ? URLEncoder.encode(values.get(0), "UTF-8") : values.get(0));
                } else {
                    String values = (String) object;
                    query.append(key).append("=")
                            .append(needEncode ? URLEncoder.encode(values, "UTF-8") : values);
                }
            } catch (Exception e) {
                String.valueOf("makeSortedResource :" + e);
            }
        }
        return query.toString();
    }
}
