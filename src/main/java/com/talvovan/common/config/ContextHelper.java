/*
 * Static accessors that fetch the current environment's Config through the application singleton
 * on every call, so they always reflect the environment the application holds right now.
 */
package com.talvovan.common.config;

import com.talvovan.common.base.SimpleBaseApplication;

/**
 * The current environment's addresses (Config, from the env_*.properties asset).
 */
public class ContextHelper {

    private static Config config() {
        return SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig();
    }

    /** The file upload address. */
    public static String getUploadUrl() {
        return config().getUploadUrl();
    }

    /** The seller H5 site. */
    public static String getmSellerWebView() {
        return config().getSellerWebUrl();
    }

    /** The IM download host with the file name after it. */
    public static String getImDownloadFullUrl(String fileName) {
        String host = config().getImDownLoadUrl();
        if (host == null) {
            host = "";
        }
        if (fileName == null) {
            return host;
        }
        if (fileName.startsWith("http://") || fileName.startsWith("https://")) {
            return fileName;
        }
        if (!host.isEmpty() && !host.endsWith("/") && !fileName.startsWith("/")) {
            return host + "/" + fileName;
        }
        return host + fileName;
    }
}
