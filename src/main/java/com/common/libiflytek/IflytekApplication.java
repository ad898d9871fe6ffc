/*
 * Module start-up hook: when the host application is created, it registers the speech SDK with the
 * app id in iflytek_key, logs that step, and then switches off the SDK's own logging.
 */
package com.common.libiflytek;

import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.ZGLog;

public class IflytekApplication implements ModuleApplication {

    public static final String iflytek_key = "YOUR_IFLYTEK_APP_ID";

    @Override
    public void onCreate(SimpleBaseApplication application) {
        SpeechUtility.createUtility(application, "appid=" + iflytek_key);
        ZGLog.d("SpeechUtility.createUtility");
        Setting.setShowLog(false);
    }
}
