/*
 * A drop-down popup for multi-select filtering, with a left list of filter categories and a right
 * list of values for the selected category. refreshFilterCategoryData rebuilds one value list per
 * category from a server result and keeps the checked state of values that appear again. onCreate
 * builds the left categories for the current mode and wires both lists and the two buttons. Both
 * click handlers and the confirm button work on the shared rightCurrentCategoryData, and
 * curCategoryData picks which of its lists the right side shows. setMode has to be called before
 * the popup is created, because onCreate and initData read mode.
 */
package com.talvovan.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvovan.common.beans.publish.FilterCategoryType;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.R;
import com.talvovan.home.bean.LeftCategoryData;
import com.talvovan.home.bean.RightCategoryData;
import com.talvovan.home.common.BaseBindingAdapter;
import com.talvovan.home.databinding.ItemPopupFilterMoreRightBinding;
import com.talvovan.module_ui_common.utils.FontUtils;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.resp.items.DeliveryTypes;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailListResult;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高级筛选-菜单弹窗
 */
public class FilterMorePopupView extends PartShadowPopupView {

    /**
     * 左侧筛选类型分类
     */
    private final List<LeftCategoryData> leftCategoryData = new ArrayList<>();
    /**
     * 右侧的数据
     */
    private final ArrayMap<FilterCategoryType, List<RightCategoryData>> rightCurrentCategoryData = new ArrayMap<>();
    /**
     * Receives the committed selection or the reset; each call is guarded, so it may stay null.
     */
    private OnFilterClickListener filterClickListener;
    private RightRvAdapter rightRvAdapter;
    private LeftRvAdapter leftRvAdapter;
    /**
     * Category whose values the right list shows; null until initData runs or a left item is
     * tapped.
     */
    private FilterCategoryType curCategoryData;
    /**
     * Decides which categories are hidden in onCreate and which category initData opens first.
     */
    private BuySoldEnumMode mode;

    public void setMode(BuySoldEnumMode mode) {
        this.mode = mode;
    }

    public FilterMorePopupView(@NonNull Context context) {
        super(context);
    }

    public void setOnFilterClickListener(OnFilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    /**
     * A null result returns at once and keeps the current lists. Otherwise all six categories get
     * a list, even an empty one, so a lookup by any of these six keys never returns null after a
     * refresh.
     */
    public void refreshFilterCategoryData(Api_MARKET_MkIntentionOrderDetailListResult results) {
        if (results == null) {
            return;
        }
        //key-上一次选中的
        final ArrayMap<FilterCategoryType, List<RightCategoryData>> tempMap = new ArrayMap<>(rightCurrentCategoryData);
        // The copy above still references the previous lists, so clearing the outer map here does
        // not lose the old checked states that refreshStatus reads.
        rightCurrentCategoryData.clear();
        //交货方式
        List<RightCategoryData> rightDeliveryData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.deliveryTypes)) {
            for (Integer code : results.deliveryTypes) {
                // The delivery code is turned into its display text, and that text (not the code)
                // is stored as the value, matched in refreshStatus and later submitted.
                String deliveryString = DeliveryTypes.deliveryTypesMap.get(code);
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.Delivery, deliveryString, false);
                // Example: if "X" was checked under this category before and the new result lists
                // "X" again, it comes back checked; values missing from the new result are dropped
                // along with their checks.
                refreshStatus(tempMap, deliveryCategoryData);
                rightDeliveryData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.Delivery, rightDeliveryData);

