/*
 * A lazily built singleton shares one LocationStorage. startLocation runs synchronously on the
 * caller's thread and writes only latitude and longitude. It always ends with exactly one
 * EvBusLocation post, so subscribers see success, 4001 or CODE_FAILED.
 */
package com.talvovan.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.talvovan.common.utilcode.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * Device location for the app: startLocation stores the platform's last known fix (GPS first,
 * then network) in LocationStorage and posts an EvBusLocation with the outcome.
 */
public class LocationManager {
    private static volatile LocationManager instance;
    private LocationStorage storage;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) instance = new LocationManager();
            }
        }
        return instance;
    }

    /**
     * Built from Utils.getApp rather than a caller's context, so the preferences belong to the
     * application.
     */
    public synchronized LocationStorage getStorage() {
        if (storage == null) storage = new LocationStorage(Utils.getApp());
        return storage;
    }

    @SuppressLint("MissingPermission")
    public void startLocation(Context context) {
        // Only the fine location permission is checked; without it the method posts 4001 and stops
        // before touching the location service.
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new EvBusLocation(4001));
            return;
        }
        android.location.LocationManager lm = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (lm != null) {
            // getLastKnownLocation returns a cached fix without requesting a new one, so the
            // result can be stale or null.
            location = lm.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
            if (location == null) location = lm.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            EventBus.getDefault().post(new EvBusLocation(EvBusLocation.CODE_FAILED));
            return;
        }
        getStorage().saveGprs(location.getLatitude(), location.getLongitude());
        EventBus.getDefault().post(new EvBusLocation(EvBusLocation.CODE_SUCCESS));
    }
}
