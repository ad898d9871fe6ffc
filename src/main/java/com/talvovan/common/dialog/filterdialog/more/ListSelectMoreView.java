/*
 * Expanded page for a list filter that shows every option in a three-column grid with a line
 * listing the current picks. invaliView overwrites the draft preSelectedList with the committed
 * selectedList, and setData builds a new ListSelectAdapter checked from it. The adapter uses multi
 * mode when the item type is multyListSelectMore. sure writes the adapter's picks to selectedList
 * and, unlike the inline list view, leaves the draft as it is; reset empties the draft and redraws
 * with nothing checked.
 */
package com.talvovan.common.dialog.filterdialog.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.dialog.filterdialog.FilterGridSpaceDecoration;
import com.talvovan.common.dialog.filterdialog.base.BaseItemView;
import com.talvovan.common.dialog.filterdialog.base.ItemData;
import com.talvovan.common.dialog.filterdialog.base.ItemType;
import com.talvovan.common.dialog.filterdialog.listtype.ListSelectAdapter;
import com.talvovan.common.utils.ZGLog;

import java.util.ArrayList;
import java.util.List;

public class ListSelectMoreView extends BaseItemView {

    RecyclerView recyclerView;
    ListSelectAdapter adapter;
    ItemData itemData;
    Context context;
    List<String> dataList;
    TextView tvselect;
    BackClickListener backClickListener;

    public ListSelectMoreView(Context context) {
        this(context, null);
    }

    public ListSelectMoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    @Override
    public void invaliView(List<ItemData> itemDatas, int position) {
        itemData = itemDatas.get(position);
        // The draft is always replaced here, so a draft written by the inline view's more click is
        // overwritten by the committed list when this page binds.
        itemData.preSelectedList.clear();
        itemData.preSelectedList.addAll(itemData.selectedList);
        setData();
    }

    private void setData() {
        dataList.clear();
        dataList.addAll(itemData.dataList);


        boolean isMultySelect = itemData.itemType == ItemType.multyListSelectMore;
        // A new adapter per call discards earlier clicks; it copies dataList and, through
        // setSelectItem, the draft.
        adapter = new ListSelectAdapter(getContext(), dataList, false, isMultySelect);
        setTvselected(itemData.preSelectedList, tvselect);
        adapter.setSelectItem(itemData.preSelectedList);
        adapter.setOnItemSelectListener(new ListSelectAdapter.onItemSelectListener() {
            @Override
            public void onItemSelect(String item) {
                // Rebuilt from the full selection because the callback's text is empty on a
                // deselect.
                setTvselected(adapter.getSelectedData(), tvselect);
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void reset(List<ItemData> itemDatas, int position) {
        itemData = itemDatas.get(position);
        // Emptying the draft before setData leaves every row unchecked and hides the summary;
        // selectedList is not changed until sure runs.
        itemData.preSelectedList.clear();
        setData();
    }

    /**
     * Reads the itemData bound by the last invaliView or reset, and does not use the arguments.
     */
    @Override
    public void sure(List<ItemData> itemDatas, int position) {
        itemData.selectedList.clear();
        itemData.selectedList.addAll(adapter.getSelectedData());
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_list_select_more, this, true);

        recyclerView = (RecyclerView) inflate.findViewById(R.id.rvOurcompany);
        this.tvselect = (TextView) inflate.findViewById(R.id.tvselect);

        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new FilterGridSpaceDecoration(10, 10));
        dataList = new ArrayList<>();

    }

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public interface BackClickListener {
        void back(int position);
    }

    /**
     * Same joining as the inline view: ["A", "B"] becomes "A, B, " and then "A, B", and a null or
     * empty list hides the line.
     */
    public void setTvselected(List<String> list, TextView tvselect) {
        if (list == null || list.size() == 0) {
            tvselect.setVisibility(GONE);
        } else {
            tvselect.setVisibility(VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (String s : list) {
                sb.append(s).append(", ");
            }
            String s = sb.toString();
            try {
                s = s.substring(0, s.length() - 2);
            } catch (Exception e) {
                ZGLog.e("zg", "try", e);
            }
            tvselect.setText(s);
        }
    }

}
