/*
 * Vertical LinearLayoutManager that, after every layout pass and scroll, finds the nearest sticky
 * card at or above the first visible row and reports changes to a listener. updateStickyHeader
 * keeps the last reported position and view. A change always sends headerDetached for the old one
 * before headerAttached for the new one, and nothing is sent while the position stays the same.
 * The card list is fetched from the AdapterDataProvider on each pass.
 */
package com.talvovan.libcard.home_stick_card_view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.libcard.CardInfo;

import java.util.List;

/**
 * 纵向 LinearLayoutManager: 列表滚动时, 吸顶卡片(CardInfo.isStickHeaderCard)到达顶部时通知
 * headerAttached, 离开顶部时通知 headerDetached
 */
public class StickyLinearLayoutManager extends LinearLayoutManager {

    public interface StickyHeaderListener {
        void headerAttached(View headerView, int adapterPosition);

        void headerDetached(View headerView, int adapterPosition);
    }

    private final AdapterDataProvider dataProvider;
    private StickyHeaderListener stickyHeaderListener;
    private int headerPosition = RecyclerView.NO_POSITION;
    private View headerView;

    public StickyLinearLayoutManager(Context context, AdapterDataProvider dataProvider) {
        super(context, RecyclerView.VERTICAL, false);
        this.dataProvider = dataProvider;
    }

    public void setStickyHeaderListener(StickyHeaderListener listener) {
        stickyHeaderListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateStickyHeader();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        updateStickyHeader();
        return scrolled;
    }

    /**
     * Walks backward from the first visible position to the closest card with isStickHeaderCard:
     * with sticky cards at 2 and 7 and first visible 5, the header is 2. The start is clamped to
     * the last index, and an empty list or no visible row leaves NO_POSITION.
     */
    private void updateStickyHeader() {
        int first = findFirstVisibleItemPosition();
        int found = RecyclerView.NO_POSITION;
        List<CardInfo> data = dataProvider == null ? null : dataProvider.getAdapterData();
        if (data != null && first != RecyclerView.NO_POSITION) {
            for (int i = Math.min(first, data.size() - 1); i >= 0; i--) {
                CardInfo info = data.get(i);
                if (info != null && info.isStickHeaderCard()) {
                    found = i;
                    break;
                }
            }
        }
        if (found == headerPosition) {
            return;
        }
        if (headerPosition != RecyclerView.NO_POSITION && stickyHeaderListener != null) {
            stickyHeaderListener.headerDetached(headerView, headerPosition);
        }
        headerPosition = found;
        // findViewByPosition gives null when that position has no attached child, so listeners can
        // receive a null view.
        headerView = found == RecyclerView.NO_POSITION ? null : findViewByPosition(found);
        if (found != RecyclerView.NO_POSITION && stickyHeaderListener != null) {
            stickyHeaderListener.headerAttached(headerView, found);
        }
    }
}
