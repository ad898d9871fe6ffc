/*
 * Wires the app to the JPush service. onCreate configures and starts the SDK when the module
 * application is created. The static helpers toggle delivery, report this device's registration ID
 * to the server for a logged-in user, and set or remove a phone-based alias. setJPushAlias stores
 * the number in preferences so that deleteJPushAlias can rebuild the same sequence number later.
 */
package com.talvovan.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.msgcenter.Api_MSGCENTER_MsgRelevanceInfo;
import com.talvovan.network.req.msgcenter.RegisteredPushInfoReq;

public class PushModuleApplication implements ModuleApplication {

    private static final String TAG = "JGPush";


    @Override
    public void onCreate(SimpleBaseApplication application) {
        JPushInterface.setDebugMode(false);    // 关闭日志
        // The channel comes from the app's environment and is set before init.
        JPushInterface.setChannel(application, application.getSimpleEnvironment().getChannel());
        JPushInterface.init(application);            // 初始化 JPush
    }


    /**
     * 设置接收推送消息
     */
    public static void isReceivePush(boolean isReceive) {
        if (isReceive){
            // Both branches act on the application instance, so delivery can be toggled from
            // anywhere without a Context.
            JPushInterface.resumePush(SimpleBaseApplication.getInstance());
        }else {
            JPushInterface.stopPush(SimpleBaseApplication.getInstance());
        }
    }

    /**
     * 极光注册ID给服务器注册
     */
    public static void jgRegisterID(String phoneNum) {
        Api_MSGCENTER_MsgRelevanceInfo info = new Api_MSGCENTER_MsgRelevanceInfo();
        info.setPhoneNum(phoneNum);
        // A stored registration ID wins; only when it is empty does the code ask JPush for the
        // current one.
        String jgRegisterID = SPUtils.getJGRegisterID(SimpleBaseApplication.getInstance());
        ZGLog.d(TAG, jgRegisterID);
        info.setRegistrationId(TextUtils.isEmpty(jgRegisterID) ?  JPushInterface.getRegistrationID(SimpleBaseApplication.getInstance()) : jgRegisterID);
        RegisteredPushInfoReq req = new RegisteredPushInfoReq(info);
        UserApi userApi = new UserApi();
        // Nothing is sent for a logged-out user. The bind request runs asynchronously with a null
        // callback, so its outcome is not seen here.
        if (userApi.isLogin()){
            userApi.bindUserAndJGPush(req, null).execAsync();
        }
    }

    public static void setJPushAlias(Context context, String mobile) {
        com.talvovan.common.utils.SPUtils.getInstance().put("mobileAlias", mobile);
        // The alias sequence is the last four digits parsed as an int; for example, "12345678901"
        // gives 8901. An empty or null number uses 0.
        JPushInterface.setAlias(context, !TextUtils.isEmpty(mobile) ? Integer.parseInt(mobile.substring(mobile.length() - 4)) : 0, mobile);
    }

    public static void deleteJPushAlias(Context context) {
        String mobile = com.talvovan.common.utils.SPUtils.getInstance().getString("mobileAlias");
        // Reads the number saved by setJPushAlias to derive the same sequence; with nothing saved
        // it uses 0.
        JPushInterface.deleteAlias(context, !TextUtils.isEmpty(mobile) ? Integer.parseInt(mobile.substring(mobile.length() - 4)) : 0);
    }
}
