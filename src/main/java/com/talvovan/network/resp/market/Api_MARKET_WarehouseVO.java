/*
 * Warehouse id and name pair listed on match records.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_WarehouseVO {

    public Long wareHouseId;
    public String wareHouseName;
}
