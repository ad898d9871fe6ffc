/*
 * Multi-select dialog for steel works, the property values of type STEEL_WORKS under one leaf
 * category. onCreate reads the leaf id ("uid") and the works already chosen ("EXTRA_DATA"), then
 * issues the first query through PublishItemManager; initView builds a three-column grid and wires
 * the listeners. Each query result is shown with a synthetic "不限钢厂" entry first, and the current
 * selection is re-applied to the adapter. The adapter's add and delete callbacks keep
 * selectFactoryData and the count on the confirm button in step. Typing or the search key
 * re-queries with the trimmed text, and confirm dismisses with ADD_SUCCESS and the list.
 */
package com.talvovan.home.publish.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.OptionSelectAdapter;
import com.talvovan.home.publish.model.PropertyValueEnum;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.items.Api_ITEMS_PropertyValueDataParam;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;
import com.talvovan.network.resp.items.PropertyValueDataListResp;
import com.talvovan.network.resp.wh.FactSurfStoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 钢厂选择
 */
public class ChooseFactoryDialog extends BaseDialogFragment {

    /**
     * Result code used by the confirm button; the close icon dismisses without one.
     */
    public static final int ADD_SUCCESS = 1;
    private ImageView iconClose;
    private EditText editSearch;
    private RecyclerView factoryList;
    private TextView confirm;
    private TextView tv_reset;
    private OptionSelectAdapter adapter;

    /**
     * Leaf category the works are queried for; 0 when the arguments carry no "uid".
     */
    private long leafCategoryId;
    PublishItemManager publishItemManager;
    /**
     * Filter sent as propValue; null on the first query, and set to "" when the field empties or
     * the dialog is dismissed.
     */
    private String searchKey;

    //保存选中的钢厂
    ArrayList<FactSurfStoreAdapter> selectFactoryData = new ArrayList<>();

    public ChooseFactoryDialog() {
    }

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_choose_factory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, so the first query is issued before the adapter exists; its result
        // is used only if the adapter has been created by the time it arrives.
        publishItemManager = PublishItemManager.getInstance();

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            leafCategoryId = bundle.getLong("uid");
            selectFactoryData.clear();

