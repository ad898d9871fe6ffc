/*
 * Holds two public string fields, cardCountdownNo and countTime, with no behavior.
 */
package com.talvovan.card_limit_time.limit_three.beans;

public class LimitGoodsTimeVO {
    public String cardCountdownNo;
    public String countTime;


}
