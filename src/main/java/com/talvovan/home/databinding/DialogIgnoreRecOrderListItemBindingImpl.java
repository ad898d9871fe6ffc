/*
 * Data binding for a dialog list item whose root is a LinearLayout holding a title, dividers, a
 * reason label, a RecyclerView and a bottom bar with reset and submit buttons. It has no variables
 * or observed fields, so it only keeps one dirty bit for a rebind that writes nothing.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dialog_ignore_rec_order_list_item. The root StateLayout is layoutRoot; there are no variables, so
 * executeBindings has nothing to write.
 */
public class DialogIgnoreRecOrderListItemBindingImpl extends DialogIgnoreRecOrderListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, 1 to 8; slot 0 is the root LinearLayout,
        // which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.home.R.id.tv_dialog_title, 1);
        sViewsWithIds.put(com.talvovan.home.R.id.view_divider, 2);
        sViewsWithIds.put(com.talvovan.home.R.id.tv_reason_flag, 3);
        sViewsWithIds.put(com.talvovan.home.R.id.rv_region, 4);
        sViewsWithIds.put(com.talvovan.home.R.id.view_divider2, 5);
        sViewsWithIds.put(com.talvovan.home.R.id.bottom_view, 6);
        sViewsWithIds.put(com.talvovan.home.R.id.btn_filter_reset, 7);
        sViewsWithIds.put(com.talvovan.home.R.id.btn_ignore_submit, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIgnoreRecOrderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: the root plus the eight ids listed in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogIgnoreRecOrderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own order, not slot order: bottom_view (6), the
        // reset and submit buttons (7, 8), rv_region (4), the title (1), the reason flag (3), then
        // the two dividers (2, 5). Swapping two indices here would cast the wrong view or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
