/*
 * Binds one ignore-reason row. setItemData and setCurReason store their value, set a dirty bit and
 * request a rebind. executeBindings later takes the bits once and writes selection, text colour
 * and text to the root TextView. curReason is an ObservableField registered as local field 0, so a
 * set on it from anywhere reaches onFieldChange and marks bit 0x1. That reruns the colour step for
 * every row sharing the field, while the text is rewritten only when itemData changes or
 * everything is invalidated.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;
import com.talvovan.home.R;

/**
 * Shows one ignore reason as a single TextView. The row is selected, with the accent colour, when
 * its itemData equals the shared curReason. Dirty bits: 0x1 curReason (the field or its value),
 * 0x2 itemData, 0x4 full rebind.
 */
public class ItemIgnoreReasonTextBindingImpl extends ItemIgnoreReasonTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra views with ids, so mapBindings collects only the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemIgnoreReasonTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for a single view; index 0 of the result is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemIgnoreReasonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the curReason ObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind of the same view
        // returns this binding.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings writes every view before
        // any variable is set; with itemData null the row is unselected and uses the non-accent
        // colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 already falls inside both masks in
                // executeBindings (0x7 and 0x6), so every step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and onChangeCurReason take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids route a generic setVariable call, such as one from an adapter, to the typed
        // setters; a value of the wrong type throws ClassCastException at the cast.
        if (BR.itemData == variableId) {
            setItemData((java.lang.String) variable);
        }
        else if (BR.curReason == variableId) {
            setCurReason((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable java.lang.String ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x2 triggers both the selection step (mask 0x7) and the text step (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    /**
     * Registers the field, so a later curReason.set from any row rebinds this row too.
     */
    @Override
    public void setCurReason(@Nullable androidx.databinding.ObservableField<java.lang.String> CurReason) {
        // Replaces the listener on any earlier field, so only the current field drives this row.
        updateRegistration(0, CurReason);
        this.mCurReason = CurReason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.curReason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurReason(androidx.databinding.ObservableField<java.lang.String> CurReason, int fieldId) {
        // Only a whole-field change, BR._all, which ObservableField.set raises, marks the row
        // dirty. Returning true is what makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the
        // writes sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemData = mItemData;
        androidx.databinding.ObservableField<java.lang.String> curReason = mCurReason;
        java.lang.String curReasonGet = null;
        boolean itemDataEqualsCurReasonGet = false;
        int textColor = 0;

        // Any of the three bits recomputes the colour. For example, itemData "A" with curReason
        // holding "A" gives selected and the accent colour. curReason holding "B", or itemData
        // null, gives unselected and the other colour.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null field leaves curReasonGet null, so no row with non-null itemData matches.
                if (curReason != null) {
                    // read curReason.get()
                    curReasonGet = curReason.get();
                }
                // read itemData.equals(curReason.get())
                itemDataEqualsCurReasonGet = itemData != null && itemData.equals(curReasonGet);
                // read itemData.equals(curReason.get()) ? @color/color_cc7830 : @color/color_3a3f4d
                textColor = getColorFromResource(mboundView0, itemDataEqualsCurReasonGet ? R.color.color_cc7830 : R.color.color_3a3f4d);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setSelected(itemDataEqualsCurReasonGet);
            this.mboundView0.setTextColor(textColor);
        }
        // Mask 0x6 skips the text when only curReason changed, so a selection change rewrites
        // colour and selection but leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
