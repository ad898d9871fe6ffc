/*
 * Request named im.deleteQuickReplyRecord with security type 8192. It carries the level and id of
 * the record to remove, and keeps the parameter object by reference rather than copying it.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "im.deleteQuickReplyRecord")
public class DeleteReplyRecordsReq extends BaseRequest {

    public Api_IM_DeleteQuickReplyRecordParam deleteQuickReplyRecordParam;

    public DeleteReplyRecordsReq(Api_IM_DeleteQuickReplyRecordParam deleteQuickReplyRecordParam) {
        setSecurityType(8192);
        this.deleteQuickReplyRecordParam = deleteQuickReplyRecordParam;
    }
}
