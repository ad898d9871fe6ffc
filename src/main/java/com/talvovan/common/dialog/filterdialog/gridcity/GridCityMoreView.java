/*
 * Drawer popup listing cities in letter groups, with a side index bar for jumping between groups
 * and with reset and confirm buttons. The constructor finds the views, fills mAllCities with
 * built-in cities, then wires the adapter, section decoration and index bar to that same list.
 * selectList serves as the adapter's selection store, and confirm hands it to OnSelectedData
 * before the close event. A touch flag decides which way syncing runs: finger scrolls move the
 * bar's highlight, while bar taps scroll the list without feeding back into the bar.
 */
package com.talvovan.common.dialog.filterdialog.gridcity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.gridcity.adapter.CityListAdapter;
import com.talvovan.common.gridcity.adapter.decoration.SectionItemDecoration;
import com.talvovan.common.gridcity.model.SideIndexItem;
import com.talvovan.common.gridcity.model.SideIndexModel;
import com.talvovan.common.gridcity.view.SideIndexBar;
import com.talvovan.common.utils.pinyin.PinyinUtil;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class GridCityMoreView extends DrawerPopupView implements SideIndexBar.OnIndexTouchedChangedListener {
    private RecyclerView mRecyclerView;
    private CityListAdapter mAdapter;
    private SideIndexBar mIndexBar;
    private LinearLayoutManager mLayoutManager;
    private List<SideIndexModel> mAllCities = new ArrayList<>();
    /**
     * Set by any touch on the list and cleared by a bar tap; onScrolled updates the bar only while
     * this is true.
     */
    private boolean isRecyclerScroll = false;
    /**
     * Given to the adapter as its selection store and returned as-is by getSelectList, so every
     * holder sees the same contents.
     */
    private List<SideIndexItem> selectList = new ArrayList<>();
    private OnViewClickEvent onViewClickEvent;
    private GridCityDialog.OnSelectedData onSelectedData;

    public GridCityMoreView(Context context) {
        super(context);
        initView(context);
        initData(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.grid_city_side_index;
    }

    private void initView(Context context) {
        mRecyclerView = findViewById(R.id.cp_city_recyclerview);
        mIndexBar = findViewById(R.id.cp_side_index_bar);
        //筛选返回箭头
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickEvent != null) {
                    onViewClickEvent.onBackClick();
                }
            }
        });
        //重置筛选
        findViewById(R.id.btn_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset goes to the adapter only: no callback runs and the drawer stays open.
                mAdapter.setResetAll();
            }
        });
        //确认筛选
        findViewById(R.id.btn_filter_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection reaches onSelectedData only when onViewClickEvent is also set,
                // which GridCityDialog does in its constructor.
                if (onViewClickEvent != null) {
                    if (onSelectedData != null){
                        onSelectedData.onDataSelected(getSelectList());
                    }
                    onViewClickEvent.onConfirmClick();
                }
            }
        });
    }

    /**
     * Builds the default groups. For each letter A to Z, the cities whose pinyin from PinyinUtil
     * starts with that letter go into one SideIndexModel. Letters with no match are dropped, so
     * the groups follow alphabetical order.
     */
    private void initFuckData() {

        List<String> itemlist = new ArrayList<>();
        itemlist.add("北京");
        itemlist.add("上海");
        itemlist.add("杭州");
        itemlist.add("广州");
        itemlist.add("成都");
        itemlist.add("深圳");
        itemlist.add("天津");
        itemlist.add("重庆");
        itemlist.add("武汉");
        itemlist.add("南京");
        itemlist.add("昆明");
        itemlist.add("厦门");
        itemlist.add("南宁");
        itemlist.add("长沙");
        itemlist.add("苏州");
        itemlist.add("合肥");
        itemlist.add("佛山");
        itemlist.add("哈尔滨");
        itemlist.add("大连");
        String[] indexArr = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        for (int i = 0; i < indexArr.length; i++) {
            String itemindex = indexArr[i];
            SideIndexModel sideIndexModel = new SideIndexModel();
            sideIndexModel.index = itemindex;
            sideIndexModel.values = new ArrayList<>();
            for (final String itemdata : itemlist) {
                if (PinyinUtil.getPinyin(itemdata).startsWith(itemindex)) {
                    // An anonymous SideIndexItem whose getName returns the captured city string.
                    sideIndexModel.values.add(new SideIndexItem() {
                        @Override
                        public String getName() {
                            return itemdata;
                        }
                    });
                }
            }
            if (sideIndexModel.values != null && sideIndexModel.values.size() > 0) {
                mAllCities.add(sideIndexModel);
            }
        }
    }

    /**
     * Replaces the built-in groups from construction with the caller's. The side bar is built only
     * in initData, so it keeps the built-in groups' letters.
     */
    public void setInitData(List<SideIndexModel> sideIndexModelList) {
        // Clears and refills rather than assigning a new list, so the adapter keeps reading the
        // object it already holds and only needs to be told to refresh.
        mAllCities.clear();
        mAllCities.addAll(sideIndexModelList);
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds to any earlier selections instead of replacing them. mAdapter exists from construction,
     * so this can run before show.
     */
    public void setInitSelectedData(List<SideIndexItem> sideIndexItems) {
        selectList.addAll(sideIndexItems);
        mAdapter.setInnerListenerDataSource(selectList);
    }

    public void setOnSelectedData(GridCityDialog.OnSelectedData onSelectedData) {
        this.onSelectedData = onSelectedData;
    }

    public List<SideIndexItem> getSelectList() {
        return selectList;
    }

    protected void initData(Context context) {

        // The defaults must be in mAllCities before the decoration, adapter and side bar read it
        // below.
        initFuckData();
        //1.设置RecyclerView
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The decoration and the adapter both take mAllCities, the list this view fills in place.
        mRecyclerView.addItemDecoration(new SectionItemDecoration(context, mAllCities), 0);
        mAdapter = new CityListAdapter<SideIndexModel>(context, mAllCities);
        mAdapter.setInnerListenerDataSource(selectList);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //2.设置右侧SideBar
        List<String> indexItems = new ArrayList<>();
        // One bar entry per group in list order, so bar entry i matches group i. A multi-character
        // index containing 荐 is shortened to that character; other indexes pass through unchanged.
        if (mAllCities.size() > 0) {
            for (SideIndexModel city : mAllCities) {
                if (city.index.length() > 1 && city.index.indexOf("荐") != -1) {
                    indexItems.add("荐");
                } else {
                    indexItems.add(city.index);
                }
            }
        }
        mIndexBar.setIndexItems(indexItems)
                .setOnIndexChangedListener(this);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (isRecyclerScroll) {
                    // The first visible adapter position becomes the bar's current index.
                    int currentPosition = mLayoutManager.findFirstVisibleItemPosition();
                    mIndexBar.setmCurrentIndex(currentPosition);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the RecyclerView still handle the touch and scroll
                // normally; the listener only raises the flag.
                isRecyclerScroll = true;
                return false;
            }
        });
    }

    @Override
    public void onIndexChanged(String index, int position) {
        // Cleared before scrolling so the onScrolled calls from this jump leave the bar alone; the
        // next touch on the list turns syncing back on.
        isRecyclerScroll = false;
        mAdapter.scrollToSection(index);
    }

    public void setOnViewClickEvent(OnViewClickEvent onViewClickEvent) {
        this.onViewClickEvent = onViewClickEvent;
    }

    /**
     * Package-private, so only classes in this package, such as GridCityDialog, can supply back
     * and confirm handlers.
     */
    interface OnViewClickEvent {
        void onBackClick();

        void onConfirmClick();
    }
}
