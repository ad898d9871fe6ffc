/*
 * Sends trade-management requests and reports each result to an OnResponseListener, using helpers
 * inherited from BaseNetManager. Each method that sends a request runs checkSubmitStatus first,
 * builds a request object, and hands it to an anonymous RequestExecutor that repeats the check in
 * prepare. On success the generated API response is turned into the app's own model type by a JSON
 * serialize and deserialize round trip. Server errors go to handlerException and exceptions from
 * sending go to handlerRequestException. One shared instance lives in a static field until release
 * clears it.
 */
package com.talvovan.app.net;

import android.content.Context;
import android.os.Handler;

import com.talvovan.common.beans.net.model.tm.CancelProcessResult;
import com.talvovan.common.beans.net.model.tm.LgExpressInfo;
import com.talvovan.common.beans.net.model.tm.OrderVoucherResult;
import com.talvovan.common.beans.net.model.tm.PostRateParam;
import com.talvovan.common.beans.net.model.tm.TmPayStatusInfo;
import com.talvovan.common.listener.OnResponseListener;
import com.smart.sdk.api.request.Trademanager_CancelProcessOrder;
import com.smart.sdk.api.request.Trademanager_GetPayStatusInfo;
import com.smart.sdk.api.request.Trademanager_PostRate;
import com.smart.sdk.api.request.Trademanager_QueryOrderVoucherList;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CancelProcessParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_PostRateParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryOrderVoucherDTO;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONException;

public class TradeManagerNetManager extends BaseNetManager {

    /**
     * Shared instance returned by getInstance; once release sets it to null, the next getInstance
     * call builds a new one.
     */
    private static TradeManagerNetManager mInstance;

    public TradeManagerNetManager(Context aContext, ApiContext aApiContext,
                                   Handler aHandler) {
        mContext = aContext;
        mHandler = aHandler;
    }

    /**
     * Creates the instance on the first call only; later calls return it and ignore their
     * arguments, so a new context or handler takes effect only after release.
     */
    public static synchronized TradeManagerNetManager getInstance(Context aContext,
                                                                   ApiContext aApiContext, Handler aHandler) {
        if (mInstance == null) {
            mInstance = new TradeManagerNetManager(aContext, aApiContext, aHandler);
        }
        return mInstance;
    }

    /**
     * Clears only the static reference; an object already handed out stays usable by whoever holds
     * it.
     */
    public synchronized void release() {
        if (mInstance != null) {
            mInstance = null;
        }
    }

