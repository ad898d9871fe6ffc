/*
 * Implements DialogRelatedOrderBinding by observing two LiveData fields of the model and pushing
 * their values into the views on each rebind. Changes to the model, its pageState, its totalCount
 * or the included error binding set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits and updates only the views that depend on them. The page state controls the error
 * view's visibility, the list's visibility and load-more. The total count forms the title. The
 * included error binding is invalidated, given a lifecycle owner and executed together with this
 * one.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class DialogRelatedOrderBindingImpl extends DialogRelatedOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots of the bindings array are filled by mapBindings. Slot 3, the
        // LinearLayout, hosts the included error_view_net layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"error_view_net"},
            new int[] {5},
            new int[] {R.layout.error_view_net});
        // These three views are located by id rather than by binding tag. They go into slots 6, 7
        // and 8: close button, header and footer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_close, 6);
        sViewsWithIds.put(R.id.refreshLayoutHeader, 7);
        sViewsWithIds.put(R.id.refreshLayoutFoot, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public DialogRelatedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-element array that the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRelatedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of local observed fields. It matches the three onFieldChange
        // cases: 0 pageState, 1 the error binding, 2 totalCount.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talvovan.home.databinding.ErrorViewNetBinding) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.talvovan.module_ui_common.view.ZGLoadMoreFooter) bindings[8]
            , (com.talvovan.module_ui_common.view.ZgLoadingHeader) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on views found by binding tag are cleared after lookup, so later code can use
        // setTag freely. The id-mapped views never carried one.
        this.dialogRoot.setTag(null);
        // Registers the included binding as local field 1, so its changes reach onFieldChange and
        // mark flag 0x2.
        setContainedBinding(this.errorViewDialog);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayoutDialog.setTag(null);
        this.rvList.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings fills every view, including
        // the fixed error text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 alone selects every branch in
                // executeBindings, because each mask tested there contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included binding has its own dirty state and is invalidated separately, or its views
        // would stay stale.
        errorViewDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding both count, so callers see one answer
            // for the whole dialog.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorViewDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognized. Any other id returns false, so a caller can detect an
        // unsupported variable.
        if (BR.model == variableId) {
            setModel((com.talvovan.home.dialog.relatedorder.RelatedOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talvovan.home.dialog.relatedorder.RelatedOrderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x8 appears in masks 0x19, 0x1c and 0x18. A new model therefore re-reads both
            // LiveData fields, re-registers observers and resets the error callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding the owner, LiveData used inside the included layout would not be
        // observed.
        errorViewDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or setContainedBinding.
        // Returning true tells ViewDataBinding the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPageState((androidx.lifecycle.MutableLiveData<com.talvovan.module_ui_common.view.state.PageState>) object, fieldId);
            case 1 :
                return onChangeErrorViewDialog((com.talvovan.home.databinding.ErrorViewNetBinding) object, fieldId);
            case 2 :
                return onChangeModelTotalCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPageState(androidx.lifecycle.MutableLiveData<com.talvovan.module_ui_common.view.state.PageState> ModelPageState, int fieldId) {
        // Only whole-object change notifications mark the field dirty; fieldIds other than BR._all
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewDialog(com.talvovan.home.databinding.ErrorViewNetBinding ErrorViewDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving while bindings run
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.talvovan.module_ui_common.view.state.PageState> modelPageState = null;
        boolean modelPageStateEqualsPageStateCONTENTModelPageState = false;
        com.talvovan.home.dialog.relatedorder.RelatedOrderViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTotalCount = null;
        boolean modelPageStateEqualsPageStateERRORViewDialogRootVISIBLEViewGONE = false;
        int viewDialogRootVISIBLEViewGONE = 0;
        java.lang.String modelTotalCountJavaLangObjectNulltvDialogTitleAndroidStringYouHaveCombinedStringYouHave = null;

        // 0x1d is the union of every flag that leads to reading the model: invalidate, model,
        // pageState and totalCount.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Runs on invalidate, a new model or a pageState change. For example, a pageState post
            // sets only 0x1, so this branch runs and the totalCount branch is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.pageState
                        modelPageState = model.pageState;
                    }
                    // Moves the slot-0 observer to the current pageState LiveData. A null model
                    // passes null, which drops the previous observer.
                    updateLiveDataRegistration(0, modelPageState);


                    // With a null LiveData both comparisons stay false. The error view is then
                    // hidden and the list is treated as not in CONTENT.
                    if (modelPageState != null) {
                        // read model.pageState.getValue() == PageState.CONTENT
                        modelPageStateEqualsPageStateCONTENTModelPageState = modelPageState.getValue() == com.talvovan.module_ui_common.view.state.PageState.CONTENT;
                        // read model.pageState.getValue() == PageState.ERROR
                        modelPageStateEqualsPageStateERRORViewDialogRootVISIBLEViewGONE = modelPageState.getValue() == com.talvovan.module_ui_common.view.state.PageState.ERROR;
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelPageStateEqualsPageStateERRORViewDialogRootVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (model.pageState.getValue() == PageState.ERROR) ? View.VISIBLE : View.GONE
                    viewDialogRootVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelPageStateEqualsPageStateERRORViewDialogRootVISIBLEViewGONE)) ? ((int) android.view.View.VISIBLE) : ((int) android.view.View.GONE));
            }

            // Runs for 0x1c: invalidate, a new model or a totalCount change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.totalCount
                        modelTotalCount = model.totalCount;
                    }
                    updateLiveDataRegistration(2, modelTotalCount);


                    // read "你有" + model.totalCount.getValue() + "个进行中的求购"
                    modelTotalCountJavaLangObjectNulltvDialogTitleAndroidStringYouHaveCombinedStringYouHave = ("你有" + java.lang.String.valueOf(modelTotalCount != null ? modelTotalCount.getValue() : null)) + "个进行中的求购";
            }
        }
        // Applies only the page-state results, keeping view writes in step with the values
        // computed under the same mask.
        if ((dirtyFlags & 0x19L) != 0) {

            this.errorViewDialog.getRoot().setVisibility(viewDialogRootVISIBLEViewGONE);
            com.talvovan.module_ui_common.utils.UICommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayoutDialog, modelPageStateEqualsPageStateCONTENTModelPageState);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.rvList, modelPageStateEqualsPageStateCONTENTModelPageState, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The model is handed over as the error view's ReLoadData callback, so
            // RelatedOrderViewModel must implement that interface.
            this.errorViewDialog.setCallback(model);
        }
        // The info text is fixed, so it is written only on a full invalidate, not on model or
        // LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.errorViewDialog.setInfo("没有相关订单");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, modelTotalCountJavaLangObjectNulltvDialogTitleAndroidStringYouHaveCombinedStringYouHave);
        }
        // Runs the included binding's pending work after its variables were set above, so its
        // views reflect this pass.
        executeBindingsOn(errorViewDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.pageState
        flag 1 (0x2L): errorViewDialog
        flag 2 (0x4L): model.totalCount
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): (model.pageState.getValue() == PageState.ERROR) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (model.pageState.getValue() == PageState.ERROR) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
