/*
 * Builds styled text on one SpannableStringBuilder, where style calls always apply to the latest
 * piece appended.
 */
package com.talvovan.common.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: append, then style the piece just appended.
 */
public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start offset of the latest append; setForegroundColor colours from here to the end. Before
     * any append this is 0 and the span is empty.
     */
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, not a copy, so appending afterwards changes text already
        // handed out.
        return builder;
    }
}
