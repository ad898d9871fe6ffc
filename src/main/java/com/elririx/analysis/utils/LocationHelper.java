package com.elririx.analysis.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * One location fix from the system LocationManager: the last known fix when there is one,
 * otherwise the next update. Without a location permission nothing is reported.
 */
public class LocationHelper {

    public interface LocationCall {
        void callback(Location location);
    }

    private final LocationManager locationManager;
    private LocationListener listener;

    public LocationHelper(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void startLocation(final LocationCall call) {
        if (locationManager == null
                || !(ZGUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || ZGUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            return;
        }
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            call.callback(last);
            return;
        }
        destroy();
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                locationManager.removeUpdates(this);
                if (listener == this) {
                    listener = null;
                }
                call.callback(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        locationManager.requestLocationUpdates(provider, 0, 0, listener, looper);
    }

    public void destroy() {
        if (locationManager != null && listener != null) {
            locationManager.removeUpdates(listener);
            listener = null;
        }
    }
}
