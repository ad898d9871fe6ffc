/*
 * Lists complaint reason strings and hands the tapped one to an optional ItemClickListener set
 * through setItemClickListener. Clicks before a listener is set are ignored, and a null array
 * gives an empty list rather than a crash in getItemCount.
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

public class MessageComplainAdapter extends RecyclerView.Adapter<MessageComplainAdapter.ComplainHolder> {

    private Context mContext;

    private String[] mData;

    private ItemClickListener mListener;

    public MessageComplainAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ComplainHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_complain, viewGroup, false);
        return new ComplainHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplainHolder complainHolder, int i) {
        complainHolder.tvName.setText(mData[i]);
        complainHolder.itemView.setOnClickListener(view -> {
            if (mListener != null) {
                // The listener field is read at click time, not at bind time, so setting it after
                // rows are shown still takes effect.
                mListener.itemClick(mData[i]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.length;
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ComplainHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ComplainHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.complain_name);
        }
    }

    /**
     * Receives the text of the tapped row.
     */
    public interface ItemClickListener {
        public void itemClick(String data);
    }

}
