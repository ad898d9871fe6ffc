/*
 * Describes one time card by id, with its advertising title and its revenue held as a long value.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class TimeCard implements Serializable {

    private static final long serialVersionUID = 6495704348296824146L;

    public long id;                 //时间卡id
    public String title;              //时间卡广告标题
    public long revenue;              //时间卡收益
}
