/*
 * A bottom-sheet dialog that lets the user pick one material value for a leaf category. initView
 * reads the category id and any earlier choice from the arguments, binds a three-column grid to
 * the shared materialShowList, and calls getMaterialList with no keyword, then again with the
 * trimmed text on each keyboard search action. The request callback picks the "material" group
 * from the response and hands its values to setMaterial, which refills the shared list and
 * refreshes the adapter. Tapping a value ends the dialog at once with CODE_METRRIAL_SUCCESS and
 * the value under "EXTRA_DATA". onStart sizes the window and onDestroy cancels held requests.
 */
package com.talvovan.home.publish.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.MaterialSelectAdapter;
import com.talvovan.home.publish.adapter.SpecsSelectAdapter;
import com.talvovan.module_ui_common.SearchEditText;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.items.ItemsApi;
import com.talvovan.network.api.market.MarketApi;
import com.talvovan.network.req.items.Api_ITEMS_PropertyValueDataParam;
import com.talvovan.network.req.items.QueryPropertyValueDataReq;
import com.talvovan.network.req.market.Api_MARKET_MkPublishHisSpecQueryParam;
import com.talvovan.network.req.market.QueryPublishHisSpecReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataGroupVO;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;
import com.talvovan.network.resp.items.PropertyValueDataListResp;
import com.talvovan.network.resp.market.Api_MARKET_MkPublishHisSpecQueryResp;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChooseMaterialSpecDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Result code passed to dismissAllowingStateLoss when a material is tapped, so the receiver
     * can tell a real pick from a plain close, which passes no code.
     */
    public static final int CODE_METRRIAL_SUCCESS = 10002;

    private ImageView ivClose;
    private RecyclerView rcvCategory;
    private RecyclerView rcvHistory;
    private RecyclerView rcvHot;
    private RecyclerView rcvChooseList;
    private SearchEditText etMaterialSpecs;
    private TextView tvTitle;
    private TextView tvConfirm;
    private RelativeLayout rlCateTop;
    private NestedScrollView nestsrvSpecs;
    private LinearLayout llFirstname;
    private View ivOrgDot;
    private View ivEmptyDot;
    private View ivLineDot;
    private LinearLayout llSecondname;
    private TextView tvOpname;
    private TextView tvFirstName;
    private RelativeLayout rlSpecs;

    /**
     * Backing list handed to MaterialSelectAdapter at construction; setMaterial changes it in
     * place, so the adapter sees new data without being rebound.
     */
    List<Api_ITEMS_PropertyValueDataVO> materialShowList = new ArrayList<>();
    List<String> specsHotList = new ArrayList<>();
    List<String> specsHistoryList = new ArrayList<>();
    MaterialSelectAdapter materialSelectAdapter;
    SpecsSelectAdapter hotSelectAdapter;
    SpecsSelectAdapter historySelectAdapter;

    /**
     * Sent as the request propCode and compared, ignoring case, with each response group's
     * propCode to find the material values.
     */
    private final String materialCode = "material";//材质
    private final String specsCode = "specification";//规格

    private Api_ITEMS_PropertyValueDataVO secondSelected;
    /**
     * The picked material: seeded from the "EXTRA_DATA" argument, replaced on tap, and read by
     * getHistorySpecs, which needs it to be non-null.
     */
    private Api_ITEMS_PropertyValueDataVO firstSelected;
    /**
     * Read from the "uid" argument; Bundle.getLong gives 0 when the key is absent.
     */
    private long leafCategoryId;
    private SimpleCaller historySpecsCaller;
    private SimpleCaller materialCaller;
    private SimpleCaller hotSpecsCaller;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.good_material_spec_choose;
    }

    /**
     * Clears and refills the shared list rather than replacing it. If called before initView the
     * adapter is still null, but the data waits in the list and the adapter built later reads it.
     * The check status is applied again so the earlier choice stays marked after a reload.
     */
    public void setMaterial(List<Api_ITEMS_PropertyValueDataVO> data) {
        materialShowList.clear();
        materialShowList.addAll(data);
        if (null != materialSelectAdapter) {
            if (null != firstSelected) {
                materialSelectAdapter.setCheckStatus(firstSelected);
            }
            materialSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same in-place refill as setMaterial; refreshes only when an adapter exists, otherwise the
     * list just holds the data.
     */
    public void setSpecsHot(List<String> data) {
        specsHotList.clear();
        specsHotList.addAll(data);

        if (null != hotSelectAdapter) {
            hotSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern for the history specs that getHistorySpecs delivers.
     */
    public void setSpecsHistory(List<String> data) {
        specsHistoryList.clear();
        specsHistoryList.addAll(data);

        if (null != historySelectAdapter) {
            historySelectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        rlCateTop = (RelativeLayout) findViewById(R.id.rl_cate_top);
        ivOrgDot = findViewById(R.id.iv_org_dot);
        llFirstname = (LinearLayout) findViewById(R.id.ll_firstname);
        ivEmptyDot = findViewById(R.id.iv_empty_dot);
        ivLineDot = findViewById(R.id.iv_line_dot);
        llSecondname = (LinearLayout) findViewById(R.id.ll_secondname);
        tvOpname = (TextView) findViewById(R.id.tv_opname);
        tvFirstName = (TextView) findViewById(R.id.tv_first_name);
        rcvCategory = (RecyclerView) findViewById(R.id.rcv_category);
        rcvHot = (RecyclerView) findViewById(R.id.rcv_hot);
        etMaterialSpecs = (SearchEditText) findViewById(R.id.et_material_specs);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlSpecs = (RelativeLayout) findViewById(R.id.rl_specs);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        rcvChooseList = (RecyclerView) findViewById(R.id.choose_list);

        rcvCategory.setVisibility(View.VISIBLE);
        rlSpecs.setVisibility(View.GONE);

        ivClose.setOnClickListener(this);
        rlCateTop.setVisibility(View.GONE);
        llFirstname.setOnClickListener(this);
        llSecondname.setOnClickListener(this);

        // Arguments are optional; without them the id stays 0 and firstSelected stays null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            leafCategoryId = bundle.getLong("uid");
            firstSelected = bundle.getParcelable("EXTRA_DATA");
        }

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rcvCategory.setLayoutManager(manager);
        // Reuses an existing adapter, for example when the view is rebuilt but the fragment
        // instance survives.
        if (null == materialSelectAdapter) {
            materialSelectAdapter = new MaterialSelectAdapter(getContext(), materialShowList);
        }
        rcvCategory.setAdapter(materialSelectAdapter);
        // firstSelected may be null here, in which case no item is preselected.
        materialSelectAdapter.setCheckStatus(firstSelected);
        // A single tap finishes the dialog; there is no separate confirm step for materials.
        materialSelectAdapter.setSingleClickListener(new MaterialSelectAdapter.SingleClickListener() {
            @Override
            public void select(Api_ITEMS_PropertyValueDataVO data) {
                firstSelected = data;
                Intent intent = new Intent();
                // The cast selects the Parcelable overload of putExtra; the result uses the same
                // "EXTRA_DATA" key that the arguments use for the incoming choice.
                intent.putExtra("EXTRA_DATA", (Parcelable) firstSelected);
                ChooseMaterialSpecDialog.this.dismissAllowingStateLoss(CODE_METRRIAL_SUCCESS, intent);
            }
        });
        // Returning false lets the default IME handling run as well. A blank search trims to "",
        // which getMaterialList treats as no filter.
        etMaterialSpecs.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etMaterialSpecs);
                getMaterialList(etMaterialSpecs.getText().toString().trim());
            }
            return false;
        });
        getMaterialList(null);
    }


    /**
     * With a null or empty key, propValue is left unset, so the request carries no value filter.
     * The caller is kept so onDestroy can cancel it.
     */
    private void getMaterialList(String key) {
        Api_ITEMS_PropertyValueDataParam param = new Api_ITEMS_PropertyValueDataParam();
        param.leafCategoryId = leafCategoryId;
        param.propCode = materialCode;
        if (!StringUtils.isEmpty(key)) {
            param.propValue = key;
        }
        materialCaller = new ItemsApi().queryPropertyValueData(new QueryPropertyValueDataReq(param), new SimpleCallback<Response<PropertyValueDataListResp>>() {
            @Override
            public void onSuccess(Response<PropertyValueDataListResp> data) {
                PropertyValueDataListResp result = data.getContent();
                if (null != result && null != result.propertyValueDataVOList) {
                    List<Api_ITEMS_PropertyValueDataVO> mlist = null;
                    List<Api_ITEMS_PropertyValueDataGroupVO> propertyValueDataVOList = result.propertyValueDataVOList;
                    // The first group whose propCode matches "material" ignoring case wins; for
                    // groups [specification, Material] the second group's values are used. A
                    // missing group or null content yields an empty list, which clears the grid.
                    for (Api_ITEMS_PropertyValueDataGroupVO dataGroupVO : propertyValueDataVOList) {
                        if (StringUtils.equalsIgnoreCase(materialCode, dataGroupVO.propCode)) {
                            mlist = dataGroupVO.propertyValueDataVOList;
                            break;
                        }
                    }
                    if (mlist == null) {
                        mlist = new ArrayList<>();
                    }
                    setMaterial(mlist);
                    return;
                }
                setMaterial(new ArrayList<Api_ITEMS_PropertyValueDataVO>());
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                // A failure only shows a toast; the list shown before stays as it was.
                ToastUtil.showToast("请求失败! 请检查网络后重试");
            }
        }).execAsync();
    }

    /**
     * Builds the history query from firstSelected (category, parent id as alias id, material
     * value) with a fixed order type of 1. A non-null list replaces the history specs; a null
     * result shows the same toast as a network failure.
     */
    private void getHistorySpecs() {
        Api_MARKET_MkPublishHisSpecQueryParam param = new Api_MARKET_MkPublishHisSpecQueryParam();
        param.categoryId = firstSelected.leafCategoryId;
        param.categoryAliasId = firstSelected.parentId;
        param.material = firstSelected.propValue;
        param.mkIntentionOrderType = 1;
        historySpecsCaller = MarketApi.getApi().queryPublishHisSpec(new QueryPublishHisSpecReq(param), new SimpleCallback<Response<Api_MARKET_MkPublishHisSpecQueryResp>>() {
            @Override
            public void onSuccess(Response<Api_MARKET_MkPublishHisSpecQueryResp> data) {
                Api_MARKET_MkPublishHisSpecQueryResp result = data.getContent();
                if (null != result && null != result.specificationList) {
                    List<String> specificationList = result.specificationList;
                    setSpecsHistory(specificationList);
                    return;
                }
                ToastUtil.showToast("获取规格失败! 请检查网络后重试");
            }

            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception e) {
                ToastUtil.showToast("获取规格失败! 请检查网络后重试");
            }
        }).execAsync();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart because the dialog window exists by then. Full display width,
        // 75% of screen height, anchored to the bottom: a 2000 px tall screen gives a 1500 px
        // sheet.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, (int) (DisplayUtils.getScreenHeight() * 0.75f));
    }

    @Override
    public void onDestroy() {
        // Cancels requests still in flight so their callbacks do not run against a destroyed
        // dialog.
        super.onDestroy();
        if (null != materialCaller) {
            materialCaller.cancel();
            materialCaller = null;
        }
        if (null != hotSpecsCaller) {
            hotSpecsCaller.cancel();
            hotSpecsCaller = null;
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss();
        } else if (id == R.id.ll_firstname) {
            /* 材质选择 */
            rlCateTop.setVisibility(View.GONE);
            rcvCategory.setVisibility(View.VISIBLE);
            rlSpecs.setVisibility(View.GONE);
            tvOpname.setText("选择材质");
            etMaterialSpecs.setHint("搜索规格");
            tvOpname.setText("选择材质");

            /* 重置规格选择 */
            hotSelectAdapter.setCheckStatus(new ArrayList<>());
            hotSelectAdapter.clearData();

        }
    }
}
