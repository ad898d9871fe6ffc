/*
 * Binds each TrainInfo to a train_item row: cover image, title, optional star rating, starting
 * price, district, categories, distance, and a nested list of the item's courses. For each row
 * with courses, it gives the inner RecyclerView a new layout manager and CourseAdapter. It also
 * wires a click that takes the course-detail URL template from SPUtils, fills in the course id,
 * and opens it in a web view through SimpleRouter. Every optional piece is shown or hidden on each
 * bind, because rows are reused.
 */
package com.talvovan.card_train.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvovan.card_train.R;
import com.talvovan.card_train.entity.TrainInfo;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.listener.OnItemMultiClickListener;
import com.talvovan.common.utils.DistanceUtils;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.view.StarBar;
import com.talvovan.router.SimpleRouter;

import java.util.List;

public class TrainAdapter extends BaseQuickAdapter<TrainInfo, BaseViewHolder> {

    /**
     * Kept for the nested layout manager and CourseAdapter, and for the preference and router
     * calls made on course clicks.
     */
    private Context context ;


    public TrainAdapter(Context context, List<TrainInfo> data) {
        super(R.layout.train_item, data);
        this.context = context ;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrainInfo item) {
        // The divider is visible on every row except layout position 0.
        helper.setVisible(R.id.view_line, (helper.getLayoutPosition() !=0));
        ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_100_84, ((ImageView) helper.getView(R.id.iv_train_cover)), 2, true);
        helper.setText(R.id.tv_train_title, item.getTitle());

        // In this holder, setGone(id, true) shows the view and false makes it GONE; for example, a
        // score of 4.5 sets the star mark to 4.5 and the text to "4.5", while a score of 0 hides
        // both.
        if (item.getScore() > 0) {
            helper.setGone(R.id.star_bar, true);
            helper.setGone(R.id.tv_train_star, true);
            ((StarBar) helper.getView(R.id.star_bar)).setStarMark(item.getScore());
            helper.setText(R.id.tv_train_star, item.getScore() + "");
        } else {
            helper.setGone(R.id.star_bar, false);
            helper.setGone(R.id.tv_train_star, false);
        }

        // A missing price uses setVisible(false), which keeps the view's space, unlike the GONE
        // used for the rating and address.
        if (item.getPrice() > 0) {
            helper.setVisible(R.id.tv_train_price, true);
            helper.setText(R.id.tv_train_price, "¥"+PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice())+"起");
        }else {
            helper.setVisible(R.id.tv_train_price, false);
        }

        // A null or empty district hides both the address text and its divider together.
        if (TextUtils.isEmpty(item.getDistrictName())) {
            helper.setGone(R.id.tv_train_address, false);
            helper.setGone(R.id.tv_div, false);
        }else {
            helper.setGone(R.id.tv_train_address, true);
            helper.setGone(R.id.tv_div, true);
            helper.setText(R.id.tv_train_address, item.getDistrictName());
        }

        helper.setText(R.id.tv_train_types, item.getCatagoryNames());
        helper.setText(R.id.tv_train_distance, DistanceUtils.converDistanceKeepOne(item.getDistance()));
        helper.getView(R.id.llyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("删除需要id吧");
            }
        });
        RecyclerView rycvCourse = (RecyclerView) helper.getView(R.id.rycv_course);
        // The inner list is shown only for a non-null, non-empty course list; otherwise it is set
        // GONE so a recycled row cannot keep old courses.
        if (item.getCourseList() != null && item.getCourseList().size() > 0){
            rycvCourse.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are created on every bind of this row.
            rycvCourse.setLayoutManager(new LinearLayoutManager(context));
            CourseAdapter courseAdapter = new CourseAdapter(context, item.getCourseList()) ;
            rycvCourse.setAdapter(courseAdapter);

            courseAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                @Override
                public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                    // The template is read on each click; if it is empty, the click does nothing.
                    String url = SPUtils.getURL_TRAIN_COURSE_DETAIL(TrainAdapter.this.context) ;
                    if (TextUtils.isEmpty(url)){
                        return;
                    }
                    // The position indexes the same list handed to the CourseAdapter; every
                    // ":courseId" in the template is replaced, so a course id of 42 turns
                    // ":courseId" into "42".
                    url = url.replace(":courseId", String.valueOf(item.getCourseList().get(position).getCourseId())) ;
                    WebParams webParams = new WebParams();
                    webParams.setUrl(url);
                    SimpleRouter.getInstance().startWebViewActivity(TrainAdapter.this.context, webParams);
                }
            });
        }else {
            rycvCourse.setVisibility(View.GONE);
        }
    }
}