    /**
     * 查询支付状态信息
     * @param bizOrderId 订单ID（父订单)
     */
    public void doGetPayStatusInfo(final long bizOrderId, final OnResponseListener<TmPayStatusInfo> lsn){
        // When checkSubmitStatus refuses, the method returns at once and no request object is
        // created.
        if(!checkSubmitStatus(lsn)){
            return;
        }

        final Trademanager_GetPayStatusInfo req = new Trademanager_GetPayStatusInfo(bizOrderId);

        new RequestExecutor() {
            @Override
            protected boolean prepare() {
                // Repeats the submit check as the executor's prepare step, so it is applied again
                // when the executor runs and not only at the call.
                return checkSubmitStatus(lsn);
            }

            @Override
            protected void postExecute(BaseRequest<?> reqBase) {
                // Stays null when there is no response, and the listener is then still told
                // success with null data.
                TmPayStatusInfo data = null;

                if (req.getResponse() != null) {
                    try {
                        // Converts the generated response type into the app model by serializing
                        // it to JSON and reading that back.
                        data = TmPayStatusInfo.deserialize(req.getResponse().serialize());
                    } catch (JSONException e) {
                        // On a parse failure the listener gets failure with code 4108; execution
                        // then continues to the success call below, so the listener is invoked a
                        // second time with null data.
                        if (lsn != null) {
                            lsn.onComplete(false, null, 4108, e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }

                if (lsn != null) {
                    // Success always carries code 0 and the server's return message; data may be
                    // null.
                    lsn.onComplete(true, data, 0, req.getReturnMessage());
                }
            }

            @Override
            protected void handleException(BaseRequest<?> reqBase) {
                // Passes the server's return code and message, together with the listener, to the
                // inherited error handler.
                handlerException(reqBase.getReturnCode(), reqBase.getReturnMessage(), lsn);
            }

            @Override
            protected void handleRequestException(Exception e) {
                // Exceptions raised while executing the request go to the inherited
                // request-exception handler with the listener.
                handlerRequestException(e, lsn);
            }
        }.execute(req);
    }

    /**
     * 发送评价
     * @param param 评价对象
     */
    public void doPostRate(PostRateParam param, final OnResponseListener<Boolean> lsn) throws JSONException {
        if(!checkSubmitStatus(lsn)){
            return;
        }

        // A null param returns without any call to the listener from this method.
        if(param == null){
            return;
        }

        // Copies the app-side param into the API param type through JSON; a JSONException here
        // reaches the caller before any request is sent.
        Api_TRADEMANAGER_PostRateParam apiParam = Api_TRADEMANAGER_PostRateParam.deserialize(param.serialize());

        final Trademanager_PostRate req = new Trademanager_PostRate(apiParam);

        new RequestExecutor() {
            @Override
            protected boolean prepare() {
                return checkSubmitStatus(lsn);
            }

            @Override
            protected void postExecute(BaseRequest<?> reqBase) {
                if (lsn != null) {
                    // Passes the response's value field through as the Boolean result, with no
                    // model conversion.
                    lsn.onComplete(true, req.getResponse().value, 0, req.getReturnMessage());
                }
            }

            @Override
            protected void handleException(BaseRequest<?> reqBase) {
                handlerException(reqBase.getReturnCode(), reqBase.getReturnMessage(), lsn);
            }

            @Override
            protected void handleRequestException(Exception e) {
                handlerRequestException(e, lsn);
            }
        }.execute(req);
    }

    /**
     * 获取用户订单领取的优惠券
     * @param queryOrderVoucherDTO 参与优惠券查询的订单信息
     * @param lsn
     */
    public void doQueryOrderVoucherList(Api_TRADEMANAGER_QueryOrderVoucherDTO queryOrderVoucherDTO,final OnResponseListener<OrderVoucherResult> lsn) throws JSONException {
        if(!checkSubmitStatus(lsn)){
            return;
        }

        // A null DTO returns without any call to the listener from this method, as in doPostRate.
        if (queryOrderVoucherDTO == null) {
            return;
        }

        final Trademanager_QueryOrderVoucherList req = new Trademanager_QueryOrderVoucherList(queryOrderVoucherDTO);

        new RequestExecutor() {
            @Override
            protected boolean prepare() {
                return checkSubmitStatus(lsn);
            }

            @Override
            protected void postExecute(BaseRequest<?> reqBase) {
                OrderVoucherResult data = null;

                if (req.getResponse() != null) {
                    try {
                        // Same JSON round trip and code 4108 handling as in doGetPayStatusInfo.
                        data = OrderVoucherResult.deserialize(req.getResponse().serialize());
                    } catch (JSONException e) {
                        if (lsn != null) {
                            lsn.onComplete(false, null, 4108, e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }

                if (lsn != null) {
                    lsn.onComplete(true, data, 0, req.getReturnMessage());
                }
            }

            @Override
            protected void handleException(BaseRequest<?> reqBase) {
                handlerException(reqBase.getReturnCode(), reqBase.getReturnMessage(), lsn);
            }

            @Override
            protected void handleRequestException(Exception e) {
                handlerRequestException(e, lsn);
            }
        }.execute(req);
    }

    /**
     * 取消反馈流程单
     * @param processOrderId
     * @param lsn
     */
    public void doCancelProcessOrder(long processOrderId, final OnResponseListener<CancelProcessResult> lsn)  throws JSONException {
        if(!checkSubmitStatus(lsn)){
            return;
        }

        Api_TRADEMANAGER_CancelProcessParam param = new Api_TRADEMANAGER_CancelProcessParam();
        // The id is copied without checks, so any long, including zero or a negative value, is
        // sent as given.
        param.processOrderId = processOrderId;

        final Trademanager_CancelProcessOrder req = new Trademanager_CancelProcessOrder(param);

        new RequestExecutor() {
            @Override
            protected boolean prepare() {
                return checkSubmitStatus(lsn);
            }

            @Override
            protected void postExecute(BaseRequest<?> reqBase) {
                CancelProcessResult data = null;

                if (req.getResponse() != null) {
                    try {
                        // Same JSON round trip and code 4108 handling as in doGetPayStatusInfo.
                        data = CancelProcessResult.deserialize(req.getResponse().serialize());
                    } catch (JSONException e) {
                        if (lsn != null) {
                            lsn.onComplete(false, null, 4108, e.getMessage());
                        }
                        e.printStackTrace();
                    }
                }

                if (lsn != null) {
                    lsn.onComplete(true, data, 0, req.getReturnMessage());
                }
            }

            @Override
            protected void handleException(BaseRequest<?> reqBase) {
                handlerException(reqBase.getReturnCode(), reqBase.getReturnMessage(), lsn);
            }

            @Override
            protected void handleRequestException(Exception e) {
                handlerRequestException(e, lsn);
            }
        }.execute(req);
    }

    /**
     * 获取物流信息
     * @param logisticsId
     * @param lsn
     */
    public void doGetLogisticsList(long logisticsId, final OnResponseListener<LgExpressInfo> lsn) throws JSONException {
        if(!checkSubmitStatus(lsn)){
            return;
        }
    }

}
