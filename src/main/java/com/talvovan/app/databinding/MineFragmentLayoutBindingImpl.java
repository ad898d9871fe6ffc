/*
 * Binds the "mine" screen layout to a MineViewModel. The public constructor gathers the inflated
 * view tree into a 57-slot array, and the private constructor passes those views to the superclass
 * and then marks the binding fully dirty. Setting the view model sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under a lock and attaches three click
 * listeners that forward to view-model methods. mDirtyFlags, always guarded by synchronizing on
 * this, is the state shared between setters and binding, along with the three cached listener
 * objects.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public class MineFragmentLayoutBindingImpl extends MineFragmentLayoutBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array. Slots 4 to 56 are listed here.
     * Slot 0 is read as the root FrameLayout, and slots 1 to 3 are filled by mapBindings from the
     * views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, refreshLayout lands in slot 4, which the private constructor casts to
        // SmartRefreshLayout; a wrong slot number here would cause a ClassCastException or hand
        // over the wrong view.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.refreshLayoutHeader, 5);
        sViewsWithIds.put(R.id.mine_scroll_view, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_name_auth, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_gorealname, 11);
        sViewsWithIds.put(R.id.rl_goauth, 12);
        sViewsWithIds.put(R.id.tv_authcompany, 13);
        sViewsWithIds.put(R.id.tv_go_auth, 14);
        sViewsWithIds.put(R.id.rl_company_info, 15);
        sViewsWithIds.put(R.id.ll_company_name, 16);
        sViewsWithIds.put(R.id.iv_company_icon, 17);
        sViewsWithIds.put(R.id.tv_company_name, 18);
        sViewsWithIds.put(R.id.iv_company_arrow, 19);
        sViewsWithIds.put(R.id.company_qualfs, 20);
        sViewsWithIds.put(R.id.tv_add_quas, 21);
        sViewsWithIds.put(R.id.fl_buyer_purchase, 22);
        sViewsWithIds.put(R.id.fl_buyerWaitSellerQuotation, 23);
        sViewsWithIds.put(R.id.tv_buyerWaitSellerQuotation_num, 24);
        sViewsWithIds.put(R.id.fl_buyerWaitBuyerConfirm, 25);
        sViewsWithIds.put(R.id.tv_buyerWaitBuyerConfirm_num, 26);
        sViewsWithIds.put(R.id.fl_purchaseSucdessed, 27);
        sViewsWithIds.put(R.id.fl_purchaseClosed, 28);
        sViewsWithIds.put(R.id.fl_buyer_deal, 29);
        sViewsWithIds.put(R.id.fl_buyer_waiting_pay, 30);
        sViewsWithIds.put(R.id.fl_buyer_waiting_delivery, 31);
        sViewsWithIds.put(R.id.fl_buyer_waiting_receiver, 32);
        sViewsWithIds.put(R.id.fl_buyer_deal_success, 33);
        sViewsWithIds.put(R.id.fl_buyer_deal_closed, 34);
        sViewsWithIds.put(R.id.fl_seller_quotation, 35);
        sViewsWithIds.put(R.id.fl_sellerWaitBuyerConfirm, 36);
        sViewsWithIds.put(R.id.tv_sellerWaitBuyerConfirm_num, 37);
        sViewsWithIds.put(R.id.fl_quotationSucdessed, 38);
        sViewsWithIds.put(R.id.fl_quotationClosed, 39);
        sViewsWithIds.put(R.id.fl_seller_order, 40);
        sViewsWithIds.put(R.id.tv_seller_order_title, 41);
        sViewsWithIds.put(R.id.iv_seller_order_click_flag, 42);
        sViewsWithIds.put(R.id.fl_seller_deal, 43);
        sViewsWithIds.put(R.id.fl_seller_waiting_pay, 44);
        sViewsWithIds.put(R.id.fl_seller_waiting_delivery, 45);
        sViewsWithIds.put(R.id.fl_seller_waiting_receiver, 46);
        sViewsWithIds.put(R.id.fl_seller_deal_success, 47);
        sViewsWithIds.put(R.id.fl_seller_deal_closed, 48);
        sViewsWithIds.put(R.id.tb_remind_setting, 49);
        sViewsWithIds.put(R.id.rl_go_rule, 50);
        sViewsWithIds.put(R.id.tv_gorule, 51);
        sViewsWithIds.put(R.id.rl_go_category, 52);
        sViewsWithIds.put(R.id.tv_category_list, 53);
        sViewsWithIds.put(R.id.tv_outlogin, 54);
        sViewsWithIds.put(R.id.layout_title, 55);
        // The highest slot is 56, so the array needs 57 entries, which is the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_setting, 56);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelForSaleClickAndroidViewViewOnClickListener;
    /**
     * Created lazily in executeBindings and kept, so later rebinds reuse the same listener object
     * instead of allocating a new one.
     */
    private OnClickListenerImpl1 mViewModelSaleCompleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSaleClosedAndroidViewViewOnClickListener;

    public MineFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array of views indexed by slot; an id
        // missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private MineFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters exactly, since
        // each cast picks a slot by position. The 0 is the number of observed local fields, which
        // agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.talvovan.module_ui_common.view.ZgLoadingHeader) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ToggleButton) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            );
        // These three views carried binding tags so mapBindings could find them; clearing the tags
        // afterward leaves them untagged like the other views.
        this.flSellerForSale.setTag(null);
        this.flSellerOrderClosed.setTag(null);
        this.flSellerOrderComplete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first executeBindings; if no view model has been set by then, all three
        // listeners are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the viewModel bit 0x1; the 0x3 mask
                // in executeBindings reacts to either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        // 11 is the generated id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.talvovan.app.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talvovan.app.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the flag is set under the lock; the rebind request follows outside it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 11 changed; requestRebind then
        // schedules executeBindings rather than binding immediately.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call arriving mid-bind sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.ui.mine.MineViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelForSaleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSaleCompleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSaleClosedAndroidViewViewOnClickListener = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1 is nonzero; after
        // invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three listeners null, so the clicks below are
                // cleared rather than left pointing at an old model.
                if (viewModel != null) {
                    // read viewModel::forSaleClick
                    viewModelForSaleClickAndroidViewViewOnClickListener = (((mViewModelForSaleClickAndroidViewViewOnClickListener == null) ? (mViewModelForSaleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelForSaleClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::saleComplete
                    viewModelSaleCompleteAndroidViewViewOnClickListener = (((mViewModelSaleCompleteAndroidViewViewOnClickListener == null) ? (mViewModelSaleCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaleCompleteAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::saleClosed
                    viewModelSaleClosedAndroidViewViewOnClickListener = (((mViewModelSaleClosedAndroidViewViewOnClickListener == null) ? (mViewModelSaleClosedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSaleClosedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Same mask as above, so listeners are reassigned whenever either the model changed or a
        // full invalidate happened.
        if ((dirtyFlags & 0x3L) != 0) {

            // The "for sale" tile forwards its clicks to forSaleClick; the next two lines wire the
            // closed and complete tiles to saleClosed and saleComplete.
            this.flSellerForSale.setOnClickListener(viewModelForSaleClickAndroidViewViewOnClickListener);
            this.flSellerOrderClosed.setOnClickListener(viewModelSaleClosedAndroidViewViewOnClickListener);
            this.flSellerOrderComplete.setOnClickListener(viewModelSaleCompleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the click is forwarded to; it is replaced on each setValue call.
         */
        private com.talvovan.app.ui.mine.MineViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.talvovan.app.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            value.forSaleClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talvovan.app.ui.mine.MineViewModel value;
        /**
         * Same null-to-null rule as the other listeners, so no listener is attached without a
         * model.
         */
        public OnClickListenerImpl1 setValue(com.talvovan.app.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to saleComplete.
            value.saleComplete(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talvovan.app.ui.mine.MineViewModel value;
        /**
         * Same null-to-null rule as the other listeners.
         */
        public OnClickListenerImpl2 setValue(com.talvovan.app.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to saleClosed.
            value.saleClosed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
