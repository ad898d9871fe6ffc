/*
 * One city row whose equality and hash depend only on cityCode plus fatherCode.
 */
package com.talvovan.network.resp.user;

import java.io.Serializable;
import java.util.Objects;

public class CityVo implements Serializable {
    public int id;
    //省份编码
    public String fatherCode;
    //父省名称
    public String fatherName;
    //城市编码
    public String cityCode;
    //城市名
    public String cityName;
    //城市首字母
    public String firstLetter;
    //创建时间
    public long gmtCreated;
    //修改时间
    public long gmtModified;

    /**
     * Cities with equal codes are equal even if their names differ; a null cityCode or fatherCode
     * on this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CityVo cityVo = (CityVo) o;
        return cityCode.equals(cityVo.cityCode) &&
                fatherCode.equals(cityVo.fatherCode);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and uses the same two fields as equals.
        return Objects.hash(cityCode, fatherCode);
    }
}
