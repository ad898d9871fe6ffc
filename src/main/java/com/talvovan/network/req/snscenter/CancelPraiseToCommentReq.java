/*
 * Holds an outId and outType for comcenter.common.cancelPraiseToComment, mirroring
 * AddPraiseToCommentReq field for field with security type 8192.
 */
package com.talvovan.network.req.snscenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "comcenter.common.cancelPraiseToComment")
public class CancelPraiseToCommentReq extends BaseRequest {

    long outId;

    int outType;

    public CancelPraiseToCommentReq(long outId, int outType) {
        setSecurityType(8192);
        this.outId = outId;
        this.outType = outType;
    }
}