        //品种
        List<RightCategoryData> rightVarietyData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.categoryAliasList)) {
            for (String categoryAlias : results.categoryAliasList) {
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.Category, categoryAlias, false);
                refreshStatus(tempMap, deliveryCategoryData);
                rightVarietyData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.Category, rightVarietyData);

        //材质
        List<RightCategoryData> rightTextureData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.materialList)) {
            for (String materialString : results.materialList) {
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.Stuff, materialString, false);
                refreshStatus(tempMap, deliveryCategoryData);
                rightTextureData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.Stuff, rightTextureData);

        //规格
        List<RightCategoryData> rightSpecificationData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.specificationList)) {
            for (String specificationString : results.specificationList) {
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.Specifications, specificationString, false);
                refreshStatus(tempMap, deliveryCategoryData);
                rightSpecificationData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.Specifications, rightSpecificationData);

        //厂家
        List<RightCategoryData> rightProductionData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.steelMillList)) {
            for (String steelMillString : results.steelMillList) {
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.Production, steelMillString, false);
                refreshStatus(tempMap, deliveryCategoryData);
                rightProductionData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.Production, rightProductionData);

        //仓库
        List<RightCategoryData> rightWarehouseData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.warehouseNameList)) {
            for (String warehouseNameString : results.warehouseNameList) {
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.Warehouse, warehouseNameString, false);
                refreshStatus(tempMap, deliveryCategoryData);
                rightWarehouseData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.Warehouse, rightWarehouseData);

        //地区
        List<RightCategoryData> rightCityNamesData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(results.cityNameList)) {
            for (String cityNameList : results.cityNameList) {
                RightCategoryData deliveryCategoryData = new RightCategoryData(FilterCategoryType.CityNames, cityNameList, false);
                refreshStatus(tempMap, deliveryCategoryData);
                rightCityNamesData.add(deliveryCategoryData);
            }
        }
        rightCurrentCategoryData.put(FilterCategoryType.CityNames, rightCityNamesData);
        // The adapter exists only after onCreate. It is handed the freshly built list for the
        // current category, because the old lists are no longer the ones being toggled.
        if (rightRvAdapter != null) {
            rightRvAdapter.setNewData(rightCurrentCategoryData.get(curCategoryData));
        }
        // Only the temporary copy is emptied; the old lists are simply dropped.
        tempMap.clear();
    }

    /**
     * 刷新状态
     *
     * @param categoryData 当前选中的状态
     */
    private void refreshStatus(ArrayMap<FilterCategoryType, List<RightCategoryData>> tempMap, RightCategoryData categoryData) {
        // Previous values are looked up under the same category only. The first equal value wins
        // because of the break, so with duplicates only the first one's state is copied.
        List<RightCategoryData> lastCategoryDataList = tempMap.get(categoryData.filterType);
        if (CollectionUtils.isEmpty(lastCategoryDataList)) {
            return;
        }
        for (RightCategoryData lastData : lastCategoryDataList) {
            if (lastData.value.equals(categoryData.value)) {
                categoryData.isChecked = lastData.isChecked;
                break;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_buy_filter_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Kept so the right-item click handler can show the running total on this button.
        final TextView tvSure = findViewById(R.id.btn_filter_sure);
        //初始化左侧的大分类
        leftCategoryData.clear();
        // Categories are added in the enum's declaration order. SOLD_MODE drops Delivery, BUY_MODE
        // drops CityNames, and any other mode keeps them all.
        for (FilterCategoryType category : FilterCategoryType.values()) {
            if (category == FilterCategoryType.Delivery && mode == BuySoldEnumMode.SOLD_MODE) {
                //如果是卖出单 则没有交货方式 跳过
                continue;
            }
            if (category == FilterCategoryType.CityNames && mode == BuySoldEnumMode.BUY_MODE) {
                //如果是买入单 则没有地区 跳过
                continue;
            }
            LeftCategoryData leftCategoryDatum = new LeftCategoryData(category, 0, false);
            leftCategoryData.add(leftCategoryDatum);
        }
        // At least one category must be left after skipping, or get(0) throws.
        leftCategoryData.get(0).isChecked = true;
        RecyclerView rvLeft = findViewById(R.id.rv_left);
        leftRvAdapter = new LeftRvAdapter(leftCategoryData);
        // Single choice: every left item is unchecked, the tapped one is checked, and the right
        // list is switched to that category's values.
        leftRvAdapter.setOnItemClickListener((adapter, v, position) -> {
            for (LeftCategoryData leftCategoryDatum : leftCategoryData) {
                leftCategoryDatum.isChecked = false;
            }
            LeftCategoryData data = leftCategoryData.get(position);
            data.isChecked = true;
            adapter.notifyDataSetChanged();
            curCategoryData = data.filterType;
            rightRvAdapter.setNewData(rightCurrentCategoryData.get(curCategoryData));
        });
        rvLeft.setAdapter(leftRvAdapter);

        //初始化右侧的细分类
        RecyclerView rvRight = findViewById(R.id.rv_right);
        RecyclerView.ItemAnimator itemAnimator = rvRight.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // With no item animator at all, toggling a value redraws its row right away, without a
        // change animation.
        rvRight.setItemAnimator(null);
        rightRvAdapter = new RightRvAdapter();
        rvRight.setAdapter(rightRvAdapter);
        rightRvAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The position is looked up in the stored list for curCategoryData, so this relies on
            // the right adapter showing exactly that list.
            RightCategoryData data = rightCurrentCategoryData.get(curCategoryData).get(position);
            data.isChecked = !data.isChecked;
            rightRvAdapter.refreshItem(data);
            // Only the toggled item's category has its badge count recomputed.
            leftRvAdapter.notifyItem(rightCurrentCategoryData.get(data.filterType));
            // Counts checked values across every category. Example: two delivery types and one
            // warehouse checked gives 3, shown as "确认(3)"; with none checked the text goes back to
            // plain "确认".
            int tempSize = 0;
            for (List<RightCategoryData> itemValue : rightCurrentCategoryData.values()) {
                tempSize += CollectionUtils.count(itemValue, rightCategoryData -> rightCategoryData != null && rightCategoryData.isChecked);
            }
            if (tempSize == 0) {
                tvSure.setText("确认");
            } else {
                tvSure.setText("确认\u0028" + tempSize + "\u0029");
            }
        });

        // Called after both adapters exist, so the first category is chosen and shown here.
        initData();
        // Unchecks every value in every category, clears the left badges, reports onReset and then
        // closes.
        findViewById(R.id.btn_filter_reset).setOnClickListener(v -> {
            //重置所有
            for (List<RightCategoryData> itemValue : rightCurrentCategoryData.values()) {
                for (RightCategoryData rightCategoryData : itemValue) {
                    rightCategoryData.isChecked = false;
                }
            }
            rightRvAdapter.resetAll();
            leftRvAdapter.resetAll();
            if (filterClickListener != null) filterClickListener.onReset();
            dismiss();
        });

        // One map is reused and cleared on each confirm, so a listener holding on to it sees its
        // contents replaced by the next confirm.
        final HashMap<String, ArrayList<String>> map = new HashMap<>();
        findViewById(R.id.btn_filter_sure).setOnClickListener(v -> {
            map.clear();
            for (Map.Entry<FilterCategoryType, List<RightCategoryData>> itemValue : rightCurrentCategoryData.entrySet()) {
                // Checked values are mapped to their text and others to null. A category's apiKey
                // is added only when the resulting list is not empty.
                ArrayList<String> tempList = CollectionUtils.map(itemValue.getValue(), rightCategoryData -> {
                    if (rightCategoryData != null && rightCategoryData.isChecked) {
                        return rightCategoryData.value;
                    }
                    return null;
                });
                if (CollectionUtils.isNotEmpty(tempList)) map.put(itemValue.getKey().apiKey, tempList);
            }
            if (filterClickListener != null) filterClickListener.onCommit(map);
            dismiss();
        });
    }

    /**
     * Acts only once the right adapter exists and no category has been chosen yet: BUY_MODE opens
     * Delivery and every other mode opens Category. Later calls change nothing.
     */
    public void initData() {
        if (rightRvAdapter != null) {
            if (curCategoryData == null) {
                if (mode == BuySoldEnumMode.BUY_MODE) {
                    curCategoryData = FilterCategoryType.Delivery;
                } else {
                    curCategoryData = FilterCategoryType.Category;
                }
                rightRvAdapter.setNewData(rightCurrentCategoryData.get(curCategoryData));
            }
        }
    }

    /**
     * Draws each category's name, white background and bold text when selected, and a count badge
     * only when its count is above zero.
     */
    private static class LeftRvAdapter extends BaseQuickAdapter<LeftCategoryData, LeftRvAdapter.LeftRvHolder> {

        public LeftRvAdapter(@Nullable List<LeftCategoryData> data) {
            super(R.layout.item_popup_filter_more_left, data);
        }

        @Override
        protected void convert(LeftRvHolder helper, LeftCategoryData item) {
            boolean isChecked = item.isChecked;
            TextView mTvCategoryType = helper.getView(R.id.tv_category_type);
            mTvCategoryType.setText(item.filterType.name);
            if (isChecked) {
                helper.setBackgroundColor(helper.itemView.getId(), Color.WHITE);
                mTvCategoryType.setTextColor(ColorUtils.getColor(R.color.color_11131a));
                FontUtils.setTextViewBold(mTvCategoryType, true);
            } else {
                helper.setBackgroundColor(helper.itemView.getId(), Color.TRANSPARENT);
                mTvCategoryType.setTextColor(ColorUtils.getColor(R.color.color_3a3f4d));
                FontUtils.setTextViewBold(mTvCategoryType, false);
            }
            if (item.count > 0) {
                helper.setVisible(R.id.tv_count, true);
                helper.setText(R.id.tv_count, String.valueOf(item.count));
            } else {
                helper.setVisible(R.id.tv_count, false);
            }
        }

        /**
         * Finds the left entry by the category of the list's first item. An empty list, or a
         * category hidden for this mode, leaves the counts unchanged. Otherwise the count becomes
         * the number of checked values.
         */
        public void notifyItem(List<RightCategoryData> rightCategoryData) {
            if (CollectionUtils.isEmpty(rightCategoryData)) {
                return;
            }
            RightCategoryData firstItem = rightCategoryData.get(0);
            LeftCategoryData leftCategoryData
                    = CollectionUtils.first(mData, leftCategoryData1 ->
                    leftCategoryData1.filterType == firstItem.filterType);
            if (leftCategoryData == null) {
                return;
            }
            leftCategoryData.count = CollectionUtils.count(rightCategoryData,
                    rightCategoryData1 -> rightCategoryData1 != null && rightCategoryData1.isChecked);
            notifyDataSetChanged();
        }

        /**
         * Zeroes every badge but keeps which category is selected.
         */
        public void resetAll() {
            for (LeftCategoryData datum : mData) {
                datum.count = 0;
            }
            notifyDataSetChanged();
        }

        static class LeftRvHolder extends BaseViewHolder {

            public LeftRvHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Hands each value object to the item binding, which handles how the row looks.
     */
    private static class RightRvAdapter extends BaseBindingAdapter<ItemPopupFilterMoreRightBinding, RightCategoryData> {
        @Override
        protected int itemLayout() {
            return R.layout.item_popup_filter_more_right;
        }

        @Override
        protected void onBindHolder(BaseBindingHolder<ItemPopupFilterMoreRightBinding> holder, RightCategoryData itemData, int position) {
            holder.itemBinding.setItemData(itemData);
        }

        /**
         * Unchecks only the list this adapter currently holds; the reset handler in onCreate
         * clears the other categories' lists itself.
         */
        public void resetAll() {
            for (RightCategoryData datum : mData) {
                datum.isChecked = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * onCommit receives apiKey to checked values for each category that has a selection; onReset
     * fires after a reset, just before the popup closes.
     */
    public interface OnFilterClickListener {
        void onCommit(HashMap<String, ArrayList<String>> reqApiResult);

        void onReset();
    }
}
