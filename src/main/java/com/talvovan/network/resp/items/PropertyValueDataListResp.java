/*
 * Holds the groups of property value data; despite its name, the field lists group VOs.
 */
package com.talvovan.network.resp.items;

import java.util.List;

public class PropertyValueDataListResp {
    public List<Api_ITEMS_PropertyValueDataGroupVO> propertyValueDataVOList;
}
