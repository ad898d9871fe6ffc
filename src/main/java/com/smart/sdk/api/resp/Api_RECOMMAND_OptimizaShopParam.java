package com.smart.sdk.api.resp;

/**
 * Request paging and page ids. Fields default to 0 or null when unset.
 */
public class Api_RECOMMAND_OptimizaShopParam {

    /** city code*/
    public  String cityCode;
    /** page no*/
    public  int pageNo;
    /** page size*/
    public  int pageSize;
    public long appPageId;
    public long homePageId;

}
