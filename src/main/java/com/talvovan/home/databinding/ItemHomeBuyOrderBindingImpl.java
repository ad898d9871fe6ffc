/*
 * Binds one order item row. An Api_MARKET_MkIntentionOrderDetailResult set through setItemData or
 * setVariable marks dirty bit 0x1 and requests a rebind. executeBindings later reads its shopVO
 * and detailVO and fills text and visibility on the row's views. invalidateAll marks bit 0x2
 * instead, which forces the same full pass without new data. mDirtyFlags is shared between these
 * methods and is read and written only under the object's lock. Both bits lead to the same work,
 * because every expression here depends only on itemData.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class ItemHomeBuyOrderBindingImpl extends ItemHomeBuyOrderBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. barrier_end is stored at slot 12
        // of the bindings array, which is why the constructor reads bindings[12] as the Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_end, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHomeBuyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 13 views, slots 0 to 12, into an array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeBuyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.btnActionBuy.setTag(null);
        this.btnActionCancelAdd2cart.setTag(null);
        this.btnActionIgnore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInvoiceCycle.setTag(null);
        this.tvNoQuote.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderPriceInfo.setTag(null);
        this.tvOrderPriceUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeight.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets mDirtyFlags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.itemData is handled. Any other id returns false so the caller knows this binding
        // does not own that variable. A value of the wrong type fails the cast with
        // ClassCastException.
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
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of BR.itemData before the rebind is requested.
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
        // Copies and clears the flags in one locked step. A setItemData arriving during binding
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItemData once into a local, so the whole pass uses one object even if the field
        // is replaced meanwhile.
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailResult itemData = mItemData;
        java.lang.String itemDataDetailVODisplayTitleFinal1 = null;
        com.talvovan.network.resp.market.Api_MARKET_MultiQuantityVO itemDataDetailVOMultiQuantityVO = null;
        com.talvovan.network.resp.market.Api_MARKET_ShopVO itemDataShopVO = null;
        boolean itemDataDetailVOIsAddedPurchase = false;
        boolean itemDataDetailVOIsAddedPurchase1 = false;
        java.lang.CharSequence itemDataDetailVOUnitPrice = null;
        boolean itemDataDetailVOHasPrice1 = false;
        java.lang.String itemDataShopVODisplayInvoiceDate = null;
        boolean itemDataDetailVOHasPrice = false;
        java.lang.CharSequence itemDataDetailVOOrderPriceInfo = null;
        boolean itemDataDetailVOSplitSellByPiece = false;
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO itemDataDetailVO = null;
        java.lang.String itemDataDetailVOMultiQuantityVOQuantityInfo = null;
        java.lang.String stringValueOfLastSlashItemDataDetailVOMultiQuantityVOUnitDesc = null;
        java.lang.String itemDataDetailVOMultiQuantityVOUnitDesc = null;

        // All values are computed before any view is touched. If itemData, detailVO, shopVO or
        // multiQuantityVO is null, the dependent locals keep their defaults of null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.shopVO
                    itemDataShopVO = itemData.shopVO;
                    // read itemData.detailVO
                    itemDataDetailVO = itemData.detailVO;
                }


                if (itemDataDetailVO != null) {
                    // read itemData.detailVO.splitSellByPiece()
                    itemDataDetailVOSplitSellByPiece = itemDataDetailVO.splitSellByPiece();
                    // read itemData.detailVO.isAddedPurchase()
                    itemDataDetailVOIsAddedPurchase = itemDataDetailVO.isAddedPurchase();
                    // read itemData.detailVO.displayTitle(1)
                    itemDataDetailVODisplayTitleFinal1 = itemDataDetailVO.displayTitle(1);
                    // read itemData.detailVO.multiQuantityVO
                    itemDataDetailVOMultiQuantityVO = itemDataDetailVO.multiQuantityVO;
                    // read itemData.detailVO.hasPrice()
                    itemDataDetailVOHasPrice = itemDataDetailVO.hasPrice();
                    // read itemData.detailVO.getOrderPriceInfo()
                    itemDataDetailVOOrderPriceInfo = itemDataDetailVO.getOrderPriceInfo();
                    // read itemData.detailVO.getUnitPrice()
                    itemDataDetailVOUnitPrice = itemDataDetailVO.getUnitPrice();
                }
                if (itemDataShopVO != null) {
                    // read itemData.shopVO.displayInvoiceDate()
                    itemDataShopVODisplayInvoiceDate = itemDataShopVO.displayInvoiceDate();
                }


                // read !itemData.detailVO.isAddedPurchase()
                itemDataDetailVOIsAddedPurchase1 = !itemDataDetailVOIsAddedPurchase;
                // read !itemData.detailVO.hasPrice()
                itemDataDetailVOHasPrice1 = !itemDataDetailVOHasPrice;
                if (itemDataDetailVOMultiQuantityVO != null) {
                    // read itemData.detailVO.multiQuantityVO.unitDesc
                    itemDataDetailVOMultiQuantityVOUnitDesc = itemDataDetailVOMultiQuantityVO.unitDesc;
                    // read itemData.detailVO.multiQuantityVO.quantityInfo()
                    itemDataDetailVOMultiQuantityVOQuantityInfo = itemDataDetailVOMultiQuantityVO.quantityInfo();
                }


                // read ("元/") + (itemData.detailVO.multiQuantityVO.unitDesc)
                stringValueOfLastSlashItemDataDetailVOMultiQuantityVOUnitDesc = ("元/") + (itemDataDetailVOMultiQuantityVOUnitDesc);
        }
        // Worked case with itemData null: isAddedPurchase stays false, so btnActionBuy and
        // btnActionIgnore get true and btnActionCancelAdd2cart gets false. tvNoQuote also gets
        // true, since hasPrice is false too. When isAddedPurchase is true, the buy and ignore
        // buttons get false and the cancel button gets true.
        if ((dirtyFlags & 0x3L) != 0) {

                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.btnActionBuy, itemDataDetailVOIsAddedPurchase1, null);
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.btnActionCancelAdd2cart, itemDataDetailVOIsAddedPurchase, null);
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.btnActionIgnore, itemDataDetailVOIsAddedPurchase1, null);
                // mboundView1 has no public field; its visibility follows splitSellByPiece.
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.mboundView1, itemDataDetailVOSplitSellByPiece, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceCycle, itemDataShopVODisplayInvoiceDate);
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvNoQuote, itemDataDetailVOHasPrice1, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, itemDataDetailVOUnitPrice);
                // tvOrderPrice gets its text and then its visibility. Only this call passes
                // Boolean.TRUE as the third argument; the others pass null.
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvOrderPrice, itemDataDetailVOHasPrice, java.lang.Boolean.TRUE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPriceInfo, itemDataDetailVOOrderPriceInfo);
                // The text is the literal prefix joined to unitDesc, computed in the block above.
                // tvOrderPriceUnit and tvOrderPrice share the hasPrice flag, while tvNoQuote takes
                // its negation.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPriceUnit, stringValueOfLastSlashItemDataDetailVOMultiQuantityVOUnitDesc);
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvOrderPriceUnit, itemDataDetailVOHasPrice, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataDetailVODisplayTitleFinal1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, itemDataDetailVOMultiQuantityVOQuantityInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
