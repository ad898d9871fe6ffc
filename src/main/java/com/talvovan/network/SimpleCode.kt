/*
 * Pairs each known return code with a message for the user. parseCode scans values() in
 * declaration order on every call and returns the first entry whose code matches.
 */
package com.talvovan.network

/**
 * 接口返回码：网关 stat.code 与业务 stateList[0].code 都按 errorCode 解析，未列出的码归为 UNKNOWN_ERROR
 */
enum class SimpleCode(val errorCode: Long, val errorMessage: String) {
    SUCCESS(0, "成功"),
    NETWORK_ERROR(-1, "网络异常，请稍后重试"),
    UNKNOWN_ERROR(-100, "服务器繁忙，请稍后重试"),
    SIGNATURE_ERROR(-180, "请求签名错误"),
    NO_TRUSTED_DEVICE(-320, "不是可信任设备"),
    NO_ACTIVE_DEVICE(-340, "未激活设备"),
    TOKEN_ERROR(-360, "令牌错误"),
    RISK_USER_LOCKED(-380, "用户已被锁定"),
    ORG_IS_NOT_SELLER(7000514, "当前组织不是卖家"),
    NONACTIVATED_NOT_ADMIN_8000008(8000008, "企业未开通，请联系管理员开通"),
    OPENED_UNAUTHORIZED_NOT_ADMIN_8000009(8000009, "账号未授权，请联系管理员授权"),
    UNBINDING_8000010(8000010, "账号未绑定"),
    NONACTIVATED_IS_ADMIN_8000012(8000012, "企业未开通"),
    OPENED_UNAUTHORIZED_IS_ADMIN_8000013(8000013, "账号未授权");

    companion object {
        @JvmStatic
        fun parseCode(code: Long): SimpleCode = values().firstOrNull { it.errorCode == code } ?: UNKNOWN_ERROR
    }
}
