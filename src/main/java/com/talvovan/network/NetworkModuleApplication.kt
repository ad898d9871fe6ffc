/*
 * Copies the host application's environment settings (public key, web, log and upload URLs,
 * channel) and its version code and name into top-level variables of com.talvovan.network.utils,
 * sets domaindId, then calls that package's init().
 */
package com.talvovan.network

import com.talvovan.common.base.ModuleApplication
import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.common.utils.AndroidUtils
import com.talvovan.network.utils.apiLogUrl
import com.talvovan.network.utils.apiUrl
import com.talvovan.network.utils.channel
import com.talvovan.network.utils.domaindId
import com.talvovan.network.utils.rsaPublicKey
import com.talvovan.network.utils.uploadUrl
import com.talvovan.network.utils.uploadUrls
import com.talvovan.network.utils.versionCode
import com.talvovan.network.utils.versionName

class NetworkModuleApplication : ModuleApplication {
    override fun onCreate(application: SimpleBaseApplication) {
        rsaPublicKey = application.simpleEnvironment.config.publicKey
        apiUrl = application.simpleEnvironment.config.webUrl
        apiLogUrl = application.simpleEnvironment.config.webLogUrl
        uploadUrl = application.simpleEnvironment.config.uploadUrl
        uploadUrls = application.simpleEnvironment.config.uploadUrls
        versionCode = AndroidUtils.getVersionCode(application)
        versionName = AndroidUtils.getVerName(application)
        channel = application.simpleEnvironment.channel
        domaindId = 4000
        // init() is called last, so anything it reads from the variables above has already been
        // assigned.
        com.talvovan.network.utils.init()
    }
}
