/*
 * Holds upgrade-check details; every field is nullable and starts null, so readers must handle
 * absent values.
 */
package com.talvovan.network.resp.resourcecenter

class GetOnlineUpgradeResp {
    var desc: String? = null
    var downloadUrl: String? = null
    var version: String? = null
    var versionName: String? = null
    var forceUpgrade: Boolean? = null
    var forceDesc: String? = null
    var patchVersion: String? = null
    var patchUrl: String? = null
}
