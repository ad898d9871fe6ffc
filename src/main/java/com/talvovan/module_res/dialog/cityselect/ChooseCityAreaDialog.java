/*
 * A dialog pinned to the bottom of the screen that walks the user through province, then city,
 * then area, loading each level from UserApi asynchronously and showing it in one shared list. A
 * single PickerAdapter is reused for all three levels. mTag records which level its names came
 * from (0 province, 1 city, 2 area), so a row tap can index the matching list among mProvinces,
 * mCitys and mAreas. Chosen codes and names build up in the dialog's fields and go to the
 * OnListener as a SelectCityBean before the dialog closes. When the EXTRA_SELECT argument is true,
 * the flow ends at the province level.
 */
package com.talvovan.module_res.dialog.cityselect;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.module_res.R;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.user.AreaReq;
import com.talvovan.network.req.user.CityReq;
import com.talvovan.network.req.user.ProvinceReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.AreaResp;
import com.talvovan.network.resp.user.AreaVo;
import com.talvovan.network.resp.user.CityResp;
import com.talvovan.network.resp.user.CityVo;
import com.talvovan.network.resp.user.ProvinceResp;
import com.talvovan.network.resp.user.ProvinceVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseCityAreaDialog extends BaseDialogFragment{

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAIL = 1001;
    public static final String EXTRA_DATA         = "data";
    /**
     * Argument key for a boolean; when it is true, tapping a province finishes the dialog with
     * only the province fields filled.
     */
    public static final String EXTRA_SELECT = "select";

    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvArea;
    /**
     * Read from EXTRA_SELECT; it stays false when no arguments were passed.
     */
    private boolean mSelectProvin;

    private RecyclerView recyclerView;
    private PickerAdapter mAdapter;

    private OnListener mOnListener;

    private String mProvinceCode;
    private String mCityCode;
    private String mAreaCode;
    private String mProvinceString;
    private String mCityString;
    private String mAreaString;

    /**
     * Which level the shared list currently shows: 0 for provinces, 1 for cities, 2 for areas. It
     * is set right after that level's names are given to the adapter, so a row's position is also
     * its index in the matching list.
     */
    private int mTag;

    /**
     * These start as empty lists so the header click handlers can test their size before anything
     * has loaded.
     */
    private List<ProvinceVo> mProvinces = new ArrayList<>();
    private List<CityVo> mCitys = new ArrayList<>();
    private List<AreaVo> mAreas = new ArrayList<>();

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_select_city;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvProvince=findViewById(R.id.tv_province);
        tvCity=findViewById(R.id.tv_city);
        tvArea=findViewById(R.id.tv_area);
        recyclerView=findViewById(R.id.recyclerView);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss closes the dialog even after the state has been saved,
                // where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });

        if (getArguments()!=null){
            mSelectProvin=getArguments().getBoolean(EXTRA_SELECT);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // One adapter serves every level, and each show step gives it a fresh list of names.
        mAdapter = new PickerAdapter(getContext());
        // If the provinces are already loaded, this resets all three labels and shows the cached
        // list again without a request; otherwise it fetches them.
        tvProvince.setOnClickListener(v -> {
            if (mProvinces!=null&&mProvinces.size()>0){
                tvProvince.setText(getString(R.string.please_select));
                tvCity.setText("");
                tvArea.setText("");
                showProvince();
            }else {
                pickProvince();
            }
        });

        // Goes back to the city list when cities are cached, or else requests cities for the
        // province code chosen last.
        tvCity.setOnClickListener(v -> {
            if (mCitys!=null&&mCitys.size()>0){
                tvCity.setText(getString(R.string.please_select));
                tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cc7830));
                tvArea.setText("");
                showCity();
            }else {
                pickCity(mProvinceCode);
            }
        });

        // The province list starts loading as soon as the view is set up.
        pickProvince();
    }

    /**
     * Requests all provinces. On success it stores and shows them; on failure it only prints the
     * stack trace, leaving the list as it was.
     */
    private void pickProvince(){

        UserApi userApi=new UserApi();
        userApi.getProvinces(new ProvinceReq(), new SimpleCallback<Response<ProvinceResp>>() {
            @Override
            public void onSuccess(Response<ProvinceResp> data) {
                if (data!=null&&data.getContent()!=null){
                    ProvinceResp provinceResp=data.getContent();
                    if (provinceResp!=null){
                        mProvinces=provinceResp.value;
                        showProvince();
                    }
                }
            }

            @Override
            public void onFail(SimpleCode simpleCode, Exception e) {
                e.printStackTrace();
            }
        }).execAsync();
    }

    /**
     * Names are taken in list order, so row i of the adapter corresponds to mProvinces.get(i).
     */
    private void showProvince(){
        List<String> mDatas=new ArrayList<>();
        for (ProvinceVo provinceVo: mProvinces) {
            mDatas.add(provinceVo.provinceName);
        }
        mAdapter.setData(mDatas);
        recyclerView.setAdapter(mAdapter);
        mTag=0;
    }

    /**
     * Works the same way as pickProvince but is scoped by provinceCode, and the result replaces
     * mCitys.
     */
    private void pickCity(String provinceCode){

        UserApi userApi=new UserApi();
        userApi.getCities(new CityReq(provinceCode), new SimpleCallback<Response<CityResp>>() {
            @Override
            public void onSuccess(Response<CityResp> data) {
                if (data!=null&&data.getContent()!=null){
                    CityResp cityResp=data.getContent();
                    if (cityResp!=null){
                        mCitys=cityResp.value;
                        showCity();
                    }
                }
            }

            @Override
            public void onFail(SimpleCode simpleCode, Exception e) {
                e.printStackTrace();
            }
        }).execAsync();
    }

    private void showCity(){
        List<String> mDatas=new ArrayList<>();
        for (CityVo cityVo: mCitys) {

            mDatas.add(cityVo.cityName);
        }
        mAdapter.setData(mDatas);
        recyclerView.setAdapter(mAdapter);
        mTag=1;
    }

    /**
     * Loads the areas of one city and shows their names straight from the success callback,
     * switching mTag to 2 there instead of through a separate show step.
     */
    private void pickArea(String cityCode){

        UserApi userApi=new UserApi();
        userApi.getAreas(new AreaReq(cityCode), new SimpleCallback<Response<AreaResp>>() {
            @Override
            public void onSuccess(Response<AreaResp> data) {
                if (data!=null&&data.getContent()!=null){
                    AreaResp areaResp=data.getContent();
                    if (areaResp!=null){
                        mAreas=areaResp.value;
                        List<String> mDatas=new ArrayList<>();
                        for (AreaVo areaVo: mAreas) {
                            mDatas.add(areaVo.areaName);
                        }
                        mAdapter.setData(mDatas);
                        recyclerView.setAdapter(mAdapter);
                        mTag=2;
                    }
                }
            }

            @Override
            public void onFail(SimpleCode simpleCode, Exception e) {
                e.printStackTrace();
            }
        }).execAsync();
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    /**
     * The result passed to the listener. For a province-only choice, the city and area fields stay
     * null.
     */
    public class SelectCityBean implements Serializable {
        public String provinceCode;
        public String cityCode;
        public String areaCode;
        public String provinceString;
        public String cityString;
        public String areaString;

    }
    public interface OnListener {
        void onSelected(SelectCityBean selectCityBean);
    }

    private class PickerAdapter extends CommonAdapter<String> {
        private int nSelect = -1;

        private PickerAdapter(Context context) {
            super(context);
        }

        public int getSelect() {
            return nSelect;
        }

        public void setSelect(int select) {
            nSelect = select;
        }

        @NonNull
        @Override
        public PickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PickerAdapter.ViewHolder();
        }

        private final class ViewHolder extends AbstractAdapter.ViewHolder {
            private final TextView mPickerView;

            ViewHolder() {
                super(R.layout.item_pick_left);
                mPickerView = (TextView) findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position ){
                mPickerView.setText(getItem(position));
                // The handler captures this bind's position and resolves it against whichever list
                // mTag names when the tap happens.
                mPickerView.setOnClickListener(view -> {
                    if (mTag==0) {
                        mProvinceCode=mProvinces.get(position).provinceCode;
                        mProvinceString=mProvinces.get(position).provinceName;
                        tvProvince.setText(mProvinceString);
                        // Province-only mode returns just the province code and name, then closes
                        // the dialog.
                        if (mSelectProvin){
                            SelectCityBean selectCityBean = new SelectCityBean();
                            selectCityBean.provinceCode=mProvinceCode;
                            selectCityBean.provinceString=mProvinceString;
                            if (mOnListener!=null){
                                mOnListener.onSelected(selectCityBean);
                            }
                            dismissAllowingStateLoss();
                        }else {
                            tvCity.setText(getString(R.string.please_select));
                            tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cc7830));
                            // Clears the previous province's cities before the request, so a tap
                            // on the city label while the request is in flight fetches again
                            // rather than showing stale cities.
                            mCitys=new ArrayList<>();
                            pickCity(mProvinceCode);

                        }

                    }else if (mTag==1) {
                        // Choosing a city records it, turns the city label from the prompt color
                        // to black, prompts for an area and loads that city's areas.
                        mCityCode=mCitys.get(position).cityCode;
                        mCityString=mCitys.get(position).cityName;
                        tvCity.setText(mCityString);
                        tvCity.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        tvArea.setText(getString(R.string.please_select));
                        tvArea.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cc7830));
                        pickArea(mCityCode);
                    }else if (mTag==2) {
                        // The final level bundles the province, city and area codes and names
                        // gathered across the three taps, reports them and closes the dialog.
                        mAreaCode=mAreas.get(position).areaCode;
                        mAreaString=mAreas.get(position).areaName;
                        SelectCityBean selectCityBean = new SelectCityBean();
                        selectCityBean.areaCode=mAreaCode;
                        selectCityBean.areaString=mAreaString;
                        selectCityBean.cityCode=mCityCode;
                        selectCityBean.cityString=mCityString;
                        selectCityBean.provinceCode=mProvinceCode;
                        selectCityBean.provinceString=mProvinceString;
                        if (mOnListener!=null){
                            mOnListener.onSelected(selectCityBean);
                        }
                        dismissAllowingStateLoss();
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        // Width becomes the full display width, while the height stays whatever the window
        // attributes already hold; the gravity keeps the dialog on the bottom edge.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
    }
}
