/*
 * Receives the outcome of UploadApi.makeMultipleUpload and holds MIME type strings for UpLoadReq.
 */
package com.talvovan.network.api.upload

import com.talvovan.network.resp.upload.UploadResp

interface UploadCaller {

    companion object {
        const val TEXT = "text/plain"
        const val IMAGES = "image/jpeg"
        const val VIDEOS = "video/mpeg"
    }

    fun onFailed()

    /**
     * pathList holds the data values found for the sent file names.
     */
    fun onSuccess(pathList: List<String>, resp: UploadResp)
}
