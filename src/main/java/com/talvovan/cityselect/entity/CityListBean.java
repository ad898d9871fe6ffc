/*
 * Groups a list of OutPlaceCity entries under a single index string.
 */
package com.talvovan.cityselect.entity;

import com.talvovan.network.resp.outplace.OutPlaceCity;

import java.util.ArrayList;

/**
 * 业务层封装的实体
 */
public class CityListBean {

    public String index;
    public ArrayList<OutPlaceCity>  values;
}
