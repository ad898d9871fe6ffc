/*
 * Checks that ConfigService loads the environment properties shipped in the app's assets as the
 * current config. Asking for an unknown environment number falls back to the release file and
 * stores that choice under currentEnv in the env_config preferences.
 */
package com.talvovan.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.talvovan.common.config.Config;
import com.talvovan.common.config.ConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: ConfigService reads the env_*.properties assets and keeps the chosen one. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class CommonConfigServiceTest {

    @Test
    public void readsTheShippedEnvironment() {
        ConfigService service = new ConfigService();
        // init is called before any lookup in both tests.
        service.init(RuntimeEnvironment.getApplication());
        Config config = service.getCurrentConfig();
        assertEquals("env_release.properties", config.getFileName());
        // 4 and the web URL are the values read from the shipped env_release.properties.
        assertEquals(4, config.getEnv());
        assertEquals("http://127.0.0.1:18080/m.api", config.getWebUrl());
    }

    @Test
    public void unknownEnvironmentFallsBackToReleaseAndSavesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigService service = new ConfigService();
        service.init(context);
        // 200 matches no shipped environment, so the release config is returned.
        Config config = service.getCurrentConfigByName(context, 200);
        assertEquals("env_release.properties", config.getFileName());
        // The fallback is saved by its file name, not by its number.
        assertEquals("env_release.properties", context.getSharedPreferences("env_config", Context.MODE_PRIVATE)
                .getString("currentEnv", ""));
    }
}
