/*
 * Works out which city the app treats as current and keeps a per-user history of chosen cities.
 * The selected and initial cities are stored as JSON through SPUtils, while GPS and last-location
 * values come from LocationManager's storage. getCurrentRealCity tries sources in a fixed order:
 * selected city, then initial city, then last location. The history list goes through CityCache
 * and is keyed by user id.
 */
package com.talvovan.cityselect.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvovan.common.utilcode.util.Utils;
import com.talvovan.common.utils.JSONUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.location.LocationManager;
import com.talvovan.network.resp.outplace.OutPlaceCity;

import java.util.ArrayList;
import java.util.List;

public class CityUtil {

    /**
     * Returns true only when a city has already been selected, a GPS city code is stored, and the
     * GPS city name differs from the last stored city name.
     */
    public synchronized static boolean shouldChangeCityName(Context context) {
        OutPlaceCity city = getGpsCity();
        // With nothing selected yet, no change is suggested, even if GPS and the last city differ.
        if (getCurrentSelectedCity(context) == null)
            return false;
        String last_cityName = LocationManager.getInstance().getStorage().getLast_cityName();
        if (city != null) {
            ZGLog.e("gpscity", city.toString());
            if (!city.name.contentEquals(last_cityName)) {
                return true;
            }
        }
        return false;
    }

    public static void saveSelectedCity(Context context, OutPlaceCity selctCity) {
        SPUtils.saveCurrentSelectCity(context, JSONUtils.toJson(selctCity));
    }

    public static void saveInitialCity(Context context, OutPlaceCity selctCity) {
        ZGLog.e("保存初始化城市", selctCity.toString());
        SPUtils.saveInitialCity(context, JSONUtils.toJson(selctCity));
    }

    public static OutPlaceCity getInitialCity(Context context) {
        String json = SPUtils.getInitialCity(context);
        OutPlaceCity cs = JSONUtils.convertToObject(json, OutPlaceCity.class);
        return cs;
    }

    /**
     * Falls back in order: the saved selection, then the saved initial city, then a city rebuilt
     * from the last location. It returns null if all three are absent.
     */
    public static OutPlaceCity getCurrentRealCity(Context context) {
        OutPlaceCity selctedCity = getCurrentSelectedCity(context);
        if (selctedCity == null)
            selctedCity = getInitialCity(context);
        if (selctedCity == null)
            selctedCity = getInitialCity();

        ZGLog.e("getCurrentRealCity ", String.valueOf(selctedCity));
        return selctedCity;
    }


    /**
     * A null city counts as a match, so callers see no mismatch. Otherwise the city's name is
     * compared with the stored GPS city name.
     */
    public static boolean isSelectedCityEqualToProvince(Context context,
                                                        OutPlaceCity selctedCity) {
        if (selctedCity == null)
            return true;
        String provinceStr = LocationManager.getInstance().getStorage().getGprs_cityName();
        return provinceStr.contentEquals(selctedCity.name);
    }

    /**
     * A non-empty GPS city code is the only gate, and the other GPS fields are copied as stored.
     * Each call builds a new object.
     */
    public static OutPlaceCity getGpsCity() {
        if (!TextUtils.isEmpty(LocationManager.getInstance().getStorage().getGprs_cityCode())) {
            OutPlaceCity city = new OutPlaceCity();
            city.cityCode = LocationManager.getInstance().getStorage().getGprs_cityCode();
            city.name = LocationManager.getInstance().getStorage().getGprs_cityName();
            city.lat = LocationManager.getInstance().getStorage().getGprs_lat();
            city.lng = LocationManager.getInstance().getStorage().getGprs_lng();
            city.isPublic = LocationManager.getInstance().getStorage().getGprs_isPublic();
            return city;
        }
        return null;
    }

    /**
     * The last latitude and longitude are stored as text and parsed here. A non-numeric value
     * makes parseDouble throw NumberFormatException.
     */
    public static OutPlaceCity getInitialCity() {
        if (!TextUtils.isEmpty(LocationManager.getInstance().getStorage().getLast_cityCode())) {
            OutPlaceCity city = new OutPlaceCity();
            city.cityCode = LocationManager.getInstance().getStorage().getLast_cityCode();
            city.name = LocationManager.getInstance().getStorage().getLast_cityName();
            city.lat = Double.parseDouble(LocationManager.getInstance().getStorage().getLast_lat());
            city.lng = Double.parseDouble(LocationManager.getInstance().getStorage().getLast_lng());
            city.isPublic = LocationManager.getInstance().getStorage().getLast_isPublic();
            return city;
        }
        return null;
    }

    /**
     * An empty or missing JSON string yields null instead of being passed to the parser.
     */
    public static OutPlaceCity getCurrentSelectedCity(Context context) {
        String json = SPUtils.getCurrentSelectCity(context);
        if (!TextUtils.isEmpty(json)) {
            OutPlaceCity city = JSONUtils.convertToObject(json, OutPlaceCity.class);

            return city;
        }
        return null;
    }


    /**
     * Keeps the history most-recent-first, with names unique and at most nine entries. For
     * example, adding J to [A..I] gives [J, A..I], which is trimmed to [J, A..H]. Adding C to [A,
     * B, C] gives [C, A, B].
     */
    public static void insertCityToHistory(Context context, OutPlaceCity outPlaceCity, long userId) {
        if (outPlaceCity == null || TextUtils.isEmpty(outPlaceCity.name))
            return;
        // A user id of zero also sets CityCache's update flag before the history is written.
        if (userId == 0L) {
            CityCache.putIsNeedUpdataHistoryCity(context, true);
        }
        String jsonWHistoryCity = CityCache.getCityHistoryt(context, userId);
        List<OutPlaceCity> cityList = JSONUtils.convertToArrayList(jsonWHistoryCity, OutPlaceCity.class);
        if (cityList == null || cityList.size() == 0) {
            List<OutPlaceCity> list = new ArrayList<>();
            list.add(outPlaceCity);
            String json = JSONUtils.toJson(list);
            CityCache.saveCityHistory(context, json, userId);
        } else {
            boolean isExist = false;
            for (int i = 0; i < cityList.size(); i++) {
                OutPlaceCity city = cityList.get(i);
                if (city == null || TextUtils.isEmpty(city.name))
                    continue;
                // Entries are matched by name only. The stored entry is replaced by the incoming
                // object, so its code and coordinates are refreshed.
                if (city.name.equals(outPlaceCity.name)) {
                    cityList.remove(city);
                    cityList.add(0, outPlaceCity);
                    isExist = true;
                }
            }
            if (!isExist) {
                cityList.add(0, outPlaceCity);
            }
            List<OutPlaceCity> saveList = cityList;
            // Copying the subList makes the saved list independent of cityList.
            if (cityList.size() > 9)
                saveList = new ArrayList<>(cityList.subList(0, 9));

            CityCache.saveCityHistory(context, JSONUtils.toJson(saveList), userId);
        }
    }
    /**
     * Any exception, such as a null city from getCurrentRealCity, becomes an empty string, as does
     * a null city code.
     */
    @NonNull
    public static String getCityCode(){
        try {
            String name = getCurrentRealCity(Utils.getApp()).cityCode;
            return name == null ? "":name;
        }catch (Exception e){}
        return "";
    }

}
