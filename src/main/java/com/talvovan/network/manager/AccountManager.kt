/*
 * A lazily created singleton that caches the token, user id and phone number in memory, loaded
 * from a private preferences file by init. The preferences are fetched from the application on
 * every access. logout clears the whole file, web token included, and resets the cached fields.
 */
package com.talvovan.network.manager

import android.content.Context
import android.content.SharedPreferences
import com.talvovan.common.base.SimpleBaseApplication

/**
 * 登录账号：用户令牌、用户id、手机号、web token，保存在 SharedPreferences，init() 时读入
 */
class AccountManager private constructor() {

    companion object {
        val accountManager: AccountManager by lazy { AccountManager() }

        private const val SP_NAME = "zg_account"
    }

    /**
     * Only init and logout change this value, and nothing shown here writes a token to the file.
     */
    var userToken: String = ""
        private set
    private var userId: Long = 0
    private var phoneNumber: String = ""

    private val sp: SharedPreferences
        get() = SimpleBaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun init() {
        userToken = sp.getString("userToken", "") ?: ""
        userId = sp.getLong("userId", 0)
        phoneNumber = sp.getString("phoneNumber", "") ?: ""
    }

    fun getUserId(): Long = userId

    fun getPhoneNumber(): String = phoneNumber

    fun saveWebToken(webToken: String) {
        sp.edit().putString("webToken", webToken).apply()
    }

    fun logout() {
        // clear() removes every key in the file, including the web token, and apply writes in the
        // background.
        sp.edit().clear().apply()
        userToken = ""
        userId = 0
        phoneNumber = ""
    }
}
