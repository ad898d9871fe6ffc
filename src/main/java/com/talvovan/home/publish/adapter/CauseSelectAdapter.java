/*
 * Offers a single-choice list of failure causes. The chosen row is stored in a SparseArray keyed
 * by its adapter position. A tap clears the array and stores only the tapped item, so at most one
 * cause is ever held. Rebinding then highlights that row with an icon and accent colour while all
 * others hide the icon.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.market.Api_MARKET_SubFailureCauseVO;

import java.util.ArrayList;
import java.util.List;

public class CauseSelectAdapter extends CommonAdapter<Api_MARKET_SubFailureCauseVO> {


 // K:value:索引  V：value:bean

    private SparseArray<Api_MARKET_SubFailureCauseVO> mSparseBooleanArray = new SparseArray<>();

    /**
     * Selection starts empty, so no row is highlighted until one is tapped.
     */
    public CauseSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Copies the stored values in key order. Because a tap keeps a single entry, the result has
     * zero or one element.
     */
    public List<Api_MARKET_SubFailureCauseVO> getSelectTypes() {
       List<Api_MARKET_SubFailureCauseVO> selectTypes = new ArrayList<>();
       for (int i = 0; i < mSparseBooleanArray.size();i++) {
           selectTypes.add(mSparseBooleanArray.valueAt(i));
       }
       return selectTypes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public class ViewHolder extends AbstractAdapter.ViewHolder {
        TextView tvType;
        ImageView ivSelected;

        ViewHolder() {
            super(R.layout.item_cause_select);
            tvType = itemView.findViewById(R.id.type);
            ivSelected = itemView.findViewById(R.id.icon_selected);
        }

        /**
         * Also re-attaches the tap handler on every bind, capturing the position being bound.
         */
        @Override
        public void onBindView(int position) {
            tvType.setText(getItem(position).desc);
            // SparseArray.get returns null for an absent key, so only the tapped position counts
            // as selected.
            if (mSparseBooleanArray.get(position)!=null) {
                ivSelected.setVisibility(View.VISIBLE);
                ivSelected.setImageDrawable(mContext.getDrawable(R.drawable.icon_item_select));
                tvType.setTextColor(Color.parseColor("#CC7830"));
            } else {
                ivSelected.setVisibility(View.GONE);
                tvType.setTextColor(Color.parseColor("#627c80"));
            }
            // Clearing first keeps the choice single. The full rebind un-highlights the previously
            // chosen row.
            itemView.setOnClickListener(view -> {
                mSparseBooleanArray.clear();
                mSparseBooleanArray.put(position,getItem(position));
                notifyDataSetChanged();
            });
        }
    }
}
