/*
 * Base RecyclerView adapter that keeps its items in mData and inflates each row from itemLayout()
 * with data binding, leaving row filling to onBindHolder. The list-changing methods edit mData
 * first and then send the matching RecyclerView notification; setNewData and addNewData run the
 * beforeNotify hook in between. The click listener is handed to each holder as it is created.
 */
package com.talvovan.home.common;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类的Adapter。
 * 通用的setNewData和addNewData
 * Item布局统一使用DataBinding
 */
public abstract class BaseBindingAdapter<DB extends ViewDataBinding, V> extends RecyclerView.Adapter<BaseBindingAdapter.BaseBindingHolder<DB>> {

    protected final List<V> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BaseBindingHolder<DB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), itemLayout(), parent, false);
        // The listener is captured here, so setOnItemClickListener must be called before rows are
        // created; holders made earlier keep whatever listener they got.
        return new BaseBindingHolder<>(this, binding, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingHolder<DB> holder, int position) {
        onBindHolder(holder, mData.get(position), position);
        // Applies the binding at once instead of on the next frame, so the row shows its new data
        // before it is laid out.
        holder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(List<V> newList) {
        // A null list is ignored and the old items stay; an empty list clears them.
        if (newList == null) return;
        mData.clear();
        mData.addAll(newList);
        beforeNotify();
        notifyDataSetChanged();
    }


    public void addNewData(List<V> list) {
        if (list == null) return;
        // Taken before the append: with 10 items and 5 new ones, the inserted range is positions
        // 10 to 14.
        int startPosition = mData.size();
        mData.addAll(list);
        beforeNotify();
        notifyItemRangeInserted(startPosition, list.size());
    }

    /**
     * 刷新item
     */
    public void refreshItem(V data) {
        if (data == null) return;
        // The lookup uses V's equals, so the first equal element is refreshed, which is not
        // necessarily the same instance.
        int index = mData.indexOf(data);
        if (index < 0) return;
        notifyItemChanged(index);
    }

    /**
     * 移除某个item
     */
    public void removeItemData(V itemData) {
        int itemDataIndex = mData.indexOf(itemData);
        if (itemDataIndex < 0) return;
        mData.remove(itemDataIndex);
        notifyItemRemoved(itemDataIndex);
        // Marks the items from the removed index onward as changed, so they rebind with their
        // shifted positions.
        notifyItemRangeChanged(itemDataIndex, mData.size());
    }

    protected void beforeNotify() {

    }

    //以下是抽象方法
    @LayoutRes
    protected abstract int itemLayout();

    protected abstract void onBindHolder(BaseBindingHolder<DB> holder, V item, int position);


    public static class BaseBindingHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public DB itemBinding;

        public BaseBindingHolder(BaseBindingAdapter<?, ?> adapter, @NonNull DB itemBinding, OnItemClickListener itemClickListener) {
            //noinspection ConstantConditions
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            if (itemClickListener != null) {
                // The position is read at click time, so it follows later inserts and removals.
                itemBinding.getRoot().setOnClickListener(v ->
                        itemClickListener.onItemClick(adapter, v, getBindingAdapterPosition())
                );
            }
        }
    }

}
