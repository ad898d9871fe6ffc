/*
 * Shows a second-level mall page. The parent page code, page code, title and share URL arrive as
 * routed fields. The title is shown in the header, and a MallSecondFragment built from the same
 * four values fills R.id.content. The back button finishes the activity; the share icon stays
 * invisible but still takes up its space in the layout.
 */
package com.talvovan.module_mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.module_mall.R;
import com.talvovan.module_mall.fragment.MallSecondFragment;
import com.talvovan.router.SimpleRouter;

@Route(path = "/mall/mall_second_activity")
public class MallSecondActivity extends BaseNewActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivShare;
    @Autowired
    String parentPageCode; //父id
    @Autowired
    String pageCode;
    @Autowired
    String title;
    @Autowired
    String shareUrl;

    private MallSecondFragment fragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mall_second_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // fitsSystemWindows keeps content out from under the transparent status bar, and the dark
        // font keeps the status-bar icons visible against it.
        mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init();
        ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.mall_second_title);
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        tvTitle.setText(String.valueOf(title));
        ivShare = findViewById(R.id.mall_second_share);
        // INVISIBLE rather than GONE, so the title bar's layout does not shift.
        ivShare.setVisibility(View.INVISIBLE);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The cast requires the router to return a MallSecondFragment; replace leaves this
        // fragment as the only one in R.id.content.
        fragment = (MallSecondFragment) SimpleRouter.getInstance().makeMallSecondFragment(parentPageCode, pageCode, shareUrl, title);
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view are ignored.
        if (v.equals(ivBack)) {
            finishActivity();
        }
    }
}
