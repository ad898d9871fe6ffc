/*
 * Base for fragments. onCreateView inflates the layout and runs the set-up hooks, and a
 * connectivity receiver registered from onStart to onStop reports network changes. Resume, pause
 * and hide events are folded into one visibility callback. Tab clicks arrive through
 * sendTabClickMessage and reach onTabClick in old-then-new order.
 */
package com.talvovan.common.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fragment base: inflates setLayoutId into mRootView, then runs initVars, initView, initData and
 * setListener. The host hands tab clicks in through sendTabClickMessage; visibility and network
 * changes reach onVisibleChange and onNetStateChanged.
 */
public abstract class BaseNewFragment extends Fragment implements NoLeakHandler.HandlerCallback {
    protected final String tag = getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    protected View mRootView;
    protected NoLeakHandler mHandler;
    /**
     * Null until the first broadcast. It keeps its value across stop and start, so a change that
     * happened while stopped is reported by the sticky broadcast on the next onStart.
     */
    private Boolean mNetworkAvailable;

    private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No connectivity service and no active network both count as unavailable.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            boolean available = info != null && info.isConnected();
            // The sticky first broadcast only records the state.
            if (mNetworkAvailable != null && mNetworkAvailable != available) {
                onNetStateChanged(available);
            }
            mNetworkAvailable = available;
        }
    };

    @LayoutRes
    protected abstract int setLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new NoLeakHandler(this);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These hooks run on each onCreateView, so they repeat whenever the view is rebuilt, such
        // as on return from the back stack, while onCreate runs once.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        initVars();
        initView();
        initData();
        setListener();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on the attached context and paired with the unregister in onStop, so the
        // receiver is active only while the fragment is started.
        mContext.registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        mContext.unregisterReceiver(mNetReceiver);
        super.onStop();
    }

    protected void initVars() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findFragmentViewById(int id) {
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    public void sendTabClickMessage(int newIndex, int oldIndex) {
        sendTabClickMessage(newIndex, oldIndex, null);
    }

    public void sendTabClickMessage(int newIndex, int oldIndex, Object args) {
        // The public methods take the new index first, but onTabClick gets the old index first.
        // Moving from tab 0 to tab 2 calls onTabClick(0, 2, args).
        onTabClick(oldIndex, newIndex, args);
    }

    protected void onTabClick(int oldIndex, int newIndex, Object args) {
    }

    /**
     * The host asks the shown fragment first; true means the fragment handled the back key.
     */
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments get no callback here, so a hidden fragment stays silent while its
        // activity pauses and resumes; onHiddenChanged reports the switch instead.
        if (!isHidden()) {
            onVisibleChange(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            onVisibleChange(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibleChange(!hidden);
    }

    protected void onVisibleChange(boolean isVisible) {
    }

    protected void onNetStateChanged(boolean networkAvailable) {
        // Subclasses can override either form; by default this one forwards to the form without
        // arguments.
        onNetStateChanged();
    }

    protected void onNetStateChanged() {
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void onDestroy() {
        // As in the activity base, the handler is stopped before super.onDestroy.
        mHandler.setValid(false);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
