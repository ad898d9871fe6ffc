/*
 * Builds an information.saveInfo request carrying one save object: the same outCode and outId keys
 * as the query, plus saveType and content, all under security type 8192.
 */
package com.talvovan.network.req.information;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "information.saveInfo")
public class SaveInfoReq extends BaseRequest {
    public SaveInfoReq(Api_INFORMATION_InformationSave informationSave) {
        setSecurityType(8192);
        this.informationSave = informationSave;
    }

    private Api_INFORMATION_InformationSave informationSave;

    public static class Api_INFORMATION_InformationSave {
        public String outCode;
        public Long outId;
        public String saveType;
        public String content;
    }
}
