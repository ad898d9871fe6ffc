/*
 * Parameters shared by QueryPropertyValueDataReq and QueryChildPropertyValueReq; every field is
 * boxed or a String, so any of them can be left null.
 */
package com.talvovan.network.req.items;

public class Api_ITEMS_PropertyValueDataParam {

    public Long leafCategoryId;
    public String propValue;
    public Long propId;
    public Integer level;
    public String propCode;
    public Long parentId;
    public Integer leaf;
    public String childPropValue;
}
