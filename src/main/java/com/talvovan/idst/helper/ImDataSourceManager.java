/*
 * Keeps every value in one private SharedPreferences file, opened through the application instance
 * on each access, so data is shared across screens and runs. Chart JSON and like status use one
 * prefixed key per id; everything else uses fixed keys. The speech token and the shortcut labels
 * are fetched from ImApi asynchronously and written only on success. Getters therefore return
 * whatever was stored last, or null before the first success.
 */
package com.talvovan.idst.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.im.ImApi;
import com.talvovan.network.req.im.AliyunTokenReq;
import com.talvovan.network.req.im.ShoutCutLabelsReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_GetAliyunTokenResult;
import com.talvovan.network.resp.im.Api_IM_GetShortCutLabelResult;

/**
 * Local cache of the IM assistant's data: shortcut labels, chart JSON by chart id, like status by
 * message id, voice prompt questions and the speech token.
 */
public class ImDataSourceManager {

    private static final String SP_NAME = "im_data_source";
    private static final String KEY_SHORT_CUT_LABELS = "short_cut_labels";
    private static final String KEY_VOICE_PROMPT_QUESTIONS = "voice_prompt_questions";
    private static final String KEY_ALIYUN_TOKEN = "aliyun_token";
    private static final String KEY_ALIYUN_TOKEN_EXPIRE = "aliyun_token_expire";

    /**
     * A single instance created up front; labelsRequested lives on it, so the once-per-run fetch
     * applies to the whole process.
     */
    private static final ImDataSourceManager inst = new ImDataSourceManager();

    public static ImDataSourceManager getInstance() {
        return inst;
    }

    /**
     * Set before the request starts and cleared only on failure, so a failed fetch is retried on
     * the next call.
     */
    private boolean labelsRequested = false;

    private SharedPreferences sp() {
        return SimpleBaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** fetches a new speech token (im.getAliyunToken) */
    public void updateAliYunToken() {
        new ImApi().getAliYunToken(new AliyunTokenReq(), new SimpleCallback<Response<Api_IM_GetAliyunTokenResult>>() {
            @Override
            public void onSuccess(Response<Api_IM_GetAliyunTokenResult> data) {
                if (data != null && data.getContent() != null) {
                    // Token and expiry go into one edit and are applied together.
                    sp().edit().putString(KEY_ALIYUN_TOKEN, data.getContent().token)
                            .putLong(KEY_ALIYUN_TOKEN_EXPIRE, data.getContent().expireTime).apply();
                }
            }

            // A failed fetch leaves any earlier token in place.
            @Override
            public void onFail(SimpleCode code, Exception e) {
            }
        }).execAsync();
    }

    public String getAliYunToken() {
        return sp().getString(KEY_ALIYUN_TOKEN, null);
    }

    /** the cached labels; the first call of a run also fetches them anew for later calls */
    public String getShoutCutLabels() {
        if (!labelsRequested) {
            // Set before the async call, so calls made while the request runs do not start a
            // second one.
            labelsRequested = true;
            new ImApi().getShoutCutLabels(new ShoutCutLabelsReq(), new SimpleCallback<Response<Api_IM_GetShortCutLabelResult>>() {
                @Override
                public void onSuccess(Response<Api_IM_GetShortCutLabelResult> data) {
                    if (data != null && data.getContent() != null) {
                        sp().edit().putString(KEY_SHORT_CUT_LABELS, new Gson().toJson(data.getContent())).apply();
                    }
                }

                @Override
                public void onFail(SimpleCode code, Exception e) {
                    // Clearing the flag lets the next getShoutCutLabels call start a new request.
                    labelsRequested = false;
                }
            }).execAsync();
        }
        // Reads the cache right away, so the first call returns the previous run's labels, or
        // null, rather than the fresh result.
        return sp().getString(KEY_SHORT_CUT_LABELS, null);
    }

    public String getChartData(String chartId) {
        // For example, chartId "7" is stored under "chart_7", and a null id becomes "chart_null".
        return sp().getString("chart_" + chartId, null);
    }

    public void saveChartData(String chartId, String chartJson) {
        sp().edit().putString("chart_" + chartId, chartJson).apply();
    }

    /** "1" liked, "2" disliked, "" neither */
    public String getMsgZanStatus(long msgId) {
        return sp().getString("zan_" + msgId, "");
    }

    public void saveMsgZanStatus(long msgId, String status) {
        // apply writes to disk asynchronously, but a later get in the same process already sees
        // the new value.
        sp().edit().putString("zan_" + msgId, status).apply();
    }

    public String getVoicePromptQuestions() {
        return sp().getString(KEY_VOICE_PROMPT_QUESTIONS, null);
    }

    public void updateVoicePromptQuestions(String questionsJson) {
        sp().edit().putString(KEY_VOICE_PROMPT_QUESTIONS, questionsJson).apply();
    }
}
