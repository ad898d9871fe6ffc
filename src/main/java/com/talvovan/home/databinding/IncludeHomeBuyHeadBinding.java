/*
 * Declares typed view fields and a view-model slot for the include_home_buy_head layout, plus
 * static factories that inflate that layout or wrap an already inflated view and return the
 * binding. Callers obtain an instance through inflate or bind, then hand it a HomeBuyModel through
 * the abstract setViewModel that a concrete subclass provides, and read it back through
 * getViewModel.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;
import com.talvovan.home.main.buy.HomeBuyModel;
import com.youth.banner.Banner;

public abstract class IncludeHomeBuyHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final TextView btnRecognize;

  @NonNull
  public final CardView cardInputAction;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivOrderPurchaseing;

  @NonNull
  public final LinearLayout llLastOrder;

  @NonNull
  public final TextView tvOrderNoticeCount;

  @NonNull
  public final AppCompatImageView tvOrderPurchaseIcon;

  @NonNull
  public final TextView tvOrderPurchaseing;

  @NonNull
  public final TextView tvPurchaseingNum;

  @NonNull
  public final View viewNumBg;

  /**
   * Marked bindable so observers can be told through its BR id when it changes.
   */
  @Bindable
  protected HomeBuyModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass uses;
   * the views arrive already located and are stored as given.
   */
  protected IncludeHomeBuyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, TextView btnRecognize, CardView cardInputAction,
      AppCompatEditText etContent, AppCompatImageView ivOrderPurchaseing,
      LinearLayout llLastOrder, TextView tvOrderNoticeCount, AppCompatImageView tvOrderPurchaseIcon,
      TextView tvOrderPurchaseing, TextView tvPurchaseingNum, View viewNumBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnRecognize = btnRecognize;
    this.cardInputAction = cardInputAction;
    this.etContent = etContent;
    this.ivOrderPurchaseing = ivOrderPurchaseing;
    this.llLastOrder = llLastOrder;
    this.tvOrderNoticeCount = tvOrderNoticeCount;
    this.tvOrderPurchaseIcon = tvOrderPurchaseIcon;
    this.tvOrderPurchaseing = tvOrderPurchaseing;
    this.tvPurchaseingNum = tvPurchaseingNum;
    this.viewNumBg = viewNumBg;
  }

  public abstract void setViewModel(@Nullable HomeBuyModel viewModel);

  @Nullable
  public HomeBuyModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates include_home_buy_head with the default binding component; when attachToRoot is false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static IncludeHomeBuyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through to inflateInternal as the binding component.
   */
  @Deprecated
  @NonNull
  public static IncludeHomeBuyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeBuyHeadBinding>inflateInternal(inflater, R.layout.include_home_buy_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static IncludeHomeBuyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeBuyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeBuyHeadBinding>inflateInternal(inflater, R.layout.include_home_buy_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_home_buy_head, using the default binding component.
   */
  public static IncludeHomeBuyHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeBuyHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHomeBuyHeadBinding)bind(component, view, R.layout.include_home_buy_head);
  }
}
