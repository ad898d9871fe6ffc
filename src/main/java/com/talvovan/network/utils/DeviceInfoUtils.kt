/*
 * Reads device identifiers. Every getter catches all exceptions and returns an empty string
 * instead, so a missing permission or interface never reaches the caller.
 * getDeviceInfoToJsonString puts the stored device id, build fields, IMEI and MAC into one JSON
 * text.
 */
package com.talvovan.network.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.talvovan.network.manager.DeviceManager
import java.net.Inet4Address
import java.net.NetworkInterface
import org.json.JSONObject

/**
 * 设备信息：本机 IP、IMEI、IMSI、MAC，以及注册设备时上报的设备信息 JSON。取不到的值为空串
 */
object DeviceInfoUtils {

    fun getLocalIpAddress(): String = try {
        // Takes the first non-loopback IPv4 address in interface enumeration order; a null
        // enumeration or no match gives an empty string.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
    } catch (e: Exception) {
        ""
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImsi(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getMacAddress(context: Context): String = try {
        // Each MAC byte becomes two uppercase hex digits joined by colons, e.g. bytes 0x0A and
        // 0x1B give "0A:1B".
        NetworkInterface.getByName("wlan0")?.hardwareAddress
            ?.joinToString(":") { "%02X".format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getDeviceInfoToJsonString(context: Context): String {
        val json = JSONObject()
        // getDeviceId creates and stores an id if none exists, so this call can write preferences.
        json.put("deviceId", DeviceManager.deviceManager.getDeviceId())
        json.put("brand", Build.BRAND)
        json.put("manufacturer", Build.MANUFACTURER)
        json.put("model", Build.MODEL)
        json.put("osVersion", Build.VERSION.RELEASE)
        json.put("sdkInt", Build.VERSION.SDK_INT)
        json.put("imei", getImei(context))
        json.put("mac", getMacAddress(context))
        return json.toString()
    }
}
