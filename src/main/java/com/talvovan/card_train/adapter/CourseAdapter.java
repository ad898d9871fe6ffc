/*
 * Binds each CourseInfo to a course_item row: label tag, course name, class-hour count, a
 * struck-through original price when one is set, and a price label chosen by charge type.
 * TrainAdapter creates one of these for each training row that has courses, to fill that row's
 * nested list.
 */
package com.talvovan.card_train.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvovan.card_train.R;
import com.talvovan.card_train.entity.CourseInfo;
import com.talvovan.common.utils.PriceUtils;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {


    /**
     * The context argument is not kept; only the layout and the data list go to the base adapter.
     */
    public CourseAdapter(Context context, List<CourseInfo> data) {
        super(R.layout.course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfo item) {
        helper.setText(R.id.tv_train_course_tag, item.getCourseLabelName());
        helper.setText(R.id.tv_train_course_name, item.getCourseName());
        helper.setText(R.id.tv_train_course_period, item.getClassTimes() + "课时");

        // Rows are recycled, so the zero-or-negative branch clears the original-price text rather
        // than leaving a previous course's value.
        if (item.getOldPrice() > 0) {
            helper.setText(R.id.tv_train_course_origin_price,
                    "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getOldPrice()));
            TextView textView = (TextView) helper.getView(R.id.tv_train_course_origin_price);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.tv_train_course_origin_price, "");
        }

        // Charge type 0 shows free, 1 shows the formatted price, and 3 shows price negotiable; for
        // any other value this method sets no price text.
        switch (item.getChargeType()) {
            case 0:
                helper.setText(R.id.tv_train_course_price, "免费");
                break;
            case 1:
                helper.setText(R.id.tv_train_course_price, "¥" +
                        PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice()));
                break;
            case 3:
                helper.setText(R.id.tv_train_course_price, "价格面议");
                break;

        }

    }
}
