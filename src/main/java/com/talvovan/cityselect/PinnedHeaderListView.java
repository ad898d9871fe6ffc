/*
 * Draws the current section's header on top of the list after the rows are drawn. The adapter,
 * when it implements PinnedSectionedHeaderAdapter, tells which positions are headers, the section
 * of any position, and the header view. Each frame, dispatchDraw finds the first visible row's
 * section, reuses the header view through convertView and lays it out at full width. It shifts the
 * header up when the next section's header row reaches it.
 */
package com.talvovan.cityselect;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list of sections whose current section header stays pinned at the top while its rows scroll
 * under it. The adapter tells which rows are headers (PinnedSectionedHeaderAdapter).
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedSectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);
    }

    private PinnedSectionedHeaderAdapter mAdapter;
    private View mCurrentHeader;
    private int mCurrentSection = 0;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Adapters without the interface leave mAdapter null, and then no pinned header is drawn.
        // The old header view is dropped so it is never reused with the new adapter.
        mAdapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
        mCurrentHeader = null;
        super.setAdapter(adapter);
    }

    /** the section of the first visible row */
    public int getmCurrentSection() {
        if (mAdapter != null && getAdapter() != null && getAdapter().getCount() > 0) {
            // List header views are subtracted to get an adapter position, clamped at 0 while they
            // are still on screen. The last computed section is kept and returned when the list is
            // empty.
            mCurrentSection = mAdapter.getSectionForPosition(Math.max(0, getFirstVisiblePosition() - getHeaderViewsCount()));
        }
        return mCurrentSection;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAdapter == null || getAdapter() == null || getAdapter().getCount() == 0 || getChildCount() == 0) {
            return;
        }
        int section = getmCurrentSection();
        // Passing the previous view as convertView lets the adapter rebind it instead of making a
        // new one every frame.
        mCurrentHeader = mAdapter.getSectionHeaderView(section, mCurrentHeader, this);
        // Exact list width with unbounded height, so the header takes its natural height.
        mCurrentHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mCurrentHeader.layout(0, 0, getWidth(), mCurrentHeader.getMeasuredHeight());
        // the next section's header pushes the pinned one up as it arrives
        float offset = 0;
        // The adapter position of the second visible child; if it is a section header, it is the
        // one sliding up under the pinned header.
        int nextPosition = getFirstVisiblePosition() + 1 - getHeaderViewsCount();
        if (getChildCount() > 1 && nextPosition >= 0 && nextPosition < getAdapter().getCount() && mAdapter.isSectionHeader(nextPosition)) {
            int nextTop = getChildAt(1).getTop();
            if (nextTop < mCurrentHeader.getMeasuredHeight()) {
                // Example: with a 40 px header and the next header's top at 25, offset is -15, so
                // the pinned header is drawn 15 px higher. When nextTop reaches 0, the offset is
                // -40 and the header is pushed fully off.
                offset = nextTop - mCurrentHeader.getMeasuredHeight();
            }
        }
        // Saving and restoring the canvas keeps the translation from affecting anything drawn
        // later.
        int save = canvas.save();
        canvas.translate(0, offset);
        mCurrentHeader.draw(canvas);
        canvas.restoreToCount(save);
    }
}
