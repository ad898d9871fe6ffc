/*
 * Plain holder pairing one item with its lease plan bundle entries; it has no conversion code.
 */
package com.smart.sdk.api.resp;

import java.util.List;

/**
 * 场租套餐数据
 */
public class Api_ITEMS_LeasePlanBundleListVO {

    public Api_ITEMS_ItemVO itemVO;
    public List<Api_ITEMS_LeasePlanBundleVO> leasePlanBundleVOList;

}
