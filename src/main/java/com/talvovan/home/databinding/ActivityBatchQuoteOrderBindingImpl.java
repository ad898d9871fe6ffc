/*
 * Connects a BatchQuoteOrderModel to the batch quote order layout: the check-all icon follows the
 * model's isCheckAll LiveData, and the action button's enabled state follows batchQuoteEnable.
 * Taps go to the model's batchQuoteOrder and batchCheck methods. Each change only sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and
 * refreshes only the views whose masks match. Bit 0x1 marks isCheckAll, 0x2 marks
 * batchQuoteEnable, 0x4 marks a new model and 0x8 marks a full refresh.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class ActivityBatchQuoteOrderBindingImpl extends ActivityBatchQuoteOrderBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id and placed in slots 3 to 6 of the
        // bindings array; slots 0 to 2 hold the root, cbCheckAll and the action button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.rv_edit_order, 5);
        sViewsWithIds.put(R.id.view_bottom_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private OnClickListenerImpl mViewModelBatchQuoteOrderAndroidViewViewOnClickListener;

    public ActivityBatchQuoteOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of slots in the bindings array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBatchQuoteOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched LiveData fields: isCheckAll in slot 0 and batchQuoteEnable
        // in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags used to map the bound views are cleared once the views have been found.
        this.btnActionBatchQuote.setTag(null);
        this.cbCheckAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, so the next pass refreshes everything, including the check-all click
        // listener, which is set only when a full refresh is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talvovan.home.main.edit.BatchQuoteOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talvovan.home.main.edit.BatchQuoteOrderModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields and rebuild the button
            // listener, but not the check-all listener, which depends on 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckAll((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBatchQuoteEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckAll(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsCheckAll, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; the return value tells the
        // caller whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchQuoteEnable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBatchQuoteEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsCheckAll = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelBatchQuoteEnable = null;
        com.talvovan.home.main.edit.BatchQuoteOrderModel viewModel = mViewModel;
        java.lang.Boolean viewModelBatchQuoteEnableGetValue = null;
        android.graphics.drawable.Drawable cbCheckAllViewIcCheckSelectedCbCheckAllAndroidDrawableIcCheckNormal = null;
        java.lang.Boolean viewModelIsCheckAllGetValue = null;
        OnClickListenerImpl viewModelBatchQuoteOrderAndroidViewViewOnClickListener = null;

        // Mask 0xf is any of the four change bits; 0xd below means 0x1, 0x4 or 0x8, the changes
        // that can alter the check-all icon.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheckAll
                    viewModelIsCheckAll = viewModel.isCheckAll;
                }
                // Moves the slot-0 observation onto the current model's LiveData, or drops it when
                // there is none, so that later values arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsCheckAll);


                // A missing model, LiveData or value leaves this null, and safeUnbox turns null
                // into false, so the unchecked icon is shown.
                if (viewModelIsCheckAll != null) {
                    // read viewModel.isCheckAll.getValue()
                    viewModelIsCheckAllGetValue = viewModelIsCheckAll.getValue();
                }


                // read safeUnbox(viewModel.isCheckAll.getValue())
                boolean viewModelIsCheckAllGetValueCbCheckAllAndroidDatabindingEnabledSafeUnboxViewModelIsCheckAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckAllGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsCheckAllGetValueCbCheckAllAndroidDatabindingEnabledSafeUnboxViewModelIsCheckAllGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModelIsCheckAllGetValue ? @drawable/ic_check_selected : @drawable/ic_check_normal
                cbCheckAllViewIcCheckSelectedCbCheckAllAndroidDrawableIcCheckNormal = viewModelIsCheckAllGetValueCbCheckAllAndroidDatabindingEnabledSafeUnboxViewModelIsCheckAllGetValue ? AppCompatResources.getDrawable(cbCheckAll.getContext(), R.drawable.ic_check_selected) : AppCompatResources.getDrawable(cbCheckAll.getContext(), R.drawable.ic_check_normal);
            }
        }
        // Mask 0xe covers 0x2, 0x4 and 0x8: batchQuoteEnable changed, a new model was set, or a
        // full refresh was requested.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.batchQuoteEnable
                    viewModelBatchQuoteEnable = viewModel.batchQuoteEnable;
                }
                updateLiveDataRegistration(1, viewModelBatchQuoteEnable);


                if (viewModelBatchQuoteEnable != null) {
                    // read viewModel.batchQuoteEnable.getValue()
                    viewModelBatchQuoteEnableGetValue = viewModelBatchQuoteEnable.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // Without a model, the variable stays null and the button gets no click listener;
                // otherwise one cached OnClickListenerImpl is pointed at the current model.
                if (viewModel != null) {
                    // read (viewModel::batchQuoteOrder)
                    viewModelBatchQuoteOrderAndroidViewViewOnClickListener = (mViewModelBatchQuoteOrderAndroidViewViewOnClickListener == null) ? (mViewModelBatchQuoteOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBatchQuoteOrderAndroidViewViewOnClickListener;
                    viewModelBatchQuoteOrderAndroidViewViewOnClickListener = viewModelBatchQuoteOrderAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.talvovan.common.helper.CommonBindingAdapter.setEnabled(this.btnActionBatchQuote, viewModelBatchQuoteEnableGetValue);
        }
        // Mask 0xc means a new model or a full refresh, so isCheckAll and batchQuoteEnable updates
        // leave the listener alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btnActionBatchQuote.setOnClickListener(viewModelBatchQuoteOrderAndroidViewViewOnClickListener);
        }
        // Example: when isCheckAll changes to true, only 0x1 is set, so this pass skips the 0xe
        // and 0xc blocks and just swaps the icon to ic_check_selected.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cbCheckAll, cbCheckAllViewIcCheckSelectedCbCheckAllAndroidDrawableIcCheckNormal);
        }
        // cbCheckAll's listener is mCallback5, which does not depend on the model, so it is set
        // only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cbCheckAll.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Kept between passes, so a new model only replaces this reference instead of a new
         * listener being allocated.
         */
        private com.talvovan.home.main.edit.BatchQuoteOrderModel value;
        public OnClickListenerImpl setValue(com.talvovan.home.main.edit.BatchQuoteOrderModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.batchQuoteOrder(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talvovan.home.main.edit.BatchQuoteOrderModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so the check-all listener keeps working after
        // setViewModel, and a tap with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.batchCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
