/*
 * Request tagged recommend.service.saveUserInterestRecord; the constructor sets security type 8192
 * and builds a new Api_RECOMMEND_UserRecordParam from an out id, an out type and a pop id.
 */
package com.talvovan.network.req.recommend;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.smart.sdk.api.resp.Api_RECOMMEND_UserRecordParam;

/**
 *推荐系统保存用户的喜好
 */
@Req(name = "recommend.service.saveUserInterestRecord")
public class SaveUserInterestReq extends BaseRequest{

    public Api_RECOMMEND_UserRecordParam userRecordParam;
    public SaveUserInterestReq(long outId,int outType,int popId){
        setSecurityType(8192);
        // A new param object is created on each construction, so each request starts with its own
        // param object.
        userRecordParam  =new Api_RECOMMEND_UserRecordParam();
        userRecordParam.outId = outId;
        userRecordParam.outType = outType;
        userRecordParam.popId = popId;

    }
}
