/*
 * Binds a HomeBuyModel to the buy-list screen by turning each observed change into a bit in
 * mDirtyFlags and letting executeBindings refresh only the views whose inputs changed. The
 * constructor looks up every view and the three included sub-bindings once, from the slot tables
 * built in the static block. Three LiveData fields of the model (page status, cart count,
 * float-cart visibility) are watched as local fields 0, 2 and 3, and the top-search and sort
 * includes report as fields 1 and 4. setViewModel sets bit 0x20 and invalidateAll sets bit 0x40,
 * and every mask in executeBindings contains both. A full pass pushes the model into the includes
 * and then runs their pending bindings after its own.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;

public class FragmentHomeBuyBindingImpl extends FragmentHomeBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all. Each setIncludes call names the parent view's slot and the
        // slot for the included binding: the top search sits under the root (slot 0) and lands in
        // slot 10, the sort bar sits under the app bar (slot 2) and lands in slot 12, and the buy
        // head sits under the collapsing toolbar (slot 3) and lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_home_top_search"},
            new int[] {10},
            new int[] {com.talvovan.home.R.layout.include_home_top_search});
        sIncludes.setIncludes(2, 
            new String[] {"include_buy_list_sort"},
            new int[] {12},
            new int[] {com.talvovan.home.R.layout.include_buy_list_sort});
        sIncludes.setIncludes(3, 
            new String[] {"include_home_buy_head"},
            new int[] {11},
            new int[] {com.talvovan.home.R.layout.include_home_buy_head});
        // Views that have an id but no expression get fixed slots 13 to 15, so that mapBindings
        // places them in the array handed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.home.R.id.refreshLayoutHeader, 13);
        sViewsWithIds.put(com.talvovan.home.R.id.iv_state_icon, 14);
        sViewsWithIds.put(com.talvovan.home.R.id.refreshLayoutFoot, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Buy-head include taken from slot 11. It is invalidated, given the lifecycle owner, handed
     * the model and rebound together with the other two includes.
     */
    @Nullable
    private final com.talvovan.home.databinding.IncludeHomeBuyHeadBinding idHomeBuyHead;
    @NonNull
    private final androidx.core.widget.NestedScrollView stateLayoutView;
    // listeners
    private OnClickListenerImpl hideKeyboardListener;
    /**
     * Click-listener holders created on first use in executeBindings and afterwards only pointed
     * at the current model.
     */
    private OnClickListenerImpl1 cartClickListener;

    public FragmentHomeBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array from sIncludes and
        // sViewsWithIds. The private constructor then reads each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields and matches the five cases in
        // onFieldChange. The array indices follow the tables above, so bindings[12] is the sort
        // include placed inside the app bar and bindings[14] is the state icon.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.talvovan.home.databinding.IncludeBuyListSortBinding) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.talvovan.home.common.CartLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.talvovan.module_ui_common.view.ZGLoadMoreFooter) bindings[15]
            , (com.talvovan.module_ui_common.view.ZgLoadingHeader) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.talvovan.home.databinding.IncludeHomeTopSearchBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        this.appBar.setTag(null);
        this.errorLayout.setTag(null);
        // Registering the include as contained ties its rebind requests to this binding, so both
        // refresh in one pass.
        setContainedBinding(this.idIncludeBuyFilter);
        this.ivLoading.setTag(null);
        this.layoutCartContainer.setTag(null);
        // Three views are held only in this class: the root LinearLayout (slot 0), the buy head
        // (slot 11) and the scroll view in slot 5, whose visibility follows the page state.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idHomeBuyHead = (com.talvovan.home.databinding.IncludeHomeBuyHeadBinding) bindings[11];
        setContainedBinding(this.idHomeBuyHead);
        this.stateLayoutView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.stateLayoutView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setContainedBinding(this.topSearch);
        this.tvShippingCar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every block even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 is contained in every mask in executeBindings (0x61, 0x68, 0x60, 0x64), so each
        // block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, because they bind the same model through their own
        // setViewModel.
        topSearch.invalidateAll();
        idHomeBuyHead.invalidateAll();
        idIncludeBuyFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any dirty bit or if any include still has unapplied
        // changes.
        if (topSearch.hasPendingBindings()) {
            return true;
        }
        if (idHomeBuyHead.hasPendingBindings()) {
            return true;
        }
        if (idIncludeBuyFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Other ids return false so a caller can tell the variable
        // does not belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talvovan.home.main.buy.HomeBuyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talvovan.home.main.buy.HomeBuyModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x20 selects every model-dependent block, and a null model is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so that their LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.topSearch.setLifecycleOwner(lifecycleOwner);
        this.idHomeBuyHead.setLifecycleOwner(lifecycleOwner);
        this.idIncludeBuyFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2 or 3) or an include
        // slot (1 or 4). Any other id returns false, which means nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageListStatus((androidx.lifecycle.MutableLiveData<com.talvovan.module_ui_common.view.state.PageState>) object, fieldId);
            case 1 :
                return onChangeTopSearch((com.talvovan.home.databinding.IncludeHomeTopSearchBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCartCountOb((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelShowFloatCart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIdIncludeBuyFilter((com.talvovan.home.databinding.IncludeBuyListSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageListStatus(androidx.lifecycle.MutableLiveData<com.talvovan.module_ui_common.view.state.PageState> ViewModelPageListStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks the page-status bit 0x1. Any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The top-search include marks bit 0x2 under the same rule. No mask in executeBindings
     * contains 0x2, so this bit alone changes no view here, although the method still reports
     * true.
     */
    private boolean onChangeTopSearch(com.talvovan.home.databinding.IncludeHomeTopSearchBinding topSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A cart-count change marks bit 0x4, which is tested by mask 0x64.
     */
    private boolean onChangeViewModelCartCountOb(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelCartCountOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A float-cart change marks bit 0x8, which is tested by mask 0x68.
     */
    private boolean onChangeViewModelShowFloatCart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFloatCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The sort include marks bit 0x10, which, like 0x2, is tested by no mask below.
     */
    private boolean onChangeIdIncludeBuyFilter(com.talvovan.home.databinding.IncludeBuyListSortBinding idIncludeBuyFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.talvovan.module_ui_common.view.state.PageState> viewModelPageListStatus = null;
        java.lang.Long viewModelCartCountObGetValue = null;
        com.talvovan.module_ui_common.view.state.PageState viewModelPageListStatusGetValue = null;
        boolean viewModelShowShippingCarToLongSafeUnboxViewModelCartCountObGetValueLong0L = false;
        boolean viewModelPageListStatusEnumERROR = false;
        boolean viewModelPageListStatusEnumLOADING = false;
        boolean viewModelPageListStatusEnumCONTENT = false;
        boolean viewModelPageListStatusNotEnumCONTENT = false;
        com.talvovan.home.main.buy.HomeBuyModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelCartCountOb = null;
        java.lang.String viewModelShowShippingCarToLongSafeUnboxViewModelCartCountObGetValueLongJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFloatCart = null;
        java.lang.Boolean viewModelShowFloatCartGetValue = null;
        OnClickListenerImpl viewModelHideKeyboardListener = null;
        OnClickListenerImpl1 viewModelCartClickListener = null;

        // Runs for page status (0x1), a new model (0x20) or everything (0x40). With a null model
        // or a null value, ERROR, LOADING and CONTENT are all false and NotCONTENT is true, so
        // only stateLayoutView is made visible.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageListStatus
                    viewModelPageListStatus = viewModel.pageListStatus;
                }
            // Re-registering slot 0 with the current LiveData, or with null, moves observation to
            // that instance, so after a model swap updates from the old model stop.
            updateLiveDataRegistration(0, viewModelPageListStatus);

                if (viewModelPageListStatus != null) {
                    // read viewModel.pageListStatus.getValue()
                    viewModelPageListStatusGetValue = viewModelPageListStatus.getValue();
                }

                // read viewModel.pageListStatus.getValue() == Enum.ERROR
                viewModelPageListStatusEnumERROR = (viewModelPageListStatusGetValue) == (com.talvovan.module_ui_common.view.state.PageState.ERROR);
                // read viewModel.pageListStatus.getValue() != (Enum.CONTENT)
                viewModelPageListStatusNotEnumCONTENT = (viewModelPageListStatusGetValue) != (com.talvovan.module_ui_common.view.state.PageState.CONTENT);
                // read viewModel.pageListStatus.getValue() == Enum.LOADING
                viewModelPageListStatusEnumLOADING = (viewModelPageListStatusGetValue) == (com.talvovan.module_ui_common.view.state.PageState.LOADING);
                // read viewModel.pageListStatus.getValue() == Enum.CONTENT
                viewModelPageListStatusEnumCONTENT = (viewModelPageListStatusGetValue) == (com.talvovan.module_ui_common.view.state.PageState.CONTENT);
        }
        // A null model or a null LiveData value leaves viewModelShowFloatCartGetValue null, and
        // setVisible receives that null.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFloatCart
                    viewModelShowFloatCart = viewModel.showFloatCart;
                }
            updateLiveDataRegistration(3, viewModelShowFloatCart);

                if (viewModelShowFloatCart != null) {
                    // read viewModel.showFloatCart.getValue()
                    viewModelShowFloatCartGetValue = viewModelShowFloatCart.getValue();
                }
        }
        // The listener objects are reused and only their target is swapped. setValue returns null
        // for a null model, so the click listeners are cleared.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::hideKeyboard
                    viewModelHideKeyboardListener = (((hideKeyboardListener == null) ? (hideKeyboardListener = new OnClickListenerImpl()) : hideKeyboardListener).setValue(viewModel));
                    // read viewModel::cartClick
                    viewModelCartClickListener = (((cartClickListener == null) ? (cartClickListener = new OnClickListenerImpl1()) : cartClickListener).setValue(viewModel));
                }
        }
        // safeUnbox turns a null count into 0L, giving the text "0" and visibility false. For
        // example, 3L gives the text "3" and visibility true.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartCountOb
                    viewModelCartCountOb = viewModel.cartCountOb;
                }
            updateLiveDataRegistration(2, viewModelCartCountOb);

                if (viewModelCartCountOb != null) {
                    // read viewModel.cartCountOb.getValue()
                    viewModelCartCountObGetValue = viewModelCartCountOb.getValue();
                }

                // read safeUnbox(viewModel.cartCountOb.getValue()) > 0L
                viewModelShowShippingCarToLongSafeUnboxViewModelCartCountObGetValueLong0L = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCartCountObGetValue) > 0L;
                // read String.valueOf(safeUnbox(viewModel.cartCountOb.getValue()))
                viewModelShowShippingCarToLongSafeUnboxViewModelCartCountObGetValueLongJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCartCountObGetValue));
        }
        // Model-only block that wires the app-bar and cart clicks and pushes the model into all
        // three includes.
        if ((dirtyFlags & 0x60L) != 0) {

            this.appBar.setOnClickListener(viewModelHideKeyboardListener);
            this.idIncludeBuyFilter.setViewModel(viewModel);
            this.layoutCartContainer.setOnClickListener(viewModelCartClickListener);
            this.idHomeBuyHead.setViewModel(viewModel);
            this.topSearch.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.layoutCartContainer, viewModelShowFloatCartGetValue, null);
        }
        // At most one of ERROR, LOADING and CONTENT is true. stateLayoutView is shown for every
        // state other than CONTENT, and load-more on the refresh layout is enabled only in
        // CONTENT.
        if ((dirtyFlags & 0x61L) != 0) {

            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.errorLayout, viewModelPageListStatusEnumERROR, null);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.ivLoading, viewModelPageListStatusEnumLOADING, null);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.stateLayoutView, viewModelPageListStatusNotEnumCONTENT, null);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.recyclerView, viewModelPageListStatusEnumCONTENT, null);
            com.talvovan.module_ui_common.utils.UICommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, viewModelPageListStatusEnumCONTENT);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingCar, viewModelShowShippingCarToLongSafeUnboxViewModelCartCountObGetValueLongJavaLangString);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.tvShippingCar, viewModelShowShippingCarToLongSafeUnboxViewModelCartCountObGetValueLong0L, null);
        }
        // The includes run their pending bindings after the model has been pushed to them above,
        // so they bind the new value in this same pass.
        executeBindingsOn(topSearch);
        executeBindingsOn(idHomeBuyHead);
        executeBindingsOn(idIncludeBuyFilter);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvovan.home.main.buy.HomeBuyModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. onClick therefore
         * runs only with a non-null value.
         */
        public OnClickListenerImpl setValue(com.talvovan.home.main.buy.HomeBuyModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.hideKeyboard(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talvovan.home.main.buy.HomeBuyModel value;
        /**
         * Same pattern as above, but the click goes to the cart handler instead.
         */
        public OnClickListenerImpl1 setValue(com.talvovan.home.main.buy.HomeBuyModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cartClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
