/*
 * Runs a one-shot fade on a view and, when the fade ends, turns its end state into the view's real
 * visibility while the final alpha stays applied.
 */
package com.talvovan.common.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 渐变动画工具类
 *
 */

public class AlphaAnimationUtils {
 
    /**
     * 透明度，只是view的一个属性，所以我们需要通过AlphaAnimation改变透明度
     * @param view
     * @param startAlpha
     * @param endAlpha
     * @param duration
     * @param show 透明度动画结束后view的显示效果
     * @return
     */
    public static AlphaAnimation alphaAnimation(final View view, float startAlpha, float endAlpha, long duration, final boolean show) {
    
        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
    
            @Override
            public void onAnimationStart(Animation animation) {
    
            }
    
            @Override
            public void onAnimationRepeat(Animation animation) {
    
            }
    
            @Override
            public void onAnimationEnd(Animation animation) {
                // 清除动画,同时停留在动画结束的地方，此时的view依然处于它原来的位置的，只是透明度发生变化而已
                view.clearAnimation();
                // INVISIBLE rather than GONE keeps the view's layout space, so a fade-out from 1
                // to 0 with show false leaves neighbouring views where they were; a fade-in must
                // pass show true or the view ends hidden.
                view.setVisibility(show?View.VISIBLE:View.INVISIBLE);
            }
        });
    
        alphaAnimation.setDuration(duration);
        // 动画停留在结束的位置
        alphaAnimation.setFillAfter(true);
        // The animation starts at once, so the caller gets it back already running with its
        // duration and listener set.
        view.startAnimation(alphaAnimation);
    
        return alphaAnimation;
    }

}
