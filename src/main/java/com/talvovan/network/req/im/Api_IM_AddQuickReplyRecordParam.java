/*
 * Wrapper whose single field holds the quick-reply record that AddQuickReplyRecordReq sends.
 */
package com.talvovan.network.req.im;

import com.talvovan.network.resp.im.Api_IM_QuickReplyRecord;

public class Api_IM_AddQuickReplyRecordParam {

    public Api_IM_QuickReplyRecord quickReplyRecord;
}
