/*
 * Shows related question strings in rows separated by a divider, hides the divider on the last
 * row, and posts the tapped string on the default EventBus as a type-0 EvBusFatCatMsg. setData
 * swaps the array and rebinds all rows so the divider follows the new last row. Unlike the similar
 * more-question list, this one leaves the icon view untouched on bind.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;

import de.greenrobot.event.EventBus;

public class ItemRelatedQuestionAdapter extends RecyclerView.Adapter<ItemRelatedQuestionAdapter.MyHolder> {

    private Context mContext;

    private String[] mData;

    public ItemRelatedQuestionAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setData(String[] data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_listitem_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.textView_name.setText(mData[i]);
        // For 3 items, rows 0 and 1 keep the divider and row 2 hides it; the else branch restores
        // it on a recycled row that used to be last.
        if (i == mData.length - 1) {
            myHolder.view_line.setVisibility(View.INVISIBLE);
        } else {
            myHolder.view_line.setVisibility(View.VISIBLE);
        }
        // Text size is set again on every bind, as 15sp since setTextSize(float) uses scaled
        // pixels.
        myHolder.textView_name.setTextSize(15f);
        myHolder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new EvBusFatCatMsg(mData[i], 0)));
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;
        View view_line;
        ImageView imageView_tips;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
            view_line = itemView.findViewById(R.id.view_line);
            imageView_tips = itemView.findViewById(R.id.iv_icon);
        }
    }

}
