/*
 * Posts a string body to one URL and turns the JSON reply into a callback outcome. A caller builds
 * an instance and then calls execute() or sendHttps. That method picks an HTTPS or plain
 * connection by the URL scheme. Then request() connects and writes the body, response() requires
 * status 200 and reads the body, and parseResult() calls success or fail. Everything runs on the
 * calling thread, so the callback fires before execute returns. sendHttp is a throwing variant
 * that skips the HTTPS branch and the JSON check and returns the raw body.
 */
package com.elririx.analysis.http;

import android.text.TextUtils;

import com.elririx.analysis.utils.Loggers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public class Api {


    public static final String GET = "GET";
    public static final String POST = "POST";

    /**
     * In milliseconds, so 10000 gives a ten-second limit for connecting and, below, for each read.
     */
    public static final int CONNECTION_TIME_OUT = 10000; // 网络超时时间设置
    public static final int CONNECTION_READ_OUT = 10000; // 读取数据超时时间设置
    public static final String CHARACTER = "UTF-8";

    private static final String RESULT_CODE = "resultCode";
    private static final String RESULT_MSG = "resultMsg";
    /**
     * Compared as a string, so a numeric 1000 in the reply also matches because optString converts
     * it to "1000".
     */
    private static final String SUCCESS_CODE = "1000";

    private URL url;

    private int connectionTimeout;

    private int readTimeOut;

    /**
     * Holds the body of the latest request; each send overwrites it.
     */
    private String result;

    /**
     * Receives every outcome, including failures raised while the instance is being built.
     */
    private CallBack callBack;

    //发送的内容
    private String sendMessage;

    /**
     * If the URL cannot be parsed, fail is reported with an empty message and url stays null; a
     * later execute then throws inside sendHttps and fail is reported again from its catch.
     */
    public Api(String sendMessage, String url, int connectionTimeout, int readTimeOut, CallBack callBack) {
        try {
            this.url = new URL(url);
            this.connectionTimeout = connectionTimeout;
            this.readTimeOut = readTimeOut;
            this.callBack = callBack;
            this.sendMessage = sendMessage;
            Loggers.i(url);
        } catch (Throwable e) {
            callBack.fail(e, "");
            Loggers.e(e.getMessage() + e.toString());
        }
    }

    /**
     * Same as the other constructor but with both timeouts fixed at 10000 ms; the argument order
     * differs, with url first and the body second.
     */
    public Api(String url, String sendMessage, CallBack callBack) {
        try {
            this.url = new URL(url);
            this.connectionTimeout = CONNECTION_TIME_OUT;
            this.readTimeOut = CONNECTION_READ_OUT;
            this.callBack = callBack;
            this.sendMessage = sendMessage;
            Loggers.i(url);
        } catch (Throwable e) {
            callBack.fail(e, "");
            Loggers.e(e.getMessage() + e.toString());
        }
    }

    /**
     * Always a UTF-8 POST and blocking; on Android's main thread the platform's
     * network-on-main-thread error is caught and delivered to fail.
     */
    public void execute() {
        sendHttps(sendMessage, POST, CHARACTER);
    }


    /**
     * 发送请求，https 地址走 SSL 连接，其余走普通 HTTP 连接
     */
    public void sendHttps(String message, String method, String encode) {
        Loggers.i("message：" + message);
        try {
            // The scheme check ignores case; anything other than https, such as http, takes the
            // plain branch.
            if (url.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection connection = createHttpsConnection(method, encode);
                // Null here means openConnection failed, since createHttpsConnection swallows
                // later errors and still returns the connection.
                if (connection == null) {
                    callBack.fail(new Throwable("error"), "");
                    return;
                }
                request(connection, message, encode);

                result = response(connection, encode);
                Loggers.i("上传地址：" + url + "\n" + "返回数据:" + result);
                // Only a fully read 200 response reaches parsing; transport errors throw into the
                // catch below instead.
                parseResult(result);
            } else {
                HttpURLConnection connection = createHttpConnection(method, encode);
                if (connection == null) {
                    callBack.fail(new Throwable("error"), "");
                    return;
                }
                request(connection, message, encode);
                result = response(connection, encode);
                Loggers.i("上传地址：" + url + "\n" + "返回数据:" + result);
                parseResult(result);
            }
        } catch (Throwable error) {
            callBack.fail(error, "");
        }
    }


    /**
     * Reports errors by throwing and never touches the callback or checks the JSON. It uses
     * HttpURLConnection even for https URLs, which works because HttpsURLConnection is a subclass,
     * but the custom socket factory is not applied.
     */
    public String sendHttp(String massage, String method, String encode) throws Throwable {
        HttpURLConnection connection = createHttpConnection(method, encode);

        if (connection == null) {
            throw new Throwable("error");
        }
        request(connection, massage, encode);
        result = response(connection, encode);

        return result;
    }

    /**
     * 利用 encode 字符集，将message写入到conn官流中，然后关闭流
     */
    private void request(URLConnection connection, String message, String encode) throws Throwable {
        PrintStream ps = null;
        try {
            // connect comes first, then the body is written; closing the stream in finally
            // completes the upload before response reads the status. An unknown encode name fails
            // here with UnsupportedEncodingException, which propagates.
            connection.connect();
            ps = new PrintStream(connection.getOutputStream(), false, encode);
            ps.print(message);
            ps.flush();
        } catch (Throwable error) {
            throw error;
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
    }

    private String response(HttpURLConnection conn, String encode) throws Throwable {
        StringBuilder sbString = new StringBuilder(1024);
        StringBuffer sbb = new StringBuffer();
        BufferedReader reader = null;
        InputStream is = null;
        try {
            // Any status but 200 is a failure, so a 201 or 204 reply throws "code 201" or "code
            // 204".
            int rc = Integer.parseInt(conn.getResponseCode() + "");
            if (HttpURLConnection.HTTP_OK != rc) {
                throw new Throwable("code " + rc);
            }
            is = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is, encode));

            String temp = "";
            // Lines are joined without separators, so a body of two lines a and b returns ab.
            while (null != (temp = reader.readLine())) {
                sbb.append(temp);
            }
            sbString.append(new String(read(is), encode));
            return sbb.toString();
        } catch (Throwable error) {
            throw error;
        } finally {
            if (reader != null) {
                reader.close();
            }
            if (is != null) {
                is.close();
            }
            // Disconnecting in finally releases the connection on both success and failure.
            if (conn != null)
                conn.disconnect();
        }
    }

    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns 0 or -1; a 2500-byte
     * stream takes writes of 1024, 1024 and 452.
     */
    public static byte[] read(InputStream inStream) throws Throwable {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        int len;
        while ((len = inStream.read(buffer, 0, 1024)) > 0) {
            outStream.write(buffer, 0, len);
        }
        outStream.flush();
        return outStream.toByteArray();
    }

    /**
     * 创建HTTPconn连接并配置
     */
    private HttpURLConnection createHttpConnection(String method, String encode) throws Throwable {
        HttpURLConnection connection = null;
        try {
            // Returning null on open failure lets the caller report fail; errors from
            // setRequestMethod, such as an unknown method name, are not caught and propagate.
            connection = (HttpURLConnection) url.openConnection();
        } catch (Throwable error) {
            System.out.println(error.getMessage() + error);
            return null;
        }

        connection.setConnectTimeout(connectionTimeout);
        connection.setReadTimeout(readTimeOut);
        connection.setDoInput(true);// 允许输入流，即允许下载
        connection.setDoOutput(true);// 允许输出流，即允许上传
        connection.setUseCaches(false);// 上传时不能使用缓存

        //设置Content-Type
        connection.setRequestProperty("Content-type", "application/json");
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept-Charset", "utf-8");
        // Only this plain-HTTP setup asks for text/plain.
        connection.setRequestProperty("Accept", "text/plain");
        return connection;
    }


    /**
     * 创建HTTPSconn连接并配置
     */
    private HttpsURLConnection createHttpsConnection(String method, String encode) {
        // Any error below is logged and the connection built so far is returned, so the result may
        // be null or only partly configured.
        HttpsURLConnection connection = null;
        try {
            connection = (HttpsURLConnection) url.openConnection();


            // An empty KeyManager array presents no client certificate, and the null trust
            // managers fall back to the platform defaults.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sslContext.init(new KeyManager[0], null,
                    new SecureRandom());

            // The context's factory is wrapped in Tls12SocketFactory before the timeouts and
            // headers are set.
            connection.setSSLSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));

            connection.setConnectTimeout(connectionTimeout);
            connection.setReadTimeout(readTimeOut);
            connection.setDoInput(true);// 允许输入流，即允许下载
            connection.setDoOutput(true);// 允许输出流，即允许上传
            connection.setUseCaches(false);// 上传时不能使用缓存

            //设置Content-Type
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept-Charset", "utf-8");

        } catch (Throwable e) {
            Loggers.e(e);
        }

        return connection;
    }


    /**
     * An empty body fails with an empty message. Valid JSON succeeds only if resultCode equals
     * 1000 and otherwise fails with resultMsg, which is empty when absent. Invalid JSON fails with
     * the message "result error". For example {"resultCode":"2001","resultMsg":"x"} gives fail
     * with x.
     */
    private void parseResult(String result) {
        try {
            if (TextUtils.isEmpty(result)) {
                callBack.fail(new Throwable("result error"), "");
            } else {
                JSONObject object = new JSONObject(result);
                if (TextUtils.equals(SUCCESS_CODE, object.optString(RESULT_CODE))) {
                    callBack.success(object);
                } else {
                    callBack.fail(new Throwable("result error"), object.optString(RESULT_MSG));
                }
            }
        } catch (JSONException e) {
            callBack.fail(new Throwable("result error"), "result error");
        }
    }


}
