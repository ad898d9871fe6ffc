/*
 * Frame layout that shows exactly one of a content, loading or error view at a time. The content
 * view is its single XML child or one passed to setContentView. Loading and error views are
 * inflated on first use from a per-instance layout or, failing that, the global StateConfig
 * layout, and are then cached in the views map. The show methods record curState, then switch
 * visibility on the main thread, hiding every cached view except the chosen one. In the error
 * state, tapping the error view reports the state and the data passed to showError to the
 * StateFunction set by setOnRefresh.
 */
package com.talvovan.module_ui_common.view.state;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.module_ui_common.R;

import java.util.EnumMap;

/**
 * 整体详情页面状态封装
 */
public class StateLayout extends FrameLayout {
    /**
     * One cached view per state; showStatus shows or hides only the views in this map.
     */
    private final EnumMap<PageState, View> views = new EnumMap<>(PageState.class);

    /**
     * Set on the calling thread before the visible switch, which may run later on the main thread.
     */
    public PageState curState = PageState.CONTENT;

    private StateFunction onRefresh;

    @LayoutRes
    private int errorLayout;
    @LayoutRes
    private int loadingLayout = -1;

    /**
     * 获取错误页面布局，如果没有设置，则返回全局设置的错误页面布局
     */
    public int getErrorLayout() {
        // Both -1, the attribute default, and 0 count as unset here.
        if (errorLayout == -1 || errorLayout == 0) {
            return StateConfig.errorLayout;
        }
        return errorLayout;
    }

    /**
     * 设置当前的错误页面布局，如果无法设置，将使用全局统一设置参数
     *
     * @param errorLayout 错误页面布局
     */
    public void setErrorLayout(int errorLayout) {
        // Compares against the effective layout, so passing the global layout when none is set
        // locally changes nothing. On a change, the cached error view is dropped and the next
        // showError inflates the new one.
        if (getErrorLayout() != errorLayout) {
            removeStatus(PageState.ERROR);
            this.errorLayout = errorLayout;
        }
    }

    /**
     * 获取加载页面布局，如果没有设置，则返回全局设置的加载页面布局
     */
    public int getLoadingLayout() {
        if (loadingLayout == -1 || loadingLayout == 0) {
            return StateConfig.loadingLayout;
        }
        return loadingLayout;
    }

    /**
     * 设置当前的加载页面布局，如果无法设置，将使用全局统一设置参数
     *
     * @param loadingLayout 加载页面布局
     */
    public void setLoadingLayout(int loadingLayout) {
        // Same rule as setErrorLayout: a different layout drops the cached loading view so that
        // showLoading inflates it again.
        if (getLoadingLayout() != loadingLayout) {
            removeStatus(PageState.LOADING);
            this.loadingLayout = loadingLayout;
        }
    }

    public void setContentView(View contentView) {
        views.put(PageState.CONTENT, contentView);
    }

    private void removeStatus(PageState status) {
        View v = views.remove(status);
        if (v != null) {
            removeView(v);
        }
    }

    /**
     * 刷新监听
     */
    public void setOnRefresh(StateFunction onRefresh) {
        this.onRefresh = onRefresh;
    }

    public StateLayout(@NonNull Context context) {
        this(context, null);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StateLayout);
        try {
            // Missing attributes yield -1, which the getters treat as unset.
            errorLayout = ta.getResourceId(R.styleable.StateLayout_error_layout, -1);
            loadingLayout = ta.getResourceId(R.styleable.StateLayout_loading_layout, -1);
        } finally {
            ta.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        onInflateRefresh();
    }

    public void onInflateRefresh() {
        // Runs after XML inflation; more than one child is rejected because only one can be the
        // content view.
        if (getChildCount() > 1) {
            throw new UnsupportedOperationException("StateLayout only have one child view");
        }
        // Registers the child as content only while nothing is cached, so a repeat call does not
        // replace an existing entry.
        if(views.size() == 0){
            final View child = getChildAt(0);
            if (child != null) {
                setContentView(child);
            }
        }

    }

    /**
     * 切换到loading状态
     */
    public void showLoading() {
        show(PageState.LOADING, null);
    }

    /**
     * 切换到error状态
     */
    public void showError(Object data) {
        show(PageState.ERROR, data);
    }

    /**
     * 切换到error状态
     */
    public void showError() {
        showError(null);
    }

    /**
     * 恢复显示的状态
     */
    public void showContent(Object data){
        show(PageState.CONTENT, data);
    }

    /**
     * 获取状态
     */
    public View getStatusView(PageState status) {
        View statusView = views.get(status);
        if (statusView != null) return statusView;
        int layoutRes;
        switch (status) {
            case LOADING:
                layoutRes = getLoadingLayout();
                break;
            case ERROR:
                layoutRes = getErrorLayout();
                break;
            // CONTENT has no layout to inflate, so without a cached content view it reaches the -1
            // check and throws.
            default:
                layoutRes = -1;
                break;
        }

        if (layoutRes == -1) {
            switch (status) {
                case ERROR:
                    throw new Resources.NotFoundException("No StateLayout errorLayout is set");
                case LOADING:
                    throw new Resources.NotFoundException("No StateLayout loadingLayout is set");
                default:
                    throw new Resources.NotFoundException("No StateLayout contentView is set");
            }
        }
        // Inflated with this as parent but not attached, so the root's layout params are resolved
        // for a FrameLayout before addView.
        View v = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(v);
        views.put(status, v);
        return v;
    }

    /**
     * 显示状态
     */
    private View showStatus(PageState status) {
        View v = getStatusView(status);
        for (final View value : views.values()) {
            if (v == value){
                value.setVisibility(View.VISIBLE);
            }else {
                value.setVisibility(View.GONE);
            }
        }
        return v;
    }

    private void show(final PageState status, final Object data) {
        this.curState = status;
        // Any exception inside, such as a missing layout, is printed rather than thrown, and
        // curState keeps the new value.
        runMain(() -> {
            try {
                View v = showStatus(status);
                switch (status) {
                    case ERROR:
                        // Each showError installs a new listener, so the data reported is from the
                        // latest call; onRefresh is read at click time, so a callback set later
                        // still receives the tap.
                        v.setOnClickListener((view) -> {
                            if (onRefresh != null) {
                                onRefresh.block(status,data);
                            }
                        });
                        break;
                    case LOADING:
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void runMain(Runnable action) {
        // Off the main thread the switch is posted, so show returns before the views change.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

}
