/*
 * Static information page for complaints: a navigation bar titled from a string resource above an
 * inflated layout, with no other logic.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.app.R;
import com.talvovan.base.BaseActivity;
import com.talvovan.module_ui_common.base.BaseNavView;

@Route(path = "/im/complainknow")
public class ComplainKnowActivity extends BaseActivity {

    private BaseNavView mBaseNavView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        return mBaseNavView;
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.tt_activity_complain_know, null);
    }

    /**
     * mBaseNavView is assigned only in onLoadNavView, so the title can be set here only after that
     * call has run.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseNavView.setTitleText(R.string.complain_know);
    }
}
