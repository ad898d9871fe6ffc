/*
 * Wraps a caller-built AddReportInfoParam for resourcecenter.report.addReportInfo with security
 * type 8192. The caller fills the nested param classes before passing them in.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

import java.util.List;

@Req(name = "resourcecenter.report.addReportInfo")
public class AddReportInfoReq extends BaseRequest {
    public AddReportInfoParam param;

    public AddReportInfoReq(AddReportInfoParam data) {
        setSecurityType(8192);
        // The param object is stored by reference, so edits the caller makes afterwards still show
        // up in this request.
        param = data;
    }

    public static class AddReportInfoParam {
        public List<String> picUrls;
        public String content;
        public long reporterUserId;//举报人id
        public long reportedUserId;//被举报人id
        public String reportMain;//举报主体
        public ReportContentParam reportContentParam;

        public static class ReportContentParam {
            public List<String> reportList;//举报内容
        }
    }
}
