/*
 * Keeps a sold-side home header in step with a HomeSoldViewModel, and sends the header's clicks
 * and text edits back to it. Each change becomes a bit in mDirtyFlags. setHomeViewModel,
 * invalidateAll and the four observed LiveData fields each set their bit and ask for a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose masks match.
 * Typed text flows the other way, through etContentandroidTextAttrChanged into inputContent, and
 * that change returns as bit 0x1. Fixed clicks pass through four numbered callbacks into
 * _internalCallbackOnClick, while four reusable listener holders forward the remaining clicks to
 * view-model methods.
 */
package com.talvovan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talvovan.home.BR;
import com.talvovan.home.R;

public class IncludeHomeSoldHeadBindingImpl extends IncludeHomeSoldHeadBinding implements com.talvovan.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each with the slot it takes in the 19-entry bindings array. Slots 0
        // to 12 hold the views the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_selling, 13);
        sViewsWithIds.put(R.id.iv_order_selling, 14);
        sViewsWithIds.put(R.id.view_num_bg, 15);
        sViewsWithIds.put(R.id.card_input_action, 16);
        sViewsWithIds.put(R.id.banner_view, 17);
        sViewsWithIds.put(R.id.btn_batch_bidding, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Numbered click callbacks, created once in the constructor and never replaced. Each one
     * passes its number to _internalCallbackOnClick, which reads the current model at click time,
     * so a new model needs no new callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // listeners
    private OnClickListenerImpl mHomeViewModelChooseExcelAndroidViewViewOnClickListener;
    /**
     * Listener holders, created lazily in executeBindings and then kept. Each is pointed at the
     * current model on every pass that matches mask 0x30, so changing the model reuses the same
     * listener objects.
     */
    private OnClickListenerImpl1 mHomeViewModelPhotoOCRAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHomeViewModelSpeechRecognitionAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHomeViewModelRecognizeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etContent, through the watcher installed under bit 0x20. It
        // copies the text into inputContent, and does nothing when the model or its inputContent
        // is null.
        @Override
        public void onChange() {
            // Inverse of homeViewModel.inputContent.getValue()
            //         is homeViewModel.inputContent.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // homeViewModel != null
            boolean homeViewModelJavaLangObjectNull = false;
            // homeViewModel.inputContent
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> homeViewModelInputContent = null;
            // homeViewModel
            com.talvovan.home.main.sold.HomeSoldViewModel homeViewModel = mHomeViewModel;

            homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelJavaLangObjectNull) {

                homeViewModelInputContent = homeViewModel.inputContent;

                homeViewModelJavaLangObjectNull = (homeViewModelInputContent) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    // Setting the LiveData notifies the observer registered under field id 0. That
                    // observer sets bit 0x1, and the next pass writes the text back to etContent,
                    // which closes the two-way loop.
                    homeViewModelInputContent.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits, guarded by this object's lock: 0x1 inputContent, 0x2
     * orderStatisticsResult, 0x4 historyInfo, 0x8 boothData, 0x10 model replaced, 0x20 full
     * rebind. Bits 0x40 to 0x200 are only set on the local copy inside executeBindings. Starting
     * at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public IncludeHomeSoldHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 19-slot array with views from the inflated root, using sViewsWithIds for the
        // ones found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeHomeSoldHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            );
        this.btnRecognize.setTag(null);
        this.etContent.setTag(null);
        this.llLastOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSellertobeconfirmedNum.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.talvovan.home.generated.callback.OnClickListener(this, 2);
        // Numbers are used as follows: 1 for mboundView1, 2 for mboundView7, 3 for llLastOrder and
        // 4 for mboundView11. They are wired in executeBindings under bit 0x20.
        mCallback1 = new com.talvovan.home.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.talvovan.home.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.talvovan.home.generated.callback.OnClickListener(this, 3);
        // Must come after every field is assigned, because it schedules the first pass that reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. That is enough
                // because every mask tested in executeBindings includes 0x20, so one full pass
                // covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the homeViewModel id is handled; any other id changes nothing and returns false.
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
            // Bit 0x10 appears in every model-dependent mask (0x31, 0x30, 0x32, 0x34, 0x38) but
            // not in the 0x20-only branch. A new model therefore rereads all four LiveData fields
            // and re-points the listener holders, without reinstalling the text watcher or the
            // numbered callbacks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings. Each case
        // marks that field's bit, and an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelInputContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelOrderStatisticsResult((androidx.lifecycle.MutableLiveData<com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp>) object, fieldId);
            case 2 :
                return onChangeHomeViewModelHistoryInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelBoothData((androidx.lifecycle.MutableLiveData<java.util.List<com.talvovan.common.beans.net.model.home.SwipeBannerData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelInputContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> HomeViewModelInputContent, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelOrderStatisticsResult(androidx.lifecycle.MutableLiveData<com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp> HomeViewModelOrderStatisticsResult, int fieldId) {
        // Bit 0x2 drives the visibility of mboundView1 and the count shown in
        // tvSellertobeconfirmedNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHistoryInfo(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelHistoryInfo, int fieldId) {
        // Bit 0x4 drives the text of mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelBoothData(androidx.lifecycle.MutableLiveData<java.util.List<com.talvovan.common.beans.net.model.home.SwipeBannerData>> HomeViewModelBoothData, int fieldId) {
        // Bit 0x8 drives the visibility of mboundView12.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.home.main.sold.HomeSoldViewModel homeViewModel = mHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> homeViewModelInputContent = null;
        java.lang.CharSequence homeViewModelInputContentGetValue = null;
        boolean homeViewModelInputContentGetValueJavaLangObjectNull = false;
        int homeViewModelInputContentGetValueLength = 0;
        boolean homeViewModelInputContentGetValueLengthInt0 = false;
        boolean recognizeEnabled = false;
        OnClickListenerImpl homeViewModelChooseExcelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 homeViewModelPhotoOCRAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 homeViewModelSpeechRecognitionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 homeViewModelRecognizeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp> homeViewModelOrderStatisticsResult = null;
        com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp homeViewModelOrderStatisticsResultGetValue = null;
        int bargainOrderToBeConfirmedQuantity = 0;
        boolean bargainOrderToBeConfirmedQuantityInt0 = false;
        java.lang.String bargainOrderToBeConfirmedQuantityText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelHistoryInfo = null;
        java.lang.String homeViewModelHistoryInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.talvovan.common.beans.net.model.home.SwipeBannerData>> homeViewModelBoothData = null;
        java.util.List<com.talvovan.common.beans.net.model.home.SwipeBannerData> homeViewModelBoothDataGetValue = null;
        boolean homeViewModelBoothDataGetValueJavaLangObjectNull = false;
        int homeViewModelBoothDataGetValueSize = 0;
        boolean homeViewModelBoothDataGetValueSizeInt0 = false;
        boolean boothVisible = false;

        // 0x3f covers the four LiveData bits plus 0x10 and 0x20. Model values are only read when
        // one of these is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 means inputContent, a new model or a full rebind. The registration
                // call runs even when the model is null, so passing null ends observation of the
                // previous LiveData.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (homeViewModel != null) {
                            // read homeViewModel.inputContent
                            homeViewModelInputContent = homeViewModel.inputContent;
                        }
                        updateLiveDataRegistration(0, homeViewModelInputContent);

                        if (homeViewModelInputContent != null) {
                            // read homeViewModel.inputContent.getValue()
                            homeViewModelInputContentGetValue = homeViewModelInputContent.getValue();
                        }

                        // read (homeViewModel.inputContent.getValue()) != (null)
                        homeViewModelInputContentGetValueJavaLangObjectNull = (homeViewModelInputContentGetValue) != (null);
                    // The null check is recorded on the local copy: 0x200 for a value, 0x100 for
                    // null. Only 0x200 leads to the length read further down.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(homeViewModelInputContentGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                // With a null model this block is skipped and all four listener locals stay null.
                // The views below then get null handlers.
                if ((dirtyFlags & 0x30L) != 0 && homeViewModel != null) {
                        // read homeViewModel::chooseExcel
                        if (mHomeViewModelChooseExcelAndroidViewViewOnClickListener == null) {
                            mHomeViewModelChooseExcelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the holder itself for a non-null model, so the same
                        // object is handed to the view on every pass.
                        homeViewModelChooseExcelAndroidViewViewOnClickListener = mHomeViewModelChooseExcelAndroidViewViewOnClickListener.setValue(homeViewModel);
                        // read homeViewModel::photoOCR
                        if (mHomeViewModelPhotoOCRAndroidViewViewOnClickListener == null) {
                            mHomeViewModelPhotoOCRAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        homeViewModelPhotoOCRAndroidViewViewOnClickListener = mHomeViewModelPhotoOCRAndroidViewViewOnClickListener.setValue(homeViewModel);
                        // read homeViewModel::speechRecognition
                        if (mHomeViewModelSpeechRecognitionAndroidViewViewOnClickListener == null) {
                            mHomeViewModelSpeechRecognitionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        homeViewModelSpeechRecognitionAndroidViewViewOnClickListener = mHomeViewModelSpeechRecognitionAndroidViewViewOnClickListener.setValue(homeViewModel);
                        // read homeViewModel::recognize
                        if (mHomeViewModelRecognizeAndroidViewViewOnClickListener == null) {
                            mHomeViewModelRecognizeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        homeViewModelRecognizeAndroidViewViewOnClickListener = mHomeViewModelRecognizeAndroidViewViewOnClickListener.setValue(homeViewModel);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (homeViewModel != null) {
                            // read homeViewModel.orderStatisticsResult
                            homeViewModelOrderStatisticsResult = homeViewModel.orderStatisticsResult;
                        }
                        // Switches observation under id 1 to the current model's
                        // orderStatisticsResult.
                        updateLiveDataRegistration(1, homeViewModelOrderStatisticsResult);

                        if (homeViewModelOrderStatisticsResult != null) {
                            // read homeViewModel.orderStatisticsResult.getValue()
                            homeViewModelOrderStatisticsResultGetValue = homeViewModelOrderStatisticsResult.getValue();
                        }

                        // A null LiveData or a null value leaves the count at 0. Example: a count
                        // of 3 gives true and the text "3"; a missing result or 0 gives false and
                        // "0".
                        if (homeViewModelOrderStatisticsResultGetValue != null) {
                            // read homeViewModel.orderStatisticsResult.getValue().bargainOrderToBeConfirmedQuantity
                            bargainOrderToBeConfirmedQuantity = homeViewModelOrderStatisticsResultGetValue.bargainOrderToBeConfirmedQuantity;
                        }

                        // read (homeViewModel.orderStatisticsResult.getValue().bargainOrderToBeConfirmedQuantity) > (0)
                        bargainOrderToBeConfirmedQuantityInt0 = (bargainOrderToBeConfirmedQuantity) > (0);
                        // read ("") + (homeViewModel.orderStatisticsResult.getValue().bargainOrderToBeConfirmedQuantity)
                        bargainOrderToBeConfirmedQuantityText = ("") + (bargainOrderToBeConfirmedQuantity);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.historyInfo
                            homeViewModelHistoryInfo = homeViewModel.historyInfo;
                        }
                        // Switches observation under id 2 to the current historyInfo.
                        updateLiveDataRegistration(2, homeViewModelHistoryInfo);

                        if (homeViewModelHistoryInfo != null) {
                            // read homeViewModel.historyInfo.getValue()
                            homeViewModelHistoryInfoGetValue = homeViewModelHistoryInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (homeViewModel != null) {
                            // read homeViewModel.boothData
                            homeViewModelBoothData = homeViewModel.boothData;
                        }
                        // Switches observation under id 3 to the current boothData.
                        updateLiveDataRegistration(3, homeViewModelBoothData);

                        if (homeViewModelBoothData != null) {
                            // read homeViewModel.boothData.getValue()
                            homeViewModelBoothDataGetValue = homeViewModelBoothData.getValue();
                        }

                        // read (homeViewModel.boothData.getValue()) != (null)
                        homeViewModelBoothDataGetValueJavaLangObjectNull = (homeViewModelBoothDataGetValue) != (null);
                    // 0x80 marks a non-null list and 0x40 a null one, so size() is only called on
                    // a real list.
                    if((dirtyFlags & 0x38L) != 0) {
                        if(homeViewModelBoothDataGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
                // Example: a list of 2 items gives size 2 and true; an empty list gives 0 and
                // false.
                if (homeViewModelBoothDataGetValue != null) {
                    // read homeViewModel.boothData.getValue().size()
                    homeViewModelBoothDataGetValueSize = homeViewModelBoothDataGetValue.size();
                }
                // read (homeViewModel.boothData.getValue().size()) > (0)
                homeViewModelBoothDataGetValueSizeInt0 = (homeViewModelBoothDataGetValueSize) > (0);
        }
        // Example: inputContent "ab" sets 0x200, then length 2 gives true. An empty string gives
        // length 0 and false.
        if ((dirtyFlags & 0x200L) != 0) {
                if (homeViewModelInputContentGetValue != null) {
                    // read homeViewModel.inputContent.getValue().length()
                    homeViewModelInputContentGetValueLength = homeViewModelInputContentGetValue.length();
                }
                // read (homeViewModel.inputContent.getValue().length()) > (0)
                homeViewModelInputContentGetValueLengthInt0 = (homeViewModelInputContentGetValueLength) > (0);
        }
        // boothVisible is true only for a non-null, non-empty list. A null list (0x40) skips the
        // size read and stays false.
        if ((dirtyFlags & 0x38L) != 0) {
                // read ((homeViewModel.boothData.getValue()) != (null)) ? ((homeViewModel.boothData.getValue().size()) > (0)) : false
                boothVisible = homeViewModelBoothDataGetValueJavaLangObjectNull ? homeViewModelBoothDataGetValueSizeInt0 : false;
        }
        // recognizeEnabled follows the same rule: null or empty text gives false, and any text of
        // length 1 or more gives true.
        if ((dirtyFlags & 0x31L) != 0) {
                // read ((homeViewModel.inputContent.getValue()) != (null)) ? ((homeViewModel.inputContent.getValue().length()) > (0)) : false
                recognizeEnabled = homeViewModelInputContentGetValueJavaLangObjectNull ? homeViewModelInputContentGetValueLengthInt0 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
                // The recognize button goes through CommonBindingAdapter.onDoubleClickListener
                // rather than a plain setOnClickListener, unlike the three image views below.
                com.talvovan.common.helper.CommonBindingAdapter.onDoubleClickListener(this.btnRecognize, homeViewModelRecognizeAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(homeViewModelPhotoOCRAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(homeViewModelSpeechRecognitionAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(homeViewModelChooseExcelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The one recognizeEnabled value enables btnRecognize and is also passed to
                // setVisible for mboundView7. mboundView7's click (callback 2) calls clearInput.
                this.btnRecognize.setEnabled(recognizeEnabled);
                // Writes inputContent into etContent, the return half of the loop started by the
                // inverse listener.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, ((java.lang.CharSequence) (homeViewModelInputContentGetValue)));
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.mboundView7, recognizeEnabled, (null));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Installed only on a full rebind (0x20). The watcher's last argument receives
                // each edit and copies it into inputContent.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
                // These numbered callbacks also depend only on 0x20, because they read
                // mHomeViewModel at click time.
                this.llLastOrder.setOnClickListener(mCallback3);
                this.mboundView1.setOnClickListener(mCallback1);
                com.talvovan.common.helper.CommonBindingAdapter.onDoubleClickListener(this.mboundView11, mCallback4);
                this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // The count drives both the visibility of mboundView1 (shown only when the count
                // is above 0) and the digits in tvSellertobeconfirmedNum.
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.mboundView1, bargainOrderToBeConfirmedQuantityInt0, (null));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellertobeconfirmedNum, bargainOrderToBeConfirmedQuantityText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // A null historyInfo or a null value passes null text to the adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, homeViewModelHistoryInfoGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Uses the boothVisible value computed above from the boothData list.
                com.talvovan.common.helper.CommonBindingAdapter.setVisible(this.mboundView12, boothVisible, (null));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel
        com.talvovan.home.main.sold.HomeSoldViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;

        // sourceId is the number given to each callback in the constructor. Each case reads the
        // model at click time and does nothing when none is set. Example: a click on llLastOrder
        // (3) calls lastOrderEnter with 1, and one on mboundView11 (4) calls it with 2.
        switch(sourceId) {
            case 4: {

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.lastOrderEnter(callbackArg_0, 2);
                }
                break;
            }
            // Callback 2, wired to mboundView7.
            case 2: {

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.clearInput();
                }
                break;
            }
            case 3: {

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.lastOrderEnter(callbackArg_0, 1);
                }
                break;
            }
            // Callback 1, wired to mboundView1, opens the dialog with the second argument 2.
            case 1: {

                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {

                    homeViewModel.showRelatedOrderDialog(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this holder forwards to, replaced on each pass that matches mask 0x30.
         */
        private com.talvovan.home.main.sold.HomeSoldViewModel value;
        public OnClickListenerImpl setValue(com.talvovan.home.main.sold.HomeSoldViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller pass null to setOnClickListener,
            // which removes the handler instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue. The listener is only on a view while that
            // model was non-null.
            this.value.chooseExcel(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, forwarding clicks on mboundView4 to photoOCR.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talvovan.home.main.sold.HomeSoldViewModel value;
        public OnClickListenerImpl1 setValue(com.talvovan.home.main.sold.HomeSoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.photoOCR(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks on mboundView5 to speechRecognition.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talvovan.home.main.sold.HomeSoldViewModel value;
        public OnClickListenerImpl2 setValue(com.talvovan.home.main.sold.HomeSoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.speechRecognition(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding btnRecognize clicks to recognize through the double-click
     * adapter.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.talvovan.home.main.sold.HomeSoldViewModel value;
        public OnClickListenerImpl3 setValue(com.talvovan.home.main.sold.HomeSoldViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recognize(arg0); 
        }
    }
}
