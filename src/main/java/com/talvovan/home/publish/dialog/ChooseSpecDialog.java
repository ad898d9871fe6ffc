/*
 * A bottom-sheet dialog for choosing several specification values under one material. initView
 * reads the category id, material id, the specs already chosen and a parent value from the
 * arguments, then binds a three-column multi-select grid. getSpecsData loads options on open, on
 * every text change and on each search action, and handlerData keeps only the specification group
 * and marks the chosen items again. Adapter add and delete callbacks keep selectSpecsData in step
 * and update the count on the confirm button. Confirm returns the list with CODE_SPECS_SUCCESS; a
 * double click on reset empties it.
 */
package com.talvovan.home.publish.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.gridcity.adapter.decoration.GridItemDecoration;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.SpecsSelectAdapter;
import com.talvovan.home.publish.model.PropertyValueEnum;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.module_ui_common.SearchEditText;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.items.Api_ITEMS_PropertyValueDataParam;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataGroupVO;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;
import com.talvovan.network.resp.items.PropertyValueDataListResp;

import java.util.ArrayList;
import java.util.List;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class ChooseSpecDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Result code passed with the chosen list on confirm; a close via the icon carries none.
     */
    public static final int CODE_SPECS_SUCCESS = 10003;

    private ImageView ivClose;
    private RecyclerView rcvHot;

    private SearchEditText etMaterialSpecs;
    private TextView tvTitle;
    private TextView tvConfirm;
    private RelativeLayout rlChoose;
    private TextView tv_reset;
    private final String specsCode = PropertyValueEnum.SPECIFICATION.type;//规格
    /**
     * The single selection list: seeded from the arguments, changed by the adapter callbacks and
     * by reset, passed to setCheckStatus to mark items, and returned whole on confirm.
     */
    ArrayList<Api_ITEMS_PropertyValueDataVO> selectSpecsData = new ArrayList<>();
    SpecsSelectAdapter hotSelectAdapter;
    private long leafCategoryId;
    private SimpleCaller hotSpecsCaller;
    private View listLine;
    /**
     * Null until the user types or searches; sent as childPropValue to filter the child values.
     */
    private String searchKey;
    private String propCodeParent;
    /**
     * Read from "EXTRA_KEY"; 0 when absent, and only a positive value is sent as parentId.
     */
    private long materialId;
    PublishItemManager publishItemManager;

    /**
     * The manager is obtained here, before initView, because getSpecsData at the end of initView
     * uses it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishItemManager = PublishItemManager.getInstance();
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.good_spec_choose;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        etMaterialSpecs = (SearchEditText) findViewById(R.id.et_material_specs);
        rlChoose = (RelativeLayout) findViewById(R.id.rl_choose);
        listLine = findViewById(R.id.list_line);
        tv_reset = (TextView) findViewById(R.id.tv_reset);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        rcvHot = (RecyclerView) findViewById(R.id.rcv_hot);

        ivClose.setOnClickListener(this);

        // When arguments exist, "EXTRA_DATA" is expected to hold a list, possibly empty, since it
        // is added to selectSpecsData directly.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            leafCategoryId = bundle.getLong("uid");
            materialId = bundle.getLong("EXTRA_KEY");
            selectSpecsData.clear();
            ArrayList<Api_ITEMS_PropertyValueDataVO> selectSpecsDataTeam = bundle.getParcelableArrayList("EXTRA_DATA");
            selectSpecsData.addAll(selectSpecsDataTeam);
            propCodeParent = bundle.getString("EXTRA_KEY_1");
        }
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // Three columns with 8 dp spacing, matching the span count of the layout manager below.
        rcvHot.addItemDecoration(new GridItemDecoration(3, ConvertUtils.dp2px(8)));
        rcvHot.setLayoutManager(manager);
        if (null == hotSelectAdapter) {
            hotSelectAdapter = new SpecsSelectAdapter(getContext(), SpecsSelectAdapter.MORE_SELECT);
        }
        rcvHot.setAdapter(hotSelectAdapter);
        // Shows the count before any interaction: two preselected specs give the confirm label
        // followed by "(2)".
        changeTextUINum();
        etMaterialSpecs.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(etMaterialSpecs);
                searchKey = etMaterialSpecs.getText().toString().trim();
                getSpecsData();
            }
            return false;
        });

        // Every keystroke sends a new request; clearing the field sets searchKey to "" rather than
        // null.
        etMaterialSpecs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    searchKey = "";
                } else {
                    searchKey = s.toString().trim();
                }
                getSpecsData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        hotSelectAdapter.setClickListener(new SpecsSelectAdapter.ClickListener() {
            @Override
            public void add(Api_ITEMS_PropertyValueDataVO specsModel) {
                selectSpecsData.add(specsModel);
                changeTextUINum();
            }

            @Override
            public void delete(Api_ITEMS_PropertyValueDataVO specsModel) {
                for (int i = 0; i < selectSpecsData.size(); i++) {
                    if (specsModel.propValue.equals(selectSpecsData.get(i).propValue)) {
                        selectSpecsData.remove(selectSpecsData.get(i));
                    }
                }
                changeTextUINum();
            }
        });
        List<Api_ITEMS_PropertyValueDataVO> checkedSpecsModel = new ArrayList<>();
        // With nothing preselected, an empty list is passed so no item starts checked.
        if (selectSpecsData.size() > 0) {
            for (int i = 0; i < selectSpecsData.size(); i++) {
                checkedSpecsModel.add(selectSpecsData.get(i));
            }
            hotSelectAdapter.setCheckStatus(selectSpecsData);
        } else {
            hotSelectAdapter.setCheckStatus(new ArrayList<>());
        }
        // Confirm returns the whole list, even when empty, under the specification type key.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(PropertyValueEnum.SPECIFICATION.type, selectSpecsData);
                ChooseSpecDialog.this.dismissAllowingStateLoss(CODE_SPECS_SUCCESS, intent);
            }
        });
        // Reset needs a double click; it empties the list in place and passes it to the adapter so
        // every check mark clears.
        tv_reset.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                selectSpecsData.clear();
                changeTextUINum();
                hotSelectAdapter.setCheckStatus(selectSpecsData);
            }
        });
        getSpecsData();
    }

    /**
     * Empty selection shows the plain confirm text; three selected shows it followed by "(3)".
     */
    private void changeTextUINum() {
        if (selectSpecsData.size() == 0) {
            tvConfirm.setText(getString(R.string.publish_confirm));
        } else {
            tvConfirm.setText(getString(R.string.publish_confirm) + "(" + selectSpecsData.size() + ")");
        }
    }

    /**
     * Queries child values of the material property: propValue is the parent value from the
     * arguments, parentId the material id, and childPropValue the search text. Failures are
     * ignored, so the grid keeps its earlier data.
     */
    private void getSpecsData() {
        Api_ITEMS_PropertyValueDataParam param = new Api_ITEMS_PropertyValueDataParam();
        param.leafCategoryId = leafCategoryId;
        if (materialId > 0) {
            param.parentId = materialId;
        }
        param.childPropValue = searchKey;
        param.propValue = propCodeParent;
        param.propCode = PropertyValueEnum.MATERIAL.type;

        publishItemManager.queryChildPropertyValue(param,new SimpleCallback<Response<PropertyValueDataListResp>>() {
            @Override
            public void onSuccess(Response<PropertyValueDataListResp> data) {
                handlerData(data);
            }

            @Override
            public void onFail(@NonNull SimpleCode code, @Nullable Exception e) {

            }
        });
    }

    /**
     * Takes the first group whose propCode matches the specification type, ignoring case. Because
     * setData brings in new items, the selection is applied again afterwards. Null content clears
     * the grid, and a missing group gives an empty grid.
     */
    private void handlerData(Response<PropertyValueDataListResp> data) {
        PropertyValueDataListResp result = data.getContent();
        if (null != result && null != result.propertyValueDataVOList) {
            List<Api_ITEMS_PropertyValueDataVO> mlist = null;
            List<Api_ITEMS_PropertyValueDataGroupVO> propertyValueDataVOList = result.propertyValueDataVOList;
            for (Api_ITEMS_PropertyValueDataGroupVO dataGroupVO : propertyValueDataVOList) {
                if (StringUtils.equalsIgnoreCase(specsCode, dataGroupVO.propCode)) {
                    mlist = dataGroupVO.propertyValueDataVOList;
                    break;
                }
            }
            if (mlist == null) {
                mlist = new ArrayList<>();
            }
            hotSelectAdapter.setData(mlist);
            if (CollectionUtils.isNotEmpty(selectSpecsData)) {
                hotSelectAdapter.setCheckStatus(selectSpecsData);
            }
            return;
        }
        hotSelectAdapter.clearData();
    }

    /**
     * Same bottom sheet sizing as the material dialog: full width and 75% of the screen height,
     * set once the window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, (int) (DisplayUtils.getScreenHeight() * 0.75f));
    }

    @Override
    public void onDestroy() {
        // Cancels the held request, if any, when the dialog is destroyed.
        super.onDestroy();
        if (null != hotSpecsCaller) {
            hotSpecsCaller.cancel();
            hotSpecsCaller = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Closing dismisses with no result, so the caller's selection stays as it was.
        if (v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
        }
    }
}
