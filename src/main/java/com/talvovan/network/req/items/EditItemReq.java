/*
 * Builds an items.editItem request around one item edit view object; unlike most item requests
 * here, it uses security type 0.
 */
package com.talvovan.network.req.items;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;

/**
 * DES: 编辑商品
 */
@Req(name = "items.editItem")
public class EditItemReq extends BaseRequest {

    public EditItemReq(Api_ITEMS_ItemEditVO itemEditVO) {
        setSecurityType(0);
        this.itemEditVO = itemEditVO;
    }

    Api_ITEMS_ItemEditVO itemEditVO;

}
