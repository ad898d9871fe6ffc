/*
 * Fills a batch-edit order row from an order detail result. The row shows a check icon chosen by
 * the item's selection flag, plus title, sold date, delivery info, weight, invoice cycle and
 * price, and it sets the visibility of the price and no-quote views from whether the detail has a
 * price. setItemData and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a copy of the bits and clears them. It then walks itemData, its
 * detailVO and shopVO, and the detail's multiQuantityVO, each behind its own null check, and
 * writes every view in one block. All access to mDirtyFlags stays inside synchronized(this).
 */
package com.talvovan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.BR;
import com.talvovan.home.R;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult;

public class ItemHomeBatchEditOrderBindingImpl extends ItemHomeBatchEditOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier has an id without an expression, so it alone is looked up by id, into
        // slot 10; slots 0 to 9 are the root and the views carrying bindings.
        sViewsWithIds.put(R.id.barrier_end, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView4;

    public ItemHomeBatchEditOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots match the highest index used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeBatchEditOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so the slot numbers here do
        // not run in sequence.
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvInvoiceCycle.setTag(null);
        this.tvNoQuote.setTag(null);
        this.tvOrderDeliveryInfo.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderPriceUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass fills every view, giving empty text and the unchecked
        // icon until item data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh; assigning it replaces the all-ones starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, and a value of another type passed under
        // BR.itemData fails the cast.
        if (BR.itemData == variableId) {
            setItemData((Api_MARKET_MkIntentionOrderDetailResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable Api_MARKET_MkIntentionOrderDetailResult ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks new item data, and both it and 0x2 fall inside the mask 0x3 tested in
            // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means data set during this pass leaves a fresh bit
            // and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        Api_MARKET_MkIntentionOrderDetailResult itemData = mItemData;
        java.lang.String itemDataDetailVODisplayTitle2 = null;
        java.lang.String itemDataShopVODisplayInvoiceDate = null;
        java.lang.String itemDataPriceUnitText = null;
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO itemDataDetailVO = null;
        java.lang.CharSequence itemDataDetailVOSoldDateTime = null;
        java.lang.CharSequence itemDataDetailVOGetSoldDeliveryInfo = null;
        boolean itemDataDetailVOHasPriceNot = false;
        java.lang.CharSequence itemDataDetailVOUnitPrice = null;
        boolean itemDataIsCheck = false;
        int itemDataIsCheckDrawableRes = 0;
        android.graphics.drawable.Drawable itemDataIsCheckDrawable = null;
        com.talvovan.network.resp.market.Api_MARKET_MultiQuantityVO itemDataDetailVOMultiQuantityVO = null;
        java.lang.String itemDataMultiQuantityVOQuantityInfo = null;
        java.lang.String itemDataMultiQuantityVOUnitDesc = null;
        boolean itemDataDetailVOHasPrice = false;
        com.talvovan.network.resp.market.Api_MARKET_ShopVO itemDataShopVO = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null itemData, isCheck stays false and both child objects stay null, so
                // every later read falls back to its default.
                if (itemData != null) {
                    // read itemData.isCheck
                    itemDataIsCheck = itemData.isCheck;
                    // read itemData.detailVO
                    itemDataDetailVO = itemData.detailVO;
                    // read itemData.shopVO
                    itemDataShopVO = itemData.shopVO;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataIsCheck) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read itemData.isCheck ? @drawable/ic_check_selected : @drawable/ic_check_normal
                itemDataIsCheckDrawableRes = ((itemDataIsCheck) ? (R.drawable.ic_check_selected) : (R.drawable.ic_check_normal));

                if (itemDataDetailVO != null) {
                    // read itemData.detailVO.multiQuantityVO
                    itemDataDetailVOMultiQuantityVO = itemDataDetailVO.multiQuantityVO;
                    // read itemData.detailVO.hasPrice()
                    itemDataDetailVOHasPrice = itemDataDetailVO.hasPrice();
                    // read itemData.detailVO.getSoldDeliveryInfo()
                    itemDataDetailVOGetSoldDeliveryInfo = itemDataDetailVO.getSoldDeliveryInfo();
                    // read itemData.detailVO.displayTitle(2)
                    itemDataDetailVODisplayTitle2 = itemDataDetailVO.displayTitle(2);
                    // read itemData.detailVO.getUnitPrice()
                    itemDataDetailVOUnitPrice = itemDataDetailVO.getUnitPrice();
                    // read itemData.detailVO.getSoldDateTime()
                    itemDataDetailVOSoldDateTime = itemDataDetailVO.getSoldDateTime();
                }
                // read itemData.isCheck ? @drawable/ic_check_selected : @drawable/ic_check_normal
                itemDataIsCheckDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), itemDataIsCheckDrawableRes);
                if (itemDataShopVO != null) {
                    // read itemData.shopVO.displayInvoiceDate()
                    itemDataShopVODisplayInvoiceDate = itemDataShopVO.displayInvoiceDate();
                }
                // A missing quantity object leaves both the weight text and the unit description
                // null.
                if (itemDataDetailVOMultiQuantityVO != null) {
                    // read itemData.detailVO.multiQuantityVO.quantityInfo()
                    itemDataMultiQuantityVOQuantityInfo = itemDataDetailVOMultiQuantityVO.quantityInfo();
                    // read itemData.detailVO.multiQuantityVO.unitDesc
                    itemDataMultiQuantityVOUnitDesc = itemDataDetailVOMultiQuantityVO.unitDesc;
                }
                // read "\u5143/" + itemData.detailVO.multiQuantityVO.unitDesc
                itemDataPriceUnitText = "\u5143/" + itemDataMultiQuantityVOUnitDesc;
                // read !itemData.detailVO.hasPrice()
                itemDataDetailVOHasPriceNot = !itemDataDetailVOHasPrice;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemDataIsCheckDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataDetailVOSoldDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceCycle, itemDataShopVODisplayInvoiceDate);
            // The price text and unit receive hasPrice while the no-quote view receives its
            // negation, so they are driven by opposite values; the third argument is null for two
            // of the calls and true for the price.
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvNoQuote, itemDataDetailVOHasPriceNot, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDeliveryInfo, itemDataDetailVOGetSoldDeliveryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, itemDataDetailVOUnitPrice);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvOrderPrice, itemDataDetailVOHasPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPriceUnit, itemDataPriceUnitText);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvOrderPriceUnit, itemDataDetailVOHasPrice, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataDetailVODisplayTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, itemDataMultiQuantityVOQuantityInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): itemData.isCheck is false
        flag 3 (0x8L): itemData.isCheck is true
        flag mapping end*/
}
