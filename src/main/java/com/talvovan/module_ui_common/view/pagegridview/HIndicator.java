/*
 * A rounded indicator made of a grey track the size of the view and a red thumb half as wide. The
 * thumb slides from the left edge to the right edge as progress goes from 0 to 1. bindRecyclerView
 * adds a scroll listener that turns the list's horizontal offset into that progress. setProgress
 * clamps the value and redraws.
 */
package com.talvovan.module_ui_common.view.pagegridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A short horizontal track whose thumb shows how far a list has scrolled sideways (0 to 1).
 */
public class HIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One RectF is reused for both the track and the thumb, so onDraw allocates nothing.
     */
    private final RectF rect = new RectF();
    private float progress;

    public HIndicator(Context context) {
        this(context, null);
    }

    public HIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#D0111A"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    /** Follows the list's horizontal scrolling. */
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The scrollable distance is the range minus the visible extent. Zero or less
                // means the content fits, so progress stays 0 and nothing is divided by zero.
                int range = rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent();
                setProgress(range <= 0 ? 0f : (float) rv.computeHorizontalScrollOffset() / range);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = getWidth() / 2f;
        // The thumb travels over the other half of the width. At width 100 and progress 0.4 it
        // spans 20 to 70.
        float left = (getWidth() - thumbWidth) * progress;
        rect.set(left, 0, left + thumbWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
