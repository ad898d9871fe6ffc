/*
 * Clips its image to a bubble shape: a rounded rectangle that leaves room on one side, plus a
 * triangular arrow on that side. initForeBitmap sets the side and redraws, and onDraw rebuilds the
 * path from the current size on every draw.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvovan.common.utilcode.util.ConvertUtils;

/**
 * Image clipped to a chat bubble: rounded corners and a small arrow on the sender's side (right
 * for the user's own messages, left for the other party's).
 */
public class BubbleImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private boolean isMine;

    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initForeBitmap(boolean isMine) {
        this.isMine = isMine;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout there is no size to shape, so the image is drawn unclipped.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        // In dp, the arrow is 6 wide and spans 14 to 26 from the top, with its tip at 20 on the
        // outer edge; the corners have radius 6.
        float arrow = ConvertUtils.dp2px(6);
        float radius = ConvertUtils.dp2px(6);
        float arrowTop = ConvertUtils.dp2px(14);
        // The same Path and RectF are reused, so the path is reset before each rebuild.
        mPath.reset();
        if (isMine) {
            mRect.set(0, 0, w - arrow, h);
            mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
            mPath.moveTo(w - arrow, arrowTop);
            mPath.lineTo(w, arrowTop + arrow);
            mPath.lineTo(w - arrow, arrowTop + 2 * arrow);
        } else {
            mRect.set(arrow, 0, w, h);
            mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
            mPath.moveTo(arrow, arrowTop);
            mPath.lineTo(0, arrowTop + arrow);
            mPath.lineTo(arrow, arrowTop + 2 * arrow);
        }
        mPath.close();
        // Saving and restoring limits the clip to this image's own drawing.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
