/*
 * Builds an items.operate request for a single item operation DTO, under security type 8192.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

@Req(name = "items.operate")
public class OperateReq extends BaseRequest {

    public OperateReq(Api_ITEMS_ItemOperateDTO itemOperateDTO) {
        setSecurityType(8192);
        this.itemOperateDTO = itemOperateDTO;
    }

    Api_ITEMS_ItemOperateDTO itemOperateDTO;

}
