/*
 * Detail screen opened through the /inquiry/detail route. setLayoutId names the layout, initView
 * looks up every view and stores it in a field, and initData then sets the title text and makes
 * the buydetail area open an InquiryDetailDialog. initData dereferences title and buydetail, so it
 * needs initView to have run before it; called earlier, those fields are still null.
 */
package com.talvovan.home.publish.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.home.publish.R;
import com.talvovan.home.publish.dialog.InquiryDetailDialog;
import com.talvovan.module_ui_common.base.BaseNavView;

@Route(path = "/inquiry/detail")
public class InquiryDetailActivity extends BaseNewActivity {
    /**
     * Package-private view references, all null until initView assigns them.
     */
    BaseNavView title;
    TextView creatDate;
    TextView totalAmount;
    TextView culationWay;
    TextView billingDate;
    TextView priceUnit;
    TextView getWay;
    TextView remark;
    TextView bunessNo;
    TextView price;
    RelativeLayout seller;
    RelativeLayout buyer;
    TextView waitConfirm;
    TextView goodsName;
    TextView deadline;
    TextView refuse;
    TextView buy;
    TextView editBusinessNo;
    TextView bunessNoCopy;
    LinearLayout authenticate;
    LinearLayout realName;
    TextView companyname;
    ImageView message;
    ImageView phone;
    TextView revoke;
    View buydetail;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_inquiry_detail;
    }


    @Override
    protected void initView() {
        // Each cast has to match the widget type declared in activity_inquiry_detail, otherwise it
        // throws ClassCastException here.
        companyname = (TextView) findViewById(R.id.companyname);
        realName = (LinearLayout) findViewById(R.id.realName);
        authenticate = (LinearLayout) findViewById(R.id.authenticate);
        message = (ImageView) findViewById(R.id.message);
        phone = (ImageView) findViewById(R.id.phone);
        waitConfirm = (TextView) findViewById(R.id.waitConfirm);
        goodsName = (TextView) findViewById(R.id.goodsName);
        price = (TextView) findViewById(R.id.price);
        priceUnit = (TextView) findViewById(R.id.priceUnit);
        getWay = (TextView) findViewById(R.id.getWay);
        culationWay = (TextView) findViewById(R.id.culationWay);
        totalAmount = (TextView) findViewById(R.id.totalAmount);
        // title is a BaseNavView, so setTitleText in initData works on this reference.
        title = (BaseNavView) findViewById(R.id.title);
        deadline = (TextView) findViewById(R.id.deadline);
        billingDate = (TextView) findViewById(R.id.billingDate);
        remark = (TextView) findViewById(R.id.remark);
        bunessNo = (TextView) findViewById(R.id.bunessNo);
        bunessNoCopy = (TextView) findViewById(R.id.bunessNoCopy);
        creatDate = (TextView) findViewById(R.id.creatDate);
        refuse = (TextView) findViewById(R.id.refuse);
        buy = (TextView) findViewById(R.id.buy);
        editBusinessNo = (TextView) findViewById(R.id.editBusinessNo);
        revoke = (TextView) findViewById(R.id.revoke);
        seller = (RelativeLayout) findViewById(R.id.seller);
        buyer = (RelativeLayout) findViewById(R.id.buyer);
        // buydetail stays a plain View since only its click listener is used.
        buydetail = findViewById(R.id.buydetail);
    }

    @Override
    protected void initData() {
        title.setTitleText("报价明细详情");
        // Each tap builds a new InquiryDetailDialog, so no dialog state carries over from an
        // earlier tap.
        buydetail.setOnClickListener(v -> {
            new InquiryDetailDialog().showAllowingStateLoss(this);
        });
    }
}
