/*
 * A bottom-sheet dialog for picking several surface property values of one leaf category. onCreate
 * reads the category id from "uid" and the earlier picks from the parcelable "EXTRA_DATA" list,
 * then starts the query before any view exists. initView builds the three-column multi-select
 * adapter whose add/delete callbacks keep selectSurfaceData current. The query callback fills the
 * adapter only if initView has already created it, then restores check marks from the selection.
 * Confirm returns the selection under the SURFACE type key with ADD_SUCCESS.
 */
package com.talvovan.home.publish.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.OptionSelectAdapter;
import com.talvovan.home.publish.model.PropertyValueEnum;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.items.Api_ITEMS_PropertyValueDataParam;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.PropertyValueDataListResp;
import com.talvovan.network.resp.wh.FactSurfStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseSurfaceDialog extends BaseDialogFragment {

    private ImageView iconClose;
    private TextView confirm;
    private RecyclerView surfaceList;
    OptionSelectAdapter adapter;
    /**
     * Result code passed on confirm so the caller can tell it apart from a plain close.
     */
    public static final int ADD_SUCCESS = 1;
    /**
     * Current selection; seeded in onCreate and edited by the adapter callbacks and reset.
     */
    ArrayList<FactSurfStoreAdapter> selectSurfaceData = new ArrayList<>();
    private TextView tv_reset;
    PublishItemManager publishItemManager;
    /**
     * Category whose surface values are queried; stays 0 when there are no arguments or no "uid"
     * key, since Bundle.getLong defaults to 0.
     */
    private long leafCategoryId;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_choose_surface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishItemManager = com.talvovan.home.publish.model.PublishItemManager.getInstance();
        if (getArguments() != null){
            Bundle bundle = getArguments();
            leafCategoryId = bundle.getLong("uid");
            selectSurfaceData.clear();
            // If "EXTRA_DATA" is absent, getParcelableArrayList gives null and addAll throws.
            selectSurfaceData.addAll(bundle.getParcelableArrayList("EXTRA_DATA"));
        }
        // The request starts here, before initView, which is why the callback checks adapter for
        // null.
        getSurfaceData();
    }

    private void getSurfaceData() {
        Api_ITEMS_PropertyValueDataParam params = new Api_ITEMS_PropertyValueDataParam();
        params.leafCategoryId = leafCategoryId;
        params.propCode = PropertyValueEnum.SURFACE.type;
        // The query asks for the SURFACE property code under the leaf category set above.
        publishItemManager.queryPropertyValueData(params, new SimpleCallback<Response<PropertyValueDataListResp>>() {
            @Override
            public void onSuccess(Response<PropertyValueDataListResp> data) {
                if (data.getContent() != null && adapter!=null) {
                    if (data.getContent().propertyValueDataVOList!=null){
                        // The response can hold groups for several property codes; only a group
                        // whose propCode equals SURFACE is shown, with a null code read as "" so
                        // equals cannot fail. If more than one group matches, the last one's
                        // setData wins.
                        for (int i = 0; i < data.getContent().propertyValueDataVOList.size(); i++) {
                            String propCode = data.getContent().propertyValueDataVOList.get(i).propCode == null ? "" : data.getContent().propertyValueDataVOList.get(i).propCode;
                            if (PropertyValueEnum.SURFACE.type.equals(propCode)) {
                                List<FactSurfStoreAdapter> tmp = new ArrayList<>();
                                tmp.addAll(data.getContent().propertyValueDataVOList.get(i).propertyValueDataVOList);
                                adapter.setData(tmp);
                                // An empty group triggers an explicit notifyDataSetChanged so the
                                // grid redraws as empty.
                                if (CollectionUtils.isEmpty(tmp)) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // Check marks are restored from the selection after new data, whether or not a
                    // surface group was found.
                    adapter.setCheckStatus(selectSurfaceData);
                }
            }

            // Failures are ignored; the grid stays as it was.
            @Override
            public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {

            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tv_reset = (TextView) findViewById(R.id.tv_reset);
        iconClose = (ImageView) findViewById(R.id.icon_close);
        surfaceList = (RecyclerView) findViewById(R.id.surface_list);
        confirm = (TextView) findViewById(R.id.tv_confirm);
        iconClose.setOnClickListener(v -> dismissAllowingStateLoss());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        surfaceList.setLayoutManager(manager);
        adapter = new OptionSelectAdapter(getContext(), OptionSelectAdapter.MORE_SELECT);
        adapter.setClickListener(new OptionSelectAdapter.ClickListener() {
            @Override
            public void add(FactSurfStoreAdapter content) {
                selectSurfaceData.add(content);
                changeTextUINum();
            }

            @Override
            public void delete(FactSurfStoreAdapter content) {
                for (int i = 0; i < selectSurfaceData.size(); i++) {
                    if (content.getPropValue().equals(selectSurfaceData.get(i).getPropValue())) {
                        selectSurfaceData.remove(selectSurfaceData.get(i));
                    }
                }
                changeTextUINum();
            }
        });
        // Confirm puts the selection list under the SURFACE type key and closes with ADD_SUCCESS.
        confirm.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                Intent intent = new Intent();
                if (selectSurfaceData != null) {
                    intent.putExtra(PropertyValueEnum.SURFACE.type, selectSurfaceData);
                }
                dismissAllowingStateLoss(ADD_SUCCESS, intent);
            }
        });
        // Reset clears the selection, updates the label, then clears every check mark through the
        // adapter.
        tv_reset.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                selectSurfaceData.clear();
                changeTextUINum();
                adapter.setCheckStatus(selectSurfaceData);
            }
        });
        surfaceList.setAdapter(adapter);
        // onCreate has already seeded the selection, so the label shows any earlier picks from the
        // start.
        changeTextUINum();
    }

    /**
     * Builds the confirm label from publish_confirm plus the count in brackets, e.g. three picks
     * give publish_confirm followed by "(3)"; zero shows the bare string.
     */
    private void changeTextUINum() {
        if (selectSurfaceData.size() == 0) {
            confirm.setText(getString(R.string.publish_confirm));
        } else {
            confirm.setText(getString(R.string.publish_confirm) + "(" + selectSurfaceData.size() + ")");
        }
    }

    /**
     * Pins the window to the bottom at full display width and 75% of screen height once the dialog
     * window exists.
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
