/*
 * Returns the default domain from the running application's environment config, read fresh on
 * every call with nothing cached.
 */
package com.talvovan.app.util;

import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.config.Config;

/**
 * H5页面所在域名（cookie 写在这个域名下），取自环境配置 defaultDomain
 */
public class DomainUtils {
    public static String getDomain() {
        Config config = SimpleBaseApplication.getInstance().getSimpleEnvironment().getConfig();
        return config.getDefaultDomain();
    }
}
