/*
 * Pull-to-refresh header for SmartRefreshLayout that drives one Lottie view through the refresh
 * cycle. onStateChanged swaps the animation asset for each state: a pull animation held at frame
 * 0, a replayed animation on release, and an endlessly looping one while refreshing. It picks the
 * white variants when updateWhiteTheme has set the flag. While the user drags, onMoving scrubs the
 * pull animation's progress with the drag percent, and onFinish and the None state stop it. The
 * theme flag is only read on state changes, so a new value takes effect at the next one.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.talvovan.module_ui_common.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class ZgLoadingHeader extends SimpleComponent implements RefreshHeader {
    private LottieAnimationView mLottieAnimationView;
    private TextView mTvFinish;

    private boolean isWhiteTheme = false;

    public ZgLoadingHeader(Context context) {
        this(context, null);
    }

    public ZgLoadingHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZgLoadingHeader(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the layout root's XML layout params are not applied and
        // addView gives it default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.common_loading_header, null);
        mLottieAnimationView = view.findViewById(R.id.iv_loading);
        mTvFinish = view.findViewById(R.id.tv_refresh_finish);
        mLottieAnimationView.setRenderMode(com.airbnb.lottie.RenderMode.HARDWARE);
        // Starts playing as soon as the header is built, before any refresh state arrives.
        mLottieAnimationView.playAnimation();
        addView(view);
    }

    public void setLoadingJson(String assetJson) {
        if (mLottieAnimationView == null) {
            return;
        }
        // The name is loaded by Lottie as an asset file; a null, empty or non-.json name such as
        // "spin.zip" falls back to the default loading animation.
        if (TextUtils.isEmpty(assetJson) || !assetJson.endsWith(".json")) {
            assetJson = "zg_loading.json";
        }
        mLottieAnimationView.setAnimation(assetJson);
    }

    public void updateWhiteTheme(boolean isWhiteTheme) {
        this.isWhiteTheme = isWhiteTheme;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mLottieAnimationView.cancelAnimation();
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.None) {
            mLottieAnimationView.cancelAnimation();
        }
        // Progress is reset to 0 so onMoving can scrub forward from the first frame as the drag
        // grows.
        if (newState == RefreshState.PullDownToRefresh) {
            mLottieAnimationView.cancelAnimation();
            mLottieAnimationView.setAnimation(isWhiteTheme ? "zg_refresh_pull_white.json" : "zg_refresh_pull.json");
            mLottieAnimationView.setProgress(0);
        }
        if (newState == RefreshState.ReleaseToRefresh) {
            mLottieAnimationView.setAnimation(isWhiteTheme ? "zg_refresh_pull_finish_white.json" : "zg_refreshing.json");
            // A repeat count of 1 makes the release animation play twice in total and then stop.
            mLottieAnimationView.setRepeatCount(1);
            mLottieAnimationView.playAnimation();
        }
        if (newState == RefreshState.Refreshing) {
            mLottieAnimationView.cancelAnimation();
            mLottieAnimationView.setAnimation(isWhiteTheme ? "zg_refreshing_white.json" : "zg_refreshing.json");
            mLottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            mLottieAnimationView.playAnimation();
        }
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only user drags scrub the animation; movement after release is left to the state
        // animations.
        if (isDragging) {
            // Nothing moves until percent passes 0.35; beyond that, progress is twice the excess,
            // so percent 0.6 gives 0.5 and percent 0.85 reaches 1.0.
            float pullRefreshPercent = 0.35f;
            if (percent > pullRefreshPercent) {

                float alpha = percent - pullRefreshPercent;
                if (alpha > 0) {
                    mLottieAnimationView.setProgress(alpha * 2);
                }
            }
        }
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

}
