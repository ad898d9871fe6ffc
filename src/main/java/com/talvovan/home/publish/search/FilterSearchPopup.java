/*
 * Builds the filter groups for a filter dialog and turns the user's picks back into a request
 * object. Either buildFilterListDatas overload reads up to five string lists and appends one
 * ItemData group per non-empty list to the shared filterListDatas. The dialog works on that same
 * list through getFilterDialogData. isFilterSelected and getSelectDateParam later read the
 * selection state the dialog leaves on each group. Pass resetdata as true to replace the groups
 * rather than add to them.
 */
package com.talvovan.home.publish.search;

import com.talvovan.common.dialog.filterdialog.base.ItemBusinessType;
import com.talvovan.common.dialog.filterdialog.base.ItemData;
import com.talvovan.common.dialog.filterdialog.base.ItemType;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailAttachEsVO;
import com.talvovan.network.resp.market.Api_MARKET_MkBargainOrderDetailSPageResult;

import java.util.ArrayList;
import java.util.List;

public class FilterSearchPopup {

    /**
     * Shared, ordered list of filter groups. It is public and getFilterDialogData returns it as
     * is, so every reader and writer sees the same items.
     */
    public List<ItemData> filterListDatas = new ArrayList<>();
    /**
     * buildFilterItem uses this both to cut each group's visible list and to decide whether
     * isShowMore is set.
     */
    public static final int listLimt = 9;//列表展示前多少个，其余更多里面

    /**
     * Stops at the first group whose isSelected() is true. An empty group list gives false.
     */
    public boolean isFilterSelected() {

        boolean hasSelected = false;
        for (ItemData itemData : filterListDatas) {
            if (itemData.isSelected()) {
                hasSelected = true;
                break;
            }
        }
        return hasSelected;
    }

    /**
     * 新建可选筛选条件数据
     *
     * @param resetdata
     */
    public void buildFilterListDatas(Api_MARKET_MkBargainOrderDetailSPageResult dto,
                                     boolean resetdata) {

        // A null response leaves the current groups untouched, even when resetdata is true.
        if (dto == null) {
            return;
        }

        // Without a reset the new groups are appended after the existing ones, so building twice
        // from the same data gives duplicate groups of each kind.
        if (resetdata) {
            filterListDatas.clear();
        }

        // Groups are added in this fixed order: category alias, material, specification, steel
        // mill, warehouse name. A null or empty list adds no group, so one call adds zero to five
        // groups.
        List<String> categoryAliasList = dto.categoryAliasList;
        if (categoryAliasList != null && categoryAliasList.size() > 0) {
            buildFilterItem(ItemBusinessType.categoryAlias.name,
                    ItemType.multyListSelect, ItemBusinessType.categoryAlias,
                    dto.categoryAliasList);
        }

        List<String> materialList = dto.materialList;
        if (materialList != null && materialList.size() > 0) {
            buildFilterItem(ItemBusinessType.material.name,
                    ItemType.multyListSelect, ItemBusinessType.material,
                    dto.materialList);
        }

        List<String> specificationList = dto.specificationList;
        if (specificationList != null && specificationList.size() > 0) {
            buildFilterItem(ItemBusinessType.specification.name,
                    ItemType.multyListSelect, ItemBusinessType.specification,
                    dto.specificationList);
        }

        List<String> steelMillList = dto.steelMillList;
        if (steelMillList != null && steelMillList.size() > 0) {
            buildFilterItem(ItemBusinessType.steelMill.name,
                    ItemType.multyListSelect, ItemBusinessType.steelMill,
                    dto.steelMillList);
        }
        List<String> warehouseNameList = dto.warehouseNameList;
        if (warehouseNameList != null && warehouseNameList.size() > 0) {
            buildFilterItem(ItemBusinessType.warehouseName.name,
                    ItemType.multyListSelect, ItemBusinessType.warehouseName,
                    dto.warehouseNameList);
        }

    }

