/*
 * Form for adding or editing an address with region, detail, recipient name and phone, reached
 * through /module_publish/addadress. initView picks the mode from the EXTRA_DATA extra and
 * prefills the fields. setListener caps the detail text at maxLen, fills the region from
 * ChooseCityAreaDialog, and on confirm copies the form into myAddressContent and sends an add or
 * an edit request through UserAddressManager. On success it posts EvBusAddress and closes.
 * myAddressContent is the one piece of state that initView, the region picker and the confirm
 * handler all read or write.
 */
package com.talvovan.home.publish.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.eventbus.event.EvBusAddress;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.model.UserAddressManager;
import com.talvovan.module_res.dialog.cityselect.ChooseCityAreaDialog;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.user.BooleanResp;
import com.talvovan.network.resp.user.MyAddressContentResp;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/module_publish/addadress")
public class NewAdressEditActivity extends BaseNewActivity {

    /**
     * Values for mCurMode: ADD_TYPE when no address arrives in the intent, EDIT_TYPE when one
     * does.
     */
    private final int ADD_TYPE = 0; //新增
    private final int EDIT_TYPE = 1; //修改

    private LinearLayout llCityAdressSelect;
    private TextView tvCityAdress;
    private EditText etDetailAdress;
    private EditText etPhone;
    private EditText etName;
    private TextView tvCityConfirm;
    /**
     * Never null once initView has run; both the region picker and the confirm handler write into
     * this same object.
     */
    private MyAddressContentResp myAddressContent;
    private int mCurMode = ADD_TYPE;
    private BaseNavView title;
    /**
     * Limit on the detail address length; longer text is cut back to exactly this many characters.
     */
    private int maxLen = 200;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_addgood_accept;
    }

    @Override
    protected void initView() {

        // getSerializableExtra returns null when no EXTRA_DATA was sent, and that null is what
        // selects add mode.
        myAddressContent = (MyAddressContentResp) getIntent().getSerializableExtra("EXTRA_DATA");
        if (myAddressContent == null) {
            // A blank object lets the picker and confirm handler assign fields without null
            // checks.
            myAddressContent = new MyAddressContentResp();
            mCurMode = ADD_TYPE;
        } else {
            mCurMode = EDIT_TYPE;
        }

        title = (BaseNavView) findViewById(R.id.title);
        title.setTitleText(getString(R.string.address_newtitle));

        llCityAdressSelect = (LinearLayout) findViewById(R.id.ll_city_adress_select);
        tvCityAdress = (TextView) findViewById(R.id.tv_city_adress);
        etDetailAdress = (EditText) findViewById(R.id.et_detail_adress);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etName = (EditText) findViewById(R.id.et_name);
        tvCityConfirm = (TextView) findViewById(R.id.tv_city_confirm);



        // The region line is replaced only when a province exists; otherwise the layout's text and
        // color stay, and the confirm check depends on that text.
        if (!StringUtils.isEmpty(myAddressContent.province)) {
            // Joined with no separator, so province A, city B and area C show as ABC.
            tvCityAdress.setText(myAddressContent.province + myAddressContent.city + myAddressContent.area);
            tvCityAdress.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }

        // Each field is prefilled only when non-empty, so in add mode the layout's own content
        // remains.
        if (!StringUtils.isEmpty(myAddressContent.detailAddress)) {
            etDetailAdress.setText(myAddressContent.detailAddress);
        }

        if (!StringUtils.isEmpty(myAddressContent.recipientsName)) {
            etName.setText(myAddressContent.recipientsName);
        }

        if (!StringUtils.isEmpty(myAddressContent.recipientsPhone)) {
            etPhone.setText(myAddressContent.recipientsPhone);
        }
    }

    @Override
    protected void setListener() {

        etDetailAdress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etDetailAdress.getText();
                int len = editable.length();
                // Example: pasting text that reaches 205 characters shows the toast and keeps the
                // first 200.
                if (len > maxLen) {
                    ToastUtil.showToast("输入文字数量不得超过" + maxLen + "!");
                    // The cursor end is read before setText, because setText replaces the text and
                    // its selection.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, maxLen);
                    // setText calls onTextChanged again, but the new length equals maxLen, so the
                    // nested call stops at the length check and does not loop.
                    etDetailAdress.setText(newStr);
                    // Re-read because setText installs a new Editable, and the cursor must be
                    // placed on that one.
                    editable = etDetailAdress.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        // Example: a cursor at 205 is clamped to 200, the new end of the text.
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        llCityAdressSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; its listener stores both the names and the
                // codes, so the request carries the codes as well as the display text.
                ChooseCityAreaDialog areaDialog = new ChooseCityAreaDialog();
                areaDialog.setOnListener(new ChooseCityAreaDialog.OnListener() {
                    @Override
                    public void onSelected(ChooseCityAreaDialog.SelectCityBean selectCityBean) {
                        myAddressContent.province = selectCityBean.provinceString;
                        myAddressContent.provinceCode = selectCityBean.provinceCode;
                        myAddressContent.city = selectCityBean.cityString;
                        myAddressContent.cityCode = selectCityBean.cityCode;
                        myAddressContent.area = selectCityBean.areaString;
                        myAddressContent.areaCode = selectCityBean.areaCode;
                        tvCityAdress.setText(selectCityBean.provinceString + selectCityBean.cityString + selectCityBean.areaString);
                        // The color change marks the region as chosen, matching what initView does
                        // for a prefilled address.
                        tvCityAdress.setTextColor(ContextCompat.getColor(NewAdressEditActivity.this, R.color.color_333333));
                    }
                });
                areaDialog.showAllowingStateLoss(NewAdressEditActivity.this, "SelectCityDialog");
            }
        });


        tvCityConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is blocked while the region text still equals the address_cityselect
                // string, meaning no region was prefilled or picked.
                if (tvCityAdress.getText().equals(getString(R.string.address_cityselect))) {
                    ToastUtil.showToast("请选择所在地区");
                    return;
                }
                // Detail, name and phone are copied without emptiness checks, so blank fields are
                // sent as empty strings.
                myAddressContent.detailAddress = etDetailAdress.getText().toString();
                myAddressContent.recipientsName = etName.getText().toString();
                myAddressContent.recipientsPhone = etPhone.getText().toString();
                // The mode picks the request: add returns the saved address, edit returns a
                // BooleanResp.
                if (mCurMode == ADD_TYPE) {
                    UserAddressManager.getInstance().addressReq(myAddressContent, new SimpleCallback<Response<MyAddressContentResp>>() {
                        @Override
                        public void onSuccess(Response<MyAddressContentResp> data) {
                            // The toast needs non-null content, but the event and finish run on
                            // every success callback, even one with empty content.
                            if (data != null && data.getContent() != null) {
                                MyAddressContentResp resp = data.getContent();
                                if (resp != null) {
                                    ToastUtil.showToast("新增成功");
                                }
                            }
                            // The event is posted before finish so registered subscribers learn of
                            // the change while this screen closes.
                            EventBus.getDefault().post(new EvBusAddress());
                            finish();
                        }

                        @Override
                        public void onFail(@NotNull SimpleCode simpleCode, @Nullable Exception e) {

                        }
                    });
                } else {
                    UserAddressManager.getInstance().editAddressReq(myAddressContent, new SimpleCallback<Response<BooleanResp>>() {
                        @Override
                        public void onSuccess(Response<BooleanResp> data) {
                            if (data != null && data.getContent() != null) {
                                BooleanResp resp = data.getContent();
                                if (resp != null) {
                                    ToastUtil.showToast("修改成功");
                                }
                            }
                            // The same event as the add path, so subscribers cannot tell an edit
                            // from an add.
                            EventBus.getDefault().post(new EvBusAddress());
                            finish();
                        }

                        @Override
                        public void onFail(@NotNull SimpleCode simpleCode, @Nullable Exception e) {

                        }
                    });
                }
            }
        });
    }
}
