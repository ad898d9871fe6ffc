/*
 * Shows goods categories as a single-choice list whose selected index is stored in a
 * SparseBooleanArray. Two update methods replace the list and preselect the first category whose
 * id matches either the given selection's id or its categoryId. A tap marks only that row, rebinds
 * every row, and then posts the chosen category to the click listener.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.publish.R;
import com.talvovan.network.resp.trademanager.Api_ITEMS_CategoryVO;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.Holder> {
    private Context mContext;
    private List<Api_ITEMS_CategoryVO> mCategorys;
    /**
     * A missing key reads as false, so only the selected index ever needs an entry.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray(); // K:int  V:boolean

    public GoodsCategoryAdapter(Context context, List<Api_ITEMS_CategoryVO> types) {
        mContext = context;
        mCategorys = types;
    }

    /**
     * Preselects by comparing id with the selection's id using ==. With ids 10, 20, 30 and a
     * selection id of 20, index 1 is marked and the loop stops. A null selection leaves nothing
     * marked.
     */
    public void setDataUpdate(List<Api_ITEMS_CategoryVO> types, Api_ITEMS_CategoryVO selectGoodsCategory) {
        mCategorys = types;
        mSparseBooleanArray.clear();
        if (selectGoodsCategory!=null) {
            for (int i = 0; i < mCategorys.size(); i++) {
                Api_ITEMS_CategoryVO bean = mCategorys.get(i);
                if (bean.id == selectGoodsCategory.id) {
                    mSparseBooleanArray.put(i,true);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }
    /**
     * Same as setDataUpdate, except the category id is matched against the selection's categoryId
     * field.
     */
    public void setDataCategoryIdUpdate(List<Api_ITEMS_CategoryVO> types, Api_ITEMS_CategoryVO selectGoodsCategory) {
        mCategorys = types;
        mSparseBooleanArray.clear();
        if (selectGoodsCategory!=null) {
            for (int i = 0; i < mCategorys.size(); i++) {
                Api_ITEMS_CategoryVO bean = mCategorys.get(i);
                if (bean.id == selectGoodsCategory.categoryId) {
                    mSparseBooleanArray.put(i,true);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    private ClickListener mClickListener;

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }


    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category_select, parent, false);
        return new GoodsCategoryAdapter.Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull GoodsCategoryAdapter.Holder holder, int position) {

        holder.tvType.setText(mCategorys.get(position).name);
        // True only for the single marked position; that row gets the accent colour and the
        // visible tick.
        if (mSparseBooleanArray.get(position)) {
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_cc7830));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvType.setTextColor(mContext.getResources().getColor(R.color.color_11131a));
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            mSparseBooleanArray.clear();
            mSparseBooleanArray.put(position,true);
            notifyDataSetChanged();
            // The listener call is posted to run after the click handling and the rebind request.
            // It receives the category at the position captured when this row was bound.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    if (mClickListener != null)
                        mClickListener.select(mCategorys.get(position));
                }
            });

        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mCategorys == null ? 0 : mCategorys.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvType;
        ImageView ivSelected;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_category_name);
            ivSelected = itemView.findViewById(R.id.iv_category_selected);
        }
    }

    public interface ClickListener {
        void select(Api_ITEMS_CategoryVO selected);
    }
}
