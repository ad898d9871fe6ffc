/*
 * Lists cities as checkboxes and tracks which ones are checked in a SparseBooleanArray keyed by
 * row position. The click handler is attached once per view holder and finds its row through the
 * tag that onBindView stores on the CheckBox, so the tag has to be refreshed on every bind.
 * setSelectCitys preloads checks by cityCode against the current data. Each click reports the full
 * checked list to the OnListener.
 */
package com.talvovan.module_res.dialog.adressselect;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.talvovan.common.R;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.network.resp.user.CityVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommonAdressAdapter extends CommonAdapter<CityVo> {
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    private OnListener mOnListener;

    public GoodsCommonAdressAdapter(@NonNull Context context) {
        super(context);
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    /**
     * Clears old marks, then sets true at the index of every data city whose cityCode appears in
     * selectedCitys. Codes with no match are skipped.
     */
    public void setSelectCitys(List<CityVo> selectedCitys){
        mSparseBooleanArray.clear();
        for (CityVo cityVo1 : getData()) {
            for (CityVo cityVo : selectedCitys) {
                if (cityVo1.cityCode.equals(cityVo.cityCode)){
                    mSparseBooleanArray.put(getData().indexOf(cityVo1),true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<CityVo> getHadSelectCitys(){
        List<CityVo> hadSelects = new ArrayList<>();
        // Keys come back in ascending order, so the list follows row order. Rows unchecked earlier
        // remain as false entries and are skipped.
        for (int i=0;i<mSparseBooleanArray.size();i++){
            if (mSparseBooleanArray.get(mSparseBooleanArray.keyAt(i))){
                hadSelects.add(getItem(mSparseBooleanArray.keyAt(i)));
            }
        }
        return hadSelects;
    }

    @Override
    public GoodsCommonAdressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public interface OnListener {
        void onSelected(List<CityVo> cityVos);
    }
    private class ViewHolder extends AbstractAdapter.ViewHolder {
        private CheckBox cbCommonCity;

        ViewHolder() {
            super(R.layout.item_comnon_city);
            initViewLayout();
        }

        private void initViewLayout() {
            cbCommonCity=findViewById(R.id.cb_common_city);
            cbCommonCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox flips its own checked state before onClick runs, so isChecked
                    // already holds the new value to store.
                    if (cbCommonCity.isChecked()){
                        mSparseBooleanArray.put((int)v.getTag(),true);
                    }else {
                        mSparseBooleanArray.put((int)v.getTag(),false);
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
                    // Rebinds the rows so every CheckBox matches the array again.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onBindView(int position) {
            // Set in both cases because the CheckBox of a reused view keeps its previous checked
            // state.
            if (mSparseBooleanArray.get(position)){
                cbCommonCity.setChecked(true);
            }else {
                cbCommonCity.setChecked(false);
            }
            cbCommonCity.setText(getItem(position).cityName);
            // Ties the shared click handler to whichever row this view now shows.
            cbCommonCity.setTag(position);
        }
    }
}
