/*
 * Result screen opened with the recognition result in the Intent extra "data" and the
 * rebar-or-pipe choice in "extra_from". initVars reads both into fields, which initView then uses
 * to fill the count text and load the processed image into a zoomable view. Both buttons close the
 * screen.
 */
package com.talvovan.module_count_rebar;

import android.view.View;
import android.widget.TextView;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_SmartReberResult;
import com.talvovan.module_count_rebar.widget.imagezoom.ImageViewTouch;
import com.talvovan.module_count_rebar.widget.imagezoom.ImageViewTouchBase;

/**
 * @描述 数钢筋结果：识别后的图片与钢筋/钢管根数
 */
public class CountRebarSuccessDlgActivity extends BaseNewActivity implements View.OnClickListener {
    private Api_RESOURCECENTER_SmartReberResult mResult;
    /**
     * true：钢筋 false：钢管
     */
    private boolean isTabRebar = true;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_count_rebar_success_dlg;
    }

    @Override
    protected void initVars() {
        super.initVars();
        mResult = (Api_RESOURCECENTER_SmartReberResult) getIntent().getSerializableExtra("data");
        // A missing extra counts as rebar.
        isTabRebar = getIntent().getBooleanExtra("extra_from", true);
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tv_rebar_count = findViewById(R.id.tv_rebar_count);
        ImageViewTouch iv_rebar_result = findViewById(R.id.iv_rebar_result);
        // The display type is set before loading, so the image is fitted to the view once it
        // arrives.
        iv_rebar_result.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Without a result, the text and image keep what the layout gives them, but the exposure
        // event below is still sent.
        if (mResult != null) {
            tv_rebar_count.setText("图片上共" + mResult.rebarCount + (isTabRebar ? "根钢筋" : "根钢管"));
            ImageLoadManager.loadImage(mResult.dealImg, iv_rebar_result);
        }
        Analysis.onExposureAnalytics(mContext, AnalysisConsts.APP_STEEL_SUCCESS_DISPLAY, new Analysis.Builder(mContext));
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.iv_success_close).setOnClickListener(this);
        findViewById(R.id.tv_count_again).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the count-again button logs a click event; the close button just finishes.
        if (v.getId() == R.id.tv_count_again) {//再数一遍
            Analysis.pushEvent(mContext, AnalysisConsts.APP_STEEL_PHOTO_AGAIN_CLICK, AnalysisConsts.APP_STEEL_PHOTO_AGAIN_CLICK_LABLE);
        }
        finish();
    }
}
