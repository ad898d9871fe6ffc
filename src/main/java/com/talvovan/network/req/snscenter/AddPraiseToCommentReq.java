/*
 * Holds an outId and outType for comcenter.common.addPraiseToComment, with security type 8192.
 * CancelPraiseToCommentReq carries the same pair for the undo call.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "comcenter.common.addPraiseToComment")
public class AddPraiseToCommentReq extends BaseRequest {

    long outId;

    int outType;

    public AddPraiseToCommentReq(long outId, int outType) {
        setSecurityType(8192);
        this.outId = outId;
        this.outType = outType;
    }
}
