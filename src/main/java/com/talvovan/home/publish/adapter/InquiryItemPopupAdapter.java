/*
 * Lists plain strings as checkboxes and keeps the ticked ones in mSelectItems. Each click adds or
 * removes that row's string, and each bind redraws the tick from the list. resetSelect empties the
 * list and rebinds every row. Equal strings share one selection state.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.home.publish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价单框选择适配器
 */
public class InquiryItemPopupAdapter extends CommonAdapter<String> {

    /**
     * Entries are matched by equals. Ticking a row adds its entry and unticking removes it.
     */
    private List<String> mSelectItems = new ArrayList<>();

    public InquiryItemPopupAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public InquiryItemPopupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InquiryItemPopupAdapter.ViewHolder();
    }

    /**
     * 询价单选择显示
     */
    private class ViewHolder extends AbstractAdapter.ViewHolder {

        private CheckBox cbSelect;

        ViewHolder() {
            super(R.layout.item_inquiry);
            initView();
        }

        private void initView() {
            cbSelect = findViewById(R.id.cb_select);
        }

        @Override
        public void onBindView(int position) {
            cbSelect.setText(getItem(position));
            // The listener reads the row's string at click time from the position captured when it
            // was bound.
            cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cbSelect.isChecked()) {
                        mSelectItems.add(getItem(position));
                    } else {
                        mSelectItems.remove(getItem(position));
                    }
                }
            });
            // Restores the tick for a recycled holder; setChecked does not fire the
            // OnClickListener set above.
            cbSelect.setChecked(mSelectItems.contains(getItem(position)));
        }

    }


    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<String> getSelectItems() {
        return mSelectItems;
    }

    public void resetSelect() {
        mSelectItems.clear();
        notifyDataSetChanged();
    }

}
