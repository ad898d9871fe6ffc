/*
 * Response wrapping a single Boolean value whose setter is private.
 */
package com.talvovan.network.resp.activitycenter

class PlayResp {
    var value:Boolean = false
        private set
}
