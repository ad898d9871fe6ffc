package com.talvovan.network.resp.live

/**
 * Both fields start non-null: false and an empty message.
 */
class HasLiveRoomOrNotResp {
    // true or false
    var hasRoomOrNot: Boolean = false
    var msg: String = ""
}
