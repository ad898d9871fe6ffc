/*
 * Builds a full-width popup with a top fade animation that lists four fixed sort labels. The
 * constructor fills the label list and then attaches a linear layout manager and an inner adapter
 * to the layout's recycler view. The adapter is a non-static inner class, so it reads the popup's
 * label list and context directly.
 */
package com.talvovan.module_res.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_res.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsSortPopupWindow extends PopupWindow {

    private Context mContext;
    private RecyclerView recyclerView;

    private List<String> mData;

    public GoodsSortPopupWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(LayoutParams.WRAP_CONTENT);
        setWidth(LayoutParams.MATCH_PARENT);
        // Inflated with no parent because the popup has no view tree until it is shown. Its size
        // comes from the width and height set above.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_sort, null, false);

        setAnimationStyle(R.style.AnimationTopFade);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
        setContentView(contentView);
        //  设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        setFocusable(true);
        recyclerView=contentView.findViewById(R.id.recyclerview);
        // The list must be filled before the adapter is attached, since getItemCount and
        // onBindViewHolder read it. Positions 0 to 3 map to the labels in the order they are
        // added.
        mData = new ArrayList<>();
        mData.add("综合排序");
        mData.add("新货优先");
        mData.add("价格升序");
        mData.add("价格降序");
        GoodsSortPopupAdapter goodsSortPopupAdapter = new GoodsSortPopupAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(goodsSortPopupAdapter);
    }

    private class GoodsSortPopupAdapter extends RecyclerView.Adapter<GoodsSortPopupAdapter.GoodsSortHolder> {

        @NonNull
        @Override
        public GoodsSortPopupAdapter.GoodsSortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.listitem_popup_item, parent, false);
            return new GoodsSortPopupAdapter.GoodsSortHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsSortPopupAdapter.GoodsSortHolder holder, int position) {
            // The position indexes straight into the popup's list, so the row count and the labels
            // always come from the same four entries.
            holder.textView_name.setText(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class GoodsSortHolder extends RecyclerView.ViewHolder {

            TextView textView_name;

            public GoodsSortHolder(@NonNull View itemView) {
                super(itemView);
                textView_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }


    }
}
