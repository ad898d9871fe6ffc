package com.talvovan.testing;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric makes a new Application for every test but keeps static state, so ARouter would
 * skip its init and keep the first test's Application as its context. Before each test's
 * Application starts, ARouter is taken down so that RouterApplication sets it up again.
 */
public class ArouterResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // first test in this sandbox
        }
    }
}
