package com.talvovan.common.eventbus.event;

/**
 * @title: 拉黑/添加 事件
 */

public class EvBusBlack {
    /***
     *  圈子   CIRCLE_IM_SINGLE
     *
     */
    public String type;
    /**
     * Id of the blocked or added entry; what it refers to depends on type.
     */
    public long id;
}
