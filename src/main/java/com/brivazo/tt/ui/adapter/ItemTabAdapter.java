/*
 * Draws a row of tab labels with one selected at a time, marked by a visible underline and dark
 * text while the rest get a hidden underline and grey text. Tapping a tab stores its position as
 * the selection, posts a type-2 EvBusFatCatMsg carrying the label, the position and this list's
 * type, then rebinds all rows. The list type, welcome or more, is fixed at construction and only
 * changes the text size.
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
import com.talvovan.common.utilcode.util.ColorUtils;

import de.greenrobot.event.EventBus;

public class ItemTabAdapter extends RecyclerView.Adapter<ItemTabAdapter.MyHolder> {

    //欢迎消息
    public static final int TYPE_WELCOME = 0;
    //更多问题
    public static final int TYPE_MORE = 1;

    private Context mContext;

    private String[] mData;
    //列表类型
    private int mType;
    //选中位置
    private int mSelect;

    public ItemTabAdapter(Context context, String[] data, int type) {
        this.mContext = context;
        this.mData = data;
        this.mType = type;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_listitem_tab_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.textView_name.setText(mData[i]);
        myHolder.itemView.setOnClickListener(v -> {
            mSelect = i;
            EvBusFatCatMsg msg = new EvBusFatCatMsg(mData[i], 2);
            msg.tabPosition = i;
            msg.tabType = mType;
            EventBus.getDefault().post(msg);
            // A full rebind is needed because the previously selected row must also be redrawn to
            // lose its underline.
            notifyDataSetChanged();
        });
        // mSelect starts at 0, so the first tab shows as selected until another is tapped; both
        // branches set visibility and color so a recycled row never keeps a stale highlight.
        if (mSelect == i) {
            myHolder.view_line.setVisibility(View.VISIBLE);
            myHolder.textView_name.setTextColor(ColorUtils.getColor(R.color.color_333333));
        } else {
            myHolder.view_line.setVisibility(View.INVISIBLE);
            myHolder.textView_name.setTextColor(ColorUtils.getColor(R.color.color_999999));
        }

        // Any other type value leaves the text size the layout defines.
        if (mType == TYPE_MORE) {
            myHolder.textView_name.setTextSize(16);
        } else if (mType == TYPE_WELCOME) {
            myHolder.textView_name.setTextSize(14);
        }
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;
        View view_line;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

}
