/*
 * Binds an order-match value object to a card layout, filling three text views from its date-time,
 * display title and status description. The constructor maps the inflated views into slots, clears
 * their binding tags and marks everything dirty. setData and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits, clears them and pushes
 * values to the views. Every read or write of the shared flag word happens inside
 * synchronized(this).
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class ItemDialogOrderBindingImpl extends ItemDialogOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id into slots 4 to 7 of
        // the bindings array, while slots 0 to 3 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_barrier, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_check_title, 6);
        sViewsWithIds.put(R.id.iv_left_arrow, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDialogOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7; mapBindings walks the view tree once and fills
        // the array before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags on bound views drops the markers mapBindings used to find them, and
        // setRootTag then ties the root back to this binding.
        this.mboundView0.setTag(null);
        this.tvCategoryInfo.setTag(null);
        this.tvOrderStatusTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves a full refresh pending, so the first binding pass writes every text view even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with the single
                // invalidate bit.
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
        if (BR.data == variableId) {
            setData((com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that data changed, and executeBindings tests it together with the
            // invalidate bit 0x2 through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing the flags under the lock means a setData racing with this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderMatchVO data = mData;
        java.lang.String dataDisplayTitle = null;
        java.lang.String dataDateTime = null;
        java.lang.String dataStatusDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null, so the views are cleared rather than
                // left showing a previous item.
                if (data != null) {
                    // read data.dateTime
                    dataDateTime = data.getDateTime();
                    // read data.displayTitle()
                    dataDisplayTitle = data.displayTitle();
                    // read data.statusDesc
                    dataStatusDesc = data.statusDesc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryInfo, dataDisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusTitle, dataStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
