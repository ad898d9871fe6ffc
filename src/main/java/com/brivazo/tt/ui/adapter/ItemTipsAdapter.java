/*
 * Displays a fixed array of tip strings, one per row, with no click handling and no way to replace
 * the data after construction.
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

public class ItemTipsAdapter extends RecyclerView.Adapter<ItemTipsAdapter.MyHolder> {

    private Context mContext;

    private String[] mData;

    public ItemTipsAdapter(Context context, String[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed for layout sizing but not attached to, as RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_tips, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Only the text is bound; the icon view found in the holder keeps whatever the layout
        // defines.
        myHolder.textView_name.setText(mData[i]);
    }

    @Override
    public int getItemCount() {
        // The row count is the full array length, with no cap or filtering.
        return mData.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;
        ImageView imageView_icon;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
            imageView_icon = itemView.findViewById(R.id.iv_icon);
        }
    }

}
