/*
 * Base for activities. onCreate runs the set-up hooks in a fixed order, showLoadingView and
 * hideLoadingView manage one reusable loading dialog, and onDestroy stops the handler.
 */
package com.talvovan.common.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity base: fills the ARouter fields, sets the layout from setLayoutId, then runs initVars,
 * initImmersionBar, initView, initData and setListener in that order.
 */
public abstract class BaseNewActivity extends AppCompatActivity implements NoLeakHandler.HandlerCallback {
    protected Context mContext;
    protected NoLeakHandler mHandler;
    protected ImmersionBar mImmersionBar;
    protected View mRoot;
    protected LoadingDialog mLoadingDialog;

    @LayoutRes
    protected abstract int setLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mHandler = new NoLeakHandler(this);
        // Injection runs before initVars, so routed fields are already filled when subclasses read
        // them.
        ARouter.getInstance().inject(this);
        initVars();
        setContentView(setLayoutId());
        // The content frame, available only after setContentView.
        mRoot = findViewById(android.R.id.content);
        initImmersionBar();
        initView();
        initData();
        setListener();
    }

    protected void initVars() {
    }

    /**
     * Makes the status bar helper; a subclass configures it and calls init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    protected void finishActivity() {
        finish();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void onBackPressed() {
        // Subclasses override onNewBackPressed instead; its default keeps the normal back
        // behaviour.
        onNewBackPressed();
    }

    protected void onNewBackPressed() {
        super.onBackPressed();
    }

    protected void showLoadingView(String msg) {
        if (mLoadingDialog == null) {
            // Made once and reused. Not cancelable, so the back key does not close it.
            mLoadingDialog = new LoadingDialog();
            mLoadingDialog.setCancelable(false);
        }
        // The message is updated on every call, even while the dialog is already shown.
        mLoadingDialog.setDlgMessage(msg);
        // isAdded keeps the same fragment from being added twice when calls overlap.
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    protected void hideLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // Allows state loss, so hiding works even after the activity saved its state.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        // The handler is marked invalid and its pending callbacks and messages removed before
        // super.onDestroy.
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
