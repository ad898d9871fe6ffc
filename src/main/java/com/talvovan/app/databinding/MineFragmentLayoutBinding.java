/*
 * Data-binding type for the mine_fragment_layout layout: it holds a final reference to each named
 * child view plus one bindable MineViewModel slot. The static inflate overloads build a fresh view
 * tree from the layout resource, and the bind overloads wrap an existing one. Both return this
 * abstract type, and a concrete subclass must implement setViewModel. The view fields are set once
 * by the constructor. The view model is read through getViewModel and written only through
 * subclass code.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talvovan.app.R;
import com.talvovan.app.ui.mine.MineViewModel;
import com.talvovan.module_ui_common.view.ZgLoadingHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyQualfs;

  @NonNull
  public final FrameLayout flBuyerDeal;

  @NonNull
  public final FrameLayout flBuyerDealClosed;

  @NonNull
  public final FrameLayout flBuyerDealSuccess;

  @NonNull
  public final FrameLayout flBuyerPurchase;

  @NonNull
  public final FrameLayout flBuyerWaitBuyerConfirm;

  @NonNull
  public final FrameLayout flBuyerWaitSellerQuotation;

  @NonNull
  public final FrameLayout flBuyerWaitingDelivery;

  @NonNull
  public final FrameLayout flBuyerWaitingPay;

  @NonNull
  public final FrameLayout flBuyerWaitingReceiver;

  @NonNull
  public final FrameLayout flPurchaseClosed;

  @NonNull
  public final FrameLayout flPurchaseSucdessed;

  @NonNull
  public final FrameLayout flQuotationClosed;

  @NonNull
  public final FrameLayout flQuotationSucdessed;

  @NonNull
  public final FrameLayout flSellerDeal;

  @NonNull
  public final FrameLayout flSellerDealClosed;

  @NonNull
  public final FrameLayout flSellerDealSuccess;

  /**
   * Unlike most fl-prefixed fields this one is a LinearLayout, as are flSellerOrderClosed and
   * flSellerOrderComplete, and flSellerOrder is a ConstraintLayout. The prefix therefore does not
   * tell the view type, and casting these fields to FrameLayout fails at run time.
   */
  @NonNull
  public final LinearLayout flSellerForSale;

  @NonNull
  public final ConstraintLayout flSellerOrder;

  @NonNull
  public final LinearLayout flSellerOrderClosed;

  @NonNull
  public final LinearLayout flSellerOrderComplete;

  @NonNull
  public final FrameLayout flSellerQuotation;

  @NonNull
  public final FrameLayout flSellerWaitBuyerConfirm;

  @NonNull
  public final FrameLayout flSellerWaitingDelivery;

  @NonNull
  public final FrameLayout flSellerWaitingPay;

  @NonNull
  public final FrameLayout flSellerWaitingReceiver;

  /**
   * ShapeableImageView extends ImageView, so the usual ImageView calls work on it.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyArrow;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final ImageView ivSellerOrderClickFlag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final NestedScrollView mineScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The header is held as its own field, so callers reach the ZgLoadingHeader directly without
   * looking it up through refreshLayout.
   */
  @NonNull
  public final ZgLoadingHeader refreshLayoutHeader;

  @NonNull
  public final RelativeLayout rlCompanyInfo;

  @NonNull
  public final RelativeLayout rlGoCategory;

  @NonNull
  public final RelativeLayout rlGoRule;

  @NonNull
  public final RelativeLayout rlGoauth;

  @NonNull
  public final ToggleButton tbRemindSetting;

  @NonNull
  public final TextView tvAddQuas;

  @NonNull
  public final TextView tvAuthcompany;

  /**
   * The Num fields are TextViews, so a count must be passed as a string. TextView.setText(int)
   * treats an int as a string resource id and would not show the number.
   */
  @NonNull
  public final TextView tvBuyerWaitBuyerConfirmNum;

  @NonNull
  public final TextView tvBuyerWaitSellerQuotationNum;

  @NonNull
  public final TextView tvCategoryList;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoAuth;

  @NonNull
  public final TextView tvGorealname;

  @NonNull
  public final TextView tvGorule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAuth;

  @NonNull
  public final TextView tvOutlogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSellerOrderTitle;

  @NonNull
  public final TextView tvSellerWaitBuyerConfirmNum;

  /**
   * Null until a subclass assigns it, since the constructor does not set it.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order. Many neighbouring parameters share a type such as
   * FrameLayout or TextView, so a subclass that passes views in the wrong slots compiles but binds
   * the wrong views.
   */
  protected MineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyQualfs, FrameLayout flBuyerDeal, FrameLayout flBuyerDealClosed,
      FrameLayout flBuyerDealSuccess, FrameLayout flBuyerPurchase,
      FrameLayout flBuyerWaitBuyerConfirm, FrameLayout flBuyerWaitSellerQuotation,
      FrameLayout flBuyerWaitingDelivery, FrameLayout flBuyerWaitingPay,
      FrameLayout flBuyerWaitingReceiver, FrameLayout flPurchaseClosed,
      FrameLayout flPurchaseSucdessed, FrameLayout flQuotationClosed,
      FrameLayout flQuotationSucdessed, FrameLayout flSellerDeal, FrameLayout flSellerDealClosed,
      FrameLayout flSellerDealSuccess, LinearLayout flSellerForSale,
      ConstraintLayout flSellerOrder, LinearLayout flSellerOrderClosed,
      LinearLayout flSellerOrderComplete, FrameLayout flSellerQuotation,
      FrameLayout flSellerWaitBuyerConfirm, FrameLayout flSellerWaitingDelivery,
      FrameLayout flSellerWaitingPay, FrameLayout flSellerWaitingReceiver,
      ShapeableImageView ivAvatar, ImageView ivCompanyArrow, ImageView ivCompanyIcon,
      ImageView ivSellerOrderClickFlag, ImageView ivSetting, RelativeLayout layoutTitle,
      LinearLayout llCompanyName, NestedScrollView mineScrollView, SmartRefreshLayout refreshLayout,
      ZgLoadingHeader refreshLayoutHeader, RelativeLayout rlCompanyInfo,
      RelativeLayout rlGoCategory, RelativeLayout rlGoRule, RelativeLayout rlGoauth,
      ToggleButton tbRemindSetting, TextView tvAddQuas, TextView tvAuthcompany,
      TextView tvBuyerWaitBuyerConfirmNum, TextView tvBuyerWaitSellerQuotationNum,
      TextView tvCategoryList, TextView tvCompanyName, TextView tvGoAuth, TextView tvGorealname,
      TextView tvGorule, TextView tvName, TextView tvNameAuth, TextView tvOutlogin,
      TextView tvPhone, TextView tvSellerOrderTitle, TextView tvSellerWaitBuyerConfirmNum) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyQualfs = companyQualfs;
    this.flBuyerDeal = flBuyerDeal;
    this.flBuyerDealClosed = flBuyerDealClosed;
    this.flBuyerDealSuccess = flBuyerDealSuccess;
    this.flBuyerPurchase = flBuyerPurchase;
    this.flBuyerWaitBuyerConfirm = flBuyerWaitBuyerConfirm;
    this.flBuyerWaitSellerQuotation = flBuyerWaitSellerQuotation;
    this.flBuyerWaitingDelivery = flBuyerWaitingDelivery;
    this.flBuyerWaitingPay = flBuyerWaitingPay;
    this.flBuyerWaitingReceiver = flBuyerWaitingReceiver;
    this.flPurchaseClosed = flPurchaseClosed;
    this.flPurchaseSucdessed = flPurchaseSucdessed;
    this.flQuotationClosed = flQuotationClosed;
    this.flQuotationSucdessed = flQuotationSucdessed;
    this.flSellerDeal = flSellerDeal;
    this.flSellerDealClosed = flSellerDealClosed;
    this.flSellerDealSuccess = flSellerDealSuccess;
    this.flSellerForSale = flSellerForSale;
    this.flSellerOrder = flSellerOrder;
    this.flSellerOrderClosed = flSellerOrderClosed;
    this.flSellerOrderComplete = flSellerOrderComplete;
    this.flSellerQuotation = flSellerQuotation;
    this.flSellerWaitBuyerConfirm = flSellerWaitBuyerConfirm;
    this.flSellerWaitingDelivery = flSellerWaitingDelivery;
    this.flSellerWaitingPay = flSellerWaitingPay;
    this.flSellerWaitingReceiver = flSellerWaitingReceiver;
    this.ivAvatar = ivAvatar;
    this.ivCompanyArrow = ivCompanyArrow;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivSellerOrderClickFlag = ivSellerOrderClickFlag;
    this.ivSetting = ivSetting;
    this.layoutTitle = layoutTitle;
    this.llCompanyName = llCompanyName;
    this.mineScrollView = mineScrollView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.rlCompanyInfo = rlCompanyInfo;
    this.rlGoCategory = rlGoCategory;
    this.rlGoRule = rlGoRule;
    this.rlGoauth = rlGoauth;
    this.tbRemindSetting = tbRemindSetting;
    this.tvAddQuas = tvAddQuas;
    this.tvAuthcompany = tvAuthcompany;
    this.tvBuyerWaitBuyerConfirmNum = tvBuyerWaitBuyerConfirmNum;
    this.tvBuyerWaitSellerQuotationNum = tvBuyerWaitSellerQuotationNum;
    this.tvCategoryList = tvCategoryList;
    this.tvCompanyName = tvCompanyName;
    this.tvGoAuth = tvGoAuth;
    this.tvGorealname = tvGorealname;
    this.tvGorule = tvGorule;
    this.tvName = tvName;
    this.tvNameAuth = tvNameAuth;
    this.tvOutlogin = tvOutlogin;
    this.tvPhone = tvPhone;
    this.tvSellerOrderTitle = tvSellerOrderTitle;
    this.tvSellerWaitBuyerConfirmNum = tvSellerWaitBuyerConfirmNum;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and when the views are
   * refreshed. getViewModel only reads mViewModel, so the setter must write that field for the
   * getter to reflect it.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, and null if no model has been stored.
    return mViewModel;
  }

  /**
   * Delegates with the default component, so both overloads inflate the same layout.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; when root is null nothing is attached
   * and no parent layout params apply.
   */
  @Deprecated
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentLayoutBinding>inflateInternal(inflater, R.layout.mine_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_fragment_layout instead of inflating a new one.
   */
  public static MineFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentLayoutBinding)bind(component, view, R.layout.mine_fragment_layout);
  }
}
