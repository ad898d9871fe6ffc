package com.talvovan.common.types;

/**
 * <p>Description: 优惠信息的状态 </p>
 */

public class CouponStatus {
    /**
     * Some values differ from their names: OVERDUE is "OVER_DUE" and SOON_DATADUE is
     * "SOON_OVERDUE". Compare against the value.
     */
    public static final String EMPTY = "";
    //自己查询的
    public static final String ACTIVE = "ACTIVE";
    //自己查询的
    public static final String SELL = "SELL";
    //可使用，有效期(代金券)
    public static final String NO_USED = "NO_USED";
    //已使用，已过期(代金券)
    public static final String USED = "USED";
    //已过期(代金券)
    public static final String OVERDUE = "OVER_DUE";// (代金券)
    //即将过期
    public static final String SOON_DATADUE = "SOON_OVERDUE";// (代金券)
    //补货中
    public static final String NO_STOCK = "NO_STOCK";//自己查询
    //不可用(代金券)
    public static final String CAN_NOT_USE = "CAN_NOT_USE";
}
