/*
 * Shows a full-screen loading overlay as a DialogFragment: a rounded card with a circular progress
 * indicator and optional text, styled light or dark. Callers configure it with the chained setters
 * before showing it, because onCreateView reads those fields once to fill the binding, pick the
 * colours and choose the dim amount. onStart then applies the window size, transparency and dim.
 * show commits while allowing state loss and returns quietly if the manager is destroyed or has
 * saved its state. dismiss always uses the state-loss variant, and the optional dismiss listener
 * is cleared when the view is destroyed.
 */
package com.talvovan.module_ui_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.module_ui_common.R;
import com.talvovan.module_ui_common.databinding.DialogMarketLoadingBinding;

import java.lang.reflect.Field;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class MarketLoadingDialog extends DialogFragment {
    protected DialogMarketLoadingBinding mBinding;
    protected Context mContext;
    /**
     * Sets the dialog's outside-touch cancel and also decides whether a tap on the full-screen
     * root dismisses; the default of false keeps the overlay modal.
     */
    private boolean cancelableOnTouchOutside = false;
    private boolean darkTheme;
    private String loadingText;

    /**
     * Written in onCreateView from the theme and applied to the window in dialogInit: 0 for the
     * dark theme, 0.75 for the light one.
     */
    private float dimAmount = 0f;

    private DialogInterface.OnDismissListener dismissListener;

    /**
     * The setters only store values, which onCreateView reads when the view is built; the root tap
     * handler alone rereads cancelableOnTouchOutside at tap time.
     */
    public MarketLoadingDialog setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        return this;
    }

    public MarketLoadingDialog setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public MarketLoadingDialog setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
        if (window != null) {
            // The no-title feature is requested before the inflated view becomes the dialog's
            // content, because window features must be requested before content is set.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        mBinding = DialogMarketLoadingBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        // Pushing both variables into the binding sets the label text and its colour, white for
        // dark and color_11131a otherwise, on the next rebind.
        mBinding.setDarkTheme(darkTheme);
        mBinding.setLoadingText(loadingText);

        GradientDrawable background = new GradientDrawable();
        // Dark theme gives a white indicator on a black card at alpha 0x8c (140 of 255, about 55%)
        // with no window dim; light theme gives a color_ECAA71 indicator on a white card over a
        // 0.75 dim.
        if(darkTheme){
            mBinding.idProgress.setIndicatorColor(Color.WHITE);
            dimAmount = 0f;
            background.setColor(Color.argb(0x8c,0,0,0));
        }else {
            dimAmount = 0.75f;
            mBinding.idProgress.setIndicatorColor(ColorUtils.getColor(R.color.color_ECAA71));
            background.setColor(Color.WHITE);
        }
        // An 8 dp radius converted to pixels, for example 24 px on a screen with a density of 3.
        background.setCornerRadius(ConvertUtils.dp2px(8));
        ViewCompat.setBackground(mBinding.viewLoadingBg,background);
        // The root fills the window, so taps that no child consumes land here and dismiss only
        // when outside-touch cancel is enabled.
        mBinding.getRoot().setOnClickListener(view -> {
            if (!cancelableOnTouchOutside) return;
            dismiss();
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 添加检查以避免 ImmersionBar 状态异常
        try {
            // Any exception while styling the system bars is printed and swallowed, so the dialog
            // still shows.
            initImmersionBar();
        } catch (Exception e) {
            // 记录异常但不中断程序执行
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start, and again on configuration change, so the window keeps its
        // full-screen size and the chosen dim.
        dialogInit();
    }

    protected void dialogInit() {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // A transparent window background with MATCH_PARENT size lets the root cover the
            // screen while only the card is visibly drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = dimAmount;
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.gravity = Gravity.CENTER;
            window.setAttributes(windowParams);
        }
    }

    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(false);

        // The transparent navigation bar and non-fullscreen mode are requested only on API 26 and
        // above; older versions keep only the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            immersionBar.transparentNavigationBar()
                    .fullScreen(false);
        }

        immersionBar.init();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 当屏幕旋转时，重新设置 Dialog 的布局参数
        dialogInit();
    }

    public String getFragmentTag() {
        // Appends a random UUID to the class name, so every call returns a different tag.
        return getClass().getName() + UUID.randomUUID().toString();
    }

    public MarketLoadingDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public void show(FragmentManager manager) {
        if (manager == null) return;
        Fragment fragmentByTag = manager.findFragmentByTag(getFragmentTag());
        if (fragmentByTag != null) {
            manager.beginTransaction().remove(fragmentByTag).commitAllowingStateLoss();
        }
        show(manager, getFragmentTag());
    }

    @Override
    public void show(@NotNull FragmentManager manager, String tag) {
        try {
            // When the manager is destroyed or has saved its state, the show is dropped silently
            // rather than deferred.
            if (manager.isDestroyed()) return;
            if (manager.isStateSaved()) return;
            showAllowingStateLoss(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through the state-loss variant, so dismissing after state is saved
        // does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            ImmersionBar.destroy(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releases the listener along with the view so the fragment no longer holds it once the
        // view is gone.
        dismissListener = null;
    }

    private void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Reflectively sets DialogFragment's private mDismissed to false and mShownByMe to
            // true, as its own show does, so later dismissals treat this instance as shown; if the
            // fields are missing, the error is printed and the commit still runs.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // Committing with state loss lets the add go through even if state is saved between
            // the checks in show and this point.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(getDialog());
        }
    }
}
