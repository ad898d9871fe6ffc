/*
 * data stays null until assigned, so readers must handle a missing map.
 */
package com.talvovan.network.resp.upload

/**
 * 上传结果：data 以上传的文件名为键，值为文件在服务器上的路径
 */
class UploadResp {
    var data: Map<String, String>? = null
}
