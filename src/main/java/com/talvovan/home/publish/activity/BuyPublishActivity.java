/*
 * Builds a buy or sell intention order from a form and submits it. The form holds goods rows plus
 * delivery, quote-deadline, invoice and remark settings. The rows live in GoodsAdapter. They start
 * from intent extras (recognized rows, a history order id, prefilled text) or from one placeholder
 * row, and they grow by manual adding or by text, photo, voice or Excel recognition, which
 * replaces the placeholder or appends after real rows. Dialog callbacks write the delivery, time
 * and invoice choices into activity fields. The publish button copies the adapter rows and those
 * fields into a save parameter, validates it with checkParam and sends it through
 * PublishItemManager. initView fixes the setup order: bind views, initialize state from the
 * intent, then attach listeners.
 */
package com.talvovan.home.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.base.FragmentResultCallback;
import com.talvovan.common.base.LoadingDialog;
import com.talvovan.common.dialog.datetime.DatePickDialog;
import com.talvovan.common.dialog.expiretime.ExpiredPickDialog;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.utilcode.util.ActivityUtils;
import com.talvovan.common.utilcode.util.GsonUtils;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utils.AutoPostionOnKeyboard;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.common.utils.DateUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.adapter.GoodsAdapter;
import com.talvovan.home.publish.dialog.AdressManagerDialog;
import com.talvovan.home.publish.dialog.ChooseCategoryDialog;
import com.talvovan.home.publish.dialog.EditMarkDialog;
import com.talvovan.home.publish.dialog.InvoiceExpiredPickDialog;
import com.talvovan.home.publish.model.DeliveryInfoEnum;
import com.talvovan.home.publish.model.ExpirationTimeDescTypeEnum;
import com.talvovan.home.publish.model.PropertyValueEnum;
import com.talvovan.home.publish.model.PublishItemManager;
import com.talvovan.home.publish.view.OnOffView;
import com.talvovan.home.publish.view.TextEditView;
import com.talvovan.module_res.dialog.adressselect.ChooseGoodsAdressDialog;
import com.talvovan.module_res.dialog.numberinput.NumberInputDialog;
import com.talvovan.module_res.dialog.pic.PicSelectFragDlg;
import com.talvovan.module_res.ui.VoiceInputDialog;
import com.talvovan.module_ui_common.utils.DialogUtil;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.req.market.BuySoldEnumMode;
import com.talvovan.network.req.market.RecognizeTypeEnum;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.items.Api_ITEMS_CategoryPropertyStructResult;
import com.talvovan.network.resp.market.Api_MARKET_CityParam;
import com.talvovan.network.resp.market.Api_MARKET_HistoryOrderDetailResult;
import com.talvovan.network.resp.market.Api_MARKET_InvoiceDateVO;
import com.talvovan.network.resp.market.Api_MARKET_ItemInformationIdentifyResult_Resp;
import com.talvovan.network.resp.market.Api_MARKET_ItemPropertiesVO;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderCombineResult;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderDetailVO;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderSaveParam;
import com.talvovan.network.resp.market.Api_MARKET_MkIntentionOrderVO;
import com.talvovan.network.resp.market.MkIntentionOrderResp;
import com.talvovan.network.resp.trademanager.Api_ITEMS_CategoryVO;
import com.talvovan.router.SimpleRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, so callers open the page by route; the extras read in init
 * ("type", "key_from", "EXTRA_DATA", "EXTRA_KEY", "EXTRA_KEY_1", "EXTRA_KEY_2",
 * "extra_data_history") are what such a caller can supply.
 */
@Route(path = "/publish/order")
public class BuyPublishActivity extends BaseNewActivity {

    /**
     * Page modes matched against mType. TYPE_BUY is the default when the "type" extra is absent,
     * and the title and voice-dialog mode treat any other value as selling.
     */
    public static int TYPE_BUY = 1;
    public static int TYPE_SELL = 2;

    /**
     * Mode of this page. It is sent as the save parameter's type and handed to the adapter, the
     * photo picker and the voice dialog, so rows and recognition follow the same buy or sell side.
     */
    private int mType;

    private ImageView iconBack;
    private TextView title;
    private TextView addGoods,add_goods_hide;
    private NestedScrollView scrollView;
    private RelativeLayout intelligentIdentification;
    private EditText etContent;
    private ImageView iconCamera;
    private ImageView iconSound;
    private ImageView iconExecl;
    private TextView identification;
    private TextView goodsMessage;
    private RecyclerView goodsList;
    private TextView mustEdit;
    private RadioGroup selectList;
    private RadioButton leftContent;
    private RadioButton middleContent;
    private RadioButton rightContent;
    private TextEditView address;
    private TextEditView latestTime;
    private TextEditView deadline;
    private TextEditView invoicetime;
    private TextEditView mark;
    private TextView publishButton;
    private GoodsAdapter goodsAdapter;
    private PublishItemManager publishItemManager;
    private RelativeLayout getAddress;
    private TextView mustGetAddress;
    private EditText addressContent;
    private ImageView iconEnter;
    private TextView addressResult;
    private TextView callResult;
    private TextView addressTip;
    private RadioGroup deadlinegroup;
    private RadioButton deadline1;
    private RadioButton deadline2;
    private RadioButton deadline3;
    private RadioButton deadline4;

    private LinearLayout ll_recognize_info;
    private TextView tv_success_count;
    private TextView tv_failed_count;
    /**
     * Recognition counts shown in the banner. They come from the intent at start and are
     * overwritten by each Excel recognition result; when both are zero or less the banner is
     * hidden.
     */
    public int successNum;
    public int failedNum;

