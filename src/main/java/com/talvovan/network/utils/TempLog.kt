/*
 * Appends a line to /sdcard/log.txt for debugging outside the online environment; a failed write
 * is printed and ignored.
 */
package com.talvovan.network.utils

import android.os.Process
import com.talvovan.common.base.SimpleBaseApplication
import java.io.File
import java.io.IOException
import java.util.Date

class TempLog {
    companion object {
        @Throws(IOException::class)
        fun log(log: String) {
            // In the online environment, nothing is written.
            if (SimpleBaseApplication.getInstance().simpleEnvironment.isOnline.not()) {
                var file = File("/sdcard/log.txt")
                if (file.exists()) file.createNewFile()
                try {
                    // Each line carries the date and process id and ends with CRLF.
                    val text = "web log --- ${Date()} (process id : ${Process.myPid()}) ----> ${log}\r\n"
                    file.appendText(text)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}