    /**
     * 新建已选筛选条件数据
     */
    public void buildFilterListDatas(Api_MARKET_MkBargainOrderDetailAttachEsVO dto,
                        boolean resetdata) {

        // Reads the same five kinds from the request object's fields. getSelectDateParam fills
        // exactly these fields with selected values, so passing its result back here rebuilds
        // groups that hold only what was chosen.
        if (dto == null) {
            return;
        }

        if (resetdata) {
            filterListDatas.clear();
        }

        List<String> categoryAliasList = dto.categoryAlias;
        if (categoryAliasList != null && categoryAliasList.size() > 0) {
            buildFilterItem(ItemBusinessType.categoryAlias.name,
                    ItemType.multyListSelect, ItemBusinessType.categoryAlias,
                    dto.categoryAlias);
        }

        List<String> materialList = dto.materials;
        if (materialList != null && materialList.size() > 0) {
            buildFilterItem(ItemBusinessType.material.name,
                    ItemType.multyListSelect, ItemBusinessType.material,
                    dto.materials);
        }

        List<String> specificationList = dto.specifications;
        if (specificationList != null && specificationList.size() > 0) {
            buildFilterItem(ItemBusinessType.specification.name,
                    ItemType.multyListSelect, ItemBusinessType.specification,
                    dto.specifications);
        }

        List<String> steelMillList = dto.steelMills;
        if (steelMillList != null && steelMillList.size() > 0) {
            buildFilterItem(ItemBusinessType.steelMill.name,
                    ItemType.multyListSelect, ItemBusinessType.steelMill,
                    dto.steelMills);
        }
        List<String> warehouseNameList = dto.wareHouseNames;
        if (warehouseNameList != null && warehouseNameList.size() > 0) {
            buildFilterItem(ItemBusinessType.warehouseName.name,
                    ItemType.multyListSelect, ItemBusinessType.warehouseName,
                    dto.wareHouseNames);
        }

    }


    /**
     * Creates one group. dataList gets at most listLimt leading entries, while moreDataList gets
     * the whole list. For example, 12 values give a dataList of the first 9, a moreDataList of all
     * 12, and isShowMore set to true. Exactly 9 values leave isShowMore unset, so it keeps
     * ItemData's initial value.
     */
    private void buildFilterItem(String title, ItemType type,
                                 ItemBusinessType filterType,
                                 List<String> dataList) {

        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        ItemData singleItem = new ItemData();
        singleItem.itemType = type;
        singleItem.title = title;
        singleItem.businessType = filterType;
        List<String> limitedList = new ArrayList<>();
        for (int i = 0; i < listLimt && i < dataList.size(); i++) {
            limitedList.add(dataList.get(i));
        }
        // Copied into a new list, so later changes to the caller's list do not alter the group.
        singleItem.moreDataList = new ArrayList<>(dataList);
        if (dataList.size() > listLimt) {
            singleItem.isShowMore = true;
        }
        singleItem.dataList = limitedList;
        filterListDatas.add(singleItem);

    }

    /**
     * Returns the live list, not a copy. Selections the dialog makes on these items are what
     * isFilterSelected and getSelectDateParam later read.
     */
    public List<ItemData> getFilterDialogData() {
        return filterListDatas;
    }

    /**
     * 获取选中的postParam
     */
    public Api_MARKET_MkBargainOrderDetailAttachEsVO getSelectDateParam() {
        // Fields for kinds with no group or no selection stay unset on the new object. If two
        // groups of one kind exist, the later one with a selection wins.
        Api_MARKET_MkBargainOrderDetailAttachEsVO filterParam = new Api_MARKET_MkBargainOrderDetailAttachEsVO();
        for (ItemData item : filterListDatas) {

            if(item.businessType == ItemBusinessType.steelMill){
                if(item.selectedList.size()>0){
                    // The group's own selectedList object is assigned, not copied, so changing the
                    // selection afterwards also changes this field.
                    filterParam.steelMills = item.selectedList;
                }
            }else if (item.businessType == ItemBusinessType.categoryAlias){
                if(item.selectedList.size()>0){
                    filterParam.categoryAlias = item.selectedList;
                }
            }else if (item.businessType == ItemBusinessType.material){
                if(item.selectedList.size()>0){
                    filterParam.materials = item.selectedList;
                }
            }else if (item.businessType == ItemBusinessType.specification){
                if(item.selectedList.size()>0){
                    filterParam.specifications = item.selectedList;
                }
            }else if (item.businessType == ItemBusinessType.warehouseName){
                if(item.selectedList.size()>0){
                    filterParam.wareHouseNames = item.selectedList;
                }
            }
        }
        return filterParam;
    }

}
