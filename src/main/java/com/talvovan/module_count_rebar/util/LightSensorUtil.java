/*
 * Thin helpers around SensorManager for the light sensor. Registration and unregistration both
 * ignore null arguments, so callers may pass what getSenosrManager returned without checking it.
 */
package com.talvovan.module_count_rebar.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * @描述 环境光线传感器监听
 */
public class LightSensorUtil {

    public static SensorManager getSenosrManager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 注册光线传感器监听；设备没有光线传感器时不注册
     */
    public static void registerLightSensor(SensorManager sensorManager, SensorEventListener listener) {
        if (sensorManager == null || listener == null) {
            return;
        }
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(listener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public static void unregisterLightSensor(SensorManager sensorManager, SensorEventListener listener) {
        if (sensorManager == null || listener == null) {
            return;
        }
        // Removes the listener from every sensor it was registered with, not only the light
        // sensor.
        sensorManager.unregisterListener(listener);
    }
}
