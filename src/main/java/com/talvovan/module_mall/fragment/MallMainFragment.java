/*
 * The no-argument constructor, which the router uses, sets the inherited page code and turns on
 * the category header.
 */
package com.talvovan.module_mall.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.libcard.CardPageCode;

/**
 * 积分商城首页: the _APP_JFSC_index card page, with the five-ball header of its cached child
 * categories. The route carries no arguments, so the page code is fixed here.
 */
@Route(path = "/mall/main")
public class MallMainFragment extends CommodityFragment {

    public MallMainFragment() {
        pageCode = CardPageCode.APP_JFSC_INDEX;
        needCategory = true;
    }
}
