/*
 * Builds an information.queryInfo request that carries one query object holding outCode and outId,
 * with security type 8192 set in the constructor.
 */
package com.talvovan.network.req.information;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "information.queryInfo")
public class QueryInfoReq extends BaseRequest {
    public QueryInfoReq(Api_INFORMATION_InformationQuery informationQuery) {
        setSecurityType(8192);
        this.informationQuery = informationQuery;
    }

    private Api_INFORMATION_InformationQuery informationQuery;


    /**
     * Both keys start null.
     */
    public static class Api_INFORMATION_InformationQuery {

        public String outCode;
        public Long outId;

    }

}
