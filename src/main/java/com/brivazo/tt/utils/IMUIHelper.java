package com.brivazo.tt.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvovan.app.R;
import com.talvovan.router.RouterPath;
import com.talvovan.router.SimpleRouter;

/**
 * Helpers shared by the chat screens.
 */
public class IMUIHelper {

    /**
     * 打开会话页面
     *
     * @param sessionKey type-peerId-serviceId
     */
    public static void openChatActivity(Context ctx, String sessionKey) {
        ARouter.getInstance().build(RouterPath.ACTIVITY_IM_DETAIL)
                .withString("chat_session_key", sessionKey)
                .navigation(ctx);
    }

    /**
     * 文本中的网址变成链接
     */
    public static void extractUrl2Link(TextView v) {
        Linkify.addLinks(v, Linkify.WEB_URLS);
    }

    /**
     * The links in text, opened in the app's web page and drawn in the link colour; null when the
     * text holds no link.
     */
    public static SpannableStringBuilder getWebLinkStyle(CharSequence text, Context ctx) {
        if (!(text instanceof Spanned)) {
            return null;
        }
        URLSpan[] urls = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
        if (urls == null || urls.length == 0) {
            return null;
        }
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        for (URLSpan url : urls) {
            int start = style.getSpanStart(url);
            int end = style.getSpanEnd(url);
            final String link = url.getURL();
            style.removeSpan(url);
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SimpleRouter.getInstance().startWebViewActivity(ctx, link);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(ctx, R.color.tt_link_color));
                    ds.setUnderlineText(true);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }
}
