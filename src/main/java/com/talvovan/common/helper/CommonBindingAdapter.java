/*
 * Data binding adapters that apply visibility, text size, selection, enabled state, compound
 * drawables, backgrounds and a throttled click handler to views. Nearly every adapter first calls
 * isActive and does nothing when the view's activity is missing, finishing or destroyed, so
 * bindings that run after teardown are dropped. Null Boolean bindings are read as false, and null
 * drawables leave the view unchanged.
 */
package com.talvovan.common.helper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utilcode.util.ActivityUtils;

/**
 * 说明: databinding 扩展控件
 */
public class CommonBindingAdapter {

    /**
     * 检查所依赖的Activity是否Running
     */
    public static boolean isActive(View view) {
        // Returns false when no activity can be found for the view, which turns each adapter that
        // checks it into a no-op.
        Activity activity;
        if ((activity = ActivityUtils.getActivityByView(view)) == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * 用于显示和隐藏布局
     */
    @BindingAdapter(value = {"visible", "holder"}, requireAll = false)
    public static void setVisible(View view, Boolean visible, Boolean holder) {
        if (!isActive(view)) {
            return;
        }
        // A null or false visible hides the view. With holder true it becomes INVISIBLE and keeps
        // its layout space; otherwise it becomes GONE and frees that space. A Lottie view is also
        // started or cancelled along with it.
        if (visible != null && visible) {
            // 开始动画效果
            if (view instanceof LottieAnimationView) {
                ((LottieAnimationView) view).playAnimation();
            }
            view.setVisibility(View.VISIBLE);
        } else {
            // 关闭动画效果
            if (view instanceof LottieAnimationView) {
                ((LottieAnimationView) view).cancelAnimation();
            }
            if (holder != null && holder) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 用于设置textView文字大小(SP单位)
     */
    @BindingAdapter("android:textSizeValue")
    public static void textSizeValue(TextView tv, Number value) {
        if (!isActive(tv)) {
            return;
        }
        // The number is read as sp, so a bound 14 gives the same size as textSize="14sp", and
        // fractional values such as 12.5 are kept.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,value.floatValue());
    }

    /**
     * A null binding deselects the view instead of leaving its previous state.
     */
    @BindingAdapter("android:selected")
    public static void setSelected(View view, Boolean isSelect) {
        if (!isActive(view)) {
            return;
        }
        view.setSelected(isSelect != null && isSelect);
    }

    /**
     * As with selection, a null binding disables the view.
     */
    @BindingAdapter("android:enabled")
    public static void setEnabled(View view, Boolean isEnbale) {
        if (!isActive(view)) {
            return;
        }
        view.setEnabled(isEnbale != null && isEnbale.booleanValue());
    }

    /**
     * 对TextView的drawableEnd设置
     */
    @BindingAdapter("android:drawableEnd")
    public static void setDrawableEnd(TextView textView, Drawable end) {
        if (!isActive(textView)) {
            return;
        }
        // The current drawables are read in left, top, right, bottom order. Only slot 2, the right
        // position, is replaced, and the other three are kept.
        if (end != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables == null) {
                drawables = new Drawable[4];
            }
            // setCompoundDrawables draws a drawable at the bounds it already has, so they are set
            // here to its minimum size; a 48 by 48 pixel icon is drawn at 48 by 48.
            end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
            drawables[2] = end;
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * 对TextView的drawableStart设置
     */
    @BindingAdapter("android:drawableStart")
    public static void setDrawableStart(TextView textView, Drawable start) {
        if (!isActive(textView)) {
            return;
        }
        // Same steps as setDrawableEnd, writing slot 0, the left position.
        if (start != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables == null) {
                drawables = new Drawable[4];
            }
            start.setBounds(0, 0, start.getMinimumWidth(), start.getMinimumHeight());
            drawables[0] = start;
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * 对TextView的drawableTop设置
     */
    @BindingAdapter("android:drawableTop")
    public static void setDrawableTop(TextView textView, Drawable top) {
        if (!isActive(textView)) {
            return;
        }
        // Same steps, writing slot 1, the top position.
        if (top != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables == null) {
                drawables = new Drawable[4];
            }
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            drawables[1] = top;
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * 对TextView的drawableBottom设置
     */
    @BindingAdapter("android:drawableBottom")
    public static void setDrawableBottom(TextView textView, Drawable bottom) {
        if (!isActive(textView)) {
            return;
        }
        // Same steps, writing slot 3, the bottom position.
        if (bottom != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables == null) {
                drawables = new Drawable[4];
            }
            bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
            drawables[3] = bottom;
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * 控制防快速双击
     */
    @BindingAdapter("onDoubleClickListener")
    public static void onDoubleClickListener(View view, View.OnClickListener listener) {
        // This adapter skips the isActive check. A null listener leaves any existing click
        // listener in place.
        if (view == null || listener == null) {
            return;
        }
        // A click that arrives within 400 ms of the last accepted click from any
        // OnDoubleClickListener is dropped.
        view.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 设置view的背景
     *
     * @param view 控件
     * @param res  背景id
     */
    @BindingAdapter({"bindBackground"})
    public static void setBackgroundResource(View view, Object res) {
        if (!isActive(view)) {
            return;
        }
        // An Integer is first applied as a background resource id. If that throws, the same value
        // is applied as a color, and if that also fails, the first exception is printed. Any type
        // other than Integer or Drawable, including null, is ignored.
        if (res instanceof Integer) {
            try {
                view.setBackgroundResource((Integer) res);
            } catch (Exception e) {
                try {
                    view.setBackgroundColor((Integer) res);
                } catch (Exception k) {
                    e.printStackTrace();
                }
            }
        } else if (res instanceof Drawable) {
            ViewCompat.setBackground(view, (Drawable) res);
        }
    }
}
