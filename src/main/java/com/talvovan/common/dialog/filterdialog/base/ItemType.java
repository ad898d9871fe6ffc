package com.talvovan.common.dialog.filterdialog.base;

/**
 * Every value needs its own branch in FilterDialogView.addAllView so that row indices stay
 * aligned.
 */
public enum ItemType{
    //用于处理筛选类型
    listSelect,//单选，没有更多
    multyListSelect,//多选，没有更多
    listSelectMore,//单选，有更多
    multyListSelectMore,//多选，有更多
    ranges,//有范围的筛选
    citySelectMore,//城市筛选
}
