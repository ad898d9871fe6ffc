/*
 * One province row with id, code, name, a special-area flag held as a String, and two timestamps.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;

public class ProvinceVo implements Serializable {
    public int id;
    //省份编码
    public String provinceCode;
    //省份名称
    public String provinceName;
    //是否属于特殊地区
    public String isSpecial;
    //创建时间
    public long gmtCreated;
    //修改时间
    public long gmtModified;
}
