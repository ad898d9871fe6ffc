/*
 * Shows the message list fragment in R.id.container and reuses the integral mall screen's layout.
 */
package com.talvovan.module_mall.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.module_mall.R;
import com.talvovan.router.SimpleRouter;

@Route(path = "/integral/mall/message")
public class OpenMessageActivity extends BaseNewActivity {
    @Override
    protected void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        mFragment = supportFragmentManager.findFragmentById(R.id.container);
        // A fragment restored with the activity is kept as it is, so a recreated activity does not
        // stack a second one.
        if (mFragment != null) {
            return;
        }
        mFragment = SimpleRouter.getInstance().makeMessageListFragment();
        supportFragmentManager.beginTransaction().add(R.id.container, mFragment).commitAllowingStateLoss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_integral_mall;
    }

    private Fragment mFragment;
}
