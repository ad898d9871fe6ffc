/*
 * Builds the resourcecenter.addCityHistory request from one city or a list of cities. It wraps
 * them in an AddCityHistory holder kept in historyCities, and both constructors set security type
 * 8192.
 */
package com.talvovan.network.req.resourcecenter;

import com.talvovan.network.annotations.Req;
import com.talvovan.network.req.BaseRequest;
import com.talvovan.network.resp.outplace.OutPlaceCity;

import java.util.ArrayList;
import java.util.List;

@Req(name = "resourcecenter.addCityHistory")
public class AddCityHistoryReq extends BaseRequest {
    AddCityHistory historyCities;

    public AddCityHistoryReq(OutPlaceCity city) {
        setSecurityType(8192);
        historyCities = new AddCityHistory(city);
    }

    public AddCityHistoryReq(List<OutPlaceCity> cityList) {
        setSecurityType(8192);
        historyCities = new AddCityHistory(cityList);
    }

    public static class AddCityHistory {
        List<OutPlaceCity> cities;

        public AddCityHistory(OutPlaceCity city) {
            cities = new ArrayList<>();
            cities.add(city);
        }

        /**
         * Each constructor makes a fresh ArrayList, so later changes to the caller's list do not
         * alter the request. A null list makes addAll throw NullPointerException.
         */
        public AddCityHistory(List<OutPlaceCity> citys) {
            cities = new ArrayList<>();
            cities.addAll(citys);
        }
    }
}