            //接受传过来的已选择的钢厂列表
            selectFactoryData.addAll(bundle.getParcelableArrayList("EXTRA_DATA"));

        }
        getFactoryData();
    }

    //刷新确认按钮上的已选数量
    private void changeTextUINum() {
        // Appends the count in brackets once anything is selected: three selections show the
        // confirm label followed by "(3)".
        if (selectFactoryData.size() == 0) {
            confirm.setText(getString(R.string.publish_confirm));
        } else {
            confirm.setText(getString(R.string.publish_confirm) + "(" + selectFactoryData.size() + ")");
        }
    }

    //调用接口
    private void getFactoryData() {
        //按叶子类目和搜索关键字查询钢厂
        Api_ITEMS_PropertyValueDataParam param = new Api_ITEMS_PropertyValueDataParam();
        param.leafCategoryId = leafCategoryId;
        param.propValue = searchKey;
        param.propCode = PropertyValueEnum.STEEL_WORKS.type;

        publishItemManager.queryPropertyValueData(param, new SimpleCallback<Response<PropertyValueDataListResp>>() {
            @Override
            public void onSuccess(Response<PropertyValueDataListResp> data) {
                // Nothing is shown while the adapter is null or the response lacks content or a
                // value list. Each group whose propCode is STEEL_WORKS replaces the adapter's
                // data, so with several such groups the last one is displayed.
                if (data.getContent() != null && adapter != null && data.getContent().propertyValueDataVOList != null) {
                    for (int index = 0; index < data.getContent().propertyValueDataVOList.size(); index++) {
                        // A null propCode becomes "", so the equals check below never sees null
                        // and that group is skipped.
                        String factCode = data.getContent().propertyValueDataVOList.get(index).propCode == null ? "" : data.getContent().propertyValueDataVOList.get(index).propCode;

                        if (PropertyValueEnum.STEEL_WORKS.type.equals(factCode)) {
                            List<FactSurfStoreAdapter> list = new ArrayList<>();
                            //添加 "不限钢厂"
                            Api_ITEMS_PropertyValueDataVO api_ITEMS_propertyValueDataVO = new Api_ITEMS_PropertyValueDataVO();
                            api_ITEMS_propertyValueDataVO.id = -1L;
                            api_ITEMS_propertyValueDataVO.propValue = "不限钢厂";
                            api_ITEMS_propertyValueDataVO.propCode = PropertyValueEnum.STEEL_WORKS.type;
                            api_ITEMS_propertyValueDataVO.leafCategoryId = -1L;
                            list.add(api_ITEMS_propertyValueDataVO);

                            list.addAll(data.getContent().propertyValueDataVOList.get(index).propertyValueDataVOList);
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Re-applied after every load, including searches, so works chosen earlier
                    // stay checked in the new list.
                    adapter.setCheckStatus(selectFactoryData);
                }
            }

            @Override
            public void onFail(@NonNull SimpleCode simpleCode, @Nullable Exception e) {
                // Failures are only logged, and the list keeps whatever it showed before.
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iconClose = (ImageView) findViewById(R.id.icon_close);
        editSearch = (EditText) findViewById(R.id.edit_search);
        factoryList = (RecyclerView) findViewById(R.id.factory_list);
        confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_reset = (TextView) findViewById(R.id.tv_reset);

        // Three works per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        factoryList.setLayoutManager(gridLayoutManager);

        adapter = new OptionSelectAdapter(getContext(), OptionSelectAdapter.MORE_SELECT);
        factoryList.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);

        //默认已选择列表
        List<String> selectList = new ArrayList<>();
        if (selectFactoryData.size() > 0) {
            for (int i = 0; i < selectFactoryData.size(); i++) {
                selectList.add(selectFactoryData.get(i).getPropValue());
            }
        }

        // Wired after the adapter exists, because initListener registers on it; the label then
        // reflects any works passed in.
        initListener();
        changeTextUINum();

    }

    private void initListener() {
        iconClose.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

        // add appends without a duplicate check; delete matches by propValue, not object identity,
        // so an entry parceled in from the arguments is removed when that value is unticked.
        adapter.setClickListener(new OptionSelectAdapter.ClickListener() {
            @Override
            public void add(FactSurfStoreAdapter fact) {
                selectFactoryData.add(fact);
                changeTextUINum();
            }

            @Override
            public void delete(FactSurfStoreAdapter fact) {
                for (int i = 0; i < selectFactoryData.size(); i++) {
                    if (fact.getPropValue().equals(selectFactoryData.get(i).getPropValue())) {
                        selectFactoryData.remove(selectFactoryData.get(i));
                    }
                }

                changeTextUINum();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search action hides the keyboard and queries with the trimmed field text;
                // returning true consumes the action, and other actions fall through.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    searchKey = editSearch.getText().toString().trim();
                    getFactoryData();
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit triggers a query, so typing "ab" sends one request per change; empty
                // text maps to "" rather than null.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    searchKey = "";
                } else {
                    searchKey = charSequence.toString().trim();
                }
                getFactoryData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        confirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The whole selection goes back under the STEEL_WORKS type string as key, and it is
            // empty after a reset.
            if (selectFactoryData != null) {
                intent.putExtra(PropertyValueEnum.STEEL_WORKS.type, selectFactoryData);
            }
            dismissAllowingStateLoss(ADD_SUCCESS, intent);

        });

        tv_reset.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                // Reset empties the selection, updates the label and clears the adapter's checks
                // by passing it the empty list.
                selectFactoryData.clear();
                changeTextUINum();
                adapter.setCheckStatus(selectFactoryData);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Bottom-anchored window at full display width and 75% of the screen height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(dm.widthPixels, (int) (DisplayUtils.getScreenHeight() * 0.75f));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the field goes through the TextWatcher above, which sets searchKey to "" and
        // queries again, so the list reloads unfiltered.
        searchKey = "";
        editSearch.setText("");
    }
}
