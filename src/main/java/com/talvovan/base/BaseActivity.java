package com.talvovan.base;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivazo.tt.utils.Logger;
import com.talvovan.common.base.NoLeakHandler;

/**
 * Activity base for screens made of a nav bar (onLoadNavView, none when it returns null) above a
 * content view (onLoadContentView); initView runs once both are in place.
 */
public abstract class BaseActivity extends AppCompatActivity implements NoLeakHandler.HandlerCallback {
    protected Logger logger = Logger.getLogger(getClass());
    protected NoLeakHandler mHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new NoLeakHandler(this);
        ARouter.getInstance().inject(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View navView = onLoadNavView();
        if (navView != null) {
            root.addView(navView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        root.addView(onLoadContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initView(savedInstanceState);
    }

    public abstract View onLoadContentView();

    public View onLoadNavView() {
        return null;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    protected void onDestroy() {
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
