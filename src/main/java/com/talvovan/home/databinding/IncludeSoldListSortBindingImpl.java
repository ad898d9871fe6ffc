/*
 * Binds a sort bar (four sortable labels, an invoice-cycle checkbox and a more-filter view) to a
 * HomeSoldViewModel. Two LiveData values are observed. The order code from orderByOb decides which
 * label shows an up, down or default end arrow and which label is tinted color_cc7830 instead of
 * color_6c7280. The boolean from isInvoiceCycleOb tints the checkbox. Changes set bits in
 * mDirtyFlags, and executeBindings later reads and clears them and updates only the affected
 * views. Label and checkbox clicks come back through _internalCallbackOnClick by callback id and
 * are forwarded to the view model.
 */
package com.talvovan.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talvovan.home.BR;
import com.talvovan.home.R;
import com.talvovan.home.bean.OrderByEnum;
import com.talvovan.home.main.sold.HomeSoldViewModel;

/**
 * Implements the callback Listener so that each of the five click callbacks created in the
 * constructor reports to this binding with its own id.
 */
public class IncludeSoldListSortBindingImpl extends IncludeSoldListSortBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no view is looked up by id; every bound view is reached by its index in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    /**
     * Reused across rebinds; setValue swaps in the current view model instead of allocating a new
     * listener each time.
     */
    private OnClickListenerImpl mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means isInvoiceCycleOb changed, 0x2 means orderByOb changed, 0x4 means a new view
     * model was set and 0x8 means a full rebind. Starting at -1 marks every bit dirty until the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    public IncludeSoldListSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots: indices 0 to 5 are the bound views kept here, and
        // index 6 is tvMoreFilter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncludeSoldListSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is isInvoiceCycleOb and slot 1 is
        // orderByOb, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so that the views no longer carry layout binding tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMoreFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.talvovan.home.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.talvovan.home.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.talvovan.home.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.talvovan.home.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass. Only the 0x8 bit makes executeBindings attach these click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed. 0x8 alone still passes every mask checked
            // in executeBindings (0xd, 0xe, 0xc and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.talvovan.home.main.sold.HomeSoldViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talvovan.home.main.sold.HomeSoldViewModel ViewModel) {
        // The field is written before the dirty bit. A pass started by an earlier request that
        // picks up the new bit will therefore also read the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Besides setting 0x4, this re-runs the LiveData reads in executeBindings, so observation
        // moves to the new view model's LiveData.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the
        // invoice-cycle LiveData and 1 is the order LiveData. Any other slot is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInvoiceCycleOb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderByOb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInvoiceCycleOb(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsInvoiceCycleOb, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderByOb(androidx.lifecycle.MutableLiveData<Integer> ViewModelOrderByOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSoldViewModel viewModel = mViewModel;
        int invoiceCycleTextColor = 0;
        View.OnClickListener viewModelShowMoreFilterPopupAndroidViewViewOnClickListener = null;
        int orderBy = 0;
        boolean dateUp = false;
        boolean priceUp = false;
        boolean specificationUp = false;
        boolean quantityUp = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers an invoice-cycle change, a new view model or a full rebind. An order-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelIsInvoiceCycleOb = null;
                if (viewModel != null) {
                    // read viewModel.isInvoiceCycleOb
                    viewModelIsInvoiceCycleOb = viewModel.isInvoiceCycleOb;
                }
                // Points observer slot 0 at the current LiveData, or at null when there is no view
                // model, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsInvoiceCycleOb);

                // read viewModel.isInvoiceCycleOb.getValue()
                boolean invoiceCycle = ViewDataBinding.safeUnbox(viewModelIsInvoiceCycleOb != null
                        ? viewModelIsInvoiceCycleOb.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (invoiceCycle) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.isInvoiceCycleOb.getValue() ? @color/color_cc7830 : @color/color_6c7280
                invoiceCycleTextColor = ViewDataBinding.getColorFromResource(mboundView5,
                        invoiceCycle ? R.color.color_cc7830 : R.color.color_6c7280);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read viewModel != null ? viewModel::showMoreFilterPopup : null
                viewModelShowMoreFilterPopupAndroidViewViewOnClickListener = (viewModel != null) ? ((mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener == null) ? (mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener).setValue(viewModel) : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Integer> viewModelOrderByOb = null;
                if (viewModel != null) {
                    // read viewModel.orderByOb
                    viewModelOrderByOb = viewModel.orderByOb;
                }
                updateLiveDataRegistration(1, viewModelOrderByOb);

                // read viewModel.orderByOb.getValue()
                orderBy = ViewDataBinding.safeUnbox(viewModelOrderByOb != null
                        ? viewModelOrderByOb.getValue() : null);

                // Each label has two codes: 7 and 9 for price, 8 and 10 for specification, 11 and
                // 12 for date, 13 and 14 for quantity. The first of each pair gives the up arrow
                // and the second gives the down arrow.
                priceUp = orderBy == 7;
                specificationUp = orderBy == 8;
                dateUp = orderBy == 11;
                quantityUp = orderBy == 13;
                if ((dirtyFlags & 0xeL) != 0) {
                    // These high bits exist only in the local dirtyFlags copy. They record which
                    // branch was taken, so the "down or default" blocks below run only when the
                    // "up" case was ruled out.
                    if (priceUp) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (specificationUp) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (dateUp) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (quantityUp) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }

        // the "down" and default arrows are only resolved when the "up" case does not apply
        boolean dateSelected = false;
        Drawable dateDrawable = null;
        // 0x1000 and 0x100000000 are both set only when dateUp is false. For orderBy 11 this block
        // is skipped and the up block later supplies the arrow. For orderBy 12 it picks
        // ic_order_by_down and marks the label selected. For any other code it picks
        // ic_order_by_default.
        if ((dirtyFlags & 0x100001000L) != 0) {
            boolean dateDown = orderBy == 12;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (dateDown) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dateDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        dateDown ? R.drawable.ic_order_by_down : R.drawable.ic_order_by_default);
            }
            dateSelected = dateDown;
        }
        boolean specificationSelected = false;
        Drawable specificationDrawable = null;
        // This follows the same scheme as date. It runs only when specificationUp is false, and
        // code 10 gives the down arrow.
        if ((dirtyFlags & 0x1000010000L) != 0) {
            boolean specificationDown = orderBy == 10;
            if ((dirtyFlags & 0x10000L) != 0) {
                if (specificationDown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                specificationDrawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        specificationDown ? R.drawable.ic_order_by_down : R.drawable.ic_order_by_default);
            }
            specificationSelected = specificationDown;
        }
        boolean quantitySelected = false;
        Drawable quantityDrawable = null;
        // This runs only when quantityUp is false, because 0x400000 and 0x1000000 are set together
        // in that branch. Code 14 gives the down arrow.
        if ((dirtyFlags & 0x1400000L) != 0) {
            boolean quantityDown = orderBy == 14;
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (quantityDown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                quantityDrawable = AppCompatResources.getDrawable(mboundView4.getContext(),
                        quantityDown ? R.drawable.ic_order_by_down : R.drawable.ic_order_by_default);
            }
            quantitySelected = quantityDown;
        }
        boolean priceSelected = false;
        Drawable priceDrawable = null;
        // This runs only when priceUp is false. Code 9 gives the down arrow, and for example code
        // 7 skips it and gets the up arrow below.
        if ((dirtyFlags & 0x40400L) != 0) {
            boolean priceDown = orderBy == 9;
            if ((dirtyFlags & 0x400L) != 0) {
                if (priceDown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                priceDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        priceDown ? R.drawable.ic_order_by_down : R.drawable.ic_order_by_default);
            }
            priceSelected = priceDown;
        }

        int dateTextColor = 0;
        int priceTextColor = 0;
        int specificationTextColor = 0;
        int quantityTextColor = 0;
        // "Up" cases are applied last, overriding the null left by the skipped down blocks.
        // Because each code matches at most one label, at most one label ends up selected.
        if ((dirtyFlags & 0xeL) != 0) {
            if (priceUp) {
                priceDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_order_by_up);
                priceSelected = true;
            }
            if (dateUp) {
                dateDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_order_by_up);
                dateSelected = true;
            }
            if (specificationUp) {
                specificationDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_order_by_up);
                specificationSelected = true;
            }
            if (quantityUp) {
                quantityDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_order_by_up);
                quantitySelected = true;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (priceSelected) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (quantitySelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (dateSelected) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (specificationSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // A selected label, whether up or down, gets color_cc7830. Every other label gets
            // color_6c7280.
            priceTextColor = ViewDataBinding.getColorFromResource(mboundView2,
                    priceSelected ? R.color.color_cc7830 : R.color.color_6c7280);
            quantityTextColor = ViewDataBinding.getColorFromResource(mboundView4,
                    quantitySelected ? R.color.color_cc7830 : R.color.color_6c7280);
            dateTextColor = ViewDataBinding.getColorFromResource(mboundView1,
                    dateSelected ? R.color.color_cc7830 : R.color.color_6c7280);
            specificationTextColor = ViewDataBinding.getColorFromResource(mboundView3,
                    specificationSelected ? R.color.color_cc7830 : R.color.color_6c7280);
        }
        // All four labels are rewritten together whenever the order, the view model or everything
        // changed. This clears the arrow and tint of a previously selected label.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, dateDrawable);
            this.mboundView1.setTextColor(dateTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView2, priceDrawable);
            this.mboundView2.setTextColor(priceTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView3, specificationDrawable);
            this.mboundView3.setTextColor(specificationTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView4, quantityDrawable);
            this.mboundView4.setTextColor(quantityTextColor);
        }
        // Click callbacks never change, so they are attached only on a full rebind (0x8), not on
        // view-model or value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView5.setTextColor(invoiceCycleTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvMoreFilter.setOnClickListener(viewModelShowMoreFilterPopupAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // The view model is read once into a local, so a concurrent setViewModel cannot make
            // it null between the check and the call. With no view model the click does nothing.
            case 4: {
                // localize variables for thread safety
                HomeSoldViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderByClick(OrderByEnum.Quantity);
                }
                break;
            }
            case 5: {
                HomeSoldViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The checkbox click only asks the view model to toggle. The new tint arrives
                    // later through isInvoiceCycleOb and executeBindings.
                    viewModel.toggleInvoiceCycle();
                }
                break;
            }
            case 1: {
                HomeSoldViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderByClick(OrderByEnum.Date);
                }
                break;
            }
            case 2: {
                HomeSoldViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderByClick(OrderByEnum.Price);
                }
                break;
            }
            case 3: {
                HomeSoldViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.orderByClick(OrderByEnum.Specification);
                }
                break;
            }
        }
    }
// Listener Stub Implementations
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
private com.talvovan.home.main.sold.HomeSoldViewModel value;
public OnClickListenerImpl setValue(com.talvovan.home.main.sold.HomeSoldViewModel value) {
        this.value = value;
        // Returning null for a null view model lets executeBindings clear the listener with the
        // same expression. Otherwise the same instance is returned for reuse.
        return value == null ? null : this;}
@Override
public void onClick(android.view.View arg0) {
        // Passes the clicked view through to showMoreFilterPopup.
        this.value.showMoreFilterPopup(arg0);
    }
}
}
