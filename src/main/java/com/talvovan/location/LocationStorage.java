/*
 * Each getter reads one key with a fixed default. saveGprs is the only writer here, and it updates
 * just the two gprs coordinates, leaving the city fields as they were.
 */
package com.talvovan.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Located (gprs_*) and last used (last_*) city kept in the preferences file "location". Nothing is
 * stored until a fix or a city choice saves it, so the getters return "" / 0 at first.
 */
public class LocationStorage {
    private final SharedPreferences sp;

    /**
     * Package-private, so code outside this package gets the instance through
     * LocationManager.getStorage.
     */
    LocationStorage(Context context) {
        sp = context.getSharedPreferences("location", Context.MODE_PRIVATE);
    }

    public String getGprs_cityCode() {
        return sp.getString("gprs_cityCode", "");
    }

    public String getGprs_cityName() {
        return sp.getString("gprs_cityName", "");
    }

    /**
     * Coordinates are kept as the raw bits of the double in a long, because SharedPreferences has
     * no double type; the default 0 decodes to 0.0.
     */
    public double getGprs_lat() {
        return Double.longBitsToDouble(sp.getLong("gprs_lat", 0));
    }

    public double getGprs_lng() {
        return Double.longBitsToDouble(sp.getLong("gprs_lng", 0));
    }

    public int getGprs_isPublic() {
        return sp.getInt("gprs_isPublic", 0);
    }

    public String getLast_cityCode() {
        return sp.getString("last_cityCode", "");
    }

    public String getLast_cityName() {
        return sp.getString("last_cityName", "");
    }

    /**
     * Unlike the gprs pair, the last coordinates are stored as strings and default to "".
     */
    public String getLast_lat() {
        return sp.getString("last_lat", "");
    }

    public String getLast_lng() {
        return sp.getString("last_lng", "");
    }

    public int getLast_isPublic() {
        return sp.getInt("last_isPublic", 0);
    }

    public String getLast_discCode() {
        return sp.getString("last_discCode", "");
    }

    public String getLast_discName() {
        return sp.getString("last_discName", "");
    }

    void saveGprs(double lat, double lng) {
        // apply writes to disk asynchronously, but the getters see the new values right away.
        sp.edit().putLong("gprs_lat", Double.doubleToRawLongBits(lat))
                .putLong("gprs_lng", Double.doubleToRawLongBits(lng)).apply();
    }
}
