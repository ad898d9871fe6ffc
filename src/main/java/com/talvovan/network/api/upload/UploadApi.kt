/*
 * Uploads local files as one multipart form POST to uploadUrls through a shared OkHttp client,
 * then reports the result to an UploadCaller. The HTTP response is parsed into UploadResp, and
 * each sent file name is looked up in its data map. Every outcome, success or failure, is posted
 * through uiHandler.
 */
package com.talvovan.network.api.upload

import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.common.utils.JSONUtils
import com.talvovan.network.req.upload.UpLoadReq
import com.talvovan.network.resp.upload.UploadResp
import com.talvovan.network.utils.uiHandler
import com.talvovan.network.utils.uploadUrls
import com.parkingwang.okhttp3.LogInterceptor.LogInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class UploadApi {

    companion object {

        /**
         * Built once, when the companion is first used, and shared by every upload.
         */
        val uploadClient: OkHttpClient = run {

            val builder = OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // retries once by default; retrying N times needs an interceptor
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)

            // The environment is read only at this point, so the logging interceptor is present
            // only when it was not online then.
            if (!SimpleBaseApplication.getInstance().simpleEnvironment.isOnline) builder.addNetworkInterceptor(LogInterceptor())

            builder.build()

        }
    }

    fun makeMultipleUpload(req: UpLoadReq, caller: UploadCaller) {

        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        val filenameList = mutableListOf<String>()

        // Every resource path uses the same req.mimeType; an unparsable type gives a null media
        // type.
        for (resource in req.resourceList) {
            val file = File(resource)
            val body = file.asRequestBody(req.mimeType.toMediaTypeOrNull())
            // Both the part name and the file name are the file's bare name, so two paths ending
            // in the same name send two parts with one name.
            bodyBuilder.addFormDataPart(file.name, file.name, body)
            filenameList.add(file.name)
        }

        val request = Request.Builder()
            .url(uploadUrls)
            .post(bodyBuilder.build())
            .build()

        uploadClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure, a non-successful status or an unreadable body all lead to
                // onFailed; an exception thrown by the caller is caught and printed.
                uiHandler.post { try { caller.onFailed() } catch (e: Exception) { e.printStackTrace() } }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {

                    // A null body throws at the !! and lands in this catch, so it is treated like
                    // a parse failure.
                    val rsp = try {
                        val body = response.body!!.string()
                        JSONUtils.convertToObject(body, UploadResp::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (rsp == null) {
                        uiHandler.post { try { caller.onFailed() } catch (e: Exception) { e.printStackTrace() } }
                        return
                    }

                    val successNames = mutableListOf<String>()

                    // Matches by file name and keeps resourceList order; names absent from data
                    // are dropped, e.g. sending a.jpg and b.jpg with only a.jpg in data gives one
                    // entry.
                    for (fileName in filenameList) if (rsp.data?.get(fileName) != null) successNames.add(rsp.data?.get(fileName)!!)

                    uiHandler.post { try { caller.onSuccess(successNames, rsp) } catch (e: Exception) { e.printStackTrace() } }
                } else {
                    uiHandler.post { try { caller.onFailed() } catch (e: Exception) { e.printStackTrace() } }
                }
            }
        })
    }
}
