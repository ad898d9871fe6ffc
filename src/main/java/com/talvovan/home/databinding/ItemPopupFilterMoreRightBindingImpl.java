/*
 * Binds one popup option. setItemData stores the RightCategoryData, sets bit 0x1 and requests a
 * rebind. executeBindings then reads value and isChecked once and writes text, selection and
 * colour to the root TextView. There are no observable fields, so a change inside the item shows
 * only when setItemData or invalidateAll runs again.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;
import com.talvovan.home.R;

/**
 * Shows one option of the more-filter popup as a single TextView, selected with the accent colour
 * while itemData.isChecked. Dirty bits: 0x1 itemData, 0x2 full rebind.
 */
public class ItemPopupFilterMoreRightBindingImpl extends ItemPopupFilterMoreRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemPopupFilterMoreRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root TextView at index 0; there are no included layouts and no other
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPopupFilterMoreRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed here, so onFieldChange has no field to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone gives a full write, since the 0x3 mask in executeBindings includes it.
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
        // Any other id returns false, telling the caller this layout lacks it; a value that is not
        // a RightCategoryData throws ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((com.talvovan.home.bean.RightCategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.talvovan.home.bean.RightCategoryData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The bit is set even when the same object is passed again, which is how a toggled
            // isChecked gets redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // isChecked is a plain field: the popup rebinds a row with refreshItem after toggling it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a setItemData during the
            // writes queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.home.bean.RightCategoryData itemData = mItemData;
        java.lang.String itemDataValue = null;
        boolean itemDataIsChecked = false;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the text null and isChecked false, so the row shows unchecked
                // in the non-accent colour; an item with isChecked true is drawn selected in the
                // accent colour.
                if (itemData != null) {
                    // read itemData.value
                    itemDataValue = itemData.value;
                    // read itemData.isChecked
                    itemDataIsChecked = itemData.isChecked;
                }
                // read itemData.isChecked ? @color/color_cc7830 : @color/color_3a3f4d
                textColor = getColorFromResource(mboundView0, itemDataIsChecked ? R.color.color_cc7830 : R.color.color_3a3f4d);
        }
        // Same mask as the read step, so each pass writes selection, colour and text together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setSelected(itemDataIsChecked);
            this.mboundView0.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
