/*
 * Backs the province column of an address picker: each row shows a province name and, when any of
 * the given cities belong to it, how many. curselectedPos marks one row, which gets a white
 * background. The other rows use a light background and turn bold only if they have a count.
 * Counts come from setSelectcount and are keyed by row position, so it must be called after the
 * province data is in place.
 */
package com.talvovan.module_res.dialog.adressselect;

import android.content.Context;
import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.R;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.network.resp.user.CityVo;
import com.talvovan.network.resp.user.ProvinceVo;

import java.util.List;

public class GoodsAdressAdapter extends CommonAdapter<ProvinceVo> {
    private SparseIntArray mSparseArray = new SparseIntArray();

    private int curselectedPos = 0;

    public GoodsAdressAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public GoodsAdressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsAdressAdapter.ViewHolder();
    }

    public int getCurselectedPos() {
        return curselectedPos;
    }

    public void setCurselectedPos(int curselectedPos) {
        this.curselectedPos = curselectedPos;
        notifyDataSetChanged();
    }

    /**
     * Counts the cities whose fatherCode equals each province's provinceCode, and a null or empty
     * list just clears the counts. With cities under P1, P1 and P2, P1's row gets 2 and P2's row
     * gets 1. Provinces with no match get no entry, which SparseIntArray.get reads as 0.
     */
    public void setSelectcount(List<CityVo> areaSMAllCities) {
        mSparseArray.clear();
        if (areaSMAllCities!=null&&areaSMAllCities.size()>0){
            for (ProvinceVo proinceVo: getData()) {
                int position = getData().indexOf(proinceVo);
                int count = 0;
                for (CityVo cityVo : areaSMAllCities) {
                    if (proinceVo.provinceCode.equals(cityVo.fatherCode)) {
                        count++;
                        mSparseArray.put(position,count);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    private class ViewHolder extends AbstractAdapter.ViewHolder {
        private TextView tvCityname;
        private TextView tvCitycount;

        ViewHolder() {
            super(R.layout.item_city);
            initViewLayout();
        }

        private void initViewLayout() {
            tvCityname=findViewById(R.id.tv_cityname);
            tvCitycount=findViewById(R.id.tv_citycount);
        }

        @Override
        public void onBindView(int position) {
            tvCityname.setText(getItem(position).provinceName);
            TextPaint textPaint =tvCityname.getPaint();
            // The current row is always bold, whether or not it has a count.
            if (position==curselectedPos){
                textPaint.setFakeBoldText(true);
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
            }else {
                // Bold has to be reset to false explicitly because the TextPaint belongs to a
                // reused view.
                if (mSparseArray.get(position)>0){
                    textPaint.setFakeBoldText(true);
                }else {
                    textPaint.setFakeBoldText(false);
                }
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8FAFD));
            }
            // Shows empty text rather than 0 for provinces with no counted cities.
            if (mSparseArray.get(position)>0){
                tvCitycount.setText(""+mSparseArray.get(position));
            }else {
                tvCitycount.setText("");
            }
        }
    }
}
