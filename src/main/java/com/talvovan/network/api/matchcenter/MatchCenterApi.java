/*
 * Match-center live requests, for live sessions, their events and their scores, are each exposed
 * as one typed method that forwards to a single Api instance. Every method passes three things to
 * makeRequest: its request object, the caller's callback and the class literal of the expected
 * payload. It then returns the SimpleCaller it gets back unchanged. The only state is the Api
 * built in the constructor, which every call made through one MatchCenterApi uses. Nothing in this
 * class requires the methods to be called in any particular order.
 */
package com.talvovan.network.api.matchcenter;

import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.matchcenter.AddLiveEventReq;
import com.talvovan.network.req.matchcenter.CheckLastTimeLiveDataReq;
import com.talvovan.network.req.matchcenter.CloseLiveReq;
import com.talvovan.network.req.matchcenter.CreateLiveReq;
import com.talvovan.network.req.matchcenter.DelEventReq;
import com.talvovan.network.req.matchcenter.EventConvertReq;
import com.talvovan.network.req.matchcenter.GetLiveBaseDataReq;
import com.talvovan.network.req.matchcenter.GetLiveByBatchIdReq;
import com.talvovan.network.req.matchcenter.GetLiveRecordReq;
import com.talvovan.network.req.matchcenter.HasNoEndBatchReq;
import com.talvovan.network.req.matchcenter.LiveOperationReq;
import com.talvovan.network.req.matchcenter.UpdateHomeGuestScoreReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.matchcenter.AddLiveEventResp;
import com.talvovan.network.resp.matchcenter.CheckLastTimeLiveDataResp;
import com.talvovan.network.resp.matchcenter.CloseLiveResp;
import com.talvovan.network.resp.matchcenter.CreateLiveResp;
import com.talvovan.network.resp.matchcenter.DelEventResp;
import com.talvovan.network.resp.matchcenter.EventCovertResp;
import com.talvovan.network.resp.matchcenter.GetLiveBaseDataResp;
import com.talvovan.network.resp.matchcenter.GetLiveByBatchIdResp;
import com.talvovan.network.resp.matchcenter.GetLiveRecordResp;
import com.talvovan.network.resp.matchcenter.HasNoEndBatchResp;
import com.talvovan.network.resp.matchcenter.LiveOperationResp;
import com.talvovan.network.resp.matchcenter.UpdateHomeGuestScoreResp;

public class MatchCenterApi {

    /**
     * Assigned once in the constructor and read by every request method below. Each MatchCenterApi
     * creates a separate ApiImp object rather than receiving one.
     */
    private Api api;

    public MatchCenterApi() {
        // The implementation is fixed to ApiImp. No constructor accepts another Api, so a caller
        // cannot supply a different one through this class.
        api = new ApiImp();
    }

    /**
     * 创建直播
     * @param createLiveReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<CreateLiveResp>, CreateLiveResp> createLive(
            CreateLiveReq createLiveReq,
            SimpleCallback<Response<CreateLiveResp>> simpleCallback
    ) {
        // Java erases the generic types of the callback and of the returned SimpleCaller, so
        // CreateLiveResp.class is the only runtime value telling makeRequest which payload type is
        // expected. Every method below follows the same pattern with its own class.
        return api.makeRequest(createLiveReq, simpleCallback, CreateLiveResp.class);
    }

    /**
     * 关闭直播
     * @param closeLiveReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<CloseLiveResp>, CloseLiveResp> closeLive(
            CloseLiveReq closeLiveReq,
            SimpleCallback<Response<CloseLiveResp>> simpleCallback
    ) {
        // No argument is checked here or in any sibling method. A null request or callback reaches
        // makeRequest unchanged, and whatever happens then is decided there.
        return api.makeRequest(closeLiveReq, simpleCallback, CloseLiveResp.class);
    }

    /**
     * 直播信息
     * @param getLiveRecordReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<GetLiveRecordResp>, GetLiveRecordResp> getLiveRecord(
            GetLiveRecordReq getLiveRecordReq,
            SimpleCallback<Response<GetLiveRecordResp>> simpleCallback
    ) {
        return api.makeRequest(getLiveRecordReq, simpleCallback, GetLiveRecordResp.class);
    }

    /**
     * 根据batchId获取直播信息
     * @param getLiveByBatchIdReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<GetLiveByBatchIdResp>, GetLiveByBatchIdResp> getLiveByBatchId(
            GetLiveByBatchIdReq getLiveByBatchIdReq,
            SimpleCallback<Response<GetLiveByBatchIdResp>> simpleCallback
    ) {
        return api.makeRequest(getLiveByBatchIdReq, simpleCallback, GetLiveByBatchIdResp.class);
    }

    /**
     * 查询是否有未结束的批次
     * @param liveNoPhaseBatchIdReq
     * @param simpleCallback
     */
    public SimpleCaller<Response<HasNoEndBatchResp>, HasNoEndBatchResp> HasNoEndBatch(
            HasNoEndBatchReq liveNoPhaseBatchIdReq,
            SimpleCallback<Response<HasNoEndBatchResp>> simpleCallback
    ) {
        // Only the parameter's type, HasNoEndBatchReq, matters to makeRequest, which receives the
        // object as is. Callers must use the method name as written, starting with a capital
        // letter.
        return api.makeRequest(liveNoPhaseBatchIdReq, simpleCallback, HasNoEndBatchResp.class);
    }

