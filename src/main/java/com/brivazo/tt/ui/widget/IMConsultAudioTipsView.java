/*
 * Shows a vertical list of voice-prompt questions over a blurred background image. Once inflated,
 * it reads the questions as JSON from a shared cache; if the cache is empty it requests them from
 * the server instead, and a successful reply both fills the list and is written back to the cache,
 * so later instances skip the request. The background is set separately through setScreenBg.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvovan.app.R;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.idst.helper.ImDataSourceManager;
import com.talvovan.imageloader.BlurTransformation;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.im.ImApi;
import com.talvovan.network.req.im.VoicePromptQuestionsReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_GetVoicePromptQuestionResult;
import com.talvovan.network.resp.im.Api_IM_VoicePromptQuestion;
import com.brivazo.tt.ui.adapter.AudioQuestionAdapter;

import java.io.File;
import java.util.List;

public class IMConsultAudioTipsView extends RelativeLayout {

    private RecyclerView mRecyclerView;
    private ImageView mIvBg;
    private Context mContext;


    public IMConsultAudioTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up before the data load below, because setData writes into
        // mRecyclerView.
        mRecyclerView = findViewById(R.id.recyclerView_audio_tip);
        mIvBg = findViewById(R.id.iv_bg);

        // Use the cached questions if present, otherwise fetch them
        String voicePromptQuestions = ImDataSourceManager.getInstance().getVoicePromptQuestions();
        if (TextUtils.isEmpty(voicePromptQuestions)) {
            initData();
        } else {
            // The cached JSON is parsed straight into the result type and its questions list is
            // passed on without a null check.
            Api_IM_GetVoicePromptQuestionResult result = JSONUtils.convertToObject(voicePromptQuestions,
                    Api_IM_GetVoicePromptQuestionResult.class);
            setData(result.questions);
        }

    }

    public void setScreenBg(String mFilepath) {
        // Decodes the file into a bitmap and lets Glide apply BlurTransformation with the
        // arguments 75 and 2 before drawing it into the background view.
        Glide.with(this).load(ZGImageUtils.getBitmap(new File(mFilepath)))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 75, 2))).into(mIvBg);
    }

    public void initData() {
        // The request runs asynchronously, so the list stays empty until the callback arrives.
        new ImApi().getVoicePromptQuestions(new VoicePromptQuestionsReq(), new SimpleCallback<Response<Api_IM_GetVoicePromptQuestionResult>>() {
            @Override
            public void onSuccess(Response<Api_IM_GetVoicePromptQuestionResult> data) {
                // Only a non-null response with content updates the list and the cache; any other
                // reply leaves both unchanged.
                if (data != null && data.getContent() != null) {
                    setData(data.getContent().questions);
                    ImDataSourceManager.getInstance().updateVoicePromptQuestions(JSONUtils.toJson(data.getContent()));

                }
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {

            }
        }).execAsync();

    }

    /**
     * Each call builds a new vertical layout manager and adapter and replaces the old ones, so a
     * second call fully swaps the shown list.
     */
    private void setData(List<Api_IM_VoicePromptQuestion> result) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        AudioQuestionAdapter mAdapter = new AudioQuestionAdapter(mContext, result);
        mRecyclerView.setAdapter(mAdapter);
    }


}
