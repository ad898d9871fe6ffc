/*
 * Fills a sold-order card from one item. The title, sold time, delivery info, quantity, unit price
 * with its unit text and invoice date come from the item's detail and shop objects. The price
 * views and a no-quote view are shown or hidden by whether the detail has a price. setItemData and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * them under lock and writes every view when either bit is set. A missing object anywhere along
 * the item, detail, shop and quantity chain leaves the values read from it null or false.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.common.helper.CommonBindingAdapter;
import com.talvovan.home.BR;
import com.talvovan.home.R;

public class ItemHomeSoldOrderBindingImpl extends ItemHomeSoldOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids get slots 9 to 11 of the 12-slot bindings array; views bound by expressions
        // use slots 0 to 8.
        sViewsWithIds.put(R.id.barrier_end, 9);
        sViewsWithIds.put(R.id.btn_action_buy, 10);
        sViewsWithIds.put(R.id.btn_action_ignore, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeSoldOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeSoldOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root card and the view in slot 3 have no public field, so they are kept here; slot 3
        // receives the sold date and time.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInvoiceCycle.setTag(null);
        this.tvNoQuote.setTag(null);
        this.tvOrderDeliveryInfo.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderPriceUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It matches the 0x3 mask just as the item bit
                // 0x1 does, so both lead to the same complete write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Or-ing 0x1 keeps any pending full invalidation. The field is set first so the
            // scheduled pass sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an item set during this pass
            // raises fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringPriceUnitDetailVOOrderDetailVOUnitDesc = null;
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult itemData = mItemData;
        java.lang.String itemDataShopVOInvoiceCycleDisplayInvoiceTime = null;
        java.lang.String detailVOOrderMultiQuantityVOQuantityInfo = null;
        java.lang.CharSequence detailVOOrderSoldDeliveryInfo = null;
        java.lang.CharSequence detailVOOrderUnitPrice = null;
        boolean detailVOOrderHasPrice = false;
        java.lang.CharSequence detailVOOrderSoldDateTime = null;
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO detailVO = null;
        java.lang.String detailVOOrderDisplayTitle = null;
        boolean detailVOOrderHasPrice1 = false;
        com.talvovan.network.resp.market.Api_MARKET_ShopVO shopVO = null;
        com.talvovan.network.resp.market.Api_MARKET_MultiQuantityVO detailVOOrderMultiQuantityVO = null;
        java.lang.String detailVOOrderMultiQuantityVOUnitDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves detail and shop null, so every later read is skipped.
                if (itemData != null) {
                    // read itemData.detailVO
                    detailVO = itemData.detailVO;
                    // read itemData.shopVO
                    shopVO = itemData.shopVO;
                }


                // Each detail value is read only when the detail exists; otherwise the texts stay
                // null and hasPrice stays false.
                if (detailVO != null) {
                    // read itemData.detailVO.multiQuantityVO
                    detailVOOrderMultiQuantityVO = detailVO.multiQuantityVO;
                    // read itemData.detailVO.hasPrice()
                    detailVOOrderHasPrice1 = detailVO.hasPrice();
                    // read itemData.detailVO.getSoldDeliveryInfo()
                    detailVOOrderSoldDeliveryInfo = detailVO.getSoldDeliveryInfo();
                    // read itemData.detailVO.displayTitle(2)
                    detailVOOrderDisplayTitle = detailVO.displayTitle(2);
                    // read itemData.detailVO.getUnitPrice()
                    detailVOOrderUnitPrice = detailVO.getUnitPrice();
                    // read itemData.detailVO.getSoldDateTime()
                    detailVOOrderSoldDateTime = detailVO.getSoldDateTime();
                }


                // The invoice date depends only on the shop, so a missing shop clears that text
                // while the detail values still bind.
                if (shopVO != null) {
                    // read itemData.shopVO.displayInvoiceDate()
                    itemDataShopVOInvoiceCycleDisplayInvoiceTime = shopVO.displayInvoiceDate();
                }


                // Unit and quantity come from the optional multi-quantity object; without it both
                // stay null.
                if (detailVOOrderMultiQuantityVO != null) {
                    // read itemData.detailVO.multiQuantityVO.unitDesc
                    detailVOOrderMultiQuantityVOUnitDesc = detailVOOrderMultiQuantityVO.unitDesc;
                    // read itemData.detailVO.multiQuantityVO.quantityInfo()
                    detailVOOrderMultiQuantityVOQuantityInfo = detailVOOrderMultiQuantityVO.quantityInfo();
                }


                // read !(itemData.detailVO.hasPrice())
                detailVOOrderHasPrice = !detailVOOrderHasPrice1;
                // read "元/" + (itemData.detailVO.multiQuantityVO.unitDesc)
                stringPriceUnitDetailVOOrderDetailVOUnitDesc = ("元/") + (detailVOOrderMultiQuantityVOUnitDesc);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a detail with a price gives hasPrice1 true and its negation false, so the
            // price and unit views are shown and the no-quote view is hidden. With no detail at
            // all, the opposite holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailVOOrderSoldDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceCycle, itemDataShopVOInvoiceCycleDisplayInvoiceTime);
            CommonBindingAdapter.setVisible(this.tvNoQuote, detailVOOrderHasPrice, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDeliveryInfo, detailVOOrderSoldDeliveryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, detailVOOrderUnitPrice);
            // The price view is the only one given true as the third setVisible argument; the unit
            // view and the no-quote view pass null.
            CommonBindingAdapter.setVisible(this.tvOrderPrice, detailVOOrderHasPrice1, true);
            // The unit text is a fixed prefix joined to the quantity unit description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPriceUnit, stringPriceUnitDetailVOOrderDetailVOUnitDesc);
            CommonBindingAdapter.setVisible(this.tvOrderPriceUnit, detailVOOrderHasPrice1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailVOOrderDisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, detailVOOrderMultiQuantityVOQuantityInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
    flag mapping end*/
}
