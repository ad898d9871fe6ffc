/*
 * RelativeLayout that VideoSubCardView adds its floating comment views to; it has no behaviour of
 * its own.
 */
package com.talvovan.card_video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 用来添加所有评论的layout
 */
public class CommentsLayout extends RelativeLayout {


    public CommentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
