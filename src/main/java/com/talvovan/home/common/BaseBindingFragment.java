/*
 * Fragment base that places the subclass's data-bound view inside a StateLayout, so the page can
 * switch between content, a loading page and an error page. onCreateView binds the view returned
 * by the superclass, inserts it into the StateLayout, wires the layout's refresh to retry() and
 * then calls doBusiness() before returning the wrapper. Loading can also be shown as a
 * non-cancelable LoadingDialog, and hideLoading ends both forms.
 */
package com.talvovan.home.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.base.LoadingDialog;
import com.talvovan.home.R;
import com.talvovan.home.databinding.FragmentBaseWithStateBinding;
import com.talvovan.module_ui_common.view.state.PageState;
import com.talvovan.module_ui_common.view.state.StateConfig;
import com.talvovan.module_ui_common.view.state.StateLayout;

/**
 * 带布局更改功能，且只支持'layout'开头
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseNewFragment {
    protected T binding;

    private FragmentBaseWithStateBinding baseBinding;

    protected StateLayout rootStateLayout;

    static {
        // These values are set once, when the class is loaded. StateConfig is global, so these
        // pages apply to every StateLayout that reads it afterwards.
        StateConfig.errorLayout = R.layout.common_error_page;
        StateConfig.loadingLayout = R.layout.common_loading_page;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        baseBinding = FragmentBaseWithStateBinding.inflate(inflater, container, false);
        binding = DataBindingUtil.bind(view);
        // DataBindingUtil.bind returns null when the view was not inflated from a layout with a
        // <layout> root, so such subclasses fail here.
        if (binding == null) {
            throw new IllegalArgumentException("BaseBindingFragment子类的布局更目录只能是'layout'标签");
        }
        binding.setLifecycleOwner(this);
        rootStateLayout = baseBinding.layoutRoot;
        // Index 0 keeps the content as the first child, drawn beneath any children added later.
        rootStateLayout.addView(binding.getRoot(), 0);
        rootStateLayout.onInflateRefresh();
        rootStateLayout.setOnRefresh((s, o) -> retry());
        // doBusiness runs before the view is returned, so binding and rootStateLayout are ready,
        // but onViewCreated has not run yet.
        doBusiness();
        return baseBinding.getRoot();
    }

    @Override
    protected final void initVars() {
        super.initVars();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
        if (baseBinding != null) {
            baseBinding.unbind();
        }
    }

    protected abstract void doBusiness();

    protected void retry() {

    }


    protected void showError() {
        rootStateLayout.showError();
    }

    protected void showPageLoading() {
        rootStateLayout.showLoading();
    }

    protected void showSimpleLoading() {
        showSimpleLoading("请稍后...");
    }

    protected void showSimpleLoading(String loadingText) {
        // The dialog is created lazily and reused by every later call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog();
        }
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setDlgMessage(loadingText);
        mLoadingDialog.show(getChildFragmentManager());
    }

    protected void hideLoading() {
        // Also switches the state layout back to content, so one call ends either loading style.
        showContent();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected void showContent() {
        rootStateLayout.showContent(null);
    }

    protected void setErrorMsg(String mErrorMsg) {
        View errorView = rootStateLayout.getStatusView(PageState.ERROR);
        TextView tvTips = errorView.findViewById(R.id.tv_tips);
        if (tvTips != null) {
            tvTips.setText(mErrorMsg);
        }
    }

    private LoadingDialog mLoadingDialog;

    public <M extends ViewModel> M getActivityViewModel(Class<M> aClass) {
        FragmentActivity act = getActivity();
        // Returns null when there is no activity or it is destroyed. Otherwise the ViewModel is
        // scoped to the activity and shared with other fragments that ask for the same class
        // there.
        if (act == null || act.isDestroyed()) {
            return null;
        }
        return new ViewModelProvider(act).get(aClass);
    }

}
