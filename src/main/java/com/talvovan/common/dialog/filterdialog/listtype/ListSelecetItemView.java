/*
 * Shows one filter section as a title, a three-column grid of options, an optional more button and
 * a line listing the current picks. invaliView binds the ItemData at a position and, when its
 * draft preSelectedList is empty, seeds the draft from the committed selectedList. setData then
 * builds a fresh ListSelectAdapter checked from that draft. The more click copies the adapter's
 * picks back into the draft before calling the listener, so another view can continue from them.
 * sure commits the adapter's picks to selectedList and empties the draft, while reset empties the
 * draft and redraws with nothing checked.
 */
package com.talvovan.common.dialog.filterdialog.listtype;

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
import com.talvovan.common.utils.ZGLog;

import java.util.ArrayList;
import java.util.List;

public class ListSelecetItemView extends BaseItemView{

    RecyclerView recyclerView;
    ListSelectAdapter adapter;
    ItemData itemData;
    Context context;
    List<String> dataList;
    TextView tvmore, tvselect, tvlistTitle;
    MoreClickListener moreClickListener;

    public ListSelecetItemView(Context context) {
        this(context, null);
    }

    public ListSelecetItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelecetItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {


        View inflate = LayoutInflater.from(context).inflate(R.layout.list_selecet_item_view, this, true);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.rvOurcompany);
        tvmore = (TextView) inflate.findViewById(R.id.tvmore);
        tvlistTitle = (TextView) inflate.findViewById(R.id.listTitle);
        this.tvselect = (TextView) inflate.findViewById(R.id.tvselect);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new FilterGridSpaceDecoration(10, 10));
        dataList = new ArrayList<>();
        // Works only after invaliView or reset has run, since it reads itemData and adapter. The
        // view's tag must also hold an Integer position, which is unboxed for clickMore.
        tvmore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemData.preSelectedList.clear();
                itemData.preSelectedList.addAll(adapter.getSelectedData());

                if (moreClickListener != null) {
                    moreClickListener.clickMore((Integer) getTag());
                }
            }
        });

    }

    public void setMoreClickListener(MoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void invaliView(List<ItemData> itemDatas, int position) {
        itemData = itemDatas.get(position);
        // A non-empty draft, such as one left by the more click, wins over the committed list, so
        // picks made elsewhere survive a rebind.
        if (itemData.selectedList.size() != 0 && itemData.preSelectedList.size() == 0) {
            itemData.preSelectedList.addAll(itemData.selectedList);
        }

        setData();

    }

    private void setData() {
        dataList.clear();
        dataList.addAll(itemData.dataList);
        if (itemData.isShowMore) {
            tvmore.setVisibility(VISIBLE);
        } else {
            tvmore.setVisibility(GONE);
        }
        tvlistTitle.setText(itemData.title);
        boolean isMultySelect = itemData.itemType == ItemType.multyListSelect;
        // A new adapter on each call drops any click state held by the previous one, and the
        // adapter keeps its own copy of dataList.
        adapter = new ListSelectAdapter(getContext(), dataList, false, isMultySelect);
        setTvselected(itemData.preSelectedList, tvselect);
        // The adapter copies the draft into its own selection list, so clicks change that list and
        // not preSelectedList until more or sure copies it back.
        adapter.setSelectItem(itemData.preSelectedList);
        adapter.setOnItemSelectListener(new ListSelectAdapter.onItemSelectListener() {
            @Override
            public void onItemSelect(String item) {
                // The item argument is not used, because it is empty on a deselect; the summary is
                // rebuilt from the whole selection instead.
                setTvselected(adapter.getSelectedData(), tvselect);
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void reset(List<ItemData> itemDatas, int position) {
        itemData = itemDatas.get(position);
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
        itemData.preSelectedList.clear();

    }

    public interface MoreClickListener {
        void clickMore(int position);
    }

    /**
     * Joins the list with ", " and cuts the trailing separator, so ["A", "B"] builds "A, B, " and
     * shows "A, B". A null or empty list hides the line.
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
