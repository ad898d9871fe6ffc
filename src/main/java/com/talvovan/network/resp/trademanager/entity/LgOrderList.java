/*
 * Wraps a list of logistics orders as one serializable value; the list may be null.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;
import java.util.List;

public class LgOrderList implements Serializable {

    private static final long serialVersionUID = -7788309515834312563L;

    public List<LgOrder> lgOrders;
}
