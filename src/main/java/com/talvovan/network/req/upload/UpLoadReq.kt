/*
 * Holds a list of resource strings and one MIME type for them.
 */
package com.talvovan.network.req.upload

class UpLoadReq(
    var resourceList: MutableList<String>, var mimeType: String
)
