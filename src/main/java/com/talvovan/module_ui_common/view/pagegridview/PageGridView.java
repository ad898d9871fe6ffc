/*
 * A RecyclerView subclass that adds a null-checked way to refresh an adapter. It also declares an
 * abstract adapter type that exposes its data list and a placeholder object for empty cells.
 */
package com.talvovan.module_ui_common.view.pagegridview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A grid of items paged sideways (its layout manager decides the rows); HIndicator follows its
 * scrolling.
 */
public class PageGridView extends RecyclerView {

    public PageGridView(@NonNull Context context) {
        super(context);
    }

    public PageGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's data again. */
    public void notifyDataChange(Adapter<?> adapter) {
        // A null adapter is ignored. The adapter passed in does not have to be the one set on this
        // view.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The grid's adapter: the data it pages and what stands in an empty cell. */
    public abstract static class PagingAdapter<VH extends ViewHolder> extends Adapter<VH> {
        public abstract List<?> getData();

        public abstract Object getEmpty();
    }
}
