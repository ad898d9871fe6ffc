// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served): a list adapter whose rows are SwipeLayouts; in Single mode
// a row opening closes the one that was open.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Attributes.Mode mMode = Attributes.Mode.Multiple;
    private SwipeLayout mOpenRow;

    /** Not read: rows are found as item views that are SwipeLayouts. */
    public abstract int getSwipeLayoutResourceId(int position);

    /** Single: one row open at a time; Multiple (until set): rows open and close on their own. */
    public void setMode(Attributes.Mode mode) {
        mMode = mode;
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        if (holder.itemView instanceof SwipeLayout) {
            ((SwipeLayout) holder.itemView).setSwipeListener(row -> {
                if (mMode == Attributes.Mode.Single && mOpenRow != null && mOpenRow != row) {
                    mOpenRow.close();
                }
                mOpenRow = row;
            });
        }
    }
}
