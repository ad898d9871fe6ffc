/*
 * Builds resourcecenter.decorate.loadAppPageTemplate requests through two factories: newHomeReq
 * for the first home load and newCategory for a given template and version. Both reuse the
 * deprecated constructors and then set transType, since no constructor takes it.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "resourcecenter.decorate.loadAppPageTemplate")
public class GetHomePageReq extends BaseRequest {

    public final long templateId;
    public final String cityCode;
    public int transType;
    public String version;
    public boolean isFirst;

    @Deprecated
    public GetHomePageReq(long templateId, String cityCode, boolean isFirst) {
        this.templateId = templateId;
        this.cityCode = cityCode;
        this.isFirst = isFirst;
    }

    @Deprecated
    public GetHomePageReq(long templateId, String cityCode, String version) {
        this.templateId = templateId;
        this.cityCode = cityCode;
        this.version = version;
    }

    public static GetHomePageReq newHomeReq(String cityCode, int transType) {
        // Passes template id 0 and isFirst true; version stays null.
        GetHomePageReq req = new GetHomePageReq(0, cityCode, true);
        req.transType = transType;
        return req;
    }

    public static GetHomePageReq newCategory(long templateId, int transType, String cityCode, String version) {
        GetHomePageReq req = new GetHomePageReq(templateId, cityCode, version);
        // isFirst is already false after the version constructor; setting it again keeps category
        // requests from carrying true.
        req.isFirst = false;
        req.transType = transType;
        return req;
    }
}
