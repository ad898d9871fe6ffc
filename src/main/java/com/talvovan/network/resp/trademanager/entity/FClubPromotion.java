package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

/**
 * Holds a serializable pair: a promotion's text description and the discount it grants.
 */
public class FClubPromotion implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 描述
     */
    public String desc;
    /**
     * 优惠金额，单位：分
     */
    public long discountFee;
}
