/*
 * Holds outgoing requests until the device has both a certificate and a device token, and
 * registers the device when either is missing. checkSecurity parks the caller in
 * pendingRegisterDeviceRequestList and starts a single registerDevice run. A successful
 * registration saves the values and re-runs the parked callers. A failure, or a reply missing
 * either value, retries after 10 seconds. init first restores credentials from the old cache, then
 * calls the same check. Log entries build up in crashList until upload180Error sends them, and
 * credentials appear in them only as fingerprints.
 */
package com.talvovan.network.utils

import android.os.Build
import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.common.cache.ACache
import com.talvovan.common.utils.JSONUtils
import com.talvovan.common.utils.SPUtils
import com.talvovan.common.utils.threadpool.ThreadUtils
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.SimpleCode
import com.talvovan.network.api.resourcecenter.ResourceCenterApi
import com.talvovan.network.manager.AccountManager
import com.talvovan.network.manager.DeviceManager
import com.talvovan.network.req.BaseRequest
import com.talvovan.network.req.device.RegisterReq
import com.talvovan.network.req.resourcecenter.AddCrashReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.device.RegisterResp
import com.talvovan.network.resp.resourcecenter.AddCrashResp
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Set under lock by checkSecurity, and also by init after restoring old credentials. Only the
 * first request that finds credentials missing starts registerDevice, and later ones only wait.
 */
@Volatile
var isRegisterDevice = false

// 待上传的日志记录
val crashList = ArrayList<AddCrashReq.Crash>()

// 等待注册设备完成后重新执行的请求
val pendingRegisterDeviceRequestList: ConcurrentHashMap<SimpleCaller<*, *>, BaseRequest> = ConcurrentHashMap()

/**
 * Shared monitor for checkSecurity, init and the registration callback, so the credential check,
 * the flag change and the saving of credentials do not interleave.
 */
var lock: Any = Any()

//检查本地dtk和cert是否存在，和是否是请求注册设备的接口，如果存在或是请求注册设备则不做拦截，否则缓存请求并调用请求注册设备
fun checkSecurity(call: SimpleCaller<*, *>?, req: BaseRequest?) : Boolean {
    // Register requests bypass the check; otherwise the registration call would park itself and
    // never be sent.
    if ((req is RegisterReq).not()) {
        synchronized(lock) {
            // If either value is empty, the device counts as unregistered.
            if ((DeviceManager.deviceManager.certStr.isEmpty() || DeviceManager.deviceManager.deviceToken.isEmpty())) {
                if (call != null && req != null) {
                    pendingRegisterDeviceRequestList.putIfAbsent(call, req)
                }
                if (!isRegisterDevice) {
                    isRegisterDevice = true
                    registerDevice()
                }
                // false tells the caller not to send now; the caller is re-run with execAsync once
                // registration succeeds.
                return false
            }
        }
    }
    return true
}

/**
 * Builds the request from device info and channel with "rsa", and keeps rescheduling itself every
 * 10000 ms until a reply carries both values.
 */
fun registerDevice() {
    // 注册设备，获取证书
    val req = RegisterReq(DeviceInfoUtils.getDeviceInfoToJsonString(SimpleBaseApplication.getInstance()),
            SimpleBaseApplication.getInstance().simpleEnvironment.channel, "rsa")
    val callback: SimpleCallback<Response<RegisterResp>> =
        object : SimpleCallback<Response<RegisterResp>> {

            override fun onSuccess(data: Response<RegisterResp>) {
                // A success that lacks either value is handled like a failure and retried.
                if (data.content.certificate.isNullOrEmpty() || data.content.deviceToken.isNullOrEmpty()) {
                    ThreadUtils.submitDelay(Runnable { registerDevice() }, 10000)
                    return
                }
                synchronized(lock) {
                    add180Log("新版本注册设备成功dtk和cert, cert -> ${fingerprint(data.content.certificate)}, dtk -> ${fingerprint(data.content.deviceToken)}")
                    DeviceManager.deviceManager.saveDeviceInfoFromNet(data.content.certificate, data.content.deviceToken, true)
                }
                synchronized(lock) {
                    // Callers cancelled while they waited are skipped rather than re-run.
                    for (entry in pendingRegisterDeviceRequestList.entries) {
                        if (entry.key.isCancel) continue
                        entry.key.execAsync() // 重新执行接口
                    }
                }
            }

            override fun onFail(code: SimpleCode, exception: Exception?) {
                ThreadUtils.submitDelay(Runnable { registerDevice() }, 10000)
            }
        }
    api.register(req, callback).execAsync(false)
}

