/*
 * Hosts the message list fragment supplied by SimpleRouter in R.id.fragment. The "isActivity"
 * argument tells the fragment it is running inside a standalone activity.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.app.R;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.router.SimpleRouter;

@Route(path = "/chat/main")
public class ChatMainActivity extends BaseNewActivity {

    @Override
    protected void initView() {
        super.initView();
        // replace rather than add drops whatever fragment already sits in the container before
        // inserting the new list.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = SimpleRouter.getInstance().makeMessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isActivity", true);
        fragment.setArguments(bundle);
        transaction.replace(R.id.fragment,fragment);
        transaction.commit();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_chat_main;
    }
}
