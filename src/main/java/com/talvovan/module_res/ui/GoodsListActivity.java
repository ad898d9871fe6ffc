/*
 * Goods list screen reached through its router path, where four header views share one click
 * handler. setListener relies on the fields that initView fills, so the view lookups must happen
 * first. Tapping the first header drops a sort popup below it. Tapping the filter header shows a
 * selection popup on the right and dims the window until that popup closes.
 */
package com.talvovan.module_res.ui;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.module_res.R;
import com.talvovan.module_res.dialog.GoodsSelectPopupWindow;
import com.talvovan.module_res.dialog.GoodsSortPopupWindow;

@Route(path = "/goods/list")
public class GoodsListActivity extends BaseNewActivity implements View.OnClickListener {
    RelativeLayout view_all;
    RelativeLayout view_sales;
    RelativeLayout view_store;
    RelativeLayout view_select;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView() {
        super.initView();
        view_all = (RelativeLayout) findViewById(R.id.view_all);
        view_sales = (RelativeLayout) findViewById(R.id.view_sales);
        view_store = (RelativeLayout) findViewById(R.id.view_store);
        view_select = (RelativeLayout) findViewById(R.id.view_select);
    }

    @Override
    protected void setListener() {
        super.setListener();
        view_all.setOnClickListener(this);
        view_sales.setOnClickListener(this);
        view_store.setOnClickListener(this);
        view_select.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Changes the alpha of the whole activity window, from 0 (transparent) to 1 (opaque); 0.3 dims
     * it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // view_sales and view_store have no action
        int id = view.getId();
        if (id == R.id.view_all) {
            PopupWindow window = new GoodsSortPopupWindow(mContext);
            window.showAsDropDown(view_all, 0, 0);
            window.setOnDismissListener(() -> {

            });
        } else if (id == R.id.view_select) {
            PopupWindow window2 = new GoodsSelectPopupWindow(mContext);
            window2.showAtLocation(view, Gravity.RIGHT, 0, 0);
            // The window is dimmed after the popup is shown, and the dismiss listener sets it back
            // to 1, so however the popup closes the dim is undone.
            backgroundAlpha(0.3f);
            window2.setOnDismissListener(() -> backgroundAlpha(1f));
        }
    }
}
