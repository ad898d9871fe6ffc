/*
 * Full-page picker that sorts the bound item's strings into letter groups A to Z by the first
 * letter of their pinyin and shows them as a sectioned list with a side index bar. initView passes
 * mAllCities to the section decoration and adapter, and passes selectList to the adapter. setData
 * refills those same list objects in place and notifies the adapter, and sure copies the names in
 * selectList back to itemData.selectedList. Touching the list turns on index-bar tracking during
 * scrolls, and choosing a letter on the bar turns it off before jumping to that section.
 */
package com.talvovan.common.dialog.filterdialog.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.R;
import com.talvovan.common.dialog.filterdialog.base.BaseItemView;
import com.talvovan.common.dialog.filterdialog.base.ItemData;
import com.talvovan.common.dialog.filterdialog.gridcity.GridCityDialog;
import com.talvovan.common.gridcity.adapter.CityListAdapter;
import com.talvovan.common.gridcity.adapter.decoration.SectionItemDecoration;
import com.talvovan.common.gridcity.model.SideIndexItem;
import com.talvovan.common.gridcity.model.SideIndexModel;
import com.talvovan.common.gridcity.view.SideIndexBar;
import com.talvovan.common.utils.pinyin.PinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class CitySelectMoreView extends BaseItemView implements SideIndexBar.OnIndexTouchedChangedListener {
    private RecyclerView mRecyclerView;
    private TextView mOverlayTextView;
    private CityListAdapter mAdapter;
    private SideIndexBar mIndexBar;
    /**
     * One SideIndexModel per letter that has entries, in A to Z order when built by setData.
     */
    private List<SideIndexModel> mAllCities = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    ItemData itemData;
    /**
     * True after the list is touched and false after a letter is picked on the bar; scrolls move
     * the bar's highlight only while it is true.
     */
    private boolean isRecyclerScroll = false;
    /**
     * Current picks as name-compared items; the adapter is given this same list, and getSelectList
     * returns it too.
     */
    private List<SideIndexItem> selectList = new ArrayList<>();
    private GridCityDialog.OnSelectedData onSelectedData;
    /**
     * initView must run first because setData uses mAdapter and mIndexBar, which it creates.
     */
    public CitySelectMoreView(Context context) {
        super(context);
        initView(context);
        initData(context);
    }

    protected void initData(Context context) {
    }

    @Override
    public void invaliView(List<ItemData> itemDatas, int position) {
        itemData = itemDatas.get(position);
        setData();
    }

    public void setData() {
        String[] city = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
        mAllCities.clear();
        for (int indexCity = 0; indexCity < 26; indexCity++) {

            String indexName = city[indexCity];
            SideIndexModel indexModel = new SideIndexModel();
            indexModel.index = indexName;
            indexModel.values = new ArrayList<>();
            for (String itemdata : itemData.dataList) {
                // Each string joins at most one group, since only the first character of its
                // pinyin is compared. A pinyin that does not start with an uppercase A to Z letter
                // puts the string in no group.
                if (PinyinUtil.getPinyin(itemdata).startsWith(indexName)) {
                    indexModel.values.add(new SideIndexItem() {
                        @Override
                        public String getName() {
                            return itemdata;
                        }

                        // Items are equal when their names match, so separately built items for
                        // the same string compare equal. The argument must be a non-null
                        // SideIndexItem for the cast and call to succeed.
                        @Override
                        public boolean equals(@Nullable Object obj) {
                            return getName().equals(((SideIndexItem) obj).getName());
                        }
                    });
                }
            }
            // Letters without entries are dropped, so if only the B and C groups get entries,
            // mAllCities and the bar hold just those two.
            if (indexModel.values!=null && indexModel.values.size()>0){
                mAllCities.add(indexModel);
            }
        }

        // Picks are rebuilt from the committed selectedList, which discards any not yet confirmed
        // by sure.
        selectList.clear();
        for (String selitem : itemData.selectedList) {
            selectList.add(new SideIndexItem() {
                @Override
                public String getName() {
                    return selitem;
                }

                @Override
                public boolean equals(@Nullable Object obj) {
                    return getName().equals(((SideIndexItem) obj).getName());
                }
            });
        }

        mAdapter.notifyDataSetChanged();

        List<String> stringList = new ArrayList<>();
        if (mAllCities.size() > 0) {
            for (SideIndexModel sideIndexModel : mAllCities) {
                // An index label longer than one character that contains 荐 is shown as that single
                // character; every other label is shown unchanged.
                if (sideIndexModel.index.length() > 1) {
                    if (sideIndexModel.index.indexOf("荐") != -1) {
                        stringList.add("荐");
                    } else {
                        stringList.add(sideIndexModel.index);
                    }
                } else {
                    stringList.add(sideIndexModel.index);
                }
            }
        }
        // Sets the bar's letters and attaches this view as its listener again on every call.
        mIndexBar.setIndexItems(stringList).setOnIndexChangedListener(this);
    }


    /**
     * Clearing goes through the adapter, and itemData.selectedList keeps its values until sure
     * runs.
     */
    @Override
    public void reset(List<ItemData> itemDatas, int position) {
        mAdapter.setResetAll();

    }


    /**
     * Uses the itemData from the last invaliView and does not use the arguments; names are copied
     * in selectList order.
     */
    @Override
    public void sure(List<ItemData> itemDatas, int position) {
        itemData.selectedList.clear();
        for (SideIndexItem sideIndexItem : selectList) {
            itemData.selectedList.add(sideIndexItem.getName());
        }
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_list_city_select, this, true);
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.cp_city_recyclerview);
        mOverlayTextView = (TextView) inflate.findViewById(R.id.cp_overlay);
        mIndexBar = (SideIndexBar) inflate.findViewById(R.id.cp_side_index_bar);

        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SectionItemDecoration(context, mAllCities), 0);

        mAdapter = new CityListAdapter<>(context, mAllCities);
        mAdapter.setInnerListenerDataSource(selectList);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls that follow a touch move the bar's highlight to the first visible
                // row, so a jump started from the bar does not override the bar's own choice.
                if (isRecyclerScroll) {
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    mIndexBar.setmCurrentIndex(firstVisibleItemPosition);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the RecyclerView, so scrolling still works;
                // the listener only marks the scroll as user driven.
                isRecyclerScroll = true;
                return false;
            }
        });
    }

    /**
     * Appends, without clearing, a recommended group of four fixed names. It then adds thirteen
     * letter groups for character codes 65 to 89 in steps of two (A, C, E and so on up to Y), each
     * with four names prefixed by its letter.
     */
    private void initFuckData() {
        SideIndexModel indexModel_recommend = new SideIndexModel();
        indexModel_recommend.index = "推荐城市";
        indexModel_recommend.values = new ArrayList<>();
        indexModel_recommend.values.add(new SideIndexItem() {

            @Override
            public String getName() {
                return "上海";
            }
        });
        indexModel_recommend.values.add(new SideIndexItem() {

            @Override
            public String getName() {
                return "北京";
            }
        });
        indexModel_recommend.values.add(new SideIndexItem() {

            @Override
            public String getName() {
                return "成都";
            }
        });

        indexModel_recommend.values.add(new SideIndexItem() {

            @Override
            public String getName() {
                return "乌鲁木齐";
            }
        });

        mAllCities.add(indexModel_recommend);

        for (int indexCity = 65; indexCity <= 90; indexCity = indexCity + 2) {

            String indexName = Character.toString((char) indexCity);
            SideIndexModel indexModel = new SideIndexModel();
            indexModel.index = indexName;
            indexModel.values = new ArrayList<>();
            indexModel.values.add(new SideIndexItem() {

                @Override
                public String getName() {
                    // The name is built on each call from the group's index, so group C returns C
                    // followed by the fixed suffix.
                    return indexModel.index + "上海1";
                }
            });
            indexModel.values.add(new SideIndexItem() {

                @Override
                public String getName() {
                    return indexModel.index + "北京2";
                }
            });
            indexModel.values.add(new SideIndexItem() {

                @Override
                public String getName() {
                    return indexModel.index + "成都3";
                }
            });

            indexModel.values.add(new SideIndexItem() {

                @Override
                public String getName() {
                    return indexModel.index + "武汉4";
                }
            });
            mAllCities.add(indexModel);
        }

    }


    /**
     * Appends to the shared list without clearing; a later setData clears it and rebuilds it from
     * itemData.
     */
    public void setInitData(List<SideIndexModel> allCities) {
        mAllCities.addAll(allCities);
        if (mAdapter != null) {
            //采集数据完成后，通知适配器数据有更新，重绘RecyclerView
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current picks and hands the same list to the adapter again.
     */
    public void setInitSelectedData(List<SideIndexItem> selectList) {
        this.selectList.addAll(selectList);
        mAdapter.setInnerListenerDataSource(this.selectList);
    }


    public void setOnSelectedData(GridCityDialog.OnSelectedData onSelectedData) {
        this.onSelectedData = onSelectedData;
    }

    public List<SideIndexItem> getSelectList() {
        return selectList;
    }





    @Override
    public void onIndexChanged(String index, int position) {
        // Tracking is switched off before the jump so the scroll events it causes do not move the
        // bar's highlight away from the chosen letter.
        isRecyclerScroll = false;
        mAdapter.scrollToSection(index);
    }


}
