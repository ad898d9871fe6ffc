/*
 * Gson target for card JSON: left column limitedVO, right standVO.
 */
package com.talvovan.card_limit_time.limit_stand;

public class LimitDoubleColumnBean {
    public LimitVO limitedVO;
    public LimitVO standVO;
}
