/*
 * Shows a list of cities, each row with a name and a check icon, and lets the user toggle any
 * number of them. Selection lives in a SparseBooleanArray keyed by row position, so it is tied to
 * the adapter's current data order. setSelectCitys marks rows by matching cityCode against
 * getData(), so it has to run after the data is loaded. getHadSelectCitys and each row click
 * rebuild the selected list from that same array, and a click also reports the list to the
 * OnListener.
 */
package com.talvovan.module_res.dialog.adressselect;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.R;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.network.resp.user.CityVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodAreaAdapter extends CommonAdapter<CityVo> {
    /**
     * Maps row position to a selected flag. Rows turned off stay in the array as false entries
     * rather than being removed, so anything reading it must check the value, not just the key.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    private OnListener mOnListener;

    public GoodAreaAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    public OnListener getOnListener() {
        return mOnListener;
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    /**
     * Matches by cityCode, not by object identity. With data [A, B, C] and selectedCitys [C, A],
     * positions 2 and 0 are set to true, and codes absent from the data are ignored. Earlier marks
     * are cleared first.
     */
    public void setSelectCitys(List<CityVo> selectedCitys){
        mSparseBooleanArray.clear();
        for (CityVo cityVo : selectedCitys) {
            for (CityVo cityVo1 : getData()) {
                if (cityVo.cityCode.equals(cityVo1.cityCode)){
                    mSparseBooleanArray.put(getData().indexOf(cityVo1),true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<CityVo> getHadSelectCitys(){
        List<CityVo> hadSelects = new ArrayList<>();
        // SparseBooleanArray keys iterate in ascending order, so the result follows row order: [A,
        // C] in the example above, whatever order the cities were passed in.
        for (int i=0;i<mSparseBooleanArray.size();i++){
            if (mSparseBooleanArray.get(mSparseBooleanArray.keyAt(i))){
                hadSelects.add(getItem(mSparseBooleanArray.keyAt(i)));
            }
        }
        return hadSelects;
    }

    @Override
    public GoodAreaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodAreaAdapter.ViewHolder();
    }

    public interface OnListener {
        void onSelected(List<CityVo> cityVos);
    }
    private class ViewHolder extends AbstractAdapter.ViewHolder {
        private ImageView ivCheck;
        private TextView tvZone;
        ViewHolder() {
            super(R.layout.item_zone);
            initViewLayout();
        }

        private void initViewLayout() {
            tvZone=findViewById(R.id.tv_zone);
            ivCheck=findViewById(R.id.iv_check);
        }

        @Override
        public void onBindView(int position) {
            // Both branches set the color and icon because row views are reused, and a recycled
            // view would otherwise keep the previous row's look.
            if (mSparseBooleanArray.get(position)){
                tvZone.setTextColor(mContext.getResources().getColor(R.color.color_cc7830));
                ivCheck.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_selected));
            }else {
                tvZone.setTextColor(mContext.getResources().getColor(R.color.color_3a3f4d));
                ivCheck.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_normal));
            }
            tvZone.setText(getItem(position).cityName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag for this row; a row never touched before reads as false and
                    // becomes true.
                    if (mSparseBooleanArray.get(position)){
                        mSparseBooleanArray.put(position,false);
                    }else {
                        mSparseBooleanArray.put(position,true);
                    }

                    if (mOnListener!=null){
                        List<CityVo> hadSelects = new ArrayList<>();
                        for (int i=0;i<mSparseBooleanArray.size();i++){
                            if (mSparseBooleanArray.get(mSparseBooleanArray.keyAt(i))){
                                hadSelects.add(getItem(mSparseBooleanArray.keyAt(i)));
                            }
                        }
                        mOnListener.onSelected(hadSelects);
                    }

                    // Rebinds all rows so the clicked row's color and icon show its new state.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
