/*
 * Lets the user pick cities from frequently used cities, a province list and the cities of the
 * chosen province, then returns the merged pick through OnListener on confirm. initView builds the
 * lists and starts two asynchronous loads: frequent cities and provinces. Showing the provinces
 * then loads the first province's cities. Each list reports its full selection, which is stored
 * per source in mCitySparseArray. On every change, setSelectedResult merges these into
 * mApiMarketCityParams and pushes the result back to each adapter, keeping marks and the confirm
 * count in step.
 */
package com.talvovan.module_res.dialog.adressselect;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.gridcity.adapter.decoration.GridItemDecoration;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.api.user.UserApi;
import com.talvovan.network.req.market.GetSubscribeInfoReq;
import com.talvovan.network.req.user.CityReq;
import com.talvovan.network.req.user.ProvinceReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.market.Api_MARKET_AppSubscribeInfoResult;
import com.talvovan.network.resp.market.Api_MARKET_CityParam;
import com.talvovan.network.resp.user.CityResp;
import com.talvovan.network.resp.user.CityVo;
import com.talvovan.network.resp.user.ProvinceResp;
import com.talvovan.network.resp.user.ProvinceVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class ChooseGoodsAdressDialog extends BaseDialogFragment {

    private TextView tvTitle;
    private ImageView ivClose;
    private RecyclerView rcvCommonCity;
    private RecyclerView rcvCity;
    private RecyclerView rcvZone;
    private TextView tvConfirm;
    private TextView tvReset;

    private GoodsAdressAdapter mGoodsAdressAdapter;
    private GoodsCommonAdressAdapter mGoodsCommonAdressAdapter;
    private List<ProvinceVo> mProvinces = new ArrayList<>();
    private List<CityVo> mCitys = new ArrayList<>();
    /**
     * Selected cities per source. Key -100 holds the frequent-city list, and keys from 0 up hold
     * the list for the province at that position in mProvinces. SparseArray iterates keys in
     * ascending order, so the -100 entry is visited first.
     */
    private SparseArray<List<CityVo>> mCitySparseArray = new SparseArray<>();
    /**
     * One city adapter per province position. Each is created on the first visit and reused
     * afterwards, so a province's cities are fetched once. A failed fetch removes the entry.
     */
    private SparseArray<GoodAreaAdapter> mGoodCitySparseArray = new SparseArray<>();

    /**
     * May stay null, in which case confirm only closes the dialog.
     */
    private OnListener mOnListener;
    /**
     * 已选择的城市
     */
    private List<Api_MARKET_CityParam> mApiMarketCityParams = new ArrayList<>();
    private LinearLayout llCommonId;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.good_city_select_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        llCommonId = findViewById(R.id.ll_common_id);
        rcvCommonCity = findViewById(R.id.rcv_common_city);
        rcvCity = findViewById(R.id.rcv_city);
        rcvZone = findViewById(R.id.rcv_zone);
        tvConfirm = findViewById(R.id.tv_city_confirm);
        tvReset = findViewById(R.id.tv_city_reset);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回调返回已选的城市
                if (mOnListener != null) mOnListener.onSelected(mApiMarketCityParams);
                // The listener receives the dialog's own result list, not a copy.
                dismissAllowingStateLoss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCitySparseArray.clear();
                setSelectedResult(new ArrayList<>());
                // After every per-source list is cleared, the merge produces an empty result, so
                // this resets the label to plain 确认.
                if (mApiMarketCityParams.size() > 0) {
                    tvConfirm.setText(String.format("确认(已选%s)", mApiMarketCityParams.size()));
                } else {
                    tvConfirm.setText("确认");
                }
            }
        });


        // The label counts the initial picks, e.g. three cities give 确认(已选3). Every selection
        // change recomputes it the same way.
        if (mApiMarketCityParams.size() > 0) {
            tvConfirm.setText(String.format("确认(已选%s)", mApiMarketCityParams.size()));
        } else {
            tvConfirm.setText("确认");
        }

        //初始化常用城市
        GridLayoutManager commonGridLayoutManager = new GridLayoutManager(getContext(), 4);
        commonGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mGoodsCommonAdressAdapter = new GoodsCommonAdressAdapter(getContext());
        rcvCommonCity.setLayoutManager(commonGridLayoutManager);
        // Four columns with an 8dp gap, converted to pixels for the decoration.
        rcvCommonCity.addItemDecoration(new GridItemDecoration(4, ConvertUtils.dp2px(8)));
        rcvCommonCity.setAdapter(mGoodsCommonAdressAdapter);

        mGoodsCommonAdressAdapter.setOnListener(new GoodsCommonAdressAdapter.OnListener() {
            @Override
            public void onSelected(List<CityVo> selectCitys) {
                //获取上一次选择的城市列表
                List<CityVo> lastSelectCitys = mCitySparseArray.get(-100);
                //已经移除的城市记录
                List<CityVo> removeCityVo = new ArrayList<>();
                // Cities present last time but absent now were unticked here, e.g. last [A, B] and
                // now [B] gives [A]. They are passed on so the merge also drops them from every
                // other source that still holds them.
                if (lastSelectCitys != null && lastSelectCitys.size() > 0) {
                    for (CityVo cityVo : lastSelectCitys) {
                        if (!selectCitys.contains(cityVo)) removeCityVo.add(cityVo);
                    }
                }

                // Stored before merging, because setSelectedResult reads the -100 entry.
                mCitySparseArray.put(-100, selectCitys);
                setSelectedResult(removeCityVo);
                if (mApiMarketCityParams.size() > 0) {
                    tvConfirm.setText(String.format("确认(已选%s)", mApiMarketCityParams.size()));
                } else {
                    tvConfirm.setText("确认");
                }
            }
        });

        //初始化省份
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mGoodsAdressAdapter = new GoodsAdressAdapter(getContext());
        rcvCity.setLayoutManager(linearLayoutManager);
        mGoodsAdressAdapter.setOnItemClickListener(new AbstractAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Set first, because setSelectedResult refreshes the city adapter found at
                // getCurselectedPos.
                mGoodsAdressAdapter.setCurselectedPos(position);
                //城市
                buildCityData(position);

            }
        });
        rcvCity.setAdapter(mGoodsAdressAdapter);

        //初始化城市区域
        LinearLayoutManager linearZoneLayoutManager = new LinearLayoutManager(getContext());
        linearZoneLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcvZone.setLayoutManager(linearZoneLayoutManager);

        //获取常用城市
        getCommonCitys();
        //获取省份
        pickProvince();
    }

    /**
     * 设置初始化已选择的城市
     */
    public void setInitSelectCity(List<Api_MARKET_CityParam> api_market_cityParamList) {
        // Adds to any earlier picks. initView reads this list for the confirm label, and each load
        // marks these cities, so call it before the dialog is shown.
        mApiMarketCityParams.addAll(api_market_cityParamList);
    }

    /**
     * 构建城市数据
     */
    private void buildCityData(int position) {
        //判断该位置是否已有数据
        GoodAreaAdapter areaAdapter = mGoodCitySparseArray.get(position);
        // On a first visit, the new adapter is shown empty at once and filled when pickCity's
        // reply arrives.
        if (areaAdapter == null) {
            GoodAreaAdapter goodAreaAdapter = new GoodAreaAdapter(getContext());
            mGoodCitySparseArray.put(position, goodAreaAdapter);
            rcvZone.setAdapter(goodAreaAdapter);
            pickCity(position, goodAreaAdapter);

            // The listener keeps this province's position, so each adapter writes its picks to its
            // own key even after the user has moved to another province.
            goodAreaAdapter.setOnListener(new GoodAreaAdapter.OnListener() {
                @Override
                public void onSelected(List<CityVo> selectCitys) {
                    //获取上一次选择的城市列表
                    List<CityVo> lastSelectCitys = mCitySparseArray.get(position);
                    //已经移除的城市记录
                    List<CityVo> removeCityVo = new ArrayList<>();
                    if (lastSelectCitys != null && lastSelectCitys.size() > 0) {
                        for (CityVo cityVo : lastSelectCitys) {
                            if (!selectCitys.contains(cityVo)) removeCityVo.add(cityVo);
                        }
                    }

                    mCitySparseArray.put(position, selectCitys);
                    setSelectedResult(removeCityVo);
                    if (mApiMarketCityParams.size() > 0) {
                        tvConfirm.setText(String.format("确认(已选%s)", mApiMarketCityParams.size()));
                    } else {
                        tvConfirm.setText("确认");
                    }
                }
            });
        } else {
            // A reused adapter gets its marks refreshed from the merged result, since picks in
            // other lists, such as the frequent cities, may have changed while it was not shown.
            rcvZone.setAdapter(areaAdapter);
            areaAdapter.setSelectCitys(Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams));
        }
    }

    private void getCommonCitys() {
        MarketApi.getApi().getSubscribeInfo(new GetSubscribeInfoReq(), new SimpleCallback<Response<Api_MARKET_AppSubscribeInfoResult>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_AppSubscribeInfoResult> data) {
                if (data == null) return;
                if (data.getContent() == null) return;

                Api_MARKET_AppSubscribeInfoResult result = data.getContent();

                List<Api_MARKET_CityParam> cityParams = result.cityNames;
                // An empty or missing list hides the frequent-city section. Otherwise the initial
                // picks are marked, and the cities the adapter reports as selected become the -100
                // entry so the merge counts them.
                if (cityParams != null && cityParams.size() > 0) {
                    mGoodsCommonAdressAdapter.setData(Api_MARKET_CityParam.convertToCityVO(result.cityNames));
                    mGoodsCommonAdressAdapter.setSelectCitys(Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams));
                    mCitySparseArray.put(-100, mGoodsCommonAdressAdapter.getHadSelectCitys());
                    llCommonId.setVisibility(View.VISIBLE);
                } else {
                    llCommonId.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                // On failure the section is hidden and the -100 entry is never set here.
                llCommonId.setVisibility(View.GONE);
            }
        }).execAsync();
    }

    private void pickProvince() {
        new UserApi().getProvinces(new ProvinceReq(), new SimpleCallback<Response<ProvinceResp>>() {
            @Override
            public void onSuccess(Response<ProvinceResp> data) {
                if (data == null) return;
                if (data.getContent() == null) return;

                ProvinceResp provinceResp = data.getContent();
                if (provinceResp != null) {
                    // Replaces the empty starting list. showProvince and pickCity read this field.
                    mProvinces = provinceResp.value;
                    showProvince();
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception error) {
                if (error != null) error.printStackTrace();
            }
        }).execAsync();
    }

    private void showProvince() {
        mGoodsAdressAdapter.setData(mProvinces);
        rcvCity.setAdapter(mGoodsAdressAdapter);
        // The first province's cities are shown by default. Nothing is fetched when the list is
        // empty.
        if (mProvinces.size() > 0) buildCityData(0);

        List<CityVo> selectCitys = Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams);
        // Initial picks are grouped by matching each city's fatherCode to a provinceCode and
        // stored under that province's index, so the merge keeps them even for provinces never
        // opened. For example, two cities whose fatherCode equals the code at index 5 go under key
        // 5.
        if (selectCitys != null && selectCitys.size() > 0) {
            for (ProvinceVo provinceVo : mProvinces) {
                int index = mProvinces.indexOf(provinceVo);
                List<CityVo> cityVos = new ArrayList<>();
                for (CityVo cityVo : selectCitys) {
                    if (provinceVo.provinceCode.equals(cityVo.fatherCode)) cityVos.add(cityVo);
                }
                if (cityVos.size() > 0) mCitySparseArray.put(index, cityVos);
            }
        }

        // Hands the initial picks to the province adapter.
        mGoodsAdressAdapter.setSelectcount(selectCitys);
    }

    private void pickCity(int position, GoodAreaAdapter goodAreaAdapter) {
        // The request uses the code of the province at this position, so mProvinces must already
        // hold it.
        new UserApi().getCities(new CityReq(mProvinces.get(position).provinceCode), new SimpleCallback<Response<CityResp>>() {

            @Override
            public void onSuccess(Response<CityResp> data) {
                if (data == null) return;
                if (data.getContent() == null) return;

                CityResp cityResp = data.getContent();
                if (cityResp != null) {
                    // mCitys is shared and overwritten by each reply. showCity is called right
                    // after and reads this reply's list.
                    mCitys = cityResp.value;
                    for (CityVo cityVo : mCitys) {
                        // Copies the name of the province at this position into every city of the
                        // reply.
                        cityVo.fatherName = mProvinces.get(position).provinceName;
                    }
                    showCity(position, goodAreaAdapter);
                }
            }


            @Override
            public void onFail(SimpleCode code, Exception error) {
                if (error != null) error.printStackTrace();
                // Dropping the cached adapter lets the next click on this province create a new
                // one and fetch again.
                mGoodCitySparseArray.remove(position);
            }
        }).execAsync();
    }

    /**
     * Fills the adapter, shows it in the zone list and marks the cities already in the merged
     * result. It then stores the adapter's selected subset under this province's key, so later
     * merges include it.
     */
    private void showCity(int position, GoodAreaAdapter goodAreaAdapter) {
        goodAreaAdapter.setData(mCitys);
        rcvZone.setAdapter(goodAreaAdapter);
        goodAreaAdapter.setSelectCitys(Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams));
        mCitySparseArray.put(position, goodAreaAdapter.getHadSelectCitys());
    }

    /**
     * 设置选择的结果
     */
    public void setSelectedResult(List<CityVo> removeCityVo) {
        //清空所有已选城市
        mApiMarketCityParams.clear();
        // Cities from every source are gathered, skipping any already in the frequent list so a
        // city picked in both appears once. For example, frequent [A] and province 0 [A, B] give
        // [B], and prepending the frequent list yields [A, B].
        List<CityVo> cityVos = new ArrayList<>();
        //获取最新的常用城市更新结果
        List<CityVo> goodsCommonCitys = mCitySparseArray.get(-100);
        //获取最新的已选择城市更新结果
        for (int i = 0; i < mCitySparseArray.size(); i++) {
            List<CityVo> citys = mCitySparseArray.get(mCitySparseArray.keyAt(i));
            if (citys.size() > 0) {
                for (CityVo cityVo : citys) {
                    if (goodsCommonCitys == null || goodsCommonCitys.size() == 0) {
                        cityVos.add(cityVo);
                    } else {
                        if (goodsCommonCitys.size() <= 0 || !goodsCommonCitys.contains(cityVo)) {
                            cityVos.add(cityVo);
                        }
                    }
                }
            }
        }

        if (goodsCommonCitys != null && goodsCommonCitys.size() > 0) {
            cityVos.addAll(0, goodsCommonCitys);
        }
        //真正剔除已经被移除的城市记录
        if (removeCityVo != null && removeCityVo.size() > 0) {
            cityVos.removeAll(removeCityVo);
            for (int i = 0; i < mCitySparseArray.size(); i++) {
                // Each stored list is copied before removal, so the lists handed over by the
                // adapters are left unchanged.
                List<CityVo> citys = new ArrayList<>(mCitySparseArray.valueAt(i));
                citys.removeAll(removeCityVo);
                mCitySparseArray.setValueAt(i, citys);
            }
        }
        // The result lists frequent cities first, then the others in ascending key order.
        mApiMarketCityParams.addAll(Api_MARKET_CityParam.convertToCityParam(cityVos));
        //更新常用城市标记
        mGoodsCommonAdressAdapter.setSelectCitys(Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams));
        // The frequent adapter's selected subset of the new result becomes the -100 entry again.
        mCitySparseArray.put(-100, mGoodsCommonAdressAdapter.getHadSelectCitys());

        //更新省份标记
        mGoodsAdressAdapter.setSelectcount(Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams));
        //更新该省份城市标记
        if (mGoodCitySparseArray.get(mGoodsAdressAdapter.getCurselectedPos()) != null) {
            mGoodCitySparseArray.get(mGoodsAdressAdapter.getCurselectedPos()).setSelectCitys(Api_MARKET_CityParam.convertToCityVO(mApiMarketCityParams));
            mCitySparseArray.put(mGoodsAdressAdapter.getCurselectedPos(), mGoodCitySparseArray.get(mGoodsAdressAdapter.getCurselectedPos()).getHadSelectCitys());
        }
    }

    public void setOnListener(OnListener onListener) {
        mOnListener = onListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置窗口显示位置
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Anchored to the bottom at full screen width and 75% of the screen height, e.g. a 2000 px
        // screen gives 1500 px.
        getDialog().getWindow().setLayout(dm.widthPixels, (int) (DisplayUtils.getScreenHeight() * 0.75f));
    }

    public interface OnListener {

        /**
         * Receives the merged selection, with frequent cities first.
         */
        void onSelected(List<Api_MARKET_CityParam> selectCitys);
    }
}