    /**
     * Entry source from the "key_from" extra. handlerDataFrom has separate branches for 1 and 2
     * and treats any other value, including the default 0, alike.
     */
    private int from;
    private View line;
    /**
     * Receiving-address id sent as deliveryOutId. It is set together with deliveryPropertiesVO by
     * the address manager dialog or by handHistoryData.
     */
    private Long deliveryOutId;
    /**
     * Chosen receiving address. checkParam rejects publishing without it only when the delivery
     * type is PEI_SONG.
     */
    private Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryPropertiesVO deliveryPropertiesVO;
    private OnOffView switch_month;
    /**
     * Preset slot name sent with the deadline. It holds a preset's timeType and becomes null when
     * a free date is picked.
     */
    private String expirationTimeDesc;
    /**
     * Quote deadline timestamp. It stays 0 until a preset, a free pick or a history order sets it,
     * and checkParam refuses to publish while it is 0.
     */
    private long expirationTime;
    /**
     * Latest delivery, transfer or pickup time. It stays 0 until the date dialog or history sets
     * it, and it is sent without validation.
     */
    private long deliveryTime;
    private String invoiceDesc;//开票日期
    /**
     * Invoice settings sent as invoiceDate. init creates it with cycle 1, the invoice dialog and
     * the month switch mutate it in place, and handHistoryData may replace it with the history
     * order's object.
     */
    private Api_MARKET_InvoiceDateVO invoiceDateVO;
    private Api_MARKET_HistoryOrderDetailResult historyOrderDetailResult;
    /**
     * Mirrors expirationTimeDesc for presets and is cleared to an empty string on a free date
     * pick; it is not itself sent.
     */
    private String deadlineDesc;
    /**
     * Picker dialogs are created lazily and kept, so repeated taps reuse one instance; their
     * arguments and result callbacks are set again on every tap.
     */
    private PicSelectFragDlg picSelectFragDlg;
    private PicSelectFragDlg excelSelectFragDlg;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_buy_publish;
    }

    @Override
    protected void initImmersionBar() {
        // White status and navigation bars with dark icons. keyboardEnable(false) keeps
        // ImmersionBar out of keyboard handling, which mAutoPostionOnKeyboard does once it is
        // registered at the end of initView.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .transparentBar()
                .statusBarColor(R.color.white)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .fullScreen(false)
                .navigationBarColorInt(Color.WHITE)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initView() {
        super.initView();
        // The order matters: init writes into views bound here and creates goodsAdapter, and
        // widgetListener then registers an observer on that adapter, so running either earlier
        // would hit null fields.
        initFindViewById();
        init();
        handReconizeMethod();
        widgetListener();
        handlerOtherInfoWidget();
        // The scroll view is the view shifted when the soft keyboard opens. The registration is
        // undone in onDestroy.
        mAutoPostionOnKeyboard.setTargetMoveView(scrollView).register(this);
    }

    private void widgetListener() {
        iconBack.setOnClickListener(v -> finish());
        // Each tap builds a fresh save parameter from the current adapter rows and the fields the
        // dialogs have filled. Nothing is sent unless checkParam accepts it.
        publishButton.setOnClickListener(v -> {
            Api_MARKET_MkIntentionOrderSaveParam param = new Api_MARKET_MkIntentionOrderSaveParam();
            param.type = mType;
            param.detailSaveParamList = getDetailSaveParamListData();
            Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryInfoVO deliveryInfoVO = new Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryInfoVO();
            deliveryInfoVO.deliveryType = deliveryType;
            deliveryInfoVO.deliveryTime = deliveryTime;
            param.deliveryInfoVO = deliveryInfoVO;
            param.expirationTime = expirationTime;
            param.expirationTimeDesc = expirationTimeDesc;
            // The locations list is emptied and then refilled from mApiMarketCityParams, so it
            // carries exactly the cities chosen for self-pickup at this moment.
            deliveryInfoVO.locations.clear();
            param.deliveryInfoVO.locations.addAll(mApiMarketCityParams);
            {
                param.deliveryInfoVO.deliveryOutId = deliveryOutId;
            }
            param.deliveryInfoVO.deliveryPropertiesVO = deliveryPropertiesVO;
            param.invoiceDate = invoiceDateVO;
            // An empty remark field is sent as an empty string instead of reading the field's
            // content.
            if (mark.isEmpty()) {
                param.remark = "";
            } else {
                param.remark = mark.getContent();
            }
            if (checkParam(param)) {
                // The loading dialog built in init is shown before the request, and both callbacks
                // dismiss it, so a finished request never leaves it open.
                loadingDialog.show(getSupportFragmentManager());
                publishItemManager.saveMkIntentionOrderReq(param, new SimpleCallback<Response<MkIntentionOrderResp>>() {
                    @Override
                    public void onSuccess(Response<MkIntentionOrderResp> data) {
                        loadingDialog.dismiss();
                        MkIntentionOrderResp content = data.getContent();
                        // Only a reply whose content reports success opens the success route
                        // (passing the reply and the mode) and closes this form. Content without
                        // success shows its errorMsg, and a null content only closes the loading
                        // dialog.
                        if (content != null && content.success) {
                            SimpleRouter.getInstance().startPublishSuccess(content, mType);
                            finish();
                        } else if (content != null) {
                            ToastUtil.showToast(content.errorMsg);
                        }
                    }

                    @Override
                    public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {
                        // A failed request only hides the loading dialog; the form and its rows
                        // stay as they were, so the user can tap publish again.
                        loadingDialog.dismiss();
                    }
                });
            }
        });

        // With existing rows, the new row is a Gson serialize-and-parse copy of the last row. The
        // copy is a separate object graph, so editing it leaves the original row untouched. With
        // no rows, a fresh placeholder is added instead.
        addGoods.setOnClickListener(v -> {
            if (CollectionUtils.isNotEmpty(goodsAdapter.getData())) {
                Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO item = GsonUtils.fromJson(GsonUtils.toJson(goodsAdapter.getData().get(goodsAdapter.getData().size() - 1)), Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO.class);
                goodsAdapter.addSingleData(item);
            } else {
                Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemVO = getInitEmptyData();
                goodsAdapter.addSingleData(itemVO);
            }
            // Posted so the RecyclerView has laid out the new child first. The target is the last
            // child's y inside the list plus the list's own y; for example, a child at 600 in a
            // list at 400 scrolls to 1000.
            goodsList.post(() -> {
                float y = goodsList.getChildAt(goodsList.getChildCount() - 1).getY() + goodsList.getY();
                scrollView.smoothScrollTo(0, (int) y);
            });
        });
        // A second add control with the same copy-or-placeholder and scroll behaviour.
        // OnDoubleClickListener calls OnDoubleClick as its click handler.
        add_goods_hide.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (CollectionUtils.isNotEmpty(goodsAdapter.getData())) {
                    Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO item = GsonUtils.fromJson(GsonUtils.toJson(goodsAdapter.getData().get(goodsAdapter.getData().size() - 1)), Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO.class);
                    goodsAdapter.addSingleData(item);
                } else {
                    Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemVO = getInitEmptyData();
                    goodsAdapter.addSingleData(itemVO);
                }
                goodsList.post(() -> {
                    float y = goodsList.getChildAt(goodsList.getChildCount() - 1).getY() + goodsList.getY();
                    scrollView.smoothScrollTo(0, (int) y);
                });
            }
        });
        // Setting empty text fires the watcher installed in init, which then hides this control
        // and disables identification.
        tv_clear.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                etContent.setText("");
            }
        });
        // Every notification, whole or ranged, refreshes the header count, so manual adds,
        // recognition merges and validation redraws all keep it in step.
        goodsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                setTitleNum();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                setTitleNum();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                setTitleNum();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                setTitleNum();
            }
        });
    }

    /**
     * The header shows the row count in parentheses; with 3 rows it reads the header text followed
     * by (3). With zero rows it shows the bare header and reveals ll_add_info. It overwrites the
     * mode-dependent header text set in init, and its wording is the same in both modes.
     */
    private void setTitleNum() {
        int size = goodsAdapter.getData().size();
        if (size == 0) {
            goodsMessage.setText("采购信息");
            ll_add_info.setVisibility(View.VISIBLE);
        } else {
            goodsMessage.setText("采购信息(" + size + ")");
            ll_add_info.setVisibility(View.GONE);
        }
    }


    /**
     * Wires the delivery, time, invoice and remark inputs. Each callback writes only activity
     * fields or views, and the publish click reads them later.
     */
    private void handlerOtherInfoWidget() {
        selectList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each delivery option retitles the latest-time row and shows its own location
                // input: left shows the receiving-address row and its divider, middle hides both
                // location inputs, and right shows the city selector. The deliveryType written
                // here is what checkParam tests to decide which location is required.
                if (checkedId == R.id.left_content) {
                    latestTime.setTitle("最晚发货时间");
                    address.setVisibility(View.GONE);
                    getAddress.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    deliveryType = DeliveryInfoEnum.PEI_SONG.type;
                } else if (checkedId == R.id.middle_content) {
                    latestTime.setTitle("最晚过户时间");
                    address.setVisibility(View.GONE);
                    getAddress.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    deliveryType = DeliveryInfoEnum.GUO_HUO.type;
                } else if (checkedId == R.id.right_content) {
                    latestTime.setTitle("最晚提货时间");
                    address.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    getAddress.setVisibility(View.GONE);
                    deliveryType = DeliveryInfoEnum.ZI_TI.type;
                }
            }
        });
        // Picking an address stores the whole properties object and its id for the save parameter.
        // The field shows province, city and area joined with no separator.
        addressContent.setOnClickListener(v -> {
            AdressManagerDialog adressManagerDialog = new AdressManagerDialog();
            adressManagerDialog.setOnListener(deliveryPropertiesVO -> {
                this.deliveryPropertiesVO = deliveryPropertiesVO;
                deliveryOutId = deliveryPropertiesVO.id;
                addressContent.setText(deliveryPropertiesVO.province + deliveryPropertiesVO.city + deliveryPropertiesVO.area);
            });
            adressManagerDialog.showAllowingStateLoss(this);
        });
        address.setClickListener(() -> {
            ChooseGoodsAdressDialog adressManagerDialog = new ChooseGoodsAdressDialog();
            // The dialog opens with the current cities preselected. A selection replaces the list
            // (clear then addAll) and shows the names joined by commas: [A, B] becomes "A,B", and
            // the trailing comma is cut only when something was appended, so an empty selection
            // shows an empty string.
            adressManagerDialog.setInitSelectCity(mApiMarketCityParams);
            adressManagerDialog.setOnListener(new ChooseGoodsAdressDialog.OnListener() {
                @Override
                public void onSelected(List<Api_MARKET_CityParam> cityVOList) {
                    mApiMarketCityParams.clear();
                    mApiMarketCityParams.addAll(cityVOList);
                    StringBuilder sb = new StringBuilder();
                    for (Api_MARKET_CityParam city:cityVOList){
                        sb.append(city.cityName);
                        sb.append(",");
                    }
                    if (sb.length() > 0){
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    address.setContent(sb.toString());
                }
            });
            adressManagerDialog.showAllowingStateLoss(this);
        });
        latestTime.setClickListener(() -> {
            // The chosen day is shown as year-month-day and also turned into a timestamp for
            // midnight of that day through DateUtils.dateToStamp; the two spaces before the time
            // belong to the string handed to that parser.
            DatePickDialog chooseDateDialog = new DatePickDialog(2);
            chooseDateDialog.setListener(new DatePickDialog.OnListener() {
                @Override
                public void onSelected(String year, String month, String day) {
                    latestTime.setContent(year + "-" + month + "-" + day);
                    String formatDate = year + "-" + month + "-" + day + "  00:00:00";
                    deliveryTime = DateUtils.dateToStamp(formatDate);
                }
            });
            chooseDateDialog.showAllowingStateLoss(this);

        });

        deadlineWidget();

        invoicetime.setClickListener(() -> {
            InvoiceExpiredPickDialog chooseExpiredTimeDialog = new InvoiceExpiredPickDialog();

            // The dialog opens with the last description, so reopening shows the previous choice.
            // The selected day, cycle and trigger are written into invoiceDateVO, which the
            // publish click sends. The timestamp argument is not read.
            chooseExpiredTimeDialog.setInitDate(invoiceDesc);
            chooseExpiredTimeDialog.setListener(new InvoiceExpiredPickDialog.OnListener() {
                @Override
                public void onSelected(String showDesc, int invoiceDay, int invoiceCycle, int invoiceTrigger, String timestamp) {
                    invoiceDesc = showDesc;
                    invoicetime.setContent(invoiceDesc);
                    invoiceDateVO.invoiceDay = invoiceDay;
                    invoiceDateVO.invoiceCycle = invoiceCycle;
                    invoiceDateVO.invoiceTrigger = invoiceTrigger;
                }
            });
            chooseExpiredTimeDialog.showAllowingStateLoss(this);
        });

        // The switch writes the cycle directly: off gives 2 and on gives 1. This matches the
        // default of 1 set in init and the mapping handHistoryData uses when restoring the switch.
        switch_month.setCheckBoxCall(new OnOffView.CheckBoxCall() {
            @Override
            public void check(boolean isOff) {
                if (isOff) {
                    invoiceDateVO.invoiceCycle = 2;
                } else {
                    invoiceDateVO.invoiceCycle = 1;
                }
            }
        });

        // The current remark is passed as the "content" argument and committed before showing, as
        // the other dialogs here do. An empty result resets the field to its placeholder; anything
        // else is shown as is.
        mark.setClickListener(() -> {
            EditMarkDialog editMarkDialog = new EditMarkDialog();
            editMarkDialog.addValues("content", mark.getContent());
            editMarkDialog.setGetMarkListener(markString -> {
                if (TextUtils.isEmpty(markString)) {
                    mark.resetContent("请输入");
                } else {
                    mark.setContent(markString);
                }
            });
            editMarkDialog.commitAddValues();
            editMarkDialog.showAllowingStateLoss(this);
        });
    }

    /**
     * Starting delivery type; handHistoryData checks the left option for this same value 3. A
     * checked change in selectList overwrites it with a DeliveryInfoEnum type.
     */
    private int deliveryType = 3;
    /**
     * Self-pickup cities. They are filled by the city dialog or appended from history, and they
     * are copied into the save parameter's locations on publish.
     */
    private List<Api_MARKET_CityParam> mApiMarketCityParams = new ArrayList<>();

    /**
     * Two ways to set the quote deadline. A free date from the dialog drops the preset
     * description, and each radio preset computes a time relative to now.
     */
    private void deadlineWidget() {
        deadline.setClickListener(() -> {
            // A free pick clears the preset description and the radio selection, so only the
            // timestamp remains. The dialog's timestamp string is both parsed into expirationTime
            // and shown verbatim; showDesc is not read.
            ExpiredPickDialog chooseExpiredTimeDialog = new ExpiredPickDialog(1);

            chooseExpiredTimeDialog.setListener(new ExpiredPickDialog.OnListener() {
                @Override
                public void onSelected(String showDesc, String timestamp) {
                    deadlineDesc = "";
                    expirationTimeDesc = null;
                    deadlinegroup.clearCheck();
                    expirationTime = DateUtils.dateToStamp(timestamp);
                    deadline.setContent("" + timestamp);
                }
            });
            chooseExpiredTimeDialog.showAllowingStateLoss(this);
        });
        // Presets of 30 minutes and 4, 12 and 48 hours from now. Each formats the future time
        // through DateUtils, shows it, records the preset's timeType as both descriptions and
        // parses the string back into expirationTime; at 10:00 the 4-hour preset shows and stores
        // 14:00 the same day.
        deadline1.setOnClickListener(v -> {
            deadlineDesc = ExpirationTimeDescTypeEnum.Type30Min.timeType;
            String date = DateUtils.getNMinuDate(30);
            deadline.setContent(date);
            expirationTimeDesc = deadlineDesc;
            expirationTime = DateUtils.dateToStamp(DateUtils.getNMinuDate(30));
        });

        deadline2.setOnClickListener(v -> {
            deadlineDesc = ExpirationTimeDescTypeEnum.Type4HOUR.timeType;
            String date = DateUtils.getNHourDate(4);
            deadline.setContent(date);
            expirationTimeDesc = deadlineDesc;
            expirationTime = DateUtils.dateToStamp(date);
        });

        deadline3.setOnClickListener(v -> {
            String date = DateUtils.getNHourDate(12);
            deadlineDesc = ExpirationTimeDescTypeEnum.Type12HOUR.timeType;
            deadline.setContent(date);
            expirationTimeDesc = deadlineDesc;
            expirationTime = DateUtils.dateToStamp(date);
        });

        deadline4.setOnClickListener(v -> {
            String date = DateUtils.getNHourDate(48);
            deadlineDesc = ExpirationTimeDescTypeEnum.Type48HOUR.timeType;
            deadline.setContent(date);
            expirationTimeDesc = deadlineDesc;
            expirationTime = DateUtils.dateToStamp(date);
        });

    }

    /**
     * Wires the four recognition inputs. Photo and Excel go through a picker and reqRecognizeInfo,
     * voice only fills etContent, and text sends etContent through reqRecognize when
     * identification is tapped.
     */
    private void handReconizeMethod() {
        photoOCR(iconCamera);
        speechRecognition(iconSound);
        chooseExcel(iconExecl);
        textRecognition();
    }

    /**
     * Walks the rows in order and stops at the first problem, with a toast naming the 1-based row
     * and the missing field. A blank material in the second row marks index 1 and reports row 2.
     * Only the six listed property codes are checked, and only when present in a row's list, so an
     * absent property passes.
     */
    private boolean checkParam(Api_MARKET_MkIntentionOrderSaveParam param) {
        List<Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MkIntentionOrderDetailSaveParam> detailSaveParamList = param.detailSaveParamList;
        if (CollectionUtils.isEmpty(detailSaveParamList)) {
            ToastUtil.showToast("请添加采购明细~");
            return false;
        }
        // The detail list was built from these same adapter rows in the same order, so index i
        // names the same row in both. Setting mustDataAllRight and notifying that position redraws
        // the row with or without its error state.
        List<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> data = goodsAdapter.getData();
        for (int i = 0; i < detailSaveParamList.size(); i++) {
            Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MkIntentionOrderDetailSaveParam detailSaveParam = detailSaveParamList.get(i);
            for (int j = 0; j < detailSaveParam.itemProperties.size(); j++) {
                Api_MARKET_ItemPropertiesVO itemPropertiesVO = detailSaveParam.itemProperties.get(j);
                if (PropertyValueEnum.CATEGORY_ALIAS.type.equals(itemPropertiesVO.pCode)) {
                    if (CollectionUtils.isEmpty(itemPropertiesVO.pValue)) {
                        data.get(i).mustDataAllRight = false;
                        goodsAdapter.notifyItemChanged(i);
                        ToastUtil.showToast("第" + (i + 1) + "条采购信息中的品名为空,请完善");
                        return false;
                    }
                } else if (PropertyValueEnum.MATERIAL.type.equals(itemPropertiesVO.pCode)) {
                    if (CollectionUtils.isEmpty(itemPropertiesVO.pValue)) {
                        data.get(i).mustDataAllRight = false;
                        goodsAdapter.notifyItemChanged(i);
                        ToastUtil.showToast("第" + (i + 1) + "条采购信息中的材质为空,请完善");
                        return false;
                    }
                } else if (PropertyValueEnum.SPECIFICATION.type.equals(itemPropertiesVO.pCode)) {
                    if (CollectionUtils.isEmpty(itemPropertiesVO.pValue)) {
                        data.get(i).mustDataAllRight = false;
                        goodsAdapter.notifyItemChanged(i);
                        ToastUtil.showToast("第" + (i + 1) + "条采购信息中的规格为空,请完善");
                        return false;
                    }
                } else if (PropertyValueEnum.STEEL_WORKS.type.equals(itemPropertiesVO.pCode)) {
                    if (CollectionUtils.isEmpty(itemPropertiesVO.pValue)) {
                        data.get(i).mustDataAllRight = false;
                        goodsAdapter.notifyItemChanged(i);
                        ToastUtil.showToast("第" + (i + 1) + "条采购信息中的钢厂为空,请完善");
                        return false;
                    }
                } else if (PropertyValueEnum.SURFACE.type.equals(itemPropertiesVO.pCode)) {
                    if (CollectionUtils.isEmpty(itemPropertiesVO.pValue)) {
                        data.get(i).mustDataAllRight = false;
                        goodsAdapter.notifyItemChanged(i);
                        ToastUtil.showToast("第" + (i + 1) + "条采购信息中的表面为空,请完善");
                        return false;
                    }
                } else if (PropertyValueEnum.TOLERANCE.type.equals(itemPropertiesVO.pCode)) {
                    if (CollectionUtils.isEmpty(itemPropertiesVO.pValue)) {
                        data.get(i).mustDataAllRight = false;
                        goodsAdapter.notifyItemChanged(i);
                        ToastUtil.showToast("第" + (i + 1) + "条采购信息中的公差为空,请完善");
                        return false;
                    }
                }
            }
            // Every row also needs a quantity display string; a missing multiQuantityVO fails the
            // same way as a blank one.
            Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MultiQuantityVO multiQuantityVO = detailSaveParam.multiQuantityVO;
            if (multiQuantityVO == null || TextUtils.isEmpty(multiQuantityVO.quantityShow)) {
                data.get(i).mustDataAllRight = false;
                goodsAdapter.notifyItemChanged(i);
                ToastUtil.showToast("第" + (i + 1) + "条采购信息中的 数量/重量 为空,请完善");
                return false;
            }
            // A row that passes is marked valid again, which clears an error mark left by an
            // earlier failed attempt.
            data.get(i).mustDataAllRight = true;
            goodsAdapter.notifyItemChanged(i);
        }
        // Home delivery needs a chosen receiving address and self-pickup needs at least one city;
        // the middle option needs neither.
        if (deliveryType == DeliveryInfoEnum.PEI_SONG.type) {
            Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryInfoVO deliveryInfoVO = param.deliveryInfoVO;
            if (deliveryInfoVO == null || deliveryInfoVO.deliveryPropertiesVO == null) {
                ToastUtil.showToast("请添加收货地址~");
                return false;
            }
        }

        if (deliveryType == DeliveryInfoEnum.ZI_TI.type) {
            Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_DeliveryInfoVO deliveryInfoVO = param.deliveryInfoVO;
            if (deliveryInfoVO == null || CollectionUtils.isEmpty(deliveryInfoVO.locations)) {
                ToastUtil.showToast("请添加所在地~");
                return false;
            }
        }

        // A zero deadline means none was chosen. The delivery time and invoice settings are not
        // checked at all.
        if (expirationTime == 0) {
            ToastUtil.showToast("请添加报价截止时间~");
            return false;
        }

        return true;
    }

    /**
     * Maps each adapter row to a detail parameter in order. The fields are assigned by reference,
     * so the parameters share their property lists and quantity objects with the rows.
     */
    private List<Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MkIntentionOrderDetailSaveParam> getDetailSaveParamListData() {
        List<Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MkIntentionOrderDetailSaveParam> detailSaveParamList = new ArrayList<>();
        List<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> apiMarketItemInformationIdentifyVOS = goodsAdapter.getData();
        for (int i = 0; i < apiMarketItemInformationIdentifyVOS.size(); i++) {
            Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MkIntentionOrderDetailSaveParam detailSaveParam = new Api_MARKET_MkIntentionOrderSaveParam.Api_MARKET_MkIntentionOrderDetailSaveParam();
            detailSaveParam.categoryId = apiMarketItemInformationIdentifyVOS.get(i).categoryId;
            detailSaveParam.categoryAliasId = apiMarketItemInformationIdentifyVOS.get(i).categoryAliasId;
            detailSaveParam.categoryName = apiMarketItemInformationIdentifyVOS.get(i).categoryName;
            detailSaveParam.itemProperties = apiMarketItemInformationIdentifyVOS.get(i).itemProperties;

            detailSaveParam.multiQuantityVO = apiMarketItemInformationIdentifyVOS.get(i).multiQuantityVO;
            detailSaveParam.orderAmountVO = apiMarketItemInformationIdentifyVOS.get(i).orderAmountVO;
            // 这里有可能多个云仓
            detailSaveParam.wareHouseVOS = apiMarketItemInformationIdentifyVOS.get(i).wareHouseVOS;
            detailSaveParam.valuationWays = apiMarketItemInformationIdentifyVOS.get(i).valuationWays;
            detailSaveParam.valuationWayDescs = apiMarketItemInformationIdentifyVOS.get(i).valuationWayDescs;
            detailSaveParamList.add(detailSaveParam);
        }
        return detailSaveParamList;
    }

    private TextView tv_clear;
    private LinearLayout ll_add_info;

    /**
     * Must run before any other setup, because init, the listeners and the keyboard helper use
     * these fields; an id absent from the layout leaves its field null.
     */
    private void initFindViewById() {
        ll_add_info = findViewById(R.id.ll_add_info);
        add_goods_hide = findViewById(R.id.add_goods_hide);
        switch_month = findViewById(R.id.switch_month);
        line = findViewById(R.id.line);
        tv_clear = findViewById(R.id.tv_clear);
        iconBack = findViewById(R.id.icon_back);
        title = findViewById(R.id.title);
        addGoods = findViewById(R.id.add_goods);
        scrollView = findViewById(R.id.scroll_view);
        intelligentIdentification = findViewById(R.id.intelligent_identification);
        etContent = findViewById(R.id.et_content);
        iconCamera = findViewById(R.id.icon_camera);
        iconSound = findViewById(R.id.icon_sound);
        iconExecl = findViewById(R.id.icon_execel);
        identification = findViewById(R.id.identification);
        goodsMessage = findViewById(R.id.goods_message);
        goodsList = findViewById(R.id.goods_list);
        mustEdit = findViewById(R.id.must_edit);
        selectList = findViewById(R.id.select_list);
        leftContent = findViewById(R.id.left_content);
        middleContent = findViewById(R.id.middle_content);
        rightContent = findViewById(R.id.right_content);
        address = findViewById(R.id.address);
        latestTime = findViewById(R.id.latest_time);
        deadline = findViewById(R.id.deadline);
        invoicetime = findViewById(R.id.invoicetime);
        mark = findViewById(R.id.mark);
        publishButton = findViewById(R.id.publish_button);

        getAddress = findViewById(R.id.get_address);
        mustGetAddress = findViewById(R.id.must_get_address);
        addressContent = findViewById(R.id.address_content);
        iconEnter = findViewById(R.id.icon_enter);
        addressResult = findViewById(R.id.address_result);
        callResult = findViewById(R.id.call_result);
        addressTip = findViewById(R.id.address_tip);

        deadlinegroup = findViewById(R.id.deadlinegroup);
        deadline1 = findViewById(R.id.deadline1);
        deadline2 = findViewById(R.id.deadline2);
        deadline3 = findViewById(R.id.deadline3);
        deadline4 = findViewById(R.id.deadline4);

        ll_recognize_info = findViewById(R.id.ll_recognize_info);
        tv_success_count = findViewById(R.id.tv_success_count);
        tv_failed_count = findViewById(R.id.tv_failed_count);
    }

    /**
     * Publish progress dialog, built once in init and reused by every publish attempt.
     */
    LoadingDialog loadingDialog;

    private void init() {
        // Built once here; the publish click shows it for each request and the callbacks dismiss
        // it.
        loadingDialog = DialogUtil.showLoadingDialog("发布中...", true);
        mType = getIntent().getIntExtra("type", TYPE_BUY);
        from = getIntent().getIntExtra("key_from", 0);
        successNum = getIntent().getIntExtra("EXTRA_KEY", 0);
        failedNum = getIntent().getIntExtra("EXTRA_KEY_1", 0);
        // Rows recognized on an earlier screen. When present they become the initial rows and
        // suppress the category dialog; when absent the form starts from one placeholder row.
        if (getIntent().getParcelableArrayListExtra("EXTRA_DATA") != null) {
            dataList.clear();
            dataList.addAll(getIntent().getParcelableArrayListExtra("EXTRA_DATA"));
        }
        // Runs after the counts are read from the intent, so the banner reflects the earlier
        // screen's result.
        showExcelRecognzidResult();
        historyOrderDetailResult = getIntent().getParcelableExtra("extra_data_history");
        title.setText(mType == TYPE_BUY ? "发布采购单" : "发布销售单");
        goodsMessage.setText(mType == TYPE_BUY ? "采购信息(1)" : "销售信息");
        publishItemManager = PublishItemManager.getInstance();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setInitialPrefetchItemCount(1); // 设置预取数量
        goodsList.setLayoutManager(mLayoutManager);
        goodsAdapter = new GoodsAdapter(this, mType);
        goodsList.setAdapter(goodsAdapter);
        // Created with cycle 1 so the month switch and the publish click always have an object to
        // write and send, even if no invoice date is ever picked.
        invoiceDateVO = new Api_MARKET_InvoiceDateVO();
        invoiceDateVO.invoiceCycle = 1;
        String content = getIntent().getStringExtra("EXTRA_KEY_2");

        // Whitespace-only text counts as empty, which hides the clear control and disables
        // identification. The watcher is added before the prefilled text is set below, so that
        // text enables both controls.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    tv_clear.setVisibility(View.GONE);
                    identification.setEnabled(false);
                } else {
                    tv_clear.setVisibility(View.VISIBLE);
                    identification.setEnabled(true);
                }
            }
        });

        if (!TextUtils.isEmpty(content)) {
            //一开始就有的
            etContent.setText(content);
        }

        // Without intent rows, the adapter starts with one placeholder whose isEmptyFirstData lets
        // the first recognition result replace it.
        if (CollectionUtils.isEmpty(dataList)) {
            mGoodsData.clear();
            Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemVO = getInitEmptyData();
            mGoodsData.add(itemVO);
        } else {
            mGoodsData.clear();
            mGoodsData.addAll(dataList);
        }
        // The adapter is given mGoodsData. handHistoryData and showDialog later edit
        // mGoodsData.get(0) and then notify the adapter.
        goodsAdapter.setData(mGoodsData);
        setTitleNum();

        // Runs last, so any history fetch or dialog works on the row the adapter already holds.
        handlerDataFrom(from);
    }

    /**
     * The placeholder row holds only a category-alias property with no value. Its isEmptyFirstData
     * flag makes handlReconizedData replace it rather than append after it, and its single
     * property is the index-0 slot that showDialog fills.
     */
    private Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO getInitEmptyData() {
        Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO itemVO = new Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO();
        itemVO.itemProperties = new ArrayList<>();
        Api_MARKET_ItemPropertiesVO itemProperty = new Api_MARKET_ItemPropertiesVO();
        itemProperty.pCode = PropertyValueEnum.CATEGORY_ALIAS.type;
        itemVO.itemProperties.add(itemProperty);
        itemVO.isEmptyFirstData = true;
        return itemVO;
    }

    /**
     * The banner is hidden only when both counts are zero or less; one failure with no successes
     * still shows it.
     */
    private void showExcelRecognzidResult() {
        if (successNum <= 0 && failedNum <= 0) {
            ll_recognize_info.setVisibility(View.GONE);
        } else {
            ll_recognize_info.setVisibility(View.VISIBLE);
            tv_success_count.setText("数据识别成功" + successNum + "条,  ");
            tv_failed_count.setText("失败" + failedNum + "条");
        }
    }

    /**
     * from 2: with a history id, fetch the order, fill the row, then open the quantity input
     * seeded from it; without an id, open the quantity input empty. from 1: with an id, fetch and
     * fill only; without one, ask for a category. Otherwise: no intent rows and no history gives a
     * toast, anything else asks for a category, and showDialog itself acts only when dataList is
     * empty.
     */
    private void handlerDataFrom(int from) {
        switch (from) {
            case 2: {
                if (historyOrderDetailResult != null) {
                    if (historyOrderDetailResult.orderDetailId != null) {
                        publishItemManager.queryMkIntentionOrderDetailById(historyOrderDetailResult.orderDetailId, new SimpleCallback<Response<Api_MARKET_MkIntentionOrderCombineResult>>() {
                            @Override
                            public void onSuccess(Response<Api_MARKET_MkIntentionOrderCombineResult> data) {
                                if (data.getContent() != null) {
                                    Api_MARKET_MkIntentionOrderCombineResult dataContent = data.getContent();
                                    handHistoryData(dataContent);
                                    showInputNum(dataContent);
                                }
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {
                                // A failed lookup only shows a toast; the placeholder row stays as
                                // the single row.
                                ToastUtil.showToast("查询失败");
                            }
                        });
                    } else {
                        showInputNum(null);
                    }
                } else {
                    showInputNum(null);
                }
            }
            break;
            case 1: {
                if (historyOrderDetailResult != null) {
                    if (historyOrderDetailResult.orderDetailId != null) {
                        publishItemManager.queryMkIntentionOrderDetailById(historyOrderDetailResult.orderDetailId, new SimpleCallback<Response<Api_MARKET_MkIntentionOrderCombineResult>>() {
                            @Override
                            public void onSuccess(Response<Api_MARKET_MkIntentionOrderCombineResult> data) {
                                if (data.getContent() != null) {
                                    Api_MARKET_MkIntentionOrderCombineResult dataContent = data.getContent();
                                    handHistoryData(dataContent);

                                }
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {
                                ToastUtil.showToast("查询失败");
                            }
                        });
                    } else {
                        showDialog();
                    }
                } else {
                    showDialog();
                }
            }
            break;
            default:
                if ((CollectionUtils.isEmpty(dataList)) && historyOrderDetailResult == null) {
                    ToastUtil.showToast("未识别出结果");
                } else {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Opens the quantity input with default labels. When the history carries a quantity, unitType
     * 1 seeds the main quantity and unit with decimals allowed, and other types seed the auxiliary
     * quantity and unit with whole numbers only. The bounds 0 and 1E8 are applied either way.
     */
    private void showInputNum(Api_MARKET_MkIntentionOrderCombineResult dataContent) {
        NumberInputDialog numberInputDialog = new NumberInputDialog("数量/重量", "请输入数量/重量", "吨", 1);
        if (dataContent != null && dataContent.mkIntentionOrderDetailVO != null && dataContent.mkIntentionOrderDetailVO.multiQuantityVO != null) {
            numberInputDialog.setType(dataContent.mkIntentionOrderDetailVO.multiQuantityVO.unitType);
            if (dataContent.mkIntentionOrderDetailVO.multiQuantityVO.unitType.intValue() == 1) {
                String inputnum = dataContent.mkIntentionOrderDetailVO.multiQuantityVO.quantity;
                String unit = dataContent.mkIntentionOrderDetailVO.multiQuantityVO.unitDesc;
                numberInputDialog.setUnit(unit);
                numberInputDialog.setUniten(dataContent.mkIntentionOrderDetailVO.multiQuantityVO.unit);
                // Trailing zeros are trimmed for display, so "12.500" shows as "12.5".
                numberInputDialog.setTvNumber(subZeroAndDot(inputnum));
                numberInputDialog.setSupportDecimals(true);
            } else {
                String inputnum = dataContent.mkIntentionOrderDetailVO.multiQuantityVO.auxQuantity;
                String unit = dataContent.mkIntentionOrderDetailVO.multiQuantityVO.auxUnitDesc;
                numberInputDialog.setUnit(unit);
                numberInputDialog.setUniten(dataContent.mkIntentionOrderDetailVO.multiQuantityVO.auxUnit);
                numberInputDialog.setTvNumber(subZeroAndDot(inputnum));
                numberInputDialog.setSupportDecimals(false);
            }
        }
        numberInputDialog.setMixNum(0.0);
        numberInputDialog.setMaxNum(1E8);
        numberInputDialog.setIncludeMinOrMaxNum(false);
        // The entered value goes into the first adapter row. Type 2 fills the auxiliary quantity
        // and unit and blanks the main ones, and type 1 does the reverse. quantityShow is set in
        // both cases, so checkParam then sees a quantity for that row. Only position 0 is redrawn.
        numberInputDialog.setOnListener((inputnum, unit, uniten, type, supportDecimals) -> {
            Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO data = goodsAdapter.getData().get(0);
            data.quantity = inputnum;
            data.unit = unit;
            data.multiQuantityVO.unitType = 1;
            data.multiQuantityVO.unitDesc = unit;
            data.multiQuantityVO.auxUnitDesc = unit;
            data.multiQuantityVO.unitType = type;
            data.multiQuantityVO.quantityShow = inputnum;
            if (type.intValue() == 2) {
                data.multiQuantityVO.auxQuantity = inputnum;
                data.multiQuantityVO.auxUnit = uniten;
                data.multiQuantityVO.quantity = "";
                data.multiQuantityVO.unit = "";
            } else if (type.intValue() == 1) {
                data.multiQuantityVO.quantity = inputnum;
                data.multiQuantityVO.unit = uniten;
                data.multiQuantityVO.auxQuantity = "";
                data.multiQuantityVO.auxUnit = "";
            }
            goodsAdapter.notifyItemChanged(0);
        });
        numberInputDialog.showAllowingStateLoss((FragmentActivity) mContext);
    }

    /**
     * Copies one historical detail into the first row and restores the order-level settings. The
     * row gets the history's properties, category ids, quantity by unit type, price and valuation
     * lists, and the delivery, deadline, remark and invoice fields are filled only when the
     * history carries delivery info.
     */
    private void handHistoryData(Api_MARKET_MkIntentionOrderCombineResult dataContent) {
        Api_MARKET_MkIntentionOrderVO mkIntentionOrderVO = dataContent.mkIntentionOrderVO;
        Api_MARKET_MkIntentionOrderDetailVO mkIntentionOrderDetailVO = dataContent.mkIntentionOrderDetailVO;
        // A new list holding the same property objects, so adding or removing properties later
        // leaves the history object's own list unchanged.
        mGoodsData.get(0).itemProperties = new ArrayList<>();
        mGoodsData.get(0).itemProperties.addAll(mkIntentionOrderDetailVO.itemProperties);


        mGoodsData.get(0).wareHouseVOS = mkIntentionOrderDetailVO.wareHouseVOS;
        mGoodsData.get(0).categoryId = mkIntentionOrderDetailVO.categoryId;
        mGoodsData.get(0).categoryName = mkIntentionOrderDetailVO.categoryName;
        mGoodsData.get(0).categoryAliasId = mkIntentionOrderDetailVO.categoryAliasId;

        if (mkIntentionOrderDetailVO.multiQuantityVO != null) {
            // unitType 1 takes the main quantity and any other type the auxiliary one; the same
            // rule picks quantityShow below, so the display matches the unit type.
            if (mkIntentionOrderDetailVO.multiQuantityVO.unitType.intValue() == 1) {
                mGoodsData.get(0).quantity = mkIntentionOrderDetailVO.multiQuantityVO.quantity;
            } else {
                mGoodsData.get(0).quantity = mkIntentionOrderDetailVO.multiQuantityVO.auxQuantity;
            }
            mGoodsData.get(0).unit = mkIntentionOrderDetailVO.multiQuantityVO.unitDesc;
            mGoodsData.get(0).multiQuantityVO.valuationWayDesc = mkIntentionOrderDetailVO.multiQuantityVO.valuationWayDesc;
            mGoodsData.get(0).multiQuantityVO.valuationWay = mkIntentionOrderDetailVO.multiQuantityVO.valuationWay;
            mGoodsData.get(0).multiQuantityVO.unit = mkIntentionOrderDetailVO.multiQuantityVO.unit;
            mGoodsData.get(0).multiQuantityVO.unitDesc = mkIntentionOrderDetailVO.multiQuantityVO.unitDesc;
            if (mkIntentionOrderDetailVO.multiQuantityVO.quantity != null) {
                mGoodsData.get(0).multiQuantityVO.quantity = mkIntentionOrderDetailVO.multiQuantityVO.quantity.toString();
            }
            if (mkIntentionOrderDetailVO.multiQuantityVO.unitType.intValue() == 1) {
                if (mkIntentionOrderDetailVO.multiQuantityVO.quantity != null) {
                    mGoodsData.get(0).multiQuantityVO.quantityShow = mkIntentionOrderDetailVO.multiQuantityVO.quantity.toString();
                }
            } else if (mkIntentionOrderDetailVO.multiQuantityVO.auxQuantity != null) {
                mGoodsData.get(0).multiQuantityVO.quantityShow = mkIntentionOrderDetailVO.multiQuantityVO.auxQuantity.toString();
            }
        }
        // The price is copied only when the history has one; it is stored raw in price and as a
        // string in orderAmountVO.
        if (mkIntentionOrderDetailVO.orderAmountVO != null && mkIntentionOrderDetailVO.orderAmountVO.unitPrice != null) {
            mGoodsData.get(0).price = mkIntentionOrderDetailVO.orderAmountVO.unitPrice;
            mGoodsData.get(0).orderAmountVO.unitPrice = mkIntentionOrderDetailVO.orderAmountVO.unitPrice.toString();
        }

        if (CollectionUtils.isNotEmpty(mkIntentionOrderDetailVO.valuationWayDescs)) {
            // Valuation descriptions and ways are appended to what the row already holds, not
            // substituted for it.
            mGoodsData.get(0).valuationWayDescs.addAll(mkIntentionOrderDetailVO.valuationWayDescs);
        }

        if (CollectionUtils.isNotEmpty(mkIntentionOrderDetailVO.valuationWays)) {
            mGoodsData.get(0).valuationWays.addAll(mkIntentionOrderDetailVO.valuationWays);
        }


        // History delivery types map to options: 1 to middle, 2 to right, 3 to left. Checking an
        // option fires the delivery listener when the selection changes, which also sets the
        // visible inputs and deliveryType.
        if (mkIntentionOrderDetailVO.deliveryInfoVO != null) {
            deliveryType = mkIntentionOrderDetailVO.deliveryInfoVO.deliveryType;
            switch (mkIntentionOrderDetailVO.deliveryInfoVO.deliveryType) {
                case 1:
                    selectList.check(R.id.middle_content);
                    break;
                case 2:
                    selectList.check(R.id.right_content);
                    if (!TextUtils.isEmpty(mkIntentionOrderDetailVO.deliveryInfoVO.getAddressStr())) {
                        address.setContent(mkIntentionOrderDetailVO.deliveryInfoVO.getAddressStr());
                    }
                    break;
                case 3:
                    selectList.check(R.id.left_content);
                    if (!TextUtils.isEmpty(mkIntentionOrderDetailVO.deliveryInfoVO.getAddressStr())) {
                        addressContent.setText(mkIntentionOrderDetailVO.deliveryInfoVO.getAddressStr());
                    }
                    break;
            }
            // A zero delivery time means none was recorded, so the row keeps its empty text.
            if (mkIntentionOrderDetailVO.deliveryInfoVO.deliveryTime != 0) {
                deliveryTime = mkIntentionOrderDetailVO.deliveryInfoVO.deliveryTime;
                String d_time = DateUtils.getDateToString(deliveryTime);
                latestTime.setContent("" + d_time);
            }
            if (!TextUtils.isEmpty(mkIntentionOrderVO.remark)) {
                mark.setContent(mkIntentionOrderVO.remark);
            }
            if (mkIntentionOrderDetailVO.deliveryInfoVO != null) {
                deliveryOutId = mkIntentionOrderDetailVO.deliveryInfoVO.deliveryOutId;
                deliveryPropertiesVO = mkIntentionOrderDetailVO.deliveryInfoVO.deliveryPropertiesVO;
                // Cities are appended to mApiMarketCityParams, so the city dialog opens with them
                // preselected and the next publish sends them.
                if (mkIntentionOrderDetailVO.deliveryInfoVO.locations != null){
                    mApiMarketCityParams.addAll(mkIntentionOrderDetailVO.deliveryInfoVO.locations);
                }
            }
            // A zero expiration is left unset, so checkParam still asks for a deadline before
            // publishing.
            if (mkIntentionOrderVO.expirationTime != 0) {
                expirationTime = mkIntentionOrderVO.expirationTime;
                String e_time = DateUtils.getDateToString(expirationTime);
                deadline.setContent("" + e_time);
            }
            // The history's invoice object replaces the default one. Cycle 1 turns the switch on
            // and cycle 2 turns it off; a null cycle resets the invoice label to its please-choose
            // text.
            if (mkIntentionOrderVO.invoiceDate != null) {
                invoiceDateVO = mkIntentionOrderVO.invoiceDate;
                if (invoiceDateVO != null) {
                    if (invoiceDateVO.invoiceCycle != null) {
                        if (invoiceDateVO.invoiceCycle.intValue() == 1) {
                            switch_month.setDefOff(false);
                        } else if (invoiceDateVO.invoiceCycle.intValue() == 2) {
                            switch_month.setDefOff(true);
                        }
                    } else {
                        invoicetime.resetContent(getString(R.string.please_choose));
                    }
                } else {
                    invoicetime.resetContent(getString(R.string.please_choose));
                }
            }
        }

        // Posted to the root view, so the adapter callback runs after the current pass. It
        // receives false and the history's own properties, whereas showDialog passes true and a
        // freshly fetched property structure.
        mRoot.post(() -> {
            goodsAdapter.handDataCallBack.handlerViewShow(false, mGoodsData.get(0), mkIntentionOrderDetailVO.itemProperties);
            goodsAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Rows handed in by the intent. Empty means the form started from a placeholder, which is the
     * only case where showDialog asks for a category.
     */
    private ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO>
            dataList = new ArrayList<>();
    private List<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO>
            mGoodsData = new ArrayList<>();
    private ChooseCategoryDialog goodsCategoryDialog;

    /**
     * Asks for a category for the placeholder row and fills row 0 and its first property, which
     * getInitEmptyData made the category alias. It then fetches the property structure for that
     * alias id and hands it to the adapter so the row can show its fields.
     */
    private void showDialog() {
        if (CollectionUtils.isEmpty(dataList)) {
            if (goodsCategoryDialog == null) {
                goodsCategoryDialog = new ChooseCategoryDialog();
            }
            // Seeded with an empty category object each time the dialog is about to open.
            goodsCategoryDialog.addValues("EXTRA_DATA", new Api_ITEMS_CategoryVO());
            goodsCategoryDialog.commitAddValues();
            goodsCategoryDialog.setFragmentResultCallback((requestCode, resultCode, data) -> {
                if (resultCode == ChooseCategoryDialog.CODE_CATEGORY_SUCCESS && data != null && data.getExtras() != null) {
                    Api_ITEMS_CategoryVO apiItemsCategoryVO = (Api_ITEMS_CategoryVO) data.getExtras().getSerializable("EXTRA_DATA");
                    if (apiItemsCategoryVO != null) {
                        mGoodsData.get(0).categoryId = apiItemsCategoryVO.categoryId;
                        mGoodsData.get(0).categoryName = apiItemsCategoryVO.categoryName;
                        mGoodsData.get(0).categoryAliasId = apiItemsCategoryVO.id;
                        mGoodsData.get(0).itemProperties.get(0).pCode = PropertyValueEnum.CATEGORY_ALIAS.type;
                        mGoodsData.get(0).itemProperties.get(0).setPValue(apiItemsCategoryVO.name);
                        // The alias id is narrowed to int for pId; the same id, unconverted, is
                        // used for the structure request below.
                        mGoodsData.get(0).itemProperties.get(0).pId = (int) apiItemsCategoryVO.id;

                        publishItemManager.getCategoryPropertyStruct(apiItemsCategoryVO.id, new SimpleCallback<Response<Api_ITEMS_CategoryPropertyStructResult>>() {
                            @Override
                            public void onSuccess(Response<Api_ITEMS_CategoryPropertyStructResult> data) {
                                if (data.getContent() != null) {
                                    goodsAdapter.handDataCallBack.handlerViewShow(true, mGoodsData.get(0), data.getContent().categoryPropertyStructList);
                                    goodsAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFail(@NonNull SimpleCode code, @Nullable Exception exception) {
                                if (exception != null) {
                                    exception.printStackTrace();
                                }
                            }
                        });
                        // Redraws right away with the chosen category name, before the structure
                        // request returns and triggers its own redraw.
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Shown on a post and only when not already visible, so a second trigger while the
            // dialog is open does not add another copy.
            if (mRoot != null) {
                mRoot.post(() -> {
                    if (!goodsCategoryDialog.isVisible()) {
                        goodsCategoryDialog.showAllowingStateLoss(this);
                    }
                });
            }
        }
    }

    /**
     * Progress dialog for text recognition, created on first use and shown under the tag
     * "LoadingDialog".
     */
    protected LoadingDialog mRecognizeDialog;

    // 文字识别
    private void textRecognition() {
        // Sends the current text with the TEXT type. The progress dialog is shown only if not
        // already visible and is dismissed on both outcomes; success merges the rows, and failure
        // leaves them unchanged.
        identification.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (mRecognizeDialog == null) {
                    mRecognizeDialog = new LoadingDialog();
                }
                mRecognizeDialog.setDlgMessage("正在识别");
                if (!mRecognizeDialog.isVisible()) {
                    mRecognizeDialog.showAllowingStateLoss(BuyPublishActivity.this, "LoadingDialog");
                }
                publishItemManager.reqRecognize(RecognizeTypeEnum.TEXT.type, etContent.getText().toString(), new PublishItemManager.onRecognizeCallback() {
                    @Override
                    public void onRecognize(ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> apiMarketItemInformationIdentifyVOS) {
                        mRecognizeDialog.dismissAllowingStateLoss();
                        handlReconizedData(apiMarketItemInformationIdentifyVOS);
                    }

                    @Override
                    public void onFail() {
                        mRecognizeDialog.dismissAllowingStateLoss();
                    }
                });
            }
        });
    }

    // 拍照识别
    public void photoOCR(View clickView) {
        // Runs only when the view's activity is a FragmentActivity, since the picker needs one to
        // be shown. The picker receives the page mode under "key_type"; a null row list and a
        // failed request leave the form unchanged.
        clickView.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                Activity activityByContent = ActivityUtils.getActivityByView(clickView);
                if (activityByContent instanceof FragmentActivity) {
                    if (picSelectFragDlg == null) {
                        picSelectFragDlg = new PicSelectFragDlg();
                    }
                    picSelectFragDlg.addValues("key_type", mType);
                    picSelectFragDlg.commitAddValues();
                    picSelectFragDlg.setFragmentResultCallback(new FragmentResultCallback() {
                        @Override
                        public void onFragmentResult(int requestCode, int resultCode, @Nullable Intent data) {
                            // Result code 10002 carries the recognition task id under "EXTRA_DATA";
                            // the rows are polled with it. Other codes are ignored.
                            if (resultCode == PicSelectFragDlg.CODE_PICSELECT_SUCCESS && data != null && data.getExtras() != null) {
                                publishItemManager.reqRecognizeInfo(RecognizeTypeEnum.IMAGE.type, data.getExtras().getString("EXTRA_DATA"), new PublishItemManager.onRecognizeCallback() {
                                    @Override
                                    public void onRecognize(ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> apiMarketItemInformationIdentifyVOS) {
                                        if (apiMarketItemInformationIdentifyVOS != null) {
                                            handlReconizedData(apiMarketItemInformationIdentifyVOS);
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                            }
                        }
                    });
                    if (!picSelectFragDlg.isVisible()) {
                        picSelectFragDlg.showAllowingStateLoss((FragmentActivity) activityByContent);
                    }
                }
            }
        });
    }

    // Execl识别
    public void chooseExcel(View clickView) {
        // Storage permission is requested before the picker opens, and denial shows a toast. The
        // picker is marked with "key_from" true and given a type derived from BuySoldEnumMode;
        // success sends the returned string with the EXCEL type to reqRecognizeInfo.
        clickView.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                Activity activityByContent = ActivityUtils.getActivityByView(clickView);
                if (activityByContent instanceof FragmentActivity) {
                    PermissionUtils.permission("android.permission-group.STORAGE")
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    if (excelSelectFragDlg == null) {
                                        excelSelectFragDlg = new PicSelectFragDlg();
                                    }
                                    excelSelectFragDlg.addValues("key_from", true);
                                    if (mType == BuySoldEnumMode.BUY_MODE.pageType) {
                                        excelSelectFragDlg.addValues("key_type", BuySoldEnumMode.BUY_MODE.apiType);
                                    } else {
                                        excelSelectFragDlg.addValues("key_type", BuySoldEnumMode.BUY_MODE.pageType);
                                    }
                                    excelSelectFragDlg.commitAddValues();
                                    excelSelectFragDlg.setFragmentResultCallback(new FragmentResultCallback() {
                                        @Override
                                        public void onFragmentResult(int requestCode, int resultCode, @Nullable Intent data) {
                                            if (resultCode == PicSelectFragDlg.CODE_PICSELECT_SUCCESS && data != null && data.getExtras() != null) {
                                                publishItemManager.reqRecognizeInfo(RecognizeTypeEnum.EXCEL.type, data.getExtras().getString("EXTRA_DATA"), new PublishItemManager.onRecognizeCallback() {
                                                    @Override
                                                    public void onRecognize(ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> apiMarketItemInformationIdentifyVOS) {
                                                // The success and failure counts are read from the
                                                // picker's result, and the banner is refreshed
                                                // before the rows are merged.
                                                successNum = data.getExtras().getInt("EXTRA_KEY");
                                                failedNum = data.getExtras().getInt("EXTRA_KEY_1");
                                                if (apiMarketItemInformationIdentifyVOS != null) {
                                                    // The banner and rows are updated only when a list
                                                    // arrives; the counts are stored either way.
                                                    showExcelRecognzidResult();
                                                    handlReconizedData(apiMarketItemInformationIdentifyVOS);
                                                }
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    if (!excelSelectFragDlg.isVisible()) {
                                        excelSelectFragDlg.showAllowingStateLoss((FragmentActivity) activityByContent);
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    ToastUtil.showToast(R.string.permission_denied_storage);
                                }
                            }).request();
                }
            }
        });
    }

    // 语音输入
    public void speechRecognition(View clickView) {
        clickView.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                Activity activityByContent = ActivityUtils.getActivityByView(clickView);
                if (activityByContent instanceof FragmentActivity) {
                    // The dialog mode follows the page mode. The spoken text replaces etContent,
                    // and the watcher then enables identification; recognition itself waits for a
                    // tap there.
                    new VoiceInputDialog(mType == TYPE_BUY ? BuySoldEnumMode.BUY_MODE : BuySoldEnumMode.SOLD_MODE, new VoiceInputDialog.OnCallBack() {
                        @Override
                        public void onContent(String content) {
                            etContent.setText(content);
                        }
                    }).showAllowingStateLoss((FragmentActivity) activityByContent);
                }
            }
        });
    }

    /**
     * An empty or null result gives a toast. Otherwise a placeholder first row is replaced by the
     * whole result, and real rows get the result appended: placeholder plus 3 results gives 3
     * rows, and 2 edited rows plus 3 results gives 5.
     */
    private void handlReconizedData(ArrayList<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> apiMarketItemInformationIdentifyVOS) {
        if (CollectionUtils.isEmpty(apiMarketItemInformationIdentifyVOS)) {
            ToastUtil.showToast("未识别出结果");
        } else {
            List<Api_MARKET_ItemInformationIdentifyResult_Resp.Api_MARKET_ItemInformationIdentifyVO> data = goodsAdapter.getData();
            if (CollectionUtils.isEmpty(data)) {
                goodsAdapter.addData(apiMarketItemInformationIdentifyVOS);

            } else {
                if (data.get(0).isEmptyFirstData) {
                    goodsAdapter.setData(apiMarketItemInformationIdentifyVOS);
                } else {
                    goodsAdapter.addData(apiMarketItemInformationIdentifyVOS);
                }
            }
            goodsList.post(() -> {

                // Scrolls only when at least two children are laid out, so a result with a single
                // visible row keeps the current position.
                if (goodsList.getChildCount() - 1 > 0) {
                    float y = goodsList.getChildAt(goodsList.getChildCount() - 1).getY() + goodsList.getY();
                    scrollView.smoothScrollTo(0, (int) y);
                }
            });
        }
    }

    /**
     * Keyboard helper that moves scrollView when the keyboard opens. It is registered in initView
     * and unregistered in onDestroy.
     */
    private AutoPostionOnKeyboard mAutoPostionOnKeyboard = new AutoPostionOnKeyboard();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAutoPostionOnKeyboard.unRegister();
    }

    /**
     * Trims trailing zeros, then a trailing dot, but only when a dot appears after the first
     * character. "12.500" gives "12.5", "12.000" gives "12", and "1200" and ".50" come back
     * unchanged. A null argument throws NullPointerException at indexOf.
     */
    public String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
