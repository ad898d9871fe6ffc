/*
 * Keeps the home top search bar in step with an AbsHomeIndexModel. setViewModel and the LiveData
 * change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the flags under the lock, reads curCity and unreadMessage, re-registers both LiveData
 * observers, and writes only the views whose bits are set. Clicks go through two reusable listener
 * stubs bound to the current model, plus one fixed callback for the message icon that reads the
 * model at click time.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.home.BR;

/**
 * Binds the top search bar of both home tabs to an AbsHomeIndexModel: the city name and its click,
 * the hot-word box click, the message icon and its unread badge. Dirty bits: 0x1 curCity, 0x2
 * unreadMessage, 0x4 viewModel, 0x8 full rebind.
 */
public class IncludeHomeTopSearchBindingImpl extends IncludeHomeTopSearchBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The flipper has no expression; it is found by id in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.home.R.id.hot_keyword_flipper, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The unread badge in slot 4; unlike the other bound views, the base class does not expose it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelLocationClickAndroidViewViewOnClickListener;
    /**
     * Listener stubs are created lazily in executeBindings and then reused for every later model.
     */
    private OnClickListenerImpl1 mViewModelSearchBarClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public IncludeHomeTopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tvLocation at 1, layoutHotWord at 2, the message icon at 3,
        // the badge at 4 and the flipper at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeHomeTopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, used as local ids 0 (curCity) and 1
        // (unreadMessage) by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.AdapterViewFlipper) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivTopSearchMessage.setTag(null);
        this.layoutHotWord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The callback does not depend on the
        // model, so it is built once here.
        mCallback1 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of all three masks 0xd, 0xe and 0xc, so
                // every group of views is rewritten; for example 0x8 & 0xd = 0x8, which is
                // nonzero.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so callers can tell the
        // variable does not belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.talvovan.home.main.AbsHomeIndexModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talvovan.home.main.AbsHomeIndexModel ViewModel) {
        // The model is stored before the bit is set so the next executeBindings reads it. 0x4 is
        // in masks 0xd, 0xe and 0xc, so the city, badge and click listeners are recomputed, while
        // the icon callback, guarded by 0x8 alone, is left as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots used in executeBindings: 0 is curCity, 1 is
        // unreadMessage, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnreadMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurCity, int fieldId) {
        // Only a whole-value change (BR._all) marks curCity dirty with 0x1; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUnreadMessage, int fieldId) {
        // Same rule as curCity, setting bit 0x2 for the badge.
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
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.home.main.AbsHomeIndexModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurCity = null;
        java.lang.String viewModelCurCityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnreadMessage = null;
        int viewModelUnreadMessageGetValue = 0;
        boolean viewModelUnreadMessageGetValueInt0 = false;
        java.lang.String viewModelUnreadMessageGetValueString = null;
        OnClickListenerImpl viewModelLocationClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSearchBarClickAndroidViewViewOnClickListener = null;

        // 0xd is curCity (0x1), viewModel (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.curCity
                    viewModelCurCity = viewModel.curCity;
                }
            // Called even with a null LiveData, so observer slot 0 always follows the current
            // model's curCity.
            updateLiveDataRegistration(0, viewModelCurCity);

                if (viewModelCurCity != null) {
                    // read viewModel.curCity.getValue()
                    viewModelCurCityGetValue = viewModelCurCity.getValue();
                }
        }
        // 0xe is unreadMessage (0x2), viewModel and full rebind; safeUnbox below turns a missing
        // or null count into 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unreadMessage
                    viewModelUnreadMessage = viewModel.unreadMessage;
                }
            updateLiveDataRegistration(1, viewModelUnreadMessage);

                // read safeUnbox(viewModel.unreadMessage.getValue())
                viewModelUnreadMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadMessage != null ? viewModelUnreadMessage.getValue() : null);
                // read safeUnbox(viewModel.unreadMessage.getValue()) > 0
                viewModelUnreadMessageGetValueInt0 = viewModelUnreadMessageGetValue > 0;
                // read String.valueOf(safeUnbox(viewModel.unreadMessage.getValue()))
                viewModelUnreadMessageGetValueString = java.lang.String.valueOf(viewModelUnreadMessageGetValue);
        }
        // With a null model both listeners stay null, which clears the click handlers below.
        if ((dirtyFlags & 0xcL) != 0) {

                // Each stub is reused once created; setValue points it at the current model and
                // returns the stub itself, because the model is non-null here.
                if (viewModel != null) {
                    // read viewModel::locationClick
                    viewModelLocationClickAndroidViewViewOnClickListener = (((mViewModelLocationClickAndroidViewViewOnClickListener == null) ? (mViewModelLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLocationClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::searchBarClick
                    viewModelSearchBarClickAndroidViewViewOnClickListener = (((mViewModelSearchBarClickAndroidViewViewOnClickListener == null) ? (mViewModelSearchBarClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSearchBarClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon callback reads mViewModel only when tapped, so it needs to be attached
            // once, on a full rebind.
            this.ivTopSearchMessage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutHotWord.setOnClickListener(viewModelSearchBarClickAndroidViewViewOnClickListener);
            this.tvLocation.setOnClickListener(viewModelLocationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The count becomes the badge text and drives visibility: a count of 3 gives "3" and
            // true for setVisible, while a null value unboxes to 0 and gives "0" and false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnreadMessageGetValueString);
            com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.mboundView4, viewModelUnreadMessageGetValueInt0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null city value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelCurCityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvovan.home.main.AbsHomeIndexModel value;
        public OnClickListenerImpl setValue(com.talvovan.home.main.AbsHomeIndexModel value) {
            this.value = value;
            // Returning null for a null model lets the caller leave the view with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever model setValue stored last.
            this.value.locationClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talvovan.home.main.AbsHomeIndexModel value;
        public OnClickListenerImpl1 setValue(com.talvovan.home.main.AbsHomeIndexModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchBarClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talvovan.home.main.AbsHomeIndexModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Without a model the tap is ignored; sourceId is not checked because mCallback1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.topMessageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
