/*
 * Gives typed access to the views of the fragment_home_buy layout and to a HomeBuyModel variable.
 * The views include an app bar with a collapsing toolbar, a refresh layout with its header and
 * footer, a recycler view, loading and state views, and a cart container. Two fields are nested
 * bindings for included layouts rather than plain views. setViewModel is left abstract, while
 * getViewModel reads the @Bindable mViewModel field. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the forms that take one, and those create
 * or wrap the view through ViewDataBinding with the fragment_home_buy layout id.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvovan.home.R;
import com.talvovan.home.common.CartLayout;
import com.talvovan.home.main.buy.HomeBuyModel;
import com.talvovan.module_ui_common.view.ZGLoadMoreFooter;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * This is a nested binding, not a view, so the sort filter's own views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeBuyListSortBinding idIncludeBuyFilter;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final AppCompatImageView ivStateIcon;

  @NonNull
  public final CartLayout layoutCartContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ZGLoadMoreFooter refreshLayoutFoot;

  @NonNull
  public final ZgLoadingHeader refreshLayoutHeader;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * This is a nested binding for the included top search layout, reached the same way.
   */
  @NonNull
  public final IncludeHomeTopSearchBinding topSearch;

  @NonNull
  public final AppCompatButton tvShippingCar;

  /**
   * The field stays null until setViewModel is called, so getViewModel can return null before the
   * fragment assigns a model.
   */
  @Bindable
  protected HomeBuyModel mViewModel;

  /**
   * The view parameters must arrive in this exact order, because each one is assigned to the field
   * of the same name, and a mismatch would put the wrong view in a final field.
   */
  protected FragmentHomeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout errorLayout, IncludeBuyListSortBinding idIncludeBuyFilter,
      LottieAnimationView ivLoading, AppCompatImageView ivStateIcon, CartLayout layoutCartContainer,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ZGLoadMoreFooter refreshLayoutFoot,
      ZgLoadingHeader refreshLayoutHeader, CollapsingToolbarLayout toolbarLayout,
      IncludeHomeTopSearchBinding topSearch, AppCompatButton tvShippingCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorLayout = errorLayout;
    this.idIncludeBuyFilter = idIncludeBuyFilter;
    this.ivLoading = ivLoading;
    this.ivStateIcon = ivStateIcon;
    this.layoutCartContainer = layoutCartContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutFoot = refreshLayoutFoot;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.toolbarLayout = toolbarLayout;
    this.topSearch = topSearch;
    this.tvShippingCar = tvShippingCar;
  }

  /**
   * Abstract here, so storing the model and scheduling any rebind are left to the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable HomeBuyModel viewModel);

  @Nullable
  public HomeBuyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_buy and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBuyBinding>inflateInternal(inflater, R.layout.fragment_home_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHomeBuyBinding>inflateInternal(inflater, R.layout.fragment_home_buy, null, false, component);
  }

  public static FragmentHomeBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_home_buy layout.
    return (FragmentHomeBuyBinding)bind(component, view, R.layout.fragment_home_buy);
  }
}
