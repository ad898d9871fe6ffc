/*
 * Receives the parsed JSON reply on success, or the error and server message on failure.
 */
package com.elririx.analysis.http;

import org.json.JSONObject;

public interface CallBack {

    void success(JSONObject result);

    void fail(Throwable thr, String msg);

}
