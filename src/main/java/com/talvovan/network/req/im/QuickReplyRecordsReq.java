/*
 * Request named im.getQuickReplyRecords with security type 8192. It carries a record level and
 * user id in getQuickReplyRecordParam, stored as the caller passed it.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.getQuickReplyRecords")
public class QuickReplyRecordsReq extends BaseRequest {

    public Api_IM_GetQuickReplyRecordParam getQuickReplyRecordParam;

    public QuickReplyRecordsReq(Api_IM_GetQuickReplyRecordParam getQuickReplyRecordParam) {
        setSecurityType(8192);
        this.getQuickReplyRecordParam = getQuickReplyRecordParam;
    }
}
