/*
 * Base for data-binding dialogs. onCreateView inflates the layout from bindLayout, ties the
 * binding to this fragment's lifecycle, wires views marked with the dismiss content description to
 * close the dialog and passes the root to dialogBusiness. Window dim, width, height and gravity
 * come from overridable getters and are applied by dialogInit on every start and configuration
 * change. show(FragmentManager) drops calls once state is saved and falls back to a state-loss
 * commit when the normal show throws; dismiss likewise allows state loss. An optional dismiss
 * listener is forwarded from onDismiss until the view is destroyed.
 */
package com.talvovan.common.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.R;
import com.talvovan.common.utils.DisplayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 基于DataBinding的DialogFragment基类
 */

public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    /**
     * Default dimAmount, halfway between a clear (0) and a fully dark (1) backdrop.
     */
    private static final float DEFAULT_DIM = 0.5f;

    protected Context mContext;

    protected T mBinding;

    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set on attach, so it is null before the fragment is attached.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dialogStyle = getDialogStyle();
        // A zero style keeps the default DialogFragment style and theme; otherwise the title is
        // removed and the given theme is used.
        if (dialogStyle != 0) {
            setStyle(STYLE_NO_TITLE, dialogStyle);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            setShowsDialog(false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(getCancelOutside());
        }
        // requestFeature must run before the dialog's content is set, which happens only after
        // this view is returned.
        if (window != null) {
            // 去掉标题栏
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // 输入法弹出时平移窗口
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // 加载布局信息
        mBinding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
        // Lets LiveData used in the layout's expressions update while this fragment is active.
        mBinding.setLifecycleOwner(this);
        View rootView = mBinding.getRoot();

        // 带有关闭描述的控件点击后关闭弹窗
        ArrayList<View> touchables = new ArrayList<>();
        // Any view whose content description equals the dismiss string gets a click listener that
        // closes the dialog, so a layout can declare close buttons without code; a click listener
        // set earlier on such a view is replaced.
        rootView.findViewsWithText(touchables, getString(R.string.dialog_dismiss_content_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : touchables) {
            view.setOnClickListener(v -> dismiss());
        }
        // Subclasses act on the fully inflated, already wired root view here.
        dialogBusiness(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // An IllegalArgumentException from the status-bar setup is printed and dropped so the
            // dialog still shows.
            initImmersionBar();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, after the dialog window exists, so sizes are applied
        // on every show and resume.
        dialogInit();
    }

    /**
     * 设置对话框样式
     */
    protected void dialogInit() {
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // Screen height less status bar, e.g. 2340 - 80 = 2260 pixels; a result of zero falls
            // back to MATCH_PARENT.
            int screenHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight == 0 ? WindowManager.LayoutParams.MATCH_PARENT : screenHeight);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();

            int height = getHeight();
            int width = getWidth();

            // Invalid sizes from the getters fall back to WRAP_CONTENT for height and MATCH_PARENT
            // for width.
            params.height = validSize(height) ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = validSize(width) ? width : ViewGroup.LayoutParams.MATCH_PARENT;

            params.gravity = gravity();

            window.setAttributes(params);
        }
    }

    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true);
        // Navigation bar transparency is added only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            immersionBar.transparentNavigationBar().fullScreen(false);
        }
        immersionBar.init();
    }

    /**
     * 检查高度或者宽度是否合法
     *
     * @param size 长度
     * @return boolean
     */
    private boolean validSize(int size) {
        // Accepts WRAP_CONTENT (-2), MATCH_PARENT (-1) or a positive pixel count; 0 and other
        // negatives are rejected.
        return size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT || size > 0;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies window sizing so the size getters are read again for the new configuration.
        dialogInit();
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public boolean getCancelOutside() {
        return false;
    }

    public int getWidth() {
        // Four fifths of the screen width in integer math, e.g. 1080 * 4 / 5 = 864 pixels;
        // multiplying first keeps precision.
        return DisplayUtils.getScreenWidth() * 4 / 5;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * Gravity flags for the window, read on every dialogInit.
     */
    public abstract int gravity();

    /**
     * 设置Dialog的样式
     *
     * @return StyleRes
     */
    @StyleRes
    protected abstract int getDialogStyle();

    /**
     * 设置Dialog的布局信息
     *
     * @return Return layoutId
     */
    @LayoutRes
    public abstract int bindLayout();

    /**
     * 业务逻辑
     *
     * @param rootView 根布局
     */
    protected abstract void dialogBusiness(@NonNull View rootView);

    /**
     * 获取恰当的fragment标记tag,不同的fragment下的dialog不影响dialog展示需要
     *
     * @return String 返回标记
     */
    public String getFragmentTag() {
        // The random UUID makes each call return a new tag, so two calls never give equal strings.
        return getClass().getName() + UUID.randomUUID();
    }

    /**
     * Returns this for chaining; the listener is called from onDismiss and dropped in
     * onDestroyView.
     */
    public BaseBindingDialogFragment<T> setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * 展示Dialog
     *
     * @param manager FragmentManager
     */
    public void show(FragmentManager manager) {
        // A null manager is ignored.
        if (null == manager) return;
        // 移除已存在的同tag Fragment
        Fragment fragment = manager.findFragmentByTag(getFragmentTag());
        if (null != fragment) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        show(manager, getFragmentTag());
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Nothing is shown once the manager is destroyed or has saved its state, and the call
            // returns silently.
            if (manager.isDestroyed() || manager.isStateSaved()) return;
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                // Any failure of the normal show falls back to a commit that allows state loss.
                showAllowingStateLoss(manager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Does nothing if the fragment is not attached to a manager.
        if (getFragmentManager() == null) {
            return;
        }
        if (getDialog() != null) {
            // Hiding first takes the window off screen at once, before the state-loss-tolerant
            // removal runs.
            getDialog().hide();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Releases the ImmersionBar state tied to this fragment; failures are only printed.
            ImmersionBar.destroy(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissListener = null;
    }

    /**
     * 通过反射设置显示状态后,以允许状态丢失的方式提交显示
     *
     * @param manager FragmentManager
     * @param tag     标签
     */
    private void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets the same private flags that DialogFragment.show sets before adding itself; a
            // reflection failure is printed and the add still proceeds.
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
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The external listener runs after the superclass handling.
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }
}
