/*
 * Keeps the focused EditText above the soft keyboard by shifting the screen's content when the
 * keyboard opens and undoing the shift when it closes. register hooks a keyboard-height callback
 * from KeyboardUtils; on a show event it finds the focused, visible EditText under the activity's
 * content view, measures how far its bottom sits below the keyboard's top, and sends that negative
 * offset through mHandler to startAnim. startAnim scrolls the target if it is a ScrollView,
 * RecyclerView or NestedScrollView, and otherwise animates translationY of the target or, when
 * none was set, of the content view. isMove records a shift so a later hide event sends 0, and
 * unRegister also sends 0.
 */
package com.talvovan.common.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 软键盘弹出时移动界面，避免遮挡当前获得焦点的EditText
 */
public class AutoPostionOnKeyboard {
    private static final String TAG = "AutoPostionOnKeyboard";

    protected Activity mActivity;
    protected ViewGroup rootView;
    //移动整个布局也可以使用rooView代替
    protected ViewGroup targetMoveView;
    /**
     * Guards register so that a second call before unRegister adds no second keyboard listener.
     */
    protected boolean isRegister = false; // 是否已经注册
    // 键盘弹出后界面是否已经位移
    protected boolean isMove;
    // 界面在正常显示的情况下底边的点,rootView的底边y坐标
    protected int actBottomEnd;
    /**
     * Makes actBottomEnd measured only on the first keyboard callback of this instance; unRegister
     * does not reset it, so a later register reuses that first measurement.
     */
    private boolean isfirst = true;
    //EditText距离布局底部和z距离
    protected ArrayMap<EditText, Integer> targetEditGaps = new ArrayMap<>();
    // 界面移动动画
    protected AnimatorSet animSet = new AnimatorSet();
    //用于处理输入法弹起后，需要平移view的距离
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        // Shift requests arrive here in arg1 and run on the looper of the thread that created this
        // object.
        public void handleMessage(android.os.Message msg) {
            startAnim(msg.arg1);
        }
    };

    /**
     * 注册软键盘弹出/收起的监听
     *
     */
    public void register(Activity activity) {
        if (isRegister) {
            return;
        }
        isRegister = true;
        initData(activity);

        KeyboardUtils.registerSoftInputListener(mActivity, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(final int keyBoardHeight) {

                if (isfirst){
                    // The content view's bottom in window coordinates is the line the keyboard
                    // rises from, so subtracting the keyboard height below gives the keyboard's
                    // top.
                    actBottomEnd = getViewLocationYInWindow(rootView)
                            + rootView.getHeight();
                    isfirst = false;
                }
                if (keyBoardHeight > 0) {

                    // For example, with actBottomEnd 2000 and a keyboard height of 800, the
                    // keyboard's top is at y 1200.
                    int keyBorardTopY = actBottomEnd - keyBoardHeight;
                    ArrayList<EditText> list = new ArrayList<>();
                    EditText etFocus = null;
                    // Only visible EditTexts are collected, and the first focused one in layout
                    // order is used; if none has focus, nothing moves.
                    findAllEditText(list,rootView);
                    for (EditText et :list){
                        if (et.isFocused()){
                            etFocus = et;
                            break;
                        }
                    }

                    if (etFocus != null) {
                        final EditText finalFocusEt = etFocus;
                        // Posting defers the position reading to a later turn of the UI thread
                        // instead of doing it inside the keyboard callback.
                        etFocus.post(new Runnable() {
                            @Override
                            public void run() {
                                int edittextTopY = getViewLocationYInWindow(finalFocusEt);
                                // A field whose bottom is above the keyboard's top needs no shift,
                                // and isMove is left unchanged.
                                if(keyBorardTopY > edittextTopY + finalFocusEt.getHeight()){
                                    return;
                                }
                                // An EditText at y 1150 with height 100 ends at 1250, so with the
                                // keyboard top at 1200, transY is -50 and the content must move up
                                // 50 pixels.
                                int transY = keyBorardTopY
                                        - (edittextTopY + finalFocusEt.getHeight());
                                sendHandlerMsg(transY);
                                isMove = true;
                            }
                        });
                    }
                } else {
                    // 判断页面是否位移,只有位移后才需要处理
                    if (isMove) {
                        // Only a recorded shift is undone; 0 returns translationY to its resting
                        // value.
                        sendHandlerMsg(0);
                        isMove = false;
                    }
                }
            }
        });
    }


    private void initData(Activity activity) {
        mActivity = activity;
        rootView = (ViewGroup) mActivity.findViewById(android.R.id.content);
        isMove = false;
    }

    /**
     * 设置需要移动的目标view
     *
     * @return
     */
    public AutoPostionOnKeyboard setTargetMoveView(ViewGroup targetMoveView) {
        this.targetMoveView = targetMoveView;
        return this;
    }

    /**
     * 递归查找布局中所有可见的EditText
     * @param list
     * @param viewGroup
     */
    public void findAllEditText(ArrayList<EditText> list,ViewGroup viewGroup) {
        for (int i = 0; i <viewGroup.getChildCount() ; i++){
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText && child.getVisibility() == View.VISIBLE){
                list.add((EditText) child);
            }else if (child instanceof  ViewGroup){
                findAllEditText(list, (ViewGroup) child);
            }
        }
    }

    /**
     * 开始执行动画
     */
    void startAnim(int transY) {
        // Scrolling containers are scrolled by -transY, for example 50 pixels for transY -50,
        // which brings the field up; here transY acts as a relative amount.
        if(targetMoveView instanceof ScrollView){
            ((ScrollView) targetMoveView).smoothScrollBy(0, -transY);
        }else if(targetMoveView instanceof RecyclerView){
            ((RecyclerView) targetMoveView).smoothScrollBy(0, -transY);
        }else if(targetMoveView instanceof NestedScrollView){
            ((NestedScrollView) targetMoveView).smoothScrollBy(0, -transY);
        }else {
            // A missing target falls back to the content view, and that fallback is kept for later
            // calls.
            if (targetMoveView == null) {
                targetMoveView = rootView;
            }
            // For translation, transY is an absolute target; starting from the current
            // translationY lets a new request continue from mid-animation without a jump.
            float originTransY = targetMoveView.getTranslationY();
            ObjectAnimator tran = ObjectAnimator.ofFloat(targetMoveView, "translationY",
                    originTransY, transY);
            // Cancelling the previous set keeps it from still writing translationY while the new
            // animation runs.
            animSet.cancel();
            animSet = new AnimatorSet();
            animSet.play(tran);
            animSet.setDuration(200);
            animSet.start();
        }
    }

    /**
     * 发送消息
     */
    private void sendHandlerMsg(int transY) {
        Message msg = new Message();
        msg.arg1 = transY;
        mHandler.sendMessage(msg);
    }

    /**
     * 获取vie对于窗口左上角(0,0)原点的y坐标位移
     *
     * @param view
     * @return
     */
    private int getViewLocationYInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * Removes the listener, hides the keyboard and sends a 0 shift so a moved layout returns to
     * rest; mActivity is then cleared, so register must be called with an activity again before
     * reuse.
     */
    public void unRegister() {
        isRegister = false;
        KeyboardUtils.unRegisterSoftInputListener(mActivity);
        KeyboardUtils.hideSoftInput(mActivity);
        sendHandlerMsg(0);
        mActivity = null;
    }
}
