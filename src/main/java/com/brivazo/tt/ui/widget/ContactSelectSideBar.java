/*
 * Draws the section names evenly spaced down its height and maps a touch's y position to a
 * section. The selection is kept both in mSelectIndex and in each bean's isSelect flag. The
 * listener hears of a section only when the touched index changes. isOnTuch tells callers whether
 * a finger is currently down on the bar.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.network.resp.user.SelectIndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The letters of the contact sections, top to bottom; touching or dragging over one reports it,
 * and the current one is drawn highlighted.
 */
public class ContactSelectSideBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept by reference; setSelectIndex writes the beans' isSelect flags.
     */
    private List<SelectIndexBean> mSections = new ArrayList<>();
    private OnTouchSectionListener mListener;
    /**
     * -1 means that no section is highlighted.
     */
    private int mSelectIndex = -1;
    private boolean isOnTuch;

    public interface OnTouchSectionListener {
        void onTouchLetterSection(int sectionIndex, SelectIndexBean letterSection);
    }

    public ContactSelectSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(ConvertUtils.dp2px(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSections(List<SelectIndexBean> sections) {
        mSections = sections;
        invalidate();
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        mListener = listener;
    }

    /**
     * An index outside the list, such as -1, clears every flag.
     */
    public void setSelectIndex(int index) {
        for (int i = 0; i < mSections.size(); i++) {
            mSections.get(i).isSelect = i == index;
        }
        mSelectIndex = index;
        invalidate();
    }

    public boolean isOnTuch() {
        return isOnTuch;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSections.isEmpty()) {
            return;
        }
        // Each section gets an equal cell. The baseline sits a third of the text size below the
        // cell's middle, to roughly center the letters.
        float cell = getHeight() / (float) mSections.size();
        for (int i = 0; i < mSections.size(); i++) {
            mPaint.setColor(i == mSelectIndex ? Color.parseColor("#D0111A") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mSelectIndex);
            canvas.drawText(mSections.get(i).name, getWidth() / 2f, cell * i + cell / 2f + mPaint.getTextSize() / 3f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no sections the touch is not consumed.
        if (mSections.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isOnTuch = true;
                // Example: height 260, 13 sections and y 45 give 45 / 260 * 13 = 2.25, so section
                // 2. A drag above or below the bar clamps to the first or last section.
                int index = (int) (event.getY() / getHeight() * mSections.size());
                index = Math.max(0, Math.min(mSections.size() - 1, index));
                // Moving within one cell reports nothing new, so the listener fires once for each
                // section entered.
                if (index != mSelectIndex) {
                    setSelectIndex(index);
                    if (mListener != null) {
                        mListener.onTouchLetterSection(index, mSections.get(index));
                    }
                }
                // Consuming the down event keeps the move events coming.
                return true;
            default:
                // Up, cancel and any other action end the touch.
                isOnTuch = false;
                return true;
        }
    }
}
