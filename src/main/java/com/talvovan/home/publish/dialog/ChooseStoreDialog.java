/*
 * A bottom-sheet dialog for picking several warehouses. It starts from the selection passed in the
 * serialized "EXTRA_DATA" argument and loads up to 1000 warehouses filtered by name through
 * PublishItemManager. The warehouses appear in a three-column grid built on OptionSelectAdapter in
 * multi-select mode. The adapter's add/delete callbacks keep selectStoreData in step with taps,
 * and the confirm label is rewritten after each change to show the count. After each load the
 * adapter's check marks are restored from selectStoreData, so picks survive a new search. Confirm
 * returns the list under the STORE type key with ADD_SUCCESS; the close icon dismisses with no
 * result.
 */
package com.talvovan.home.publish.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.OptionSelectAdapter;
import com.talvovan.home.publish.model.PropertyValueEnum;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.wh.QueryWareHoseReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.wh.FactSurfStoreAdapter;
import com.talvovan.network.resp.wh.QueryWareHoseResp;
import com.talvovan.network.resp.wh.WareHose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChooseStoreDialog extends BaseDialogFragment {

    /**
     * Result code handed to dismissAllowingStateLoss on confirm, so the caller can tell a
     * confirmed selection from a plain close.
     */
    public static final int ADD_SUCCESS = 1;
    private ImageView iconClose;
    private EditText editSearch;
    private RecyclerView storeList;
    private OptionSelectAdapter adapter;
    private TextView reset, confirm;
    /**
     * Current selection, shared by the adapter callbacks, reset, confirm and the load callback;
     * the adapter's check marks are re-synced from this list after every load and on reset.
     */
    ArrayList<FactSurfStoreAdapter> selectStoreData = new ArrayList<>();

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_choose_store;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no arguments the selection starts empty. The cast assumes "EXTRA_DATA" holds a
        // Collection of FactSurfStoreAdapter; if the key is missing, addAll receives null and
        // throws.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            selectStoreData.clear();
            selectStoreData.addAll((Collection<FactSurfStoreAdapter>) bundle.getSerializable("EXTRA_DATA"));
        }
        iconClose = (ImageView) findViewById(R.id.icon_close);
        editSearch = (EditText) findViewById(R.id.edit_search);
        storeList = (RecyclerView) findViewById(R.id.store_list);
        reset = (TextView) findViewById(R.id.reset);
        confirm = (TextView) findViewById(R.id.confirm);
        iconClose.setOnClickListener(v -> dismissAllowingStateLoss());
        GridLayoutManager grid = new GridLayoutManager(getContext(), 3);
        storeList.setLayoutManager(grid);
        adapter = new OptionSelectAdapter(getContext(), OptionSelectAdapter.MORE_SELECT);
        storeList.setAdapter(adapter);
        // The label carries the count, e.g. two seeded picks give "确定(已选2)", while an empty
        // selection shows the bare label.
        if (selectStoreData.size() > 0) {
            confirm.setText(String.format("确定(已选%s)", selectStoreData.size()));
        } else {
            confirm.setText("确定");

        }

        // The adapter calls add when an item is checked and delete when it is unchecked; both
        // refresh the count on the confirm label.
        adapter.setClickListener(new OptionSelectAdapter.ClickListener() {
            @Override
            public void add(FactSurfStoreAdapter content) {
                selectStoreData.add(content);
                if (selectStoreData.size() > 0) {
                    confirm.setText(String.format("确定(已选%s)", selectStoreData.size()));
                } else {
                    confirm.setText("确定");

                }
            }

            @Override
            public void delete(FactSurfStoreAdapter content) {
                // Entries are matched by getPropValue rather than by reference, so the one
                // reported by the adapter need not be the same object held in the selection; a
                // null propValue on the reported item throws here.
                for (int i = 0; i < selectStoreData.size(); i++) {
                    if (content.getPropValue().equals(selectStoreData.get(i).getPropValue())) {
                        selectStoreData.remove(selectStoreData.get(i));
                    }
                }
                if (selectStoreData.size() > 0) {
                    confirm.setText(String.format("确定(已选%s)", selectStoreData.size()));
                } else {
                    confirm.setText("确定");
                }
            }
        });
        // Reset empties the selection and pushes the empty list to the adapter so every check mark
        // in the grid is cleared.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStoreData.clear();
                adapter.setCheckStatus(selectStoreData);
                confirm.setText("确定");
            }
        });
        confirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (selectStoreData != null) {
                // The selection list itself is put as a Serializable extra under the STORE type
                // key for the caller to read back.
                intent.putExtra(PropertyValueEnum.STORE.type, selectStoreData);
            }
            dismissAllowingStateLoss(ADD_SUCCESS, intent);
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the search box reloads the unfiltered list at once; non-empty text
                // waits for the keyboard's search action.
                if (StringUtils.isEmpty(s.toString())) {
                    reqStoreData("");
                }
            }
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a query with the box's text and hides the keyboard;
            // returning true consumes it, while other actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reqStoreData(editSearch.getText().toString());
                KeyboardUtils.hideSoftInput(editSearch);
                return true;
            }
            return false;
        });
        // Initial load with an empty name, so the first view shows all warehouses up to the page
        // size.
        reqStoreData("");
    }

    /**
     * Requests a single page (page 1, size 1000) filtered by keyvalue; no further pages are
     * fetched, so results beyond 1000 are not shown.
     */
    private void reqStoreData(String keyvalue) {
        QueryWareHoseReq.WarehoseQueryParam param = new QueryWareHoseReq.WarehoseQueryParam();
        param.name = keyvalue;
        param.pageNo = 1;
        param.pageSize = 1000;
        QueryWareHoseReq req = new QueryWareHoseReq(param);
        PublishItemManager.getInstance().queryWarehoses(req, new SimpleCallback<Response<QueryWareHoseResp>>() {
            @Override
            public void onSuccess(Response<QueryWareHoseResp> data) {
                if (data != null && data.getContent() != null) {
                    List<WareHose> list = data.getContent().warehoses;
                    // The raw-typed copy lets the WareHose items be handed to setData without a
                    // compile-time element-type check.
                    List tmp = new ArrayList<>();
                    tmp.addAll(list);
                    adapter.setData(tmp);
                }
                // This runs even when the response has no content, so the check marks always match
                // selectStoreData after a request succeeds.
                adapter.setCheckStatus(selectStoreData);
            }

            // Failures are ignored; the grid keeps whatever it showed before.
            @Override
            public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }

    /**
     * Runs after super.onStart has the dialog window ready: the sheet is pinned to the bottom,
     * spans the full display width and takes 75% of the screen height.
     */
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(dm.widthPixels, (int) (DisplayUtils.getScreenHeight() * 0.75f));
    }


}
