/*
 * Shows a list of type strings as checkable rows and tracks which rows are selected. Selection is
 * kept by row position in mSparseBooleanArray: setSelectTypes marks positions from a list of
 * names, a row click flips its own position, and getSelectTypes turns the true positions back into
 * names. Every change redraws the whole list with notifyDataSetChanged.
 */
package com.talvovan.home.publish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.publish.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WightTypeAdapter extends RecyclerView.Adapter<WightTypeAdapter.Holder> {

    private Context mContext;

    private List<String> mTypes;

    /**
     * Selection keyed by index into mTypes; a position never stored reads as false, so all rows
     * start unselected.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();

    public WightTypeAdapter(Context context, List<String> types) {
        this.mContext = context;
        this.mTypes = types;
    }

    /**
     * 设置已经选择的类型
     *
     * @param results 已选择的类型
     */
    public void setSelectTypes(List<String> results) {
        // Marks each type found in results without clearing earlier entries; indexOf returns the
        // first index, so a repeated name in mTypes only ever marks its first position.
        for (String type : mTypes) {
            if (results.contains(type)) {
                mSparseBooleanArray.put(mTypes.indexOf(type), true);
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectTypes() {
        List<String> selectTypes = new ArrayList<>();
        // Keys are visited in ascending order, so names come back in list order. The value check
        // is needed because toggling a row off stores false rather than removing the key: select
        // position 2 and then deselect it, and key 2 stays with value false and is skipped.
        for (int i = 0; i < mSparseBooleanArray.size(); i++) {
            if (mSparseBooleanArray.get(mSparseBooleanArray.keyAt(i))) {
                selectTypes.add(mTypes.get(mSparseBooleanArray.keyAt(i)));
            }
        }
        return selectTypes;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wight_type, parent, false);
        return new Holder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder holder, int position) {
        holder.tvType.setText(mTypes.get(position));
        // A selected row gets the checked icon and an orange text colour; other rows get the
        // normal icon and a dark text colour.
        if (mSparseBooleanArray.get(position)) {
            holder.ivSelected.setVisibility(View.VISIBLE);
            holder.ivSelected.setImageDrawable(mContext.getDrawable(R.drawable.ic_check_checked));
            holder.tvType.setTextColor(Color.parseColor("#CC7830"));
        } else {
            holder.ivSelected.setImageDrawable(mContext.getDrawable(R.drawable.ic_check_normal));
            holder.tvType.setTextColor(Color.parseColor("#11131A"));
        }
        holder.itemView.setOnClickListener(view -> {
            // Flips the entry for the position captured at bind time, then redraws every row so
            // icons and colours match the new state.
            mSparseBooleanArray.put(position, !mSparseBooleanArray.get(position));
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null type list shows zero rows instead of throwing.
        return mTypes == null ? 0 : mTypes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        TextView tvType;
        ImageView ivSelected;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.type);
            ivSelected = itemView.findViewById(R.id.icon_selected);
        }
    }
}
