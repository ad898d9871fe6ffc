/*
 * Response holder for three city lists and a last-update timestamp, exposed through plain getters
 * and setters that store and return the list references as given, without copying them.
 */
package com.talvovan.network.resp.outplace;

import java.util.List;

public class GetOutPlaceCityListResp {

    /**
     * All three lists stay null until a setter or deserializer fills them, so callers should check
     * before iterating.
     */
    List<OutPlaceCity> cityList;
    List<OutPlaceCity> hotRegionList;
    List<OutPlaceCity> recommendCityList;
    /**
     * Initialized to 0 explicitly, so an unset response reports time 0.
     */
    long lastUpateTime = 0;

    public GetOutPlaceCityListResp() {
    }

    public List<OutPlaceCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<OutPlaceCity> cityList) {
        this.cityList = cityList;
    }

    public List<OutPlaceCity> getHotRegionList() {
        return hotRegionList;
    }

    public void setHotRegionList(List<OutPlaceCity> hotRegionList) {
        this.hotRegionList = hotRegionList;
    }

    public long getLastUpateTime() {
        return lastUpateTime;
    }

    public void setLastUpateTime(long lastUpateTime) {
        this.lastUpateTime = lastUpateTime;
    }

    public List<OutPlaceCity> getRecommendCityList() {
        return recommendCityList;
    }

    public void setRecommendCityList(List<OutPlaceCity> recommendCityList) {
        this.recommendCityList = recommendCityList;
    }
}
