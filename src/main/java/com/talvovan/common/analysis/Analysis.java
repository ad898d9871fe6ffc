/*
 * Wraps the analytics agent. The pushEvent overloads fill in an empty label and a default Builder,
 * pushEventH5 tags H5 events with the platform entry, and onExposureAnalytics wraps the parameters
 * in a DisplayBean. Builder collects the parameter map, seeded with the calling screen's class
 * name.
 */
package com.talvovan.common.analysis;

import android.content.Context;

import com.elririx.analysis.AGConstants;
import com.elririx.analysis.ZGAgent;
import com.elririx.analysis.core.display.BaseDisplayBean;
import com.elririx.analysis.core.display.DisplayBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics calls. Clicks go to ZGAgent.onEvent (cached and sent in batches);
 * exposures go to ZGAgent.onDisPalyAnalytics with the default delay window, keyed by the event id,
 * so the same exposure shown twice within the window cancels out. The Builder's fields travel as
 * extra parameters of the event.
 */
public class Analysis {

    public static void pushEvent(Context context, String eventId) {
        // The shorter overloads all end in the four-argument one, with "" for a missing label and
        // null for a missing builder.
        pushEvent(context, eventId, "", null);
    }

    public static void pushEvent(Context context, String eventId, String label) {
        pushEvent(context, eventId, label, null);
    }

    public static void pushEvent(Context context, String eventId, Builder builder) {
        pushEvent(context, eventId, "", builder);
    }

    public static void pushEvent(Context context, String eventId, String label, Builder builder) {
        // With no builder the event still carries the page entry, because a fresh Builder seeds it
        // from the context.
        ZGAgent.onEvent(context, eventId, label, builder == null ? new Builder(context).getMap() : builder.getMap());
    }

    /**
     * An event reported by an H5 page, with the page's own key-value pairs.
     */
    public static void pushEventH5(Context context, String eventId, String label, Map<String, Object> kv) {
        // A copy, so the caller's map is left unchanged; a null kv still sends the platform entry
        // alone.
        Map<String, Object> map = new HashMap<>();
        if (kv != null) {
            map.putAll(kv);
        }
        // Put after the caller's pairs, so it replaces any value the page gave under the same key.
        map.put(AGConstants.PLATHFORM_INFO, AGConstants.PLATHFORM_H5);
        ZGAgent.onEvent(context, eventId, label, map);
    }

    public static void onExposureAnalytics(Context context, String eventId, Builder builder) {
        // The delay window is BaseDisplayBean's default, and a null builder falls back to the page
        // entry just as in pushEvent.
        DisplayBean bean = new DisplayBean.Builder()
                .setDisplayId(eventId)
                .setViewPageName(eventId)
                .setValidDelayTime(BaseDisplayBean.DEFAULT_VALIDDELAYTIME)
                .setExpendParmas(builder == null ? new Builder(context).getMap() : builder.getMap())
                .build();
        ZGAgent.onDisPalyAnalytics(context, bean);
    }

    /**
     * Extra parameters of one event. The context names the screen (pageName).
     */
    public static class Builder {

        private final Map<String, Object> map = new HashMap<>();

        public Builder(Context context) {
            if (context != null) {
                // For example, an activity class named MainActivity gives "MainActivity". A null
                // context leaves the map empty.
                map.put(AGConstants.PAGE_ANALYTICS_EXTEND, context.getClass().getSimpleName());
            }
        }

        /**
         * Private, so keys come only from the named setters. Each setter overwrites the earlier
         * value of its key, and returning this lets calls chain.
         */
        private Builder put(String key, String value) {
            map.put(key, value);
            return this;
        }

        public Builder setFrom(String from) {
            return put("from", from);
        }

        public Builder setTitle(String title) {
            return put("title", title);
        }

        public Builder setName(String name) {
            return put("name", name);
        }

        public Builder setUrl(String url) {
            return put("url", url);
        }

        public Builder setTarget(String target) {
            return put("target", target);
        }

        public Builder setYunyingOption(String yunyingOption) {
            return put("yunyingOption", yunyingOption);
        }

        public Builder setYunyingUrl(String yunyingUrl) {
            return put("yunyingUrl", yunyingUrl);
        }

        public Builder setShopId(String shopId) {
            return put("shopId", shopId);
        }

        public Builder setGoodsId(String goodsId) {
            return put("goodsId", goodsId);
        }

        public Builder setChannel(String channel) {
            return put("channel", channel);
        }

        public Builder setChannelTemplateId(String channelTemplateId) {
            return put("channelTemplateId", channelTemplateId);
        }

        public Builder setPage(String page) {
            return put("page", page);
        }

        public Builder setPageId(String pageId) {
            return put("pageId", pageId);
        }

        public Builder setIndex(String index) {
            return put("index", index);
        }

        public Builder setArticle_id(String article_id) {
            return put("article_id", article_id);
        }

        public Builder setArticle_type(String article_type) {
            return put("article_type", article_type);
        }

        /**
         * The live map, not a copy, so entries added after an event was pushed go into the same
         * map object.
         */
        public Map<String, Object> getMap() {
            return map;
        }
    }
}
