/*
 * Shared fields of a display event: upload mode, delay window, and the view position, type and
 * page name that getKey joins to identify repeated displays of one view.
 */
package com.elririx.analysis.core.display;

import java.io.Serializable;

public class BaseDisplayBean implements Serializable {
    public boolean isDelay = true;// 默认是延迟上报,true 延迟上报，false 同步上报
    public boolean isH5 = false;
    public long validDelayTime = 0;// 展示事件的延迟有效时间,小于1时立即处理
    public String displayId;// 事件名称
    public String viewPosition;// 展示的位置,上 下等等
    public String viewType;// 控件类型
    public String viewPageName;// 页面标识

    public static final long DEFAULT_VALIDDELAYTIME = 2 * 1000;

    public String getKey() {
        // Joined without a separator; a null field appears as "null", so "top", "banner", "home"
        // gives "topbannerhome".
        return viewPosition + viewType + viewPageName;
    }
}
