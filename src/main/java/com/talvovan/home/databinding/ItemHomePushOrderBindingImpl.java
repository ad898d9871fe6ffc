/*
 * Binds one pushed order item to its card. Each itemData value sets the texts of four views. It
 * shows either a detail list layout or a single-title layout, depending on how many detail entries
 * the item holds. A click on the ignore view asks that item to show its ignore widget. setItemData
 * and invalidateAll record dirty bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and applies only the groups they cover. The
 * click listener is built once in the constructor and attached on a full bind.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.common.helper.CommonBindingAdapter;
import com.talvovan.home.BR;
import com.talvovan.home.R;

public class ItemHomePushOrderBindingImpl extends ItemHomePushOrderBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 8 to 10 of the bindings
        // array through this table, and the private constructor casts them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_top, 8);
        sViewsWithIds.put(R.id.tv_order_focus_info, 9);
        sViewsWithIds.put(R.id.tv_ask_price, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ItemHomePushOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an 11-slot array, indexes 0 to 10, which the private
        // constructor unpacks into the typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomePushOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that the mapping used to find each bound view; setRootTag then links
        // this binding to the root view.
        this.layoutOrderDetail.setTag(null);
        this.layoutSingleTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeliveryInfo.setTag(null);
        this.tvDetailUnit.setTag(null);
        this.tvDetailValue.setTag(null);
        this.tvIgnore.setTag(null);
        this.tvSingleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, rather than or-ing it, replaces any pending bits. Because 0x4
                // lies inside both the 0x6 mask and the 0x4 mask in executeBindings, the next pass
                // rebinds every text, every visibility and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; an unknown id returns false and changes nothing.
        if (BR.mode == variableId) {
            setMode((com.talvovan.network.req.market.BuySoldEnumMode) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.talvovan.network.req.market.BuySoldEnumMode Mode) {
        this.mMode = Mode;
    }

    @Override
    public void setItemData(@Nullable com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderResult ItemData) {
        // The field is written before the dirty bit, so the pass scheduled by requestRebind reads
        // the new item. Bit 0x2 selects only the item-dependent group, not the listener.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step. A setItemData that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataSingleTitle = null;
        boolean itemDataMkIntentionOrderDetailVOsSizeInt1BooleanTrueItemDataMkIntentionOrderDetailVOsSizeInt1 = false;
        java.lang.String itemDataSingleQuantity = null;
        java.lang.String itemDataSingleUnit = null;
        java.lang.String itemDataShowDeliveryInfo = null;
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderResult itemData = mItemData;
        java.util.List<com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO> itemDataMkIntentionOrderDetailVOs = null;
        int itemDataMkIntentionOrderDetailVOsSizeInt1 = 0;
        boolean itemDataMkIntentionOrderDetailVOsSizeInt1Boolean1 = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves every string null and the list null, so the texts are cleared
                // and both layouts get false.
                if (itemData != null) {
                    // read itemData.getSingleTitle()
                    itemDataSingleTitle = itemData.getSingleTitle();
                    // read itemData.mkIntentionOrderDetailVOs
                    itemDataMkIntentionOrderDetailVOs = itemData.mkIntentionOrderDetailVOs;
                    // read itemData.getSingleQuantity()
                    itemDataSingleQuantity = itemData.getSingleQuantity();
                    // read itemData.showDeliveryInfo()
                    itemDataShowDeliveryInfo = itemData.showDeliveryInfo();
                    // read itemData.getSingleUnit()
                    itemDataSingleUnit = itemData.getSingleUnit();
                }


                // A null list counts as size 0. Example: size 0 gives false for both layouts; size
                // 1 gives single title true and detail false; size 3 gives detail true and single
                // title false.
                if (itemDataMkIntentionOrderDetailVOs != null) {
                    // read itemData.mkIntentionOrderDetailVOs.size()
                    itemDataMkIntentionOrderDetailVOsSizeInt1 = itemDataMkIntentionOrderDetailVOs.size();
                }


                // read itemData.mkIntentionOrderDetailVOs.size() > 1
                itemDataMkIntentionOrderDetailVOsSizeInt1Boolean1 = (itemDataMkIntentionOrderDetailVOsSizeInt1) > (1);
                // read itemData.mkIntentionOrderDetailVOs.size() == 1
                itemDataMkIntentionOrderDetailVOsSizeInt1BooleanTrueItemDataMkIntentionOrderDetailVOsSizeInt1 = (itemDataMkIntentionOrderDetailVOsSizeInt1) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The two visibility flags can never both be true, since one needs size above 1 and
            // the other size exactly 1.
            CommonBindingAdapter.setVisible(this.layoutOrderDetail, itemDataMkIntentionOrderDetailVOsSizeInt1Boolean1, null);
            CommonBindingAdapter.setVisible(this.layoutSingleTitle, itemDataMkIntentionOrderDetailVOsSizeInt1BooleanTrueItemDataMkIntentionOrderDetailVOsSizeInt1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryInfo, itemDataShowDeliveryInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailUnit, itemDataSingleUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailValue, itemDataSingleQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleTitle, itemDataSingleTitle);
        }
        // The listener is attached only on a full invalidation, because setItemData never sets
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvIgnore.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;
        // itemData
        com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderResult itemData = mItemData;



        // Reads mItemData once into a local, so the check and the call use the same object. With
        // no item, the click does nothing.
        itemDataJavaLangObjectNull = (itemData) != (null);
        if (itemDataJavaLangObjectNull) {




            // sourceId is not examined; mCallback21 is the only callback routed here.
            itemData.showIgnoreWidget(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
    flag mapping end*/
}
