/*
 * Tracks item counts and weights for one SKU across the dispatch stages: pre, remaining, refused,
 * refusing and returned. Counts are boxed Integer values and weights are strings, so any of them
 * may be null. Weights must be parsed before any arithmetic.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class LgOrderDispatchItemInfo implements Serializable {


    private static final long serialVersionUID = 6162136529122995590L;

    public Long itemSkuId;
    public Integer totalNum;                        //当前货件数量
    public Integer preItemNum;
    public Integer remainItemNum;
    public Integer refuseItemNum;
    public Integer refusingItemNum;
    public Integer realItemNum;                   // 已退货量

    public String totalWeight;                         //货件重量
    public String remainItemWeight;
    public String preItemWeight;
    public String refuseItemWeight;
    public String refusingItemWeight;
    public String realItemWeight;               //已退货重量

    public String perItemWeight;

    public Integer version;                          //  0可退  ，1 不可退

    /**
     * A nullable Boolean, so an unset value is null rather than false.
     */
    public Boolean canRefund;

    public String weightUnitValue;                        //单位
}
