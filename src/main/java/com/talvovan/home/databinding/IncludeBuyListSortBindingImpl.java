/*
 * Keeps a sort bar of three order-by labels, an invoice-cycle checkbox and a more-filter label in
 * step with a HomeBuyModel. Setting the view model, a full invalidation, or a change in one of its
 * two observed LiveData values sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and rewrites only the views whose inputs changed. The single
 * order code from orderByOb gives each label an up, down or default end drawable and a highlight
 * or plain text color. Clicks on the labels and the checkbox come back through
 * _internalCallbackOnClick by source id and call the view model, while the more-filter label
 * forwards through OnClickListenerImpl.
 */
package com.talvovan.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class IncludeBuyListSortBindingImpl extends IncludeBuyListSortBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-only views, so both tables stay null and
     * mapBindings resolves just the six tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 are the date, price and specification labels, as
     * shown by the click source ids 1, 2 and 3 and by which drawable each receives in
     * executeBindings; mboundView4 is the invoice-cycle checkbox.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener;
    /**
     * Each wraps this binding with a fixed source id (mCallback17 is 1, mCallback18 is 2,
     * mCallback19 is 3, mCallback20 is 4), so one dispatch method serves all four views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Resolves the six views of the layout into an array, indices 0 to 5, and hands it to the
     * private constructor.
     */
    public IncludeBuyListSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeBuyListSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: slot 0 is isInvoiceCycleOb and slot 1 is
        // orderByOb, the same ids used in updateLiveDataRegistration and onFieldChange;
        // bindings[5] becomes tvMoreFilter.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMoreFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.talvovan.home.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.talvovan.home.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.talvovan.home.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // paints the colors and drawables even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, leaving only bit 3 (0x8); every mask tested
        // in executeBindings (0xd, 0xc, 0xe and 0x8) includes that bit, so all views are rebound.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning executeBindings has not yet consumed the
            // latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not applied, and a value of the wrong type fails the cast.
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
        this.mViewModel = ViewModel;
        // Bit 2 (0x4) is part of every group that reads the view model: invoice cycle (0xd),
        // more-filter listener (0xc) and order state (0xe), but not the one-time click listeners
        // (0x8).
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the invoice-cycle
        // LiveData and 1 for the order LiveData; any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInvoiceCycleOb((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderByOb((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInvoiceCycleOb(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInvoiceCycleOb, int fieldId) {
        // Only a whole-object change id marks the flag; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderByOb(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOrderByOb, int fieldId) {
        // Bit 1 (0x2) feeds only the 0xe group, so an order change repaints the three labels but
        // leaves the checkbox color alone.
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
        // Copy and clear under the same lock the setters use, so a change that lands during
        // binding sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.talvovan.home.main.buy.HomeBuyModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelIsInvoiceCycleOb = null;
        LiveData<java.lang.Integer> viewModelOrderByOb = null;
        OnClickListenerImpl viewModelShowMoreFilterPopupAndroidViewViewOnClickListener = null;
        // These defaults hold when a group is skipped or the view model is null: with no LiveData,
        // safeUnbox yields false and 0, and orderBy 0 matches no order code, so every label ends
        // plain with the default drawable.
        int invoiceCycleColor = 0;
        int orderBy = 0;
        boolean priceUp = false;
        boolean specificationUp = false;
        boolean dateUp = false;
        boolean dateSelected = false;
        boolean specificationSelected = false;
        boolean priceSelected = false;
        Drawable dateDrawable = null;
        Drawable specificationDrawable = null;
        Drawable priceDrawable = null;
        int dateColor = 0;
        int specificationColor = 0;
        int priceColor = 0;

        // Bits 0 to 3 are the outside causes; the higher bits set below are local markers in this
        // copy that only decide which later blocks run in this pass.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isInvoiceCycleOb
                            viewModelIsInvoiceCycleOb = viewModel.isInvoiceCycleOb;
                        }
                    // Points slot 0 at the current LiveData, or at none when the view model is
                    // null; it is redone on each pass because a new view model brings a new
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelIsInvoiceCycleOb);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInvoiceCycleOb.getValue())
                    boolean invoiceCycle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInvoiceCycleOb != null ? viewModelIsInvoiceCycleOb.getValue() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(invoiceCycle) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read invoiceCycle ? @color/color_cc7830 : @color/color_6c7280
                    invoiceCycleColor = invoiceCycle ? getColorFromResource(mboundView4, R.color.color_cc7830) : getColorFromResource(mboundView4, R.color.color_6c7280);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        // One listener instance is created lazily and reused; when viewModel is
                        // null the local stays null, so tvMoreFilter gets no listener.
                        if (viewModel != null) {
                            // read viewModel::showMoreFilterPopup
                            viewModelShowMoreFilterPopupAndroidViewViewOnClickListener = (mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener == null) ? (mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowMoreFilterPopupAndroidViewViewOnClickListener;
                            viewModelShowMoreFilterPopupAndroidViewViewOnClickListener = viewModelShowMoreFilterPopupAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.orderByOb
                            viewModelOrderByOb = viewModel.orderByOb;
                        }
                    // Slot 1 is re-pointed the same way, so later order changes reach
                    // onFieldChange with id 1.
                    updateLiveDataRegistration(1, viewModelOrderByOb);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderByOb.getValue())
                        orderBy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderByOb != null ? viewModelOrderByOb.getValue() : null);

                        // ascending order codes: 7 price, 8 specification, 11 date
                        priceUp = orderBy == 7;
                        specificationUp = orderBy == 8;
                        dateUp = orderBy == 11;

                        // When a label is not ascending, its marker pair (0x40/0x4000 price,
                        // 0x1000/0x10000000 specification, 0x100/0x400000 date) opens the later
                        // block that tests its descending code; when it is ascending, that block
                        // is skipped.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(priceUp) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(specificationUp) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(dateUp) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                }
        }

        // Runs only when date is not ascending. Example: orderBy 12 gives dateSelected true and
        // the down drawable; orderBy 0 gives false and the default drawable.
        if ((dirtyFlags & 0x400100L) != 0) {
                // descending order code for date
                dateSelected = orderBy == 12;

                if((dirtyFlags & 0x100L) != 0) {
                    if(dateSelected) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    // read dateSelected ? @drawable/ic_order_by_down : @drawable/ic_order_by_default
                    dateDrawable = dateSelected ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_order_by_down) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_order_by_default);
                }
        }
        // Same pattern for specification. Example: orderBy 10 gives the down drawable; orderBy 8
        // skips this block because specificationUp set the other marker pair.
        if ((dirtyFlags & 0x10001000L) != 0) {
                // descending order code for specification
                specificationSelected = orderBy == 10;

                if((dirtyFlags & 0x1000L) != 0) {
                    if(specificationSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    // read specificationSelected ? @drawable/ic_order_by_down : @drawable/ic_order_by_default
                    specificationDrawable = specificationSelected ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_order_by_down) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_order_by_default);
                }
        }
        // Example with orderBy 7: priceUp is true, so 0x80/0x8000 were set instead, this block is
        // skipped, and priceSelected stays false until the ascending override below.
        if ((dirtyFlags & 0x4040L) != 0) {
                // descending order code for price
                priceSelected = orderBy == 9;

                if((dirtyFlags & 0x40L) != 0) {
                    if(priceSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    // read priceSelected ? @drawable/ic_order_by_down : @drawable/ic_order_by_default
                    priceDrawable = priceSelected ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_order_by_down) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_order_by_default);
                }
        }
        // Ascending overrides: an up code swaps in ic_order_by_up and forces the label selected,
        // so both directions of a field get the highlight color. Example: orderBy 7 ends with
        // price up and highlighted, and date and specification default and plain. Because orderBy
        // is one value and the six codes differ, at most one label is highlighted.
        if ((dirtyFlags & 0xeL) != 0) {
                if (priceUp) {
                        priceDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_order_by_up);
                }
                if (dateUp) {
                        dateDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_order_by_up);
                }
                if (specificationUp) {
                        specificationDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_order_by_up);
                }
                if (priceUp) {
                        priceSelected = true;
                }
                if (dateUp) {
                        dateSelected = true;
                }
                if (specificationUp) {
                        specificationSelected = true;
                }

                if((dirtyFlags & 0xeL) != 0) {
                    if(priceSelected) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dateSelected) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(specificationSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read selected ? @color/color_cc7830 : @color/color_6c7280
                priceColor = priceSelected ? getColorFromResource(mboundView2, R.color.color_cc7830) : getColorFromResource(mboundView2, R.color.color_6c7280);
                // color_cc7830 marks a selected label and color_6c7280 the rest, the same pair the
                // checkbox uses for its invoice-cycle state.
                dateColor = getColorFromResource(mboundView1, dateSelected ? R.color.color_cc7830 : R.color.color_6c7280);
                specificationColor = getColorFromResource(mboundView3, specificationSelected ? R.color.color_cc7830 : R.color.color_6c7280);
        }
        else {
                priceDrawable = null;
                specificationDrawable = null;
                dateDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The three labels are written only when the order value, the view model or the
            // full-refresh bit changed; a pass caused only by the invoice-cycle LiveData leaves
            // them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, dateDrawable);
            this.mboundView1.setTextColor(dateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, priceDrawable);
            this.mboundView2.setTextColor(priceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView3, specificationDrawable);
            this.mboundView3.setTextColor(specificationColor);
        }
        // Bit 3 is set only by invalidateAll, so the four id-tagged callbacks are attached on the
        // first pass and after each full invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setTextColor(invoiceCycleColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Gets the model-bound listener, or null when there is no view model, which removes
            // the click handler.
            this.tvMoreFilter.setOnClickListener(viewModelShowMoreFilterPopupAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each mCallback was built with: 1 orders by date, 2 by price, 3 by
        // specification, and 4 toggles the invoice cycle. Each case reads mViewModel once and does
        // nothing when it is null, so a click before a model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.talvovan.home.main.AbsHomeIndexModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.orderByClick(com.talvovan.home.bean.OrderByEnum.Date);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.talvovan.home.main.AbsHomeIndexModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.orderByClick(com.talvovan.home.bean.OrderByEnum.Price);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.talvovan.home.main.AbsHomeIndexModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.orderByClick(com.talvovan.home.bean.OrderByEnum.Specification);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.talvovan.home.main.AbsHomeIndexModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleInvoiceCycle();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks on the more-filter label forward to; executeBindings keeps one
         * instance and only swaps this value.
         */
        private com.talvovan.home.main.buy.HomeBuyModel value;
        public OnClickListenerImpl setValue(com.talvovan.home.main.buy.HomeBuyModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener at all in that
            // case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model; executeBindings calls setValue only with a
            // non-null model.
            this.value.showMoreFilterPopup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInvoiceCycleOb
        flag 1 (0x2L): viewModel.orderByOb
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
