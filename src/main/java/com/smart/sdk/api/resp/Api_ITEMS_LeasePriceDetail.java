/*
 * Plain holder pairing one item with its date-and-price entries; it has no conversion code.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_ITEMS_LeasePriceDetail {

    public Api_ITEMS_ItemVO itemVO;

    public List<Api_ITEMS_DateAndPriceVO> dateAndPriceVOList;

}
