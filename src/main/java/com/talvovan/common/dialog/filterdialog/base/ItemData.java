/*
 * Holds one filter row's type, title, shown, extra, selected and pending values, plus an untyped
 * extra object.
 */
package com.talvovan.common.dialog.filterdialog.base;

import com.talvovan.common.dialog.filterdialog.rangestype.RangesTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ItemData {

    public ItemType itemType;//筛选类型
    public ItemBusinessType businessType;//筛选业务类型
    public boolean isShowMore;//是否显示更多
    public String title;//筛选的标题
    public List<String> dataList = new ArrayList<>();//用于展示的list
    public List<String> moreDataList = new ArrayList<>();//用于更多内容的list
    public List<String> selectedList = new ArrayList<>();//选中的list
    public List<String> preSelectedList = new ArrayList<>();//用于操作时候的预备选list
    public Object item;//可保存任意类型的拓展数据

    /**
     * A range row counts as selected when its RangesTypeBean reports input, so item must hold that
     * bean. List and city rows count as selected once selectedList has any entry. A null itemType
     * throws NullPointerException at the switch.
     */
    public boolean isSelected(){
        switch (itemType){
            case ranges:
                return ((RangesTypeBean)(item)).isInput();
            case citySelectMore:
            case multyListSelect:
            case listSelectMore:
            case listSelect:
            case multyListSelectMore:
                return !selectedList.isEmpty();
        }
        return false;
    }


}
