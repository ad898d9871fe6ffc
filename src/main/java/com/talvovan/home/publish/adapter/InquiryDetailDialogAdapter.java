/*
 * Displays detail rows where adapter position 0 uses a header layout and every later position uses
 * an item layout. The view type comes from the position alone. onCreateViewHolder picks the holder
 * class by that type, and each holder only looks up its views when it is created. The data list
 * goes to the base adapter's constructor.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.user.MyAddressContentResp;

import java.util.List;

/**
 * @description: 求购订单详情adapter
 */
public class InquiryDetailDialogAdapter  extends CommonAdapter<MyAddressContentResp> {

    /**
     * View type keys returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    public InquiryDetailDialogAdapter(Context context, List<MyAddressContentResp> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, position 0 yields TYPE_HEADER and a HeadHolder, while position 3 yields
        // TYPE_NORMAL and an ItemHolder.
        if(viewType == TYPE_HEADER)
            return new HeadHolder();
        else
            return new ItemHolder();
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 within the rows the base adapter counts; it is not an extra
        // row added on top.
        if(position == 0){
            return TYPE_HEADER;
        }else{
            return TYPE_NORMAL;
        }
    }

    /**
     * Header row: holds company, contact, transport, area, date and remark views from the header
     * layout.
     */
    class HeadHolder extends ViewHolder{
        TextView companyname;
        LinearLayout realName;
        LinearLayout authenticate;
        ImageView message;
        ImageView phone;
        TextView transportWay;
        TextView area;
        TextView deadline;
        TextView billingDate;
        TextView remark;

        HeadHolder(){
            super(R.layout.inquirydetaildialog_item_header);
            initView();
        }

        /**
         * Views are found once per holder and kept in fields for reuse when the holder is
         * recycled.
         */
        private void initView(){
            companyname= findViewById(R.id.companyname);
            realName =  findViewById(R.id.realName);
            authenticate =  findViewById(R.id.authenticate);
            message =  findViewById(R.id.message);
            phone =  findViewById(R.id.phone);
            transportWay =  findViewById(R.id.transportWay);
            area =  findViewById(R.id.area);
            deadline =  findViewById(R.id.deadline);
            billingDate =  findViewById(R.id.billingDate);
            remark = findViewById(R.id.remark);
        }

        private void initNodata(){

        }

        @Override
        public void onBindView(int position) {

        }

    }

    /**
     * Goods row: holds name, unit price and total amount views from the item layout.
     */
    class ItemHolder extends ViewHolder{
        TextView goodsName;
        TextView price;
        TextView priceUnit;
        TextView totalAmount;
        TextView totalAmountUnit;
        ItemHolder(){
            super(R.layout.inquirydetaildialog_item);
            initView();
        }

        /**
         * Same one-time lookup as the header, for the goods fields.
         */
        private void initView(){
            goodsName= findViewById(R.id.goodsName);
            price =  findViewById(R.id.price);
            priceUnit =  findViewById(R.id.priceUnit);
            totalAmount =  findViewById(R.id.totalAmount);
            totalAmountUnit =  findViewById(R.id.totalAmountUnit);
        }

        private void initNodata(){

        }

        @Override
        public void onBindView(int position) {

        }
    }
}
