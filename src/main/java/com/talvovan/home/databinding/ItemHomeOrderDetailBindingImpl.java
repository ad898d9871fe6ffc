/*
 * Fills a single order detail row from an Api_MARKET_MkIntentionOrderDetailVO. setItemData or
 * setVariable stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings copy displayTitle(0), unit and quantity into three text views. mDirtyFlags
 * is accessed only under the object's lock, and executeBindings clears it before reading data, so
 * changes made during a pass request another one.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.BR;

public class ItemHomeOrderDetailBindingImpl extends ItemHomeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every slot that mapBindings fills comes from a binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHomeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout root, 1 is the title text view, and 2 and 3 are
        // the value and unit views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes tvDetailUnit and bindings[2] becomes tvDetailValue, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDetailUnit.setTag(null);
        this.tvDetailValue.setTag(null);
        // Tags root with this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value of another type fails the cast.
        if (BR.itemData == variableId) {
            setItemData((com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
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
        // Takes a copy and resets it under one lock, so a concurrent setItemData leaves a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDisplayTitle = null;
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO itemData = mItemData;
        java.lang.String itemDataUnit = null;
        java.lang.String itemDataQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With itemData null all three strings stay null, so each text view is given null
                // text.
                if (itemData != null) {
                    // read itemData.displayTitle(0)
                    itemDataDisplayTitle = itemData.displayTitle(0);
                    // read itemData.unit
                    itemDataUnit = itemData.getUnit();
                    // read itemData.quantity
                    itemDataQuantity = itemData.getQuantity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // displayTitle is called with 0 here, whereas the buy order row passes 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataDisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailUnit, itemDataUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailValue, itemDataQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
