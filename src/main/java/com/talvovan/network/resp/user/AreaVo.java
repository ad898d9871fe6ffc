/*
 * One area row with code, name, parent code and two long timestamps.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class AreaVo implements Serializable {
    public int id;
    public String areaCode;
    public String areaName;
    //父级编码
    public String fatherCode;
    //创建时间
    public long gmtCreated;
    //修改时间
    public long gmtModified;
}
