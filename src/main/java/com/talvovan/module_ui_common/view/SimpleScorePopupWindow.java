/*
 * Full-screen popup that announces a credit award from a CreditNotification, showing its
 * description and a plus-prefixed credit amount. The constructor inflates the layout, finds the
 * views and sets the window to be focusable and dismissible by an outside touch. It then fills in
 * the text. show attaches the popup to the given parent or the activity's decor view, fades in the
 * content box and pops in the coin icon. It also schedules a dismissal after three seconds, and
 * tapping the content box dismisses it sooner.
 */
package com.talvovan.module_ui_common.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvovan.common.beans.net.model.CreditNotification;
import com.talvovan.module_ui_common.R;

public class SimpleScorePopupWindow extends PopupWindow {
    private Activity mActivity;

    private LayoutInflater mInflater;

    private View mContentView; // popup window宿主布局包含的layout view
    private View mParentView; // popup window的父视图

    private ImageView ivScoreCoin; // 积分图标
    private TextView tvScoreDesc; // 积分描述
    private TextView tvScoreCredit; // 积分数值


    private RelativeLayout centerView; // 中心内容框


    public SimpleScorePopupWindow(Activity activity, CreditNotification creditNotification) {
        this.mActivity = activity;

        mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 初始化PopupWindow的contentView及相关数据
        mContentView = mInflater.inflate(R.layout.internet_score_popup_window, null);

        ivScoreCoin = mContentView.findViewById(R.id.iv_score_coin);
        tvScoreDesc = mContentView.findViewById(R.id.tv_score_desc);
        tvScoreCredit = mContentView.findViewById(R.id.tv_score_num);

        centerView = mContentView.findViewById(R.id.centerView);


        // PopupWindow相关属性
        setContentView(mContentView);
        // -1 is MATCH_PARENT, so the window fills its parent in both directions.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // 进行UI渲染
        renderUI(creditNotification);
    }

    // 积分弹窗的ui渲染
    private void renderUI(CreditNotification creditNotification) {
        tvScoreDesc.setText(creditNotification.description);
        // The credit is appended after a plus sign. For example, a credit of 5 shows "+5积分".
        tvScoreCredit.setText("+" + creditNotification.credit + "积分");

        // 点击内容框就关闭
        centerView.setOnClickListener(v -> dismiss());
    }


    // 弹出Popup Window
    public void show(View parent) {
        // Returns silently when no activity is held or it is finishing, so no window is attached
        // to a closing activity.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // mParentView keeps the parent exactly as passed, so it stays null even when the decor
        // view is used below.
        mParentView = parent;


        // 若传入的parent为空则使用Activity的DecorView
        if (parent == null) {
            if (parent == null) {
                parent = mActivity.getWindow().getDecorView();
            }
        }
        if (parent == null) {
            return;
        }


        // Calls made while the popup is already showing do nothing, so the animations and dismiss
        // timers do not stack.
        if (!isShowing()) {

            // 弹出
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);


            // 简单入场动画
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);// 透明度动画
            alphaAnimation.setRepeatCount(0);
            alphaAnimation.setDuration(300);
            centerView.startAnimation(alphaAnimation);

            ObjectAnimator scaleXAni_1 = ObjectAnimator.ofFloat(ivScoreCoin, "scaleX", 1.1f, 1.0f);
            ObjectAnimator scaleYAni_1 = ObjectAnimator.ofFloat(ivScoreCoin, "scaleY", 1.1f, 1.0f);

            AnimatorSet anims_out = new AnimatorSet();
            anims_out.setDuration(200);
            anims_out.play(scaleXAni_1).with(scaleYAni_1);


            ObjectAnimator scaleXAni = ObjectAnimator.ofFloat(ivScoreCoin, "scaleX", 0.1f, 1.1f);
            ObjectAnimator scaleYAni = ObjectAnimator.ofFloat(ivScoreCoin, "scaleY", 0.1f, 1.1f);
            ObjectAnimator scaleAlphaAni = ObjectAnimator.ofFloat(ivScoreCoin, "alpha", 0f, 1.0f);

            AnimatorSet anims_in = new AnimatorSet();
            anims_in.setDuration(300);
            // anims_in scales the coin from 0.1 to 1.1 while fading it in over 300ms. anims_out
            // then settles it from 1.1 to 1.0 over 200ms, giving an overshoot effect of about
            // 500ms in total.
            anims_in.play(scaleXAni).with(scaleYAni).with(scaleAlphaAni).before(anims_out);
            anims_in.start();


            // 3秒后自动消失
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 3000);
        }
    }
}
