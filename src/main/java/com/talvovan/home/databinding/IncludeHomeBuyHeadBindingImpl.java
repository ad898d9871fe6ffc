/*
 * Binds a buy-page header to a HomeBuyModel. It watches four LiveData sources (booth data, order
 * statistics, input content and history info) and copies their values into views, and it writes
 * text-field edits back into the input-content LiveData. Each change sets a bit in a dirty mask
 * under the object's lock. executeBindings takes and clears that mask, reads only the sources
 * whose bits are set, and updates only the views those bits affect. Clicks go through per-method
 * listener objects that call the model directly, or through numbered callbacks that
 * _internalCallbackOnClick routes by id.
 */
package com.talvovan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvovan.common.beans.net.model.home.SwipeBannerData;
import com.talvovan.common.helper.CommonBindingAdapter;
import com.talvovan.home.BR;
import com.talvovan.home.R;
import com.talvovan.home.generated.callback.OnClickListener;
import com.talvovan.home.main.AbsHomeIndexModel;
import com.talvovan.home.main.buy.HomeBuyModel;
import com.talvovan.network.resp.market.Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp;
import com.youth.banner.Banner;

import java.util.List;

public class IncludeHomeBuyHeadBindingImpl extends IncludeHomeBuyHeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs the ids of views that executeBindings never updates with their slots in the
        // 20-entry bindings array. This lets mapBindings place them at slots 14 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_purchase_icon, 14);
        sViewsWithIds.put(R.id.tv_order_purchaseing, 15);
        sViewsWithIds.put(R.id.iv_order_purchaseing, 16);
        sViewsWithIds.put(R.id.view_num_bg, 17);
        sViewsWithIds.put(R.id.card_input_action, 18);
        sViewsWithIds.put(R.id.banner_view, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CardView cardBuy;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final CardView cardBooth;
    @NonNull
    private final AppCompatImageView imageView5;
    @NonNull
    private final AppCompatImageView imageView6;
    @NonNull
    private final AppCompatImageView imageView7;
    @NonNull
    private final TextView clearInputView;
    // variables
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    // listeners
    private OnClickListenerImpl recognizeListener;
    private OnClickListenerImpl1 speechListener;
    private OnClickListenerImpl2 chooseExcelListener;
    private OnClickListenerImpl3 photoOcrListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.getValue()
            //         is viewModel.inputContent.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            AbsHomeIndexModel viewModel = mViewModel;
            // viewModel.inputContent
            MutableLiveData<java.lang.CharSequence> viewModelInputContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputContent = viewModel.inputContent;

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {

                    // The cast is only a widening: String is a CharSequence, which is the type the
                    // LiveData holds.
                    viewModelInputContent.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0x1-0x8: LiveData fields, 0x10: viewModel, 0x20: initial binding
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to the superclass is the number of observable slots. It matches the four
     * LiveData slots 0 to 3 that onFieldChange handles. Each bindings index below must agree with
     * the slot mapBindings filled for that view, or the cast fails.
     */
    private IncludeHomeBuyHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 4
            , (Banner) bindings[19]
            , (TextView) bindings[9]
            , (CardView) bindings[18]
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (View) bindings[17]
            );
        this.btnRecognize.setTag(null);
        this.etContent.setTag(null);
        this.llLastOrder.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardBuy = (CardView) bindings[1];
        this.cardBuy.setTag(null);
        this.titleText = (AppCompatTextView) bindings[11];
        this.titleText.setTag(null);
        this.hintText = (TextView) bindings[12];
        this.hintText.setTag(null);
        this.cardBooth = (CardView) bindings[13];
        this.cardBooth.setTag(null);
        this.imageView5 = (AppCompatImageView) bindings[5];
        this.imageView5.setTag(null);
        this.imageView6 = (AppCompatImageView) bindings[6];
        this.imageView6.setTag(null);
        this.imageView7 = (AppCompatImageView) bindings[7];
        this.imageView7.setTag(null);
        this.clearInputView = (TextView) bindings[8];
        this.clearInputView.setTag(null);
        this.tvOrderNoticeCount.setTag(null);
        this.tvPurchaseingNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        // Sets bit 0x20 so the first pass evaluates every group and attaches the listeners and
        // text watcher that are set only under 0x20.
        invalidateAll();
    }

    public IncludeHomeBuyHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-slot array, taking slots 14 to
        // 19 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned rather than OR-ed. No pending bit is lost by this, because every
        // group test in executeBindings also matches 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the lone 0x20 left by construction
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeBuyModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeBuyModel ViewModel) {
        // Bit 0x10 makes the next pass rebuild the click listeners and re-read all four LiveData
        // fields from the new model. A null model leaves the listeners null and passes null to
        // each LiveData registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to
        // updateLiveDataRegistration: 0 is boothData, 1 is orderStatisticsResult, 2 is
        // inputContent and 3 is historyInfo. Returning true asks for a rebind. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoothData((MutableLiveData<List<SwipeBannerData>>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatisticsResult((MutableLiveData<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp>) object, fieldId);
            case 2 :
                return onChangeViewModelInputContent((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelHistoryInfo((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoothData(MutableLiveData<List<SwipeBannerData>> ViewModelBoothData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all and sets this slot's bit 0x1. Any other
        // fieldId is ignored and returns false. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatisticsResult(MutableLiveData<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp> ViewModelOrderStatisticsResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(MutableLiveData<java.lang.CharSequence> ViewModelInputContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryInfo(MutableLiveData<java.lang.String> ViewModelHistoryInfo, int fieldId) {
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
        // The mask is taken and cleared under the lock. A change that arrives during the pass sets
        // bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBuyModel viewModel = mViewModel;
        OnClickListenerImpl viewModelRecognizeListener = null;
        OnClickListenerImpl1 viewModelSpeechRecognitionListener = null;
        OnClickListenerImpl2 viewModelChooseExcelListener = null;
        OnClickListenerImpl3 viewModelPhotoOcrListener = null;
        List<SwipeBannerData> viewModelBoothDataGetValue = null;
        boolean viewModelBoothDataGetValueNotNull = false;
        java.lang.String viewModelOrderStatisticsResultNoticeText = null;
        java.lang.String viewModelOrderStatisticsResultDetailToBeConfirmedText = null;
        boolean viewModelOrderStatisticsResultInProgress = false;
        java.lang.CharSequence viewModelInputContentGetValue = null;
        boolean viewModelInputContentGetValueNotNull = false;
        java.lang.String viewModelHistoryInfoGetValue = null;

        // 0x3f covers every stored bit. Each group below fires on its own source bit, the model
        // bit 0x10 or the initial bit 0x20. The groups are 0x30 for listeners, 0x31 for booth,
        // 0x32 for statistics, 0x34 for input and 0x38 for history.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::recognize
                if (recognizeListener == null) {
                    recognizeListener = new OnClickListenerImpl();
                }
                viewModelRecognizeListener = recognizeListener.setValue(viewModel);
                // read viewModel::speechRecognition
                if (speechListener == null) {
                    speechListener = new OnClickListenerImpl1();
                }
                viewModelSpeechRecognitionListener = speechListener.setValue(viewModel);
                // read viewModel::chooseExcel
                if (chooseExcelListener == null) {
                    chooseExcelListener = new OnClickListenerImpl2();
                }
                viewModelChooseExcelListener = chooseExcelListener.setValue(viewModel);
                // read viewModel::photoOCR
                if (photoOcrListener == null) {
                    photoOcrListener = new OnClickListenerImpl3();
                }
                viewModelPhotoOcrListener = photoOcrListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<List<SwipeBannerData>> viewModelBoothData = null;
                if (viewModel != null) {
                    // read viewModel.boothData
                    viewModelBoothData = viewModel.boothData;
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when that is
                // null, so later booth changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelBoothData);

                if (viewModelBoothData != null) {
                    // read viewModel.boothData.getValue()
                    viewModelBoothDataGetValue = viewModelBoothData.getValue();
                }

                // read viewModel.boothData.getValue() != null
                viewModelBoothDataGetValueNotNull = (viewModelBoothDataGetValue) != (null);
                // Bits 0x200 and 0x100 exist only in the local mask and record whether the booth
                // value is non-null. 0x200 guards the size() check after the batch.
                if (viewModelBoothDataGetValueNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp> viewModelOrderStatisticsResult = null;
                if (viewModel != null) {
                    // read viewModel.orderStatisticsResult
                    viewModelOrderStatisticsResult = viewModel.orderStatisticsResult;
                }
                updateLiveDataRegistration(1, viewModelOrderStatisticsResult);

                Api_MARKET_MkOrderStatisticsResultOfHomePage_Resp viewModelOrderStatisticsResultGetValue = null;
                if (viewModelOrderStatisticsResult != null) {
                    // read viewModel.orderStatisticsResult.getValue()
                    viewModelOrderStatisticsResultGetValue = viewModelOrderStatisticsResult.getValue();
                }

                // With no statistics value these defaults apply. The notice count and the
                // to-be-confirmed count become 0, and the in-progress count becomes null. So the
                // texts still show 0 and inProgress is false.
                int viewModelOrderStatisticsResultNoticeQuantity = 0;
                java.lang.Long viewModelOrderStatisticsResultInProgressQuantity = null;
                int viewModelOrderStatisticsResultDetailToBeConfirmedQuantity = 0;
                if (viewModelOrderStatisticsResultGetValue != null) {
                    // read viewModel.orderStatisticsResult.getValue().noticeQuantity
                    viewModelOrderStatisticsResultNoticeQuantity = viewModelOrderStatisticsResultGetValue.noticeQuantity;
                    // read viewModel.orderStatisticsResult.getValue().inProgressQuantity
                    viewModelOrderStatisticsResultInProgressQuantity = viewModelOrderStatisticsResultGetValue.inProgressQuantity;
                    // read viewModel.orderStatisticsResult.getValue().detailToBeConfirmedQuantity
                    viewModelOrderStatisticsResultDetailToBeConfirmedQuantity = viewModelOrderStatisticsResultGetValue.detailToBeConfirmedQuantity;
                }

                // read "已通知" + viewModel.orderStatisticsResult.getValue().noticeQuantity + "个卖家"
                viewModelOrderStatisticsResultNoticeText = ("\u5df2\u901a\u77e5" + viewModelOrderStatisticsResultNoticeQuantity) + "\u4e2a\u5356\u5bb6";
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderStatisticsResult.getValue().inProgressQuantity) > 0
                viewModelOrderStatisticsResultInProgress = ((ViewDataBinding.safeUnbox(viewModelOrderStatisticsResultInProgressQuantity)) > (0L));
                // read "" + viewModel.orderStatisticsResult.getValue().detailToBeConfirmedQuantity
                viewModelOrderStatisticsResultDetailToBeConfirmedText = ("") + (viewModelOrderStatisticsResultDetailToBeConfirmedQuantity);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.CharSequence> viewModelInputContent = null;
                if (viewModel != null) {
                    // read viewModel.inputContent
                    viewModelInputContent = viewModel.inputContent;
                }
                updateLiveDataRegistration(2, viewModelInputContent);

                if (viewModelInputContent != null) {
                    // read viewModel.inputContent.getValue()
                    viewModelInputContentGetValue = viewModelInputContent.getValue();
                }

                // read viewModel.inputContent.getValue() != null
                viewModelInputContentGetValueNotNull = (viewModelInputContentGetValue) != (null);
                // Bit 0x80 marks non-null input and guards the length() check after the batch.
                if (viewModelInputContentGetValueNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> viewModelHistoryInfo = null;
                if (viewModel != null) {
                    // read viewModel.historyInfo
                    viewModelHistoryInfo = viewModel.historyInfo;
                }
                updateLiveDataRegistration(3, viewModelHistoryInfo);

                if (viewModelHistoryInfo != null) {
                    // read viewModel.historyInfo.getValue()
                    viewModelHistoryInfoGetValue = viewModelHistoryInfo.getValue();
                }
            }
        }
        // batch finished

        // read viewModel.boothData.getValue().size() > 0
        boolean viewModelBoothDataNotEmpty = ((dirtyFlags & 0x200L) != 0)
                && ((viewModelBoothDataGetValue != null ? viewModelBoothDataGetValue.size() : 0) > 0);
        // read viewModel.inputContent.getValue().length() > 0
        boolean viewModelInputContentNotEmpty = ((dirtyFlags & 0x80L) != 0)
                && ((viewModelInputContentGetValue != null ? viewModelInputContentGetValue.length() : 0) > 0);
        // True only when the input is non-null and non-empty, so "" gives false and "abc" gives
        // true. It enables btnRecognize and shows clearInputView.
        boolean viewModelInputContentHasText = false;
        if ((dirtyFlags & 0x34L) != 0) {
            viewModelInputContentHasText = viewModelInputContentGetValueNotNull ? viewModelInputContentNotEmpty : false;
        }
        // Forces false when the booth group did not run or its value was null, so a list is never
        // sized without a prior null check.
        if ((dirtyFlags & 0x31L) == 0 || !viewModelBoothDataGetValueNotNull) {
            viewModelBoothDataNotEmpty = false;
        }
        // Reattached whenever the model changes and on the first pass. btnRecognize goes through
        // CommonBindingAdapter.onDoubleClickListener rather than a plain setOnClickListener.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            CommonBindingAdapter.onDoubleClickListener(this.btnRecognize, viewModelRecognizeListener);
            this.imageView5.setOnClickListener(viewModelPhotoOcrListener);
            this.imageView6.setOnClickListener(viewModelSpeechRecognitionListener);
            this.imageView7.setOnClickListener(viewModelChooseExcelListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.btnRecognize.setEnabled(viewModelInputContentHasText);
            TextViewBindingAdapter.setText(this.etContent, viewModelInputContentGetValue);
            CommonBindingAdapter.setVisible(this.clearInputView, viewModelInputContentHasText, null);
        }
        // Only 0x20 reaches this block, so the text watcher and the numbered callbacks are
        // attached once. They stay valid across model changes because the callbacks read
        // mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.llLastOrder.setOnClickListener(mCallback10);
            this.cardBuy.setOnClickListener(mCallback8);
            CommonBindingAdapter.onDoubleClickListener(this.hintText, mCallback11);
            this.clearInputView.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            CommonBindingAdapter.setVisible(this.cardBuy, viewModelOrderStatisticsResultInProgress, null);
            TextViewBindingAdapter.setText(this.tvOrderNoticeCount, viewModelOrderStatisticsResultNoticeText);
            TextViewBindingAdapter.setText(this.tvPurchaseingNum, viewModelOrderStatisticsResultDetailToBeConfirmedText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleText, viewModelHistoryInfoGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            CommonBindingAdapter.setVisible(this.cardBooth, viewModelBoothDataNotEmpty, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HomeBuyModel value;
        public OnClickListenerImpl3 setValue(HomeBuyModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.photoOCR(arg0);
        }
    }
    /**
     * Forwards clicks to chooseExcel on the held model.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeBuyModel value;
        public OnClickListenerImpl2 setValue(HomeBuyModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.chooseExcel(arg0);
        }
    }
    /**
     * Forwards clicks to speechRecognition on the held model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeBuyModel value;
        public OnClickListenerImpl1 setValue(HomeBuyModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.speechRecognition(arg0);
        }
    }
    /**
     * Forwards clicks to recognize on the held model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeBuyModel value;
        public OnClickListenerImpl setValue(HomeBuyModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.recognize(arg0);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AbsHomeIndexModel viewModel = mViewModel;

        // The model is read at click time, so with a null model a click does nothing. The sources
        // are: 1 is cardBuy, which opens showRelatedOrderDialog with 1; 2 is clearInputView, which
        // calls clearInput; 3 is llLastOrder, which calls lastOrderEnter with 1; 4 is hintText,
        // which calls lastOrderEnter with 2.
        switch(sourceId) {
            case 1: {
                // read viewModel.showRelatedOrderDialog(v, 1)
                if (viewModel != null) {
                    viewModel.showRelatedOrderDialog(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // read viewModel.clearInput()
                if (viewModel != null) {
                    viewModel.clearInput();
                }
                break;
            }
            case 3: {
                // read viewModel.lastOrderEnter(v, 1)
                if (viewModel != null) {
                    viewModel.lastOrderEnter(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // read viewModel.lastOrderEnter(v, 2)
                if (viewModel != null) {
                    viewModel.lastOrderEnter(callbackArg_0, 2);
                }
                break;
            }
        }
    }
}
