/*
 * Single-choice list of property values, where one selected position is stored in a
 * SparseBooleanArray. setCheckStatus picks the first row that matches a given value by id or by
 * propValue. A click clears the array, marks the tapped row and rebinds every row. The listener is
 * then called later through View.post, so rows restyle first.
 */
package com.talvovan.home.publish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MaterialSelectAdapter extends RecyclerView.Adapter<MaterialSelectAdapter.Holder> {

    private Context mContext;
    private List<Api_ITEMS_PropertyValueDataVO> mContent;
    /**
     * Holds at most one true entry, because every write clears it first.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    private SingleClickListener mSingleClickListener;

    public MaterialSelectAdapter(Context context, List<Api_ITEMS_PropertyValueDataVO> content){
        this.mContext = context;
        this.mContent = content;
    }

    public void setSingleClickListener(SingleClickListener singleClickListener) {
        this.mSingleClickListener = singleClickListener;
    }

    /**
     * Needs both id and propValue set on selectDatas; a row matches when either one is equal. The
     * loop stops at the first match. A null argument or an empty list leaves nothing selected.
     */
    public void setCheckStatus(Api_ITEMS_PropertyValueDataVO selectDatas) {
        mSparseBooleanArray.clear();
        if (!CollectionUtils.isEmpty(mContent) && null != selectDatas) {
            for (int i = 0; i < mContent.size(); i++) {
                boolean hasEqualId = selectDatas.id != null && selectDatas.propValue != null && (selectDatas.id.equals(mContent.get(i).id) || selectDatas.propValue.equals(mContent.get(i).propValue));
                if (hasEqualId) {
                    mSparseBooleanArray.put(i, true);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_option, parent, false);
        return new Holder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder holder, int position) {
        holder.tvContent.setText(mContent.get(position).propValue);
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // selected style.
        if (mSparseBooleanArray.get(position)) {
            holder.itemView.setBackgroundResource(R.drawable.shape_option_selected);
            holder.tvContent.setTextColor(Color.parseColor("#CC7830"));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_option);
            holder.tvContent.setTextColor(Color.parseColor("#3A3F4D"));
        }

        holder.itemView.setOnClickListener(v -> {
            // Clearing before put keeps the selection to one row.
            mSparseBooleanArray.clear();
            mSparseBooleanArray.put(position, true);
            notifyDataSetChanged();
            // Posted to the view's message queue, so the listener runs after this click handler
            // returns and the rebind has been requested.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (null != mSingleClickListener) {
                        mSingleClickListener.select(mContent.get(position));
                    }
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mContent == null ? 0 : mContent.size();
    }


    static class Holder extends RecyclerView.ViewHolder {

        TextView tvContent;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.content);
        }
    }

    public interface SingleClickListener {
        void select(Api_ITEMS_PropertyValueDataVO item);
    }

}
