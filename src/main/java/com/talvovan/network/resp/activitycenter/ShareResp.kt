/*
 * Response holding one Boolean value, false by default, privately settable.
 */
package com.talvovan.network.resp.activitycenter

class ShareResp {
    var value: Boolean = false
        private set
}
