/*
 * Display event with an extra params map, built from an id, an id and params, or the nested
 * Builder. The constructors that take an id keep the inherited defaults: delayed upload, not H5,
 * and validDelayTime 0, so DisPlayHandler dispatches at once. The Builder holds the same defaults
 * and copies every field into the bean.
 */
package com.elririx.analysis.core.display;

import java.io.Serializable;
import java.util.Map;

public class DisplayBean extends BaseDisplayBean implements Serializable {

    /**
     * Extra key-values passed to ParamsUtil.disPalyAnalytics with displayId; null when no params
     * were given.
     */
    public Map<String, Object> expendParmas;

    public DisplayBean(String displayId) {
        this.displayId = displayId;
    }

    public DisplayBean(String displayId, Map<String, Object> expendParmas) {
        this.displayId = displayId;
        this.expendParmas = expendParmas;
    }

    /**
     * Copies every Builder field, including defaults the caller never set.
     */
    public DisplayBean(Builder digitalMap) {
        this.isDelay = digitalMap.isDelay;
        this.isH5 = digitalMap.isH5;
        this.validDelayTime = digitalMap.validDelayTime;
        this.displayId = digitalMap.displayId;
        this.viewPosition = digitalMap.viewPosition;
        this.viewType = digitalMap.viewType;
        this.viewPageName = digitalMap.viewPageName;
        this.expendParmas = digitalMap.expendParmas;
    }

    /**
     * DisPalyBean Builder静态内部类
     */
    public static final class Builder {
        /**
         * These defaults match BaseDisplayBean, so build() with nothing set gives the same values
         * as the id constructors.
         */
        private boolean isDelay = true;// 默认是延迟上报,true 延迟上报，false 同步上报
        private boolean isH5 = false;
        private long validDelayTime = 0;// 展示事件的延迟有效时间,小于1时立即处理
        private String displayId;// 展示事件名称
        private String viewPosition;// 展示的位置,上 下等等
        private String viewType;// 控件类型
        private String viewPageName;// 页面标识
        private Map<String, Object> expendParmas;

        public Builder() {
        }

        public Builder setH5(boolean h5) {
            isH5 = h5;
            return this;
        }

        public Builder setDelay(boolean delay) {
            isDelay = delay;
            return this;
        }

        /**
         * Milliseconds, as passed to Handler.postDelayed; values below 1 make DisPlayHandler skip
         * the delay window.
         */
        public Builder setValidDelayTime(long validDelayTime) {
            this.validDelayTime = validDelayTime;
            return this;
        }

        public Builder setDisplayId(String displayId) {
            this.displayId = displayId;
            return this;
        }

        public Builder setViewPosition(String viewPosition) {
            this.viewPosition = viewPosition;
            return this;
        }

        public Builder setViewType(String viewType) {
            this.viewType = viewType;
            return this;
        }

        public Builder setViewPageName(String viewPageName) {
            this.viewPageName = viewPageName;
            return this;
        }

        /**
         * The map is stored as given; onH5Event passes in the map it has just built.
         */
        public Builder setExpendParmas(Map<String, Object> expendParmas) {
            this.expendParmas = expendParmas;
            return this;
        }

        /**
         * Each call creates a new bean from the Builder's current values, so one Builder can
         * produce several beans.
         */
        public DisplayBean build() {
            return new DisplayBean(this);
        }
    }
}
