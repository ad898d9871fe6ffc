/*
 * A city with its province, plus static converters to and from CityVo. The converters copy the
 * city fields one to one and map the province fields to CityVo's father fields. Converting one way
 * and then back gives the same four values. Both build a new list and new element objects.
 */
package com.talvovan.network.resp.market;

import com.talvovan.network.resp.user.CityVo;

import java.util.ArrayList;
import java.util.List;

public class Api_MARKET_CityParam {

    public String cityCode;
    public String cityName;
    public String provinceCode;
    public String provinceName;


    /**
     * An empty input gives an empty list; a null input list throws NullPointerException in the
     * for-each loop.
     */
    public static List<CityVo> convertToCityVO(List<Api_MARKET_CityParam> paramList) {
        List<CityVo> voList = new ArrayList<>();
        for (Api_MARKET_CityParam param : paramList) {
            CityVo vo = new CityVo();
            vo.cityCode = param.cityCode;
            vo.cityName = param.cityName;

            vo.fatherCode = param.provinceCode;
            vo.fatherName = param.provinceName;

            voList.add(vo);
        }
        return voList;
    }

    /**
     * Reverses convertToCityVO: fatherCode and fatherName go back to provinceCode and
     * provinceName. Other CityVo fields are not copied.
     */
    public static List<Api_MARKET_CityParam> convertToCityParam(List<CityVo> voList) {
        List<Api_MARKET_CityParam> paramList = new ArrayList<>();
        for (CityVo vo : voList) {
            Api_MARKET_CityParam param = new Api_MARKET_CityParam();
            param.cityCode = vo.cityCode;
            param.cityName = vo.cityName;
            param.provinceCode = vo.fatherCode;
            param.provinceName = vo.fatherName;
            paramList.add(param);
        }
        return paramList;
    }
}
