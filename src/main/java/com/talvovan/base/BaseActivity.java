/*
 * Builds each screen's view tree in onCreate, then hands control to the subclass. The handler and
 * ARouter injection come first so onLoadNavView and onLoadContentView can use them, and initView
 * runs only after setContentView. A single LoadingDialog is reused across show and hide calls, and
 * the handler is disabled and emptied in onDestroy.
 */
package com.talvovan.base;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivazo.tt.utils.Logger;
import com.talvovan.common.base.LoadingDialog;
import com.talvovan.common.base.NoLeakHandler;

/**
 * Activity base for screens made of a nav bar (onLoadNavView, none when it returns null) and a
 * content view (onLoadContentView): the bar sits above the content, or over its top when
 * isTopCover() says so. initView runs once both are in place.
 */
public abstract class BaseActivity extends AppCompatActivity implements NoLeakHandler.HandlerCallback {
    protected Logger logger = Logger.getLogger(getClass());
    protected BaseActivity mThis;
    protected NoLeakHandler mHandler;
    private View mNavView;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThis = this;
        // Created before any view hook runs, so subclasses can already hand mHandler to
        // controllers in onLoadContentView or initView.
        mHandler = new NoLeakHandler(this);
        ARouter.getInstance().inject(this);
        mNavView = onLoadNavView();
        View content = onLoadContentView();
        ViewGroup root;
        // With cover on, the content fills a FrameLayout and the bar is added after it, so the bar
        // draws on top of the content's top edge.
        if (isTopCover()) {
            root = new FrameLayout(this);
            root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mNavView != null) {
                root.addView(mNavView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            if (mNavView != null) {
                column.addView(mNavView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Height 0 with weight 1 gives the content all the height left under the bar.
            column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = column;
        }
        setContentView(root);
        initView(savedInstanceState);
    }

    public abstract View onLoadContentView();

    public View onLoadNavView() {
        return null;
    }

    /**
     * True lays the nav bar over the top of the content instead of above it.
     */
    public boolean isTopCover() {
        return false;
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void setTitleBarBackground(@ColorInt int color) {
        if (mNavView != null) {
            mNavView.setBackgroundColor(color);
            // The bar's first child gets the same color, when there is one, so a child that fills
            // the bar matches it.
            if (mNavView instanceof ViewGroup && ((ViewGroup) mNavView).getChildCount() > 0) {
                ((ViewGroup) mNavView).getChildAt(0).setBackgroundColor(color);
            }
        }
    }

    protected void showLoadingView(String msg) {
        // Created lazily once and not cancelable, so a back press does not dismiss it. Later calls
        // only change its message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setDlgMessage(msg);
        // The isAdded check keeps a second call from showing the same dialog fragment twice.
        if (!mLoadingDialog.isAdded()) {
            mLoadingDialog.show(getSupportFragmentManager());
        }
    }

    protected void hideLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
            // Allows state loss so hiding still works after onSaveInstanceState, e.g. when a
            // request ends while the screen is in the background.
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    protected void onDestroy() {
        // The handler is invalidated and emptied before super.onDestroy, so queued messages are
        // not handled by a destroyed screen.
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
