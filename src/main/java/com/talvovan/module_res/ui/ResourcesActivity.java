/*
 * Hosts the resources main fragment in R.id.container and passes the "position" extra to the
 * router's fragment factory, using 0 when the extra is absent. It first checks for a fragment
 * already in the container, so a recreated activity reuses it instead of adding a second copy.
 */
package com.talvovan.module_res.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.module_res.R;
import com.talvovan.router.SimpleRouter;

@Route(path = "/resources/activity/main")
public class ResourcesActivity extends BaseNewActivity {
    private Fragment mFragment;

    @Override
    protected void initView() {
        int position = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            position = getIntent().getExtras().getInt("position");
        }
        FragmentManager manager = getSupportFragmentManager();
        mFragment = manager.findFragmentById(R.id.container);
        if (mFragment == null) {
            mFragment = SimpleRouter.getInstance().makeResMainFragment(position);
            // commitAllowingStateLoss lets the add go through even after state has been saved,
            // though the add is then not kept in that saved state.
            manager.beginTransaction().add(R.id.container, mFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_res_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
