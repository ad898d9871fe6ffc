/*
 * Binds the sold-orders home screen layout to a HomeSoldViewModel: the view model's pageListStatus
 * LiveData decides which of the error, loading, list and state views are shown, and the view model
 * is passed down to three included sub-bindings. Each change source sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the bits, recomputes only the
 * values whose bits are set, and finally runs the included bindings. Clicks on the app bar hide
 * the keyboard, and clicks on the error layout reload the order list.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;

public class FragmentHomeSoldBindingImpl extends FragmentHomeSoldBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are reserved, matching the 14 binding indices used by mapBindings and the
        // constructor casts (0 to 13).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The top-search include goes inside the root view at index 0, and its binding lands in
        // slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"include_home_top_search"},
            new int[] {8},
            new int[] {com.talvovan.home.R.layout.include_home_top_search});
        // The sort include sits in the app bar (index 2) and its binding lands in slot 10; the
        // head include below sits in the toolbar layout (index 3), slot 9.
        sIncludes.setIncludes(2, 
            new String[] {"include_sold_list_sort"},
            new int[] {10},
            new int[] {com.talvovan.home.R.layout.include_sold_list_sort});
        sIncludes.setIncludes(3, 
            new String[] {"include_home_sold_head"},
            new int[] {9},
            new int[] {com.talvovan.home.R.layout.include_home_sold_head});
        // These views are located by resource id rather than by binding tag, and each maps to a
        // fixed slot (11 to 13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.home.R.id.refreshLayoutHeader, 11);
        sViewsWithIds.put(com.talvovan.home.R.id.iv_state_icon, 12);
        sViewsWithIds.put(com.talvovan.home.R.id.refreshLayoutFoot, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHomeViewModelHideKeyboardAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public FragmentHomeSoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-element array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.talvovan.home.databinding.IncludeHomeSoldHeadBinding) bindings[9]
            , (com.talvovan.home.databinding.IncludeSoldListSortBinding) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.talvovan.module_ui_common.view.ZGLoadMoreFooter) bindings[13]
            , (com.talvovan.module_ui_common.view.ZgLoadingHeader) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.talvovan.home.databinding.IncludeHomeTopSearchBinding) bindings[8]
            );
        // Tags are cleared after mapping so the views no longer carry binding markers.
        this.appBar.setTag(null);
        this.errorLayout.setTag(null);
        // Registering the included bindings ties them to this binding's lifecycle and rebind
        // cycle.
        setContainedBinding(this.idHomeSoldHead);
        setContainedBinding(this.idIncludeSoldFilter);
        this.ivLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setContainedBinding(this.topSearch);
        setRootTag(root);
        // listeners
        mCallback23 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state so the first executeBindings applies every binding,
        // including the one-time error-layout listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh: the 0x38 and 0x30 masks in executeBindings both
                // include it, and it alone gates the error-layout listener.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so a full refresh reaches every nested view.
        topSearch.invalidateAll();
        idHomeSoldHead.invalidateAll();
        idIncludeSoldFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against concurrent writers from setters and field-change
        // callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding.
        if (topSearch.hasPendingBindings()) {
            return true;
        }
        if (idHomeSoldHead.hasPendingBindings()) {
            return true;
        }
        if (idIncludeSoldFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.homeViewModel is recognised; any other id returns false, and the value is
        // ignored.
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.talvovan.home.main.sold.HomeSoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.talvovan.home.main.sold.HomeSoldViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Bit 0x10 forces both the pageListStatus block and the listener/view-model block to
            // rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topSearch.setLifecycleOwner(lifecycleOwner);
        idHomeSoldHead.setLifecycleOwner(lifecycleOwner);
        idIncludeSoldFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 head include, 1 top search, 2 sort include, 3 pageListStatus
        // LiveData, registered in executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIdHomeSoldHead((com.talvovan.home.databinding.IncludeHomeSoldHeadBinding) object, fieldId);
            case 1 :
                return onChangeTopSearch((com.talvovan.home.databinding.IncludeHomeTopSearchBinding) object, fieldId);
            case 2 :
                return onChangeIdIncludeSoldFilter((com.talvovan.home.databinding.IncludeSoldListSortBinding) object, fieldId);
            case 3 :
                return onChangeHomeViewModelPageListStatus((androidx.lifecycle.MutableLiveData<com.talvovan.module_ui_common.view.state.PageState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdHomeSoldHead(com.talvovan.home.databinding.IncludeHomeSoldHeadBinding IdHomeSoldHead, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to a single
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopSearch(com.talvovan.home.databinding.IncludeHomeTopSearchBinding TopSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdIncludeSoldFilter(com.talvovan.home.databinding.IncludeSoldListSortBinding IdIncludeSoldFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelPageListStatus(androidx.lifecycle.MutableLiveData<com.talvovan.module_ui_common.view.state.PageState> HomeViewModelPageListStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns only the visibility block, leaving the listener and
                    // view-model propagation untouched.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.home.main.sold.HomeSoldViewModel homeViewModel = mHomeViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusErrorObservableFieldBoolean = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusLoadingObservableFieldBoolean = false;
        com.talvovan.module_ui_common.view.state.PageState homeViewModelPageListStatusGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusContentObservableFieldBoolean = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusIsContentObservableFieldBoolean = false;
        android.view.View.OnClickListener homeViewModelHideKeyboardAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.talvovan.module_ui_common.view.state.PageState> homeViewModelPageListStatusContent = null;

        // 0x38 covers a LiveData change, a new view model or a full refresh; all three need the
        // page state re-read.
        if ((dirtyFlags & 0x38L) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.pageListStatus
                    homeViewModelPageListStatusContent = homeViewModel.pageListStatus;
                }
                // Registration runs even when the LiveData is null, so a previously observed
                // instance is dropped when the view model changes or is cleared.
                updateLiveDataRegistration(3, homeViewModelPageListStatusContent);


                // With a null view model or null value, every equality check below is false and
                // the CONTENT inequality is true. This shows the state layout and hides the error
                // view, the loading view and the list.
                if (homeViewModelPageListStatusContent != null) {
                    // read homeViewModel.pageListStatus.getValue()
                    homeViewModelPageListStatusGetValue = homeViewModelPageListStatusContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.pageListStatus.getValue() == com.talvovan.module_ui_common.view.state.PageState.ERROR)
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusErrorObservableFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelPageListStatusGetValue == com.talvovan.module_ui_common.view.state.PageState.ERROR);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.pageListStatus.getValue() == com.talvovan.module_ui_common.view.state.PageState.LOADING)
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusLoadingObservableFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelPageListStatusGetValue == com.talvovan.module_ui_common.view.state.PageState.LOADING);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.pageListStatus.getValue() != com.talvovan.module_ui_common.view.state.PageState.CONTENT)
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusContentObservableFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelPageListStatusGetValue != com.talvovan.module_ui_common.view.state.PageState.CONTENT);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.pageListStatus.getValue() == com.talvovan.module_ui_common.view.state.PageState.CONTENT)
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusIsContentObservableFieldBoolean = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelPageListStatusGetValue == com.talvovan.module_ui_common.view.state.PageState.CONTENT);
        }
        // Example for LOADING: errorLayout is hidden, ivLoading is shown, recyclerView is hidden,
        // load-more is disabled and stateLayout is shown. For CONTENT the list is shown, load-more
        // is enabled and the state layout is hidden.
        if ((dirtyFlags & 0x30L) != 0) {



                // A single listener instance is reused across rebinds; only its target view model
                // is swapped.
                if (homeViewModel != null) {
                    // read homeViewModel::hideKeyboard
                    homeViewModelHideKeyboardAndroidViewViewOnClickListener = (((mHomeViewModelHideKeyboardAndroidViewViewOnClickListener == null) ? (mHomeViewModelHideKeyboardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeViewModelHideKeyboardAndroidViewViewOnClickListener).setValue(homeViewModel));
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.errorLayout, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusErrorObservableFieldBoolean, null);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.ivLoading, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusLoadingObservableFieldBoolean, null);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusIsContentObservableFieldBoolean, null);
            com.talvovan.module_ui_common.utils.UICommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusIsContentObservableFieldBoolean);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.stateLayout, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelPageListStatusContentObservableFieldBoolean, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model yields a null listener, which removes the click handler from the
            // app bar.
            this.appBar.setOnClickListener(homeViewModelHideKeyboardAndroidViewViewOnClickListener);
            // The same view model is handed to all three includes, so they share its state.
            this.idHomeSoldHead.setHomeViewModel(homeViewModel);
            this.idIncludeSoldFilter.setViewModel(homeViewModel);
            this.topSearch.setViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh because the callback reads mHomeViewModel when clicked
            // and does not need rebinding per view model.
            this.errorLayout.setOnClickListener(mCallback23);
        }
        // Included bindings run after this binding's own values, so they see the view model just
        // passed to them.
        executeBindingsOn(topSearch);
        executeBindingsOn(idHomeSoldHead);
        executeBindingsOn(idIncludeSoldFilter);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvovan.home.main.sold.HomeSoldViewModel value;
        public OnClickListenerImpl setValue(com.talvovan.home.main.sold.HomeSoldViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of installing one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideKeyboard(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvovan.home.main.sold.HomeSoldViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent setHomeViewModel cannot null it
        // between the check and the call. With no view model, a click does nothing.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {

            // sourceId is not inspected because mCallback23 is the only callback routed here; an
            // error-layout click always requests an initial load.
            homeViewModel.loadOrderListData(com.talvovan.home.common.ReqType.INIT_LOAD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
