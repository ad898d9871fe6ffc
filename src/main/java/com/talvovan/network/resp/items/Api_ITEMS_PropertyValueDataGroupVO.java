/*
 * Groups property value data under one property code. Serializable.
 */
package com.talvovan.network.resp.items;

import java.io.Serializable;
import java.util.List;

public class Api_ITEMS_PropertyValueDataGroupVO implements Serializable {
    public List<Api_ITEMS_PropertyValueDataVO> propertyValueDataVOList;
    public String propCode;
}
