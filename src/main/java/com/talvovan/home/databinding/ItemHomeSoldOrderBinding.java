/*
 * Declares the view fields and the item variable for the sold-order card, and provides the static
 * factories that inflate or bind the item_home_sold_order layout. A subclass supplies setItemData
 * and the binding logic. The constructor only stores the views that the subclass hands in. The
 * factories get the concrete binding through ViewDataBinding.
 */
package com.talvovan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.R;

public abstract class ItemHomeSoldOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierEnd;
    @NonNull
    public final android.widget.TextView btnActionBuy;
    @NonNull
    public final android.widget.TextView btnActionIgnore;
    @NonNull
    public final android.widget.TextView tvInvoiceCycle;
    @NonNull
    public final android.widget.TextView tvNoQuote;
    @NonNull
    public final android.widget.TextView tvOrderDeliveryInfo;
    @NonNull
    public final android.widget.TextView tvOrderPrice;
    @NonNull
    public final android.widget.TextView tvOrderPriceUnit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvWeight;

    /**
     * Holds the item last passed to setItemData. getItemData returns it, which is null until an
     * item is set.
     */
    @Bindable
    protected com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult mItemData;
    protected ItemHomeSoldOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierEnd
        , android.widget.TextView btnActionBuy
        , android.widget.TextView btnActionIgnore
        , android.widget.TextView tvInvoiceCycle
        , android.widget.TextView tvNoQuote
        , android.widget.TextView tvOrderDeliveryInfo
        , android.widget.TextView tvOrderPrice
        , android.widget.TextView tvOrderPriceUnit
        , android.widget.TextView tvTitle
        , android.widget.TextView tvWeight
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEnd = barrierEnd;
        this.btnActionBuy = btnActionBuy;
        this.btnActionIgnore = btnActionIgnore;
        this.tvInvoiceCycle = tvInvoiceCycle;
        this.tvNoQuote = tvNoQuote;
        this.tvOrderDeliveryInfo = tvOrderDeliveryInfo;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceUnit = tvOrderPriceUnit;
        this.tvTitle = tvTitle;
        this.tvWeight = tvWeight;
    }
    public abstract void setItemData(@Nullable com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult ItemData);
    @Nullable
    public com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult getItemData() {
        return mItemData;
    }
    @NonNull
    public static ItemHomeSoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the deprecated overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeSoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. With attachToRoot false, the parent only
        // supplies layout parameters.
        return ViewDataBinding.<ItemHomeSoldOrderBinding>inflateInternal(inflater, R.layout.item_home_sold_order, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeSoldOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeSoldOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated without parent layout parameters and
        // left unattached.
        return ViewDataBinding.<ItemHomeSoldOrderBinding>inflateInternal(inflater, R.layout.item_home_sold_order, null, false, component);
    }

    public static ItemHomeSoldOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeSoldOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout and casts it
        // to this type.
        return (ItemHomeSoldOrderBinding)bind(component, view, R.layout.item_home_sold_order);
    }
}
