/*
 * Hosts a DefaultCardFragment for the route "/card/activity", forwarding the page code, city code
 * and version it received as extras as the fragment's arguments.
 */
package com.talvovan.libcard;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;

/**
 * 在需要使用card的时候 使用恰当的pageCode 跳转 card/activity 即可
 */
@Route(path = "/card/activity")
public class CardListActivity extends BaseNewActivity {
    @Autowired
    String pageCode;
    @Autowired
    String cityCode;
    @Autowired
    String ver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = new DefaultCardFragment();
        // These keys must match the ones DefaultCardFragment.initView reads; a null cityCode or
        // ver makes the fragment fall back to its base class defaults.
        Bundle bundle = new Bundle();
        bundle.putString("pageCode", pageCode);
        bundle.putString("cityCode", cityCode);
        bundle.putString("ver", ver);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.card_activity;
    }
}
