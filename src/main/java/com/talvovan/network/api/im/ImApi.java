/*
 * Gives typed entry points for IM-related server calls. Each method hands its request and callback
 * to makeRequest on one private ApiImp, passing the response class that fixes the data type, and
 * returns the SimpleCaller. No state besides that ApiImp is kept, so calls need no particular
 * order. The save and delete calls both expect Api_IM_BoolResp as data, while each fetch has its
 * own result class.
 */
package com.talvovan.network.api.im;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.im.AddQuickReplyRecordReq;
import com.talvovan.network.req.im.AliyunTokenReq;
import com.talvovan.network.req.im.ChartReq;
import com.talvovan.network.req.im.DeleteReplyRecordsReq;
import com.talvovan.network.req.im.MatchedVoiceQuestionReq;
import com.talvovan.network.req.im.QuickReplyRecordsReq;
import com.talvovan.network.req.im.ShoutCutLabelsReq;
import com.talvovan.network.req.im.VoicePromptQuestionsReq;
import com.talvovan.network.req.im.VoiceQuestionsCategoryReq;
import com.talvovan.network.req.im.VoiceQuestionsReq;
import com.talvovan.network.req.market.IdentifyItemInformationReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.im.Api_IM_BoolResp;
import com.talvovan.network.resp.im.Api_IM_GetAliyunTokenResult;
import com.talvovan.network.resp.im.Api_IM_GetChartResult;
import com.talvovan.network.resp.im.Api_IM_GetMatchedVoiceQuestionResult;
import com.talvovan.network.resp.im.Api_IM_GetQuickReplyRecordResult;
import com.talvovan.network.resp.im.Api_IM_GetShortCutLabelResult;
import com.talvovan.network.resp.im.Api_IM_GetVoicePromptQuestionResult;
import com.talvovan.network.resp.im.Api_IM_GetVoiceQuestionCategoryResult;
import com.talvovan.network.resp.im.Api_IM_GetVoiceQuestionResult;
import com.talvovan.network.resp.market.IdentifyItemInformationResp;

/**
 * IM 相关的接口
 */
public class ImApi {
    /**
     * Shared by every call of one ImApi; creating a new ImApi also creates a new ApiImp.
     */
    private Api api = new ApiImp();

    //保存快捷用语
    public SimpleCaller<Response<Api_IM_BoolResp>, Api_IM_BoolResp> addQuickReplyRecord(AddQuickReplyRecordReq request, SimpleCallback<Response<Api_IM_BoolResp>> callback) {
        // Uses Api_IM_BoolResp, the same class as the delete call, so one callback type can serve
        // both.
        return api.makeRequest(request, callback, Api_IM_BoolResp.class);
    }

    //删除快捷用语
    public SimpleCaller<Response<Api_IM_BoolResp>, Api_IM_BoolResp> deleteQuickReplyRecord(DeleteReplyRecordsReq request, SimpleCallback<Response<Api_IM_BoolResp>> callback) {
        // The request passes through unchanged; this method adds no fields of its own.
        return api.makeRequest(request, callback, Api_IM_BoolResp.class);
    }

    //获取快捷用语列表
    public SimpleCaller<Response<Api_IM_GetQuickReplyRecordResult>, Api_IM_GetQuickReplyRecordResult> getQuickReplyRecord(QuickReplyRecordsReq request, SimpleCallback<Response<Api_IM_GetQuickReplyRecordResult>> callback) {
        // The records come back wrapped in Api_IM_GetQuickReplyRecordResult rather than as a bare
        // list, so callers unwrap the data first.
        return api.makeRequest(request, callback, Api_IM_GetQuickReplyRecordResult.class);
    }

    //获取 AliyunToken
    public SimpleCaller<Response<Api_IM_GetAliyunTokenResult>, Api_IM_GetAliyunTokenResult> getAliYunToken(AliyunTokenReq request, SimpleCallback<Response<Api_IM_GetAliyunTokenResult>> callback) {
        // The Api_IM_GetAliyunTokenResult class literal fixes the data type the callback receives.
        return api.makeRequest(request, callback, Api_IM_GetAliyunTokenResult.class);
    }

    public SimpleCaller<Response<Api_IM_GetShortCutLabelResult>, Api_IM_GetShortCutLabelResult> getShoutCutLabels(ShoutCutLabelsReq request, SimpleCallback<Response<Api_IM_GetShortCutLabelResult>> callback) {
        // Pairs ShoutCutLabelsReq with Api_IM_GetShortCutLabelResult as the data class.
        return api.makeRequest(request, callback, Api_IM_GetShortCutLabelResult.class);
    }

    public SimpleCaller<Response<Api_IM_GetVoicePromptQuestionResult>, Api_IM_GetVoicePromptQuestionResult> getVoicePromptQuestions(VoicePromptQuestionsReq request, SimpleCallback<Response<Api_IM_GetVoicePromptQuestionResult>> callback) {
        // This is one of four voice-question calls. Each pairs its own request class with its own
        // result class, so their callbacks are typed differently and cannot be shared.
        return api.makeRequest(request, callback, Api_IM_GetVoicePromptQuestionResult.class);
    }


    public SimpleCaller<Response<Api_IM_GetChartResult>, Api_IM_GetChartResult> getChart(ChartReq request, SimpleCallback<Response<Api_IM_GetChartResult>> callback) {
        // The callback must be typed as Response of Api_IM_GetChartResult to match the class
        // passed here.
        return api.makeRequest(request, callback, Api_IM_GetChartResult.class);
    }

    public SimpleCaller<Response<Api_IM_GetMatchedVoiceQuestionResult>, Api_IM_GetMatchedVoiceQuestionResult> getMatchedVoiceQuestion(MatchedVoiceQuestionReq request, SimpleCallback<Response<Api_IM_GetMatchedVoiceQuestionResult>> callback) {
        // Takes a MatchedVoiceQuestionReq and yields Api_IM_GetMatchedVoiceQuestionResult data,
        // passed straight through like the other calls.
        return api.makeRequest(request, callback, Api_IM_GetMatchedVoiceQuestionResult.class);
    }

    public SimpleCaller<Response<Api_IM_GetVoiceQuestionCategoryResult>, Api_IM_GetVoiceQuestionCategoryResult> getVoiceQuestionsCategory(VoiceQuestionsCategoryReq request, SimpleCallback<Response<Api_IM_GetVoiceQuestionCategoryResult>> callback) {
        // Returns category data as Api_IM_GetVoiceQuestionCategoryResult, a different type from
        // the question list of getVoiceQuestions.
        return api.makeRequest(request, callback, Api_IM_GetVoiceQuestionCategoryResult.class);
    }

    public SimpleCaller<Response<Api_IM_GetVoiceQuestionResult>, Api_IM_GetVoiceQuestionResult> getVoiceQuestions(VoiceQuestionsReq request, SimpleCallback<Response<Api_IM_GetVoiceQuestionResult>> callback) {
        // Yields Api_IM_GetVoiceQuestionResult; the category and prompt calls use their own result
        // classes.
        return api.makeRequest(request, callback, Api_IM_GetVoiceQuestionResult.class);
    }

    public SimpleCaller<Response<IdentifyItemInformationResp>, IdentifyItemInformationResp> getIdentifyItemInformation(IdentifyItemInformationReq request, SimpleCallback<Response<IdentifyItemInformationResp>> callback) {
        // The request and response types come from the market packages, not im, yet the call goes
        // through this class's ApiImp in the same way as the others.
        return api.makeRequest(request, callback, IdentifyItemInformationResp.class);
    }
}
