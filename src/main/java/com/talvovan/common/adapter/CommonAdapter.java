/*
 * Keeps a list of items of type T behind an adapter and pairs each list change with the matching
 * notify call. Replacing and clearing the list use a full refresh. Single inserts, appends and
 * removals use ranged notifications plus a refresh of the positions shifted after the change.
 * getData returns the live list, so changes made to it directly skip these notifications.
 */
package com.talvovan.common.adapter;

import android.content.Context;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends AbstractAdapter<AbstractAdapter.ViewHolder> {

    private List<T> mDataSet = new ArrayList<T>();

    public CommonAdapter(@NonNull Context context) {
        super(context);
    }

    protected CommonAdapter(Context context, List<T> data) {
        super(context);
        // The given list is kept as is; a null list becomes an empty one.
        mDataSet = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void setData(@Nullable List<T> datas) {
        if (datas == null) {
            return;
        }
        // Copying first keeps this working when the adapter's own list is passed in, since clear()
        // would otherwise empty the source before addAll.
        datas = new ArrayList<T>(datas);
        mDataSet.clear();
        if (datas.size() > 0) {
            mDataSet.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Nullable
    public List<T> getData() {
        return mDataSet;
    }

    public void addData(List<T> datas) {
        if (datas == null || datas.size() == 0) {
            return;
        }

        mDataSet.addAll(datas);
        // The inserted range starts at the old size; for example, 3 items plus 2 added notifies
        // positions 3 and 4.
        notifyItemRangeInserted(mDataSet.size() - datas.size(), datas.size());
        compatibilityDataSizeChanged(datas.size());
    }

    public void addSingleData(T data) {
        if (data == null) {
            return;
        }
        mDataSet.add(data);
        notifyItemRangeInserted(mDataSet.size() - 1, 1);
        compatibilityDataSizeChanged(1);
    }

    public void clearData() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public T getItem(@IntRange(from = 0) int position) {
        return mDataSet == null ? null : mDataSet.get(position);
    }

    public void setItem(@IntRange(from = 0) int position, @NonNull T newItem) {
        mDataSet.set(position, newItem);
        notifyItemChanged(position);
    }

    public void addItem(@NonNull T item) {
        addItem(mDataSet.size(), item);
    }

    public void addItem(@IntRange(from = 0) int position, @NonNull T item) {
        // A position at or past the end appends; with size 2, position 5 inserts at index 2.
        if (position < mDataSet.size()) {
            mDataSet.add(position, item);
        } else {
            mDataSet.add(item);
            position = mDataSet.size() - 1;
        }
        notifyItemInserted(position);
        compatibilityDataSizeChanged(1);
        // Items from the insert point to the end shift by one, so that whole tail is refreshed.
        if (position != mDataSet.size()) {
            notifyItemRangeChanged(position, mDataSet.size() - position);
        }
    }

    public void removeItem(@NonNull T item) {
        int position = mDataSet.indexOf(item);
        if (position != -1) {
            removeItem(position);
        }
    }

    public void removeItem(@IntRange(from = 0) int position) {
        // Positions at or past the end are ignored.
        if (position >= mDataSet.size()) {
            return;
        }
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // Passing 0 forces a full refresh only when the removal left the list empty.
        compatibilityDataSizeChanged(0);
        if (position != mDataSet.size()) {
            notifyItemRangeChanged(position, mDataSet.size() - position);
        }
    }

    /**
     * Falls back to notifyDataSetChanged when the list size equals the count just changed, meaning
     * the list was empty before an add or is empty after a removal.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mDataSet == null ? 0 : mDataSet.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }
}
