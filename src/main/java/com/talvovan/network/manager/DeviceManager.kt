/*
 * Keeps device identity and gateway credentials in one private SharedPreferences file: a generated
 * device id, the session, and the certificate and device token saved after registration. Each
 * property reads the preferences again on every access, so a value written by one call is seen by
 * the next read anywhere. sign() and signLog() read certStr and deviceToken from here.
 * restoreStatus clears them together with the session.
 */
package com.talvovan.network.manager

import android.content.Context
import android.content.SharedPreferences
import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.common.cache.ACache
import com.talvovan.network.utils.isRegisterDevice
import java.io.File
import kotlin.random.Random

/**
 * 设备信息：设备id、会话、注册设备得到的证书(cert)与设备令牌(dtk)，保存在 SharedPreferences
 */
class DeviceManager private constructor() {

    companion object {
        /**
         * Lazy singleton; the constructor is private, so this is the only instance.
         */
        val deviceManager: DeviceManager by lazy { DeviceManager() }

        private const val SP_NAME = "zg_device"

        // 老版本保存 dtk 和 cert 的 ACache 目录名
        private const val OLD_CACHE_NAME = "deviceTokenConfig"
    }

    private val sp: SharedPreferences
        get() = SimpleBaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    val certStr: String
        get() = sp.getString("cert", "") ?: ""

    val deviceToken: String
        get() = sp.getString("dtk", "") ?: ""

    /**
     * 老版本的设备信息缓存，不存在时为 null
     */
    val deviceTokenConfigOld: ACache?
        get() {
            val context = SimpleBaseApplication.getInstance()
            if (!File(context.cacheDir, OLD_CACHE_NAME).exists()) return null
            return ACache.get(context, OLD_CACHE_NAME)
        }

    /**
     * 设备id：首次使用时生成的正整数，之后不变
     */
    @Synchronized
    fun getDeviceId(): String {
        var id = sp.getString("did", "") ?: ""
        if (id.isEmpty()) {
            // The range is [1,000,000,000, Long.MAX_VALUE), so the id always has 10 to 19 digits
            // and fits in a long.
            id = (Random.nextLong(1_000_000_000L, Long.MAX_VALUE)).toString()
            // apply() updates the in-memory map at once, and @Synchronized stops two first calls
            // from generating different ids.
            sp.edit().putString("did", id).apply()
        }
        return id
    }

    fun getSession(): String = sp.getString("session", "") ?: ""

    fun saveSession(session: String) {
        sp.edit().putString("session", session).apply()
    }

    fun getIsNew(): Boolean = sp.getBoolean("isNew", false)

    fun saveDeviceInfoFromNet(certificate: String, deviceToken: String, isNew: Boolean) {
        // commit() writes synchronously, so the certificate that sign() reads is in place before
        // this returns.
        sp.edit().putString("cert", certificate).putString("dtk", deviceToken).putBoolean("isNew", isNew).commit()
    }

    /**
     * 签名或令牌错误时清除证书、设备令牌与会话，下一个请求重新注册设备
     */
    fun restoreStatus() {
        sp.edit().remove("cert").remove("dtk").remove("session").commit()
        isRegisterDevice = false
    }
}
