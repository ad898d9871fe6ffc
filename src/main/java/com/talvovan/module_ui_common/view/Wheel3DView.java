/*
 * Replaces the two WheelView drawing hooks. alphaFor fades each row by the cosine of its angle on
 * a drum, and drawEntry moves each row to its projected height and squashes it vertically.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The wheel drawn as a drum: rows away from the middle are squeezed and faded as on a turning
 * cylinder.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int alphaFor(int offset) {
        // With five rows each step is pi/6, or 30 degrees. Offset 2 gives cos 60° = 0.5, so alpha
        // 127, and no row falls below 0.3 of full opacity.
        return (int) (255 * Math.max(0.3, Math.cos(offset * Math.PI / (VISIBLE_ROWS + 1))));
    }

    @Override
    protected void drawEntry(Canvas canvas, CharSequence text, int offset, float x, float rowCenterY) {
        double angle = offset * Math.PI / (VISIBLE_ROWS + 1);
        float scale = (float) Math.cos(angle);
        float centerY = getHeight() / 2f;
        // rowCenterY is ignored here. Offset 2 lands at sin 60° ≈ 0.87 × 2.5 rows below centre,
        // about 2.17 rows instead of 2.
        float y = centerY + (float) Math.sin(angle) * itemHeight * (VISIBLE_ROWS / 2f);
        canvas.save();
        canvas.scale(1f, scale, x, y);
        super.drawEntry(canvas, text, offset, x, y);
        canvas.restore();
    }
}
