/*
 * Draws each index string's first character, evenly spaced down the view, with the current one in
 * red. A press or drag turns the touch's y position into a slot and tells the listener when the
 * slot changes. setmCurrentIndex lets the caller mark a slot without calling the listener.
 */
package com.talvovan.common.gridcity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The index letters down the side of a city list. Touching a letter tells the listener; the
 * list's scrolling marks the current one.
 */
public class SideIndexBar extends View {
    private final List<String> mIndexItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no slot is marked, so the first touch always differs from it and is reported.
     */
    private int mCurrentIndex = -1;
    private OnIndexTouchedChangedListener mListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public SideIndexBar setIndexItems(List<String> indexItems) {
        mIndexItems.clear();
        if (indexItems != null) {
            mIndexItems.addAll(indexItems);
        }
        invalidate();
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mListener = listener;
        return this;
    }

    /** Marks the letter at this position as the current one. */
    public void setmCurrentIndex(int currentIndex) {
        // Only redraws. The touch listener is not called, so marking from outside does not echo
        // back as a touch.
        if (mCurrentIndex != currentIndex) {
            mCurrentIndex = currentIndex;
            invalidate();
        }
    }

    private float itemHeight() {
        // Slot height is the padded height divided evenly: 270px with 27 items gives 10px each. An
        // empty list gives 0.
        return mIndexItems.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexItems.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.isEmpty()) {
            // With no items, the default View handling runs, which avoids dividing by a zero slot
            // height.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                // With 10px slots, y = 95 gives slot 9. Touches above or below the items are
                // clamped to the first or last slot.
                index = Math.max(0, Math.min(mIndexItems.size() - 1, index));
                // Only a change of slot notifies, so a drag inside one slot calls the listener
                // once.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onIndexChanged(mIndexItems.get(index), index);
                    }
                }
                return true;
            default:
                // Other actions, such as up or cancel, are consumed too, so the view keeps the
                // gesture. The mark stays on the last touched slot.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexItems.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#D0111A") : Color.parseColor("#666666"));
            float centerY = getPaddingTop() + height * i + height / 2;
            // Moves the baseline so the glyph's middle sits on the slot's centre.
            float baseline = centerY - (mPaint.descent() + mPaint.ascent()) / 2;
            String text = mIndexItems.get(i);
            // Only the first character is drawn, but the listener still gets the full string.
            canvas.drawText(text.length() > 1 ? text.substring(0, 1) : text, x, baseline, mPaint);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
