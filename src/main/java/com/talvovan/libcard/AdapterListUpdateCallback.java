package com.talvovan.libcard;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * AdapterListUpdateCallback that dispatch update events destructive updates happening on ListUpdateCallback to a RecyclerView.Adapter.
 */
public class AdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    private final CardAdapter mAdapter;

    /**
     * Creates an AdapterListUpdateCallback that will dispatch update events to the given adapter.
     *
     * @param adapter The Adapter to send updates to.
     */
    public AdapterListUpdateCallback(@NonNull CardAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        // Re-index before notifying, so each CardInfo's index matches its new adapter position by
        // the time RecyclerView rebinds. Card.refresh and Card.addCardInfoList read that index.
        mAdapter.reIndex();
        mAdapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        mAdapter.reIndex();
        mAdapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        mAdapter.reIndex();
        mAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        mAdapter.reIndex();
        mAdapter.notifyItemRangeChanged(position, count, payload);
    }
}
