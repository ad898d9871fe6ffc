/*
 * Base for RecyclerView adapters whose holders inflate their own layout. onAttachedToRecyclerView
 * records the list both per adapter and in the shared sParent, which ViewHolder(int) reads as its
 * inflation parent. onBindViewHolder wires the optional row click to OnItemClickListener, then
 * lets the holder bind itself through onBindView.
 */
package com.talvovan.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.SimpleBaseApplication;

import java.lang.ref.WeakReference;

/**
 * RecyclerView adapter base: each holder inflates its own layout and binds itself by position.
 */
public abstract class AbstractAdapter<VH extends AbstractAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The list that holders are being made for: holders inflate their layout into it so that
     * their layout params are kept. RecyclerView makes holders on the main thread only.
     */
    private static WeakReference<RecyclerView> sParent = new WeakReference<>(null);
    protected final Context mContext;
    /**
     * Null before attach and after detach; the click listener passes it on as it is.
     */
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public AbstractAdapter(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The click listener is only wired at bind time, so a listener set after rows are bound
        // reaches them only when they are bound again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind, so a row moved since
                // binding reports where it is now. A removed row gives -1 and is dropped by the
                // range check.
                int p = holder.getLayoutPosition();
                if (mItemClickListener != null && p >= 0 && p < getItemCount()) {
                    mItemClickListener.onItemClick(mRecyclerView, v, p);
                }
            });
        }
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The last attached list wins; holders created afterwards inflate into it.
        sParent = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Call this only from onCreateViewHolder of an attached adapter. Otherwise the layout is
         * inflated with the application context and no parent, and the layout params on the XML
         * root are ignored.
         */
        public ViewHolder(@LayoutRes int id) {
            this(inflate(id));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        private static View inflate(@LayoutRes int id) {
            RecyclerView parent = sParent.get();
            Context context = parent != null ? parent.getContext() : SimpleBaseApplication.getInstance();
            // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds
            // the view itself.
            return LayoutInflater.from(context).inflate(id, parent, false);
        }

        public abstract void onBindView(int position);

        /**
         * The caller's target type decides V, so a wrong type fails with ClassCastException at the
         * assignment.
         */
        @SuppressWarnings("unchecked")
        public final <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
