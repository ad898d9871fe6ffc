/*
 * Sales delivery settings: allowed delivery type codes, address locations and a freight template
 * id.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_SalesDeliveryInfoVO {
    public List<Integer> deliveryTypes;
    public List<Api_MARKET_AddressVO> locations;
    public Long freightTemplateId;
}
