/*
 * Registers the share platforms with Umeng's PlatformConfig when the host application calls
 * onCreate. It reads the WeChat, QQ and WeCom credentials and the image base URL from the host's
 * environment config, and hands that URL to ShareUtils.
 */
package com.talvovan.module_share;

import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.module_share.share.ShareUtils;
import com.umeng.socialize.PlatformConfig;

public class ShareModuleApplication implements ModuleApplication {

    @Override
    public void onCreate(SimpleBaseApplication application) {
        application.getSimpleEnvironment().getConfig().getUmengKey();
        //微信
        PlatformConfig.setWeixin(application.getSimpleEnvironment().getConfig().getWxAppId(), application.getSimpleEnvironment().getConfig().getWxAppSecret());
        //微信 FileProvider
        PlatformConfig.setWXFileProvider(application.getPackageName() + ".provider");
        //QQ
        PlatformConfig.setQQZone(application.getSimpleEnvironment().getConfig().getQqAppId(), application.getSimpleEnvironment().getConfig().getQqAppKey());
        //新浪
        PlatformConfig.setSinaWeibo("", "", "http://sns.whalecloud.com");

        //Wework
        PlatformConfig.setWXWork(application.getSimpleEnvironment().getConfig().getWeworkCompanyId(), application.getSimpleEnvironment().getConfig().getWeworkSchema(),
                application.getSimpleEnvironment().getConfig().getWeworkAgentId(), application.getSimpleEnvironment().getConfig().getWeworkSecret());
        PlatformConfig.setWXWorkFileProvider(application.getPackageName() + ".provider");

        ShareUtils.setImgUrl(application.getSimpleEnvironment().getConfig().getImageUrl());
    }
}
