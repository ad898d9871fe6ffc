/*
 * Holds the channel and Config passed in, copying the config's environment number for environment
 * checks.
 */
package com.talvovan.common.base;

import com.talvovan.common.config.Config;

public class SimpleEnvironment {
    private Config config;

    private int envType;
    private String channel;

    public boolean isOnline() {
        // Goes through getEnvType, so a config env of 0 is reported as 4 and this returns true.
        return getEnvType() == 4;
    }


    public SimpleEnvironment(String channel, Config config) {
        this.envType = config.getEnv();
        this.channel = channel;
        this.config = config;
    }

    public Config getConfig() {
        return this.config;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getEnvType() {
        // an unset environment (0) counts as online (4)
        if (envType == 0) {
            return 4;
        }
        return envType;
    }
}
