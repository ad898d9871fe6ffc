package com.talvovan.network.resp.market;

import java.util.List;

/**
 * Primitive fields read 0 or false when unset; name and tags can be null.
 */
public class Api_MARKET_OrgVO {

    public long id;// 机构id
    public String name; //机构名称
    public boolean orgAuth;//机构是否认证
    public int invoiceCycle;//开票周期
    public List<String> tags;//机构标签

}
