/*
 * FrameLayout whose only work is to inflate the three-card video layout into itself; it binds no
 * data.
 */
package com.talvovan.card_video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoCardView extends FrameLayout {


    public VideoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.video_three_card_layout, this);
    }
}
