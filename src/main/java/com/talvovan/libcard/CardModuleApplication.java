package com.talvovan.libcard;

import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.location.LocationManager;

public class CardModuleApplication implements ModuleApplication {
    /**
     * Starts loading the "_APP_INDEX" page at module start, using the last stored city code and
     * the app version name.
     */
    @Override
    public void onCreate(SimpleBaseApplication application) {
        // 预加载首页
        CardDataCache.loadData("_APP_INDEX", LocationManager.getInstance()
                        .getStorage().getLast_cityCode(),
                AndroidUtils.getVerName(application));
    }
}
