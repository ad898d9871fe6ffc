/*
 * A bottom dialog for choosing one or more valuation types, shown by their descriptions. The
 * options are each ValuationWayEnum's typeDes in declaration order. The preselection comes from
 * setSelectTypes or from the "EXTRA_DATA" argument; the argument wins when present because
 * initView reads it last. Confirm returns the adapter's current choices as a string list under
 * "EXTRA_DATA" with ADD_SUCCESS.
 */
package com.talvovan.home.publish.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.WightTypeAdapter;
import com.talvovan.home.publish.model.ValuationWayEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChooseWightTypeDialog extends BaseDialogFragment {

    private ImageView iconClose;
    private RecyclerView typeList;
    /**
     * Descriptions to show as already chosen; the values are copied in, never the caller's own
     * list.
     */
    private List<String> selectTypes = new ArrayList<>();
    private TextView tvConfirm;

    public static final int ADD_SUCCESS = 1;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_choose_wight_type;
    }

    /**
     * Takes effect only if called before initView, since that is where the list reaches the
     * adapter; arguments read in initView replace it.
     */
    public void setSelectTypes(List<String> selectTypes) {
        this.selectTypes.clear();
        this.selectTypes.addAll(selectTypes);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments()!=null){
            Bundle bundle = getArguments();
            selectTypes.clear();
            // The cast assumes a Collection of strings; a missing key gives null and addAll
            // throws.
            selectTypes.addAll((Collection<String>) bundle.getSerializable("EXTRA_DATA"));
        }
        iconClose = (ImageView) findViewById(R.id.icon_close);
        typeList = (RecyclerView) findViewById(R.id.type_list);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        iconClose.setOnClickListener(v -> dismissAllowingStateLoss());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setInitialPrefetchItemCount(1);
        typeList.setLayoutManager(manager);
        List<String> typeData = new ArrayList<>();
        // The options are built from the enum descriptions, so selections are matched and returned
        // as typeDes strings, not enum names.
        for (int i = 0; i < ValuationWayEnum.values().length; i++) {
            typeData.add(ValuationWayEnum.values()[i].typeDes);
        }
        final WightTypeAdapter wightTypeAdapter = new WightTypeAdapter(getContext(), typeData);
        wightTypeAdapter.setSelectTypes(selectTypes);
        typeList.setAdapter(wightTypeAdapter);
        wightTypeAdapter.setSelectTypes(selectTypes);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The cast requires getSelectTypes to return an ArrayList; any other List type
                // throws ClassCastException here.
                intent.putStringArrayListExtra("EXTRA_DATA", (ArrayList<String>) wightTypeAdapter.getSelectTypes());
                ChooseWightTypeDialog.this.dismiss(ADD_SUCCESS,intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Only gravity and width are changed; the height is kept from the window's current
        // attributes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }
}
