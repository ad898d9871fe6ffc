/*
 * Data binding for a dialog layout whose root is a LinearLayout holding a confirm TextView and a
 * Wheel3DView. It has no variables and no observed fields, so its only state is one dirty bit that
 * marks an empty rebind as pending.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_delivery_types_selector. The root StateLayout is layoutRoot; there are no variables, so
 * executeBindings has nothing to write.
 */
public class DialogDeliveryTypesSelectorBindingImpl extends DialogDeliveryTypesSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no expressions, keyed to their slot in the bindings array;
        // slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.home.R.id.btn_selector_confirm, 1);
        sViewsWithIds.put(com.talvovan.home.R.id.data_picker, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDeliveryTypesSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 3-slot array: root at 0, btn_selector_confirm
        // at 1, data_picker at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryTypesSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slots 1 and 2 go to the base class in its parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.talvovan.module_ui_common.view.Wheel3DView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding once its own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this layout uses.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