/* init DeviceToken
   1、如果userToken不存在，登出
   2、如果本地没有dtk和cert，取旧版本的设备信息
   3、检查并注册设备
 */
fun init() {
    val manager: DeviceManager = DeviceManager.deviceManager
    val accountManager = AccountManager.accountManager
    accountManager.init()
    // With no user token, the account is logged out before the device credentials are checked.
    if (accountManager.userToken.isEmpty()) {
        AccountManager.accountManager.logout()
    }

    synchronized(lock) {
        if ((DeviceManager.deviceManager.certStr.isEmpty() || DeviceManager.deviceManager.deviceToken.isEmpty())) {

            //获得老版本dtk和cert
            var oldDeviceToken: ACache? = manager.deviceTokenConfigOld
            // Old values are reused only when both are non-empty; a read error leaves them null,
            // so nothing is restored.
            if (oldDeviceToken != null) {
                var certificate: String? = null
                var deviceToken: String? = null
                try {
                    certificate = oldDeviceToken.getAsString("certificate")
                    deviceToken = oldDeviceToken.getAsString("deviceToken")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (certificate.isNullOrEmpty().not() && deviceToken.isNullOrEmpty().not()) {
                    add180Log("APP从老版本升级，读取老版本的dtk和cert, cert -> ${fingerprint(certificate)}, dtk -> ${fingerprint(deviceToken)}")
                    manager.saveDeviceInfoFromNet(certificate!!, deviceToken!!, false)
                    // With credentials restored and the flag set, the later checkSecurity(null,
                    // null) returns true and does not register.
                    isRegisterDevice = true
                }
                // The old cache is cleared whether or not its values were taken; an error from
                // clear is only printed.
                try {
                    oldDeviceToken.clear()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 注册设备
    checkSecurity(null, null)

    // 上次更新wtk的时间超过2小时，则将更新时间设为2小时前
    if (SPUtils.getLastUpdateWtkTime(SimpleBaseApplication.getInstance()) > 1000 * 60 * 60 * 2) {
        // Stores the current time minus 7,200,000 ms, which is two hours.
        SPUtils.setLastUpdateWtkTime(SimpleBaseApplication.getInstance(), (System.currentTimeMillis() - 1000 * 60 * 60 * 2))
    }
}

// 日志中只记录dtk和cert的摘要
private fun fingerprint(value: String?): String {
    // Null and empty both give "<empty>", so the log separates a missing value from a present one.
    if (value.isNullOrEmpty()) return "<empty>"
    val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
    // Keeps the first 8 bytes of the SHA-256 digest as 16 lowercase hex characters, for example
    // byte 0x0a becomes "0a", so the raw value never enters the log.
    return digest.take(8).joinToString("") { "%02x".format(it) }
}

// 搜集日志
fun add180Log(msg: String) {
    val channel = com.talvovan.network.utils.channel
    val appVersion = versionName
    val systemVersion = Build.VERSION.SDK_INT.toString()
    val phoneModels = Build.MODEL
    val time = System.currentTimeMillis()

    val crash: AddCrashReq.Crash = AddCrashReq.Crash()
    crash.channel = channel
    crash.crashTime = time
    crash.appVersion = appVersion
    crash.phoneModel = phoneModels
    crash.platform = "1"
    crash.systemVersion = systemVersion
    val errorMsg = JSONObject()
    errorMsg.put("error", msg)
    // The text is wrapped as {"error": msg}.
    crash.errorMsg = errorMsg.toString()

    crashList.add(crash)
}

// 上传日志记录 dtk  cert  isNew
fun upload180Error(code: String) {
    // The status entry is added before the list is sent, so each call sends at least this entry.
    add180Log("$code-----------dtk = ${fingerprint(DeviceManager.deviceManager.deviceToken)},cert = ${fingerprint(DeviceManager.deviceManager.certStr)},isNew = ${DeviceManager.deviceManager.getIsNew()}")
    if (crashList.isEmpty()) return
    // Copies the entries and then clears the list, so entries added after this go into the next
    // upload; the body is {"crashList":[...]}.
    val cashListTemp = ArrayList<AddCrashReq.Crash>()
    cashListTemp.addAll(crashList)
    crashList.clear()
    val map: MutableMap<String, List<AddCrashReq.Crash>> = mutableMapOf()
    map.put("crashList", cashListTemp)
    // Both callbacks are empty, so a failed upload is not queued again.
    ResourceCenterApi().addCrash(AddCrashReq(JSONUtils.toJson(map)), object : SimpleCallback<Response<AddCrashResp>> {
        override fun onSuccess(data: Response<AddCrashResp>) {
        }

        override fun onFail(code: SimpleCode, exception: Exception?) {
        }
    }).execAsync()
}
