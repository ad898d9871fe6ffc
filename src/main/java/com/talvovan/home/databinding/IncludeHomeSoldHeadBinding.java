/*
 * Abstract binding for a sold-page header layout. It holds final references to ten views that a
 * subclass constructor supplies, plus a bindable homeViewModel that subclasses store through the
 * abstract setter. The static inflate methods create an instance from
 * R.layout.include_home_sold_head, and the bind methods wrap an already inflated view. The forms
 * without a component argument delegate to the deprecated ones using
 * DataBindingUtil.getDefaultComponent().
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
import com.talvovan.home.main.sold.HomeSoldViewModel;
import com.youth.banner.Banner;

public abstract class IncludeHomeSoldHeadBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final TextView btnBatchBidding;
    @NonNull
    public final TextView btnRecognize;
    @NonNull
    public final CardView cardInputAction;
    @NonNull
    public final AppCompatEditText etContent;
    @NonNull
    public final AppCompatImageView ivOrderSelling;
    @NonNull
    public final LinearLayout llLastOrder;
    @NonNull
    public final TextView tvOrderSelling;
    @NonNull
    public final TextView tvSellertobeconfirmedNum;
    @NonNull
    public final View viewNumBg;
    @Bindable
    protected HomeSoldViewModel mHomeViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * tracks. The view arguments are stored unchanged.
     */
    protected IncludeHomeSoldHeadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner bannerView, TextView btnBatchBidding, TextView btnRecognize,
        CardView cardInputAction, AppCompatEditText etContent, AppCompatImageView ivOrderSelling,
        LinearLayout llLastOrder, TextView tvOrderSelling, TextView tvSellertobeconfirmedNum,
        View viewNumBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.btnBatchBidding = btnBatchBidding;
        this.btnRecognize = btnRecognize;
        this.cardInputAction = cardInputAction;
        this.etContent = etContent;
        this.ivOrderSelling = ivOrderSelling;
        this.llLastOrder = llLastOrder;
        this.tvOrderSelling = tvOrderSelling;
        this.tvSellertobeconfirmedNum = tvSellertobeconfirmedNum;
        this.viewNumBg = viewNumBg;
    }

    public abstract void setHomeViewModel(@Nullable HomeSoldViewModel homeViewModel);

    @Nullable
    public HomeSoldViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static IncludeHomeSoldHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeSoldHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeHomeSoldHeadBinding>inflateInternal(inflater, R.layout.include_home_sold_head, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeHomeSoldHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHomeSoldHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<IncludeHomeSoldHeadBinding>inflateInternal(inflater, R.layout.include_home_sold_head, null, false, component);
    }

    public static IncludeHomeSoldHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHomeSoldHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view that was inflated from include_home_sold_head and casts the
        // result to this type.
        return (IncludeHomeSoldHeadBinding) ViewDataBinding.bind(component, view, R.layout.include_home_sold_head);
    }
}
