/*
 * An enum with no constants; its only possible field value is null.
 */
package com.talvovan.network.resp.trademanager.entity;

public enum LgOrderStatus {
}
