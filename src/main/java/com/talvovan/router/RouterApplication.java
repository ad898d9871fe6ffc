/*
 * Initializes ARouter when the module application is created, turning on its logging and debug
 * mode before init so both apply from the first route lookup.
 */
package com.talvovan.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;

/**
 * @Description 描述：ARouter应用层初始化
 */

public class RouterApplication implements ModuleApplication {

    @Override
    public void onCreate(SimpleBaseApplication application) {
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(application);
    }

}
