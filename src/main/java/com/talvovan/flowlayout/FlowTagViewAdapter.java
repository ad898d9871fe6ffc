/*
 * Binds a list of strings to rows that each show one string in a TextView found in the tag_item
 * layout. The adapter reads the list it was given on every call, so a caller that edits that list
 * must notify the adapter; the item count and the bound text both come straight from it.
 */
package com.talvovan.flowlayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FlowTagViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FlowTagViewAdapter";
    private List<String> tags;
    private Context context;
    private RecyclerView des;

    public FlowTagViewAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.tag_item, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = ((MyHolder) holder).text;
        textView.setText(tags.get(position));

        // The view tag is set to "item" only on the first bind of each TextView; later binds of a
        // recycled holder keep the tag it already has.
        if (textView.getTag() == null) {
            textView.setTag("item");
        }
    }

    /**
     * Returns the same string the row at that position shows; a position outside 0 to size minus
     * one throws IndexOutOfBoundsException.
     */
    public String getTitle(int position) {
        return tags.get(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {

        private TextView text;

        public MyHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.flow_layout_tag);
        }
    }

    //将dp转化成px
    private int dp2px(float dpValue) {
        int pxVal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
        return pxVal;
    }

}
