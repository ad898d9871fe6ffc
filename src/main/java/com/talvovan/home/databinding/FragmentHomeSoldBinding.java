/*
 * Typed handle for the sold-list layout, made up of public final fields for each view with an id
 * and each included sub-binding, a bindable HomeSoldViewModel slot, and static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_sold, so a concrete subclass fills the fields through the protected
 * constructor. Callers inflate or bind first, then hand over the model through setHomeViewModel,
 * which the subclass implements.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvovan.home.R;
import com.talvovan.home.main.sold.HomeSoldViewModel;
import com.talvovan.module_ui_common.view.ZGLoadMoreFooter;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeSoldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final IncludeHomeSoldHeadBinding idHomeSoldHead;

  @NonNull
  public final IncludeSoldListSortBinding idIncludeSoldFilter;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivStateIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ZGLoadMoreFooter refreshLayoutFoot;

  @NonNull
  public final ZgLoadingHeader refreshLayoutHeader;

  @NonNull
  public final NestedScrollView stateLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final IncludeHomeTopSearchBinding topSearch;

  @Bindable
  protected HomeSoldViewModel mHomeViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored exactly as given, with no checks.
   */
  protected FragmentHomeSoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout errorLayout, IncludeHomeSoldHeadBinding idHomeSoldHead,
      IncludeSoldListSortBinding idIncludeSoldFilter, LottieAnimationView ivLoading,
      AppCompatImageView ivStateIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ZGLoadMoreFooter refreshLayoutFoot, ZgLoadingHeader refreshLayoutHeader,
      NestedScrollView stateLayout, CollapsingToolbarLayout toolbarLayout,
      IncludeHomeTopSearchBinding topSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorLayout = errorLayout;
    this.idHomeSoldHead = idHomeSoldHead;
    this.idIncludeSoldFilter = idIncludeSoldFilter;
    this.ivLoading = ivLoading;
    this.ivStateIcon = ivStateIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutFoot = refreshLayoutFoot;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.stateLayout = stateLayout;
    this.toolbarLayout = toolbarLayout;
    this.topSearch = topSearch;
  }

  /**
   * The only way to change mHomeViewModel from outside. getHomeViewModel returns whatever was
   * stored last, possibly null.
   */
  public abstract void setHomeViewModel(@Nullable HomeSoldViewModel homeViewModel);

  @Nullable
  public HomeSoldViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Uses the default component with a null root and attachToRoot false, so the layout is inflated
   * without parent layout params.
   */
  @NonNull
  public static FragmentHomeSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSoldBinding>inflateInternal(inflater, R.layout.fragment_home_sold, null, false, component);
  }

  /**
   * Pass the eventual parent so its layout params apply. With attachToRoot true the view is added
   * to that parent right away.
   */
  @NonNull
  public static FragmentHomeSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSoldBinding>inflateInternal(inflater, R.layout.fragment_home_sold, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view is expected to be
   * the root of fragment_home_sold.
   */
  public static FragmentHomeSoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSoldBinding)bind(component, view, R.layout.fragment_home_sold);
  }
}
