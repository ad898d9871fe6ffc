/*
 * Robolectric lifecycle plugin that clears the static state of ARouter and EventBus each time a
 * test's application state is set up.
 */
package com.talvovan.testing;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import de.greenrobot.event.EventBus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric makes a new Application for every test but keeps static state. Before each test's
 * Application starts: ARouter is taken down (else it would skip its init and keep the first
 * test's Application as its context), and EventBus's default bus is dropped (else screens of an
 * earlier test would still get this test's events).
 */
public class StaticStateResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // destroy throws InitException when ARouter was never initialized in this sandbox;
            // that case is expected and ignored.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // first test in this sandbox
        }
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // A null target suits the static field, and clearing it makes the next
            // EventBus.getDefault build a fresh bus; a missing field stops set-up with
            // IllegalStateException.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
