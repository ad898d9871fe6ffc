/*
 * Paints five stars, each first in grey and then in amber, clipped to its filled fraction.
 * setStarMark clamps the mark to 0 to 5 and redraws. onDraw uses the view height as the star size
 * and spreads the stars over the width with equal gaps. It rebuilds one shared Path through
 * buildStar for each star. onMeasure asks for 12dp stars with half-star gaps.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars in a row, filled up to the mark (0 to 5, fractions fill part of a star).
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        fullPaint.setColor(Color.parseColor("#FFB400"));
    }

    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (12 * getResources().getDisplayMetrics().density);
        // The wanted width is five stars plus four half-star gaps. At density 2 the stars are
        // 24px, giving 120 + 4 × 12 = 168px wide and 24px high.
        setMeasuredDimension(resolveSize(starSize * STAR_COUNT + starSize / 2 * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        // The width left after five height-sized squares is split over four gaps. If the view is
        // narrower than five heights, the gap goes negative and the stars overlap.
        float gap = (getWidth() - size * STAR_COUNT) / Math.max(1, STAR_COUNT - 1);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            canvas.drawPath(star, emptyPaint);
            // This is the fraction of star i to fill. With a mark of 3.4, stars 0 to 2 get 1, star
            // 3 gets 0.4 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the amber to the left part of the star's square, so a partial
                // mark fills from left to right.
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(star, fullPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        // The reset is needed because one Path is shared by all five stars, and the old outline
        // would otherwise remain.
        star.reset();
        float cx = left + size / 2;
        float cy = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Ten points alternate between the outer radius and an inner radius of 0.4 of it, 36
        // degrees apart, starting straight up at minus 90 degrees.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
