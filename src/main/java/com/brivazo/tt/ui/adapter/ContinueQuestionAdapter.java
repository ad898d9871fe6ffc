/*
 * Lists fixed follow-up question strings and, when a row is tapped, posts that string on the
 * default EventBus as a type-0 EvBusFatCatMsg for a subscriber elsewhere to act on. The array is
 * set only in the constructor, so a new set of questions needs a new adapter.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;

import de.greenrobot.event.EventBus;

public class ContinueQuestionAdapter extends RecyclerView.Adapter<ContinueQuestionAdapter.MyHolder> {

    private Context mContext;

    private String[] mData;

    public ContinueQuestionAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_listitem_continue_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.textView_name.setText(mData[i]);
        // The listener is replaced on every bind, so a recycled row always posts the text of the
        // position it was last bound to.
        myHolder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new EvBusFatCatMsg(mData[i], 0)));
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
        }
    }

}
