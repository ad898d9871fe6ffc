/*
 * A picker view holding an entry array and the index shown in the middle row. onDraw draws two
 * divider lines around that row, then up to five entries. Each entry goes through the drawEntry
 * and alphaFor hooks, which subclasses such as Wheel3DView replace. A drag is measured from where
 * the touch went down. Every index change, from dragging or from code, passes through
 * setCurrentIndex, which clamps the index, tells the listener and redraws.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel picker: the entries stand in rows, the current one in the middle between two lines.
 * Dragging moves the current entry by whole rows; the listener hears each change.
 */
public class WheelView extends View {
    protected static final int VISIBLE_ROWS = 5;

    protected CharSequence[] entries = new CharSequence[0];
    protected int currentIndex;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, fixed at 40dp. Measuring, drawing and drag rounding all depend on it.
     */
    protected final int itemHeight;

    private OnWheelChangedListener listener;
    private float downY;
    private int downIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
    }

    public void setEntries(CharSequence... entries) {
        // Null becomes an empty array, so later code never sees null. The listener is not told
        // about the reset to index 0.
        this.entries = entries == null ? new CharSequence[0] : entries;
        currentIndex = 0;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        // With no entries, nothing is clamped or reported, and the index stays as it was.
        if (entries.length == 0) {
            return;
        }
        // Clamping stops a drag past either end at the first or last entry. If the resulting index
        // is unchanged, there is no callback and no redraw.
        int newIndex = Math.max(0, Math.min(entries.length - 1, index));
        if (newIndex != currentIndex) {
            int old = currentIndex;
            currentIndex = newIndex;
            if (listener != null) {
                listener.onChanged(this, old, newIndex);
            }
            invalidate();
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height. The width falls back to the default size from the parent's
        // spec.
        int height = resolveSize(itemHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = currentIndex;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // An upward drag counts as positive. At density 2 a row is 80px, so a 130px upward
                // drag rounds to 2 rows. The move is applied to the index at touch-down, so
                // repeated MOVE events do not add up.
                int rows = Math.round((downY - event.getY()) / itemHeight);
                setCurrentIndex(downIndex + rows);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        // half is 2, so offsets -2 to 2 cover the five rows. A row whose index falls outside the
        // array is left blank.
        int half = VISIBLE_ROWS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentIndex + offset;
            if (index < 0 || index >= entries.length) {
                continue;
            }
            drawEntry(canvas, entries[index], offset, centerX, centerY + offset * itemHeight);
        }
    }

    /** The text opacity of a row; offset is its row from the middle one. */
    protected int alphaFor(int offset) {
        return 255;
    }

    /** Draws one entry; offset is its row from the middle one. */
    protected void drawEntry(Canvas canvas, CharSequence text, int offset, float x, float rowCenterY) {
        // The middle row is dark and the others are grey. setAlpha must come after setColor,
        // because setColor replaces the alpha as well.
        textPaint.setColor(offset == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        textPaint.setAlpha(alphaFor(offset));
        // Moves the baseline by half of ascent plus descent, so the glyphs are centred on the row
        // centre rather than sitting on it.
        float baseline = rowCenterY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text.toString(), x, baseline, textPaint);
    }
}
