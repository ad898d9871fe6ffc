/*
 * Shows a single ZgContactFragment under a navigation bar titled for purchase-request contacts,
 * with no tab switching.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.talvovan.app.R;
import com.talvovan.base.BaseActivity;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.brivazo.tt.ui.fragment.ZgContactFragment;

public class ChatSingleContactActivity extends BaseActivity {
    private BaseNavView mBaseNavView;
    private ZgContactFragment mFragment;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.activity_chat_single_contact, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText("实单求购联系人");
        return mBaseNavView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unlike ChatContactActivity, this does not call super.initView, and it adds the fragment
        // untagged while keeping a direct reference in mFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFragment = new ZgContactFragment();
        transaction.add(R.id.fragment, mFragment);
        transaction.commit();
    }
}
