/*
 * Shows a list of strings as radio-button rows, with either single or multiple selection.
 * Selection is kept in two places: a SparseBooleanArray keyed by row position decides which rows
 * bind as checked, and selectedData holds the picked strings in pick order. The click handler and
 * setSelectItem update both together. getSelectedData and getSparseBooleanArray hand out these
 * live objects rather than copies.
 */
package com.talvovan.common.dialog.filterdialog.listtype;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;

import java.util.ArrayList;
import java.util.List;

 public class ListSelectAdapter extends RecyclerView.Adapter<ListSelectAdapter.CustomerMessageChooseHolder> {

    private Context mContext;
    /**
     * Holds a copy of the constructor's list; null or empty input leaves it empty, so getItemCount
     * returns 0.
     */
    private List<String> mData = new ArrayList<>();
    private onItemSelectListener mOnItemSelectListener;
    /**
     * Maps a row position to its checked state; keys never put read as false.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    private boolean isMultySelect;
    private List<String> selectedData = new ArrayList<>();

    public ListSelectAdapter(Context context, List<String> data, boolean isall) {
        this(context, data, isall, false);
    }

    public ListSelectAdapter(Context context, List<String> data, boolean isall, boolean isMultySelect) {
        mContext = context;
        if (data != null && data.size() > 0) {
            mData.addAll(data);
        }
        this.isMultySelect = isMultySelect;

    }

    public onItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(onItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }


    @NonNull
    @Override
    public CustomerMessageChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_single_choose, parent, false);
        return new CustomerMessageChooseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerMessageChooseHolder holder, int position) {

        if (mSparseBooleanArray.get(position)) {
            holder.rb_name.setChecked(true);
        } else {
            holder.rb_name.setChecked(false);
        }
        holder.rb_name.setText(mData.get(position));
        // In multi mode, tapping a checked row unchecks only that row. In single mode it clears
        // the whole selection, so a single-select list can end with nothing picked.
        holder.itemView.setOnClickListener(view -> {
            if (mSparseBooleanArray.get(position)) {
                if (isMultySelect) {
                    mSparseBooleanArray.put(position, false);
                    if (selectedData.contains(mData.get(position))) {
                        selectedData.remove(mData.get(position));
                    }
                } else {
                    mSparseBooleanArray.clear();
                    selectedData.clear();
                }
            } else {
                if (isMultySelect) {
                    mSparseBooleanArray.put(position, true);
                    if (!selectedData.contains(mData.get(position))) {
                        selectedData.add(mData.get(position));
                    }

                } else {
                    // After clear, get(position) reads false, so the put stores true and the
                    // tapped row becomes the only checked row.
                    mSparseBooleanArray.clear();
                    mSparseBooleanArray.put(position, !mSparseBooleanArray.get(position));
                    selectedData.clear();
                    selectedData.add(mData.get(position));
                }
            }

            // Every row is redrawn because single mode may have unchecked a row other than the
            // tapped one.
            notifyDataSetChanged();
            if (mOnItemSelectListener != null) {
                // The listener gets the tapped text when the row ends checked and an empty string
                // otherwise; a second tap on the picked row in single mode reports the empty
                // string.
                if (mSparseBooleanArray.get(position)) {
                    mOnItemSelectListener.onItemSelect(mData.get(position));
                } else {
                    mOnItemSelectListener.onItemSelect("");
                }
            }

        });
    }

    public List<String> getSelectedData() {
        return selectedData;
    }

    /**
     * Replaces the selection with the given strings and checks each one's row found by indexOf, so
     * for a duplicate value only the first matching row is checked. A string missing from mData
     * stays in selectedData but maps to key -1, which no row reads.
     */
    public void setSelectItem(List<String> selectedDataList) {
        if (this.selectedData == null) {
            return;
        }
        this.selectedData.clear();
        this.selectedData.addAll(selectedDataList);
        mSparseBooleanArray.clear();
        for (String data : this.selectedData) {
            int indexOf = mData.indexOf(data);
            mSparseBooleanArray.put(indexOf, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Wraps one string as a one-item selection; a null or empty string leaves the current
     * selection unchanged.
     */
    public void setSelectItem(String mSelectsID) {

        if (!TextUtils.isEmpty(mSelectsID)) {
            List<String> selectedDataList = new ArrayList<>();
            selectedDataList.add(mSelectsID);
            setSelectItem(selectedDataList);
        }
    }


    /**
     * Clears both selection stores and redraws without calling the listener.
     */
    public void resetSelectItem() {
        mSparseBooleanArray.clear();
        this.selectedData.clear();
        notifyDataSetChanged();
    }

    public SparseBooleanArray getSparseBooleanArray() {
        return mSparseBooleanArray;
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class CustomerMessageChooseHolder extends RecyclerView.ViewHolder {

        RadioButton rb_name;


        public CustomerMessageChooseHolder(@NonNull View itemView) {
            super(itemView);
            rb_name = itemView.findViewById(R.id.rb_name);
        }

    }


    /**
     * Called after each row tap with the tapped text, or with an empty string when that row ended
     * unchecked.
     */
    public interface onItemSelectListener {
        void onItemSelect(String id);
    }
}