    /**
     * 获取直播的基础数据
     * @param getLiveBaseDataReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<GetLiveBaseDataResp>, GetLiveBaseDataResp> getLiveBaseData(
            GetLiveBaseDataReq getLiveBaseDataReq,
            SimpleCallback<Response<GetLiveBaseDataResp>> simpleCallback
    ) {
        return api.makeRequest(getLiveBaseDataReq, simpleCallback, GetLiveBaseDataResp.class);
    }

    /**
     * 添加直播事件
     * @param addLiveEventReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<AddLiveEventResp>, AddLiveEventResp> addLiveEvent(
            AddLiveEventReq addLiveEventReq,
            SimpleCallback<Response<AddLiveEventResp>> simpleCallback
    ) {
        return api.makeRequest(addLiveEventReq, simpleCallback, AddLiveEventResp.class);
    }

    /**
     * 删除直播事件
     * @param delLiveEventReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<DelEventResp>, DelEventResp> delLiveEvent(
            DelEventReq delLiveEventReq,
            SimpleCallback<Response<DelEventResp>> simpleCallback
    ) {
        return api.makeRequest(delLiveEventReq, simpleCallback, DelEventResp.class);
    }

    /**
     * 更新主客队的score
     * @param updateScoreReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<UpdateHomeGuestScoreResp>, UpdateHomeGuestScoreResp> updateScore(
            UpdateHomeGuestScoreReq updateScoreReq,
            SimpleCallback<Response<UpdateHomeGuestScoreResp>> simpleCallback
    ) {
        return api.makeRequest(updateScoreReq, simpleCallback, UpdateHomeGuestScoreResp.class);
    }

    /**
     * 直播操作
     * @param operationReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<LiveOperationResp>, LiveOperationResp> liveOperation(
            LiveOperationReq operationReq,
            SimpleCallback<Response<LiveOperationResp>> simpleCallback
    ) {
        return api.makeRequest(operationReq, simpleCallback, LiveOperationResp.class);
    }

    /**
     * 直播事件转换
     * @param convertReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<EventCovertResp>, EventCovertResp> eventCovert(
            EventConvertReq convertReq,
            SimpleCallback<Response<EventCovertResp>> simpleCallback
    ) {
        // The request type EventConvertReq and the payload type EventCovertResp are paired only by
        // this method's signature, so renaming either one means editing this line.
        return api.makeRequest(convertReq, simpleCallback, EventCovertResp.class);
    }

    /**
     * 检查上次的直播数据
     * @param checkLastTimeLiveDataReq
     * @param simpleCallback
     * @return
     */
    public SimpleCaller<Response<CheckLastTimeLiveDataResp>, CheckLastTimeLiveDataResp> checkLastTimeLiveData(
            CheckLastTimeLiveDataReq checkLastTimeLiveDataReq,
            SimpleCallback<Response<CheckLastTimeLiveDataResp>> simpleCallback
    ) {
        // As with every wrapper here, the SimpleCaller is returned exactly as makeRequest produced
        // it. Whatever it offers the caller comes from ApiImp, not from this class.
        return api.makeRequest(checkLastTimeLiveDataReq, simpleCallback, CheckLastTimeLiveDataResp.class);
    }
}
