/*
 * Shows the main mall fragment inside R.id.container and sends a page-view analytics event each
 * time initView runs.
 */
package com.talvovan.module_mall.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.module_mall.R;
import com.talvovan.router.SimpleRouter;

@Route(path = "/integral/mall/main")
public class IntegralMallActivity extends BaseNewActivity {
    @Override
    protected void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        mFragment = supportFragmentManager.findFragmentById(R.id.container);
        // When the activity is recreated, the fragment manager has already restored the fragment,
        // so reusing it here avoids adding a second copy.
        if (mFragment == null) {
            mFragment = SimpleRouter.getInstance().makeMallMainFragment();
            // Commits even if the state has already been saved, so this add may be lost instead of
            // throwing an exception.
            supportFragmentManager.beginTransaction().add(R.id.container, mFragment).commitAllowingStateLoss();
        }
        Analysis.pushEvent(mContext,"jifen_home_page", AnalysisConsts.JIFEN_HOME_LABLE,new Analysis.Builder(mContext));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_integral_mall;
    }

    private Fragment mFragment;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
