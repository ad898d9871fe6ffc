/*
 * Shows question strings with a divider under each row except the last, and posts the tapped
 * string on the default EventBus as a type-0 EvBusFatCatMsg. setData swaps the array and rebinds
 * everything, which also moves the hidden divider to the new last row. Each bind resets divider
 * visibility, icon visibility and text size, so recycled rows carry nothing over.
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

public class ItemMoreQuestionAdapter extends RecyclerView.Adapter<ItemMoreQuestionAdapter.MyHolder> {

    private Context mContext;

    private String[] mData;

    public ItemMoreQuestionAdapter(Context context, String[] data) {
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
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_more_listitem_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.textView_name.setText(mData[i]);
        // With 4 items, positions 0 to 2 show the line and position 3 hides it; INVISIBLE keeps
        // the row height the same as the others.
        if (i == mData.length - 1) {
            myHolder.view_line.setVisibility(View.INVISIBLE);
        } else {
            myHolder.view_line.setVisibility(View.VISIBLE);
        }
        // The icon is hidden on every bind, so this list never shows it.
        myHolder.imageView_tips.setVisibility(View.GONE);
        // setTextSize(float) takes scaled pixels, so this is 15sp.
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
