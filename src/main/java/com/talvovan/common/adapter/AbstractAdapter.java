package com.talvovan.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base: each holder inflates its own layout and binds itself by position.
 */
public abstract class AbstractAdapter<VH extends AbstractAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context mContext;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mItemClickListener;

    public AbstractAdapter(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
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

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            this(LayoutInflater.from(mContext).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            if (mItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
        }

        public abstract void onBindView(int position);

        public final View getItemView() {
            return itemView;
        }

        public final View findViewById(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            if (mItemClickListener != null && position >= 0 && position < getItemCount()) {
                mItemClickListener.onItemClick(mRecyclerView, v, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
