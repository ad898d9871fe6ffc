/*
 * Request tagged resourcecenter.getBooth that asks for one booth in a city, and also sends the
 * envType read from SimpleBaseApplication when the request is built.
 */
package com.talvovan.network.req.resourcecenter

import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.network.annotations.Req
import com.talvovan.network.req.BaseRequest

/**
 * 获取首页展位信息
 */
@Req(name = "resourcecenter.getBooth")
class GetBoothReq(
    bc: BoothType,
    cc: String,
) : BaseRequest() {
    init {
        securityType = 0
    }

    var boothCode = bc.boothCode
    var envType: Int = SimpleBaseApplication.getInstance().simpleEnvironment.envType
    var cityCode = cc

    /**
     * The value sent is boothCode, not the enum name, so HOT_KEYWORDS sends TOP_SEARCHED_KEYWORDS;
     * toString returns that same code.
     */
    enum class BoothType(val boothCode: String) {
        JX_HOME_AD("JX_HOME_AD"),
        JX_SQUARE_AD("JX_SQUARE_AD"),
        HOT_KEYWORDS("TOP_SEARCHED_KEYWORDS"),
        ;

        override fun toString(): String {
            return boothCode
        }
    }
}
