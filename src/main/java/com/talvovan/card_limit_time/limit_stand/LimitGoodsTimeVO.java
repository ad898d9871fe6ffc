/*
 * Countdown reference; cardCountdownNo requests remaining seconds for the left timer.
 */
package com.talvovan.card_limit_time.limit_stand;

public class LimitGoodsTimeVO {
    public String cardCountdownNo;
    public String countTime;
}
