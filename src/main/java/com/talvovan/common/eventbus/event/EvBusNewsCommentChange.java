/*
 * Event object that reports a comment change on one item. It pairs the item's ugcid with a flag,
 * and both are fixed at construction.
 */
package com.talvovan.common.eventbus.event;

/**
 * @Description: 资讯评论变化
 */
public class EvBusNewsCommentChange {
    private final long ugcid;
    private final boolean change;

    public EvBusNewsCommentChange(long ugcid, boolean change) {
        this.ugcid = ugcid;
        this.change = change;
    }

    public long getUgcid() {
        return ugcid;
    }

    public boolean isChange() {
        return change;
    }
}
