/*
 * Public-field wrapper around one ShareItemVO.
 */
package com.talvovan.common.beans.net.model.shop;

import java.io.Serializable;

/**
 * 分享的商家商品 (dialog argument "data").
 */
public class ShareMerchantItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public ShareItemVO itemVO;
}
