/*
 * Shows a bottom sheet, 560 dp tall, listing the items from an identification response, with
 * per-row and select-all toggles. A confirm button's label shows how many items are selected. The
 * constructor copies the response items into dataList, and the adapter shares that same list, so
 * select-all writes isSelected on the items directly and then refreshes the rows. Confirm and back
 * both only dismiss the sheet.
 */
package com.talvovan.module_res.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.module_res.R;
import com.talvovan.network.resp.market.IdentifyItemInformationResp;

import java.util.ArrayList;
import java.util.List;

public class VoiceSearchResultDialog extends DialogFragment {
    List<IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO> dataList;
    IdentifyItemInformationResp identifyItemInformationResp;
    RecyclerView recyclerView;
    ImageView back;
    RelativeLayout rlAll;
    TextView confirm;
    ImageView selectAll;
    VoiceSearchResultAdapter adapter;
    /**
     * Leaves the list empty, so an instance built this way, as the framework does when it
     * recreates a fragment, shows no rows.
     */
    public VoiceSearchResultDialog() {
        dataList = new ArrayList<>();
    }

    public VoiceSearchResultDialog(IdentifyItemInformationResp identifyItemInformationResp) {
        this.identifyItemInformationResp = identifyItemInformationResp;
        dataList = new ArrayList<>();
        // The list holds the response's own item objects, so selection flags set here are visible
        // through the response as well.
        for (int i = 0; i < identifyItemInformationResp.itemInformationList.size(); i++) {
            IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO identifyVO = identifyItemInformationResp.itemInformationList.get(i);
            // The display text is computed once here from getShowItem; the adapter shows showItem.
            identifyVO.showItem = identifyVO.getShowItem();
            dataList.add(identifyVO);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME,R.style.voicedialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = ConvertUtils.dp2px(560);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the activity has saved
     * state does not throw. It returns silently for a null or finishing activity and ignores other
     * exceptions.
     */
    public void showAllowingStateLoss(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null || fragmentActivity.isFinishing()) return;
        try {
            FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            transaction.add(this, getClass().getName());
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice_search_result, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        back = view.findViewById(R.id.back);
        rlAll = view.findViewById(R.id.rlAll);
        confirm = view.findViewById(R.id.confirm);
        selectAll = view.findViewById(R.id.selectAll);
        // Confirm only closes the sheet; the chosen flags stay on the response items.
        confirm.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        back.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        // Example with 5 items: the first tap selects all, sets the count to 5 and makes every
        // flag true; the next tap sets the count to 0 and clears every flag. The count is set
        // directly because the adapter never recounts it.
        rlAll.setOnClickListener(view1 -> {
            boolean isSelected = true;
            if(selectAll.isSelected()) {
                selectAll.setSelected(false);
                adapter.setSelecCount(0);
                isSelected = false;
            } else {
                selectAll.setSelected(true);
                adapter.setSelecCount(dataList.size());
            }
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).isSelected = isSelected;
            }
            // Every row's flag changed, so all rows are rebound.
            adapter.notifyDataSetChanged();
            setConfirm(adapter.getSelecCount());
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VoiceSearchResultAdapter(dataList, getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new VoiceSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onSelectClick(IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO bean) {
                // The adapter has already adjusted its count before calling back, so the label
                // reads it back directly.
                setConfirm(adapter.getSelecCount());
            }
        });
        return view;
    }

    /**
     * Example: with 3 items selected the label reads "确定(3)".
     */
    private void setConfirm(int count) {
        confirm.setText("确定("+count+")");
    }
}
