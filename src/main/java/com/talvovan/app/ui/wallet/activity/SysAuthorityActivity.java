/*
 * Shows whether the app holds the location, camera, storage, microphone and contacts permissions,
 * one text row each. Tapping any row opens the app's system settings page. The title bar comes
 * from onLoadNavView, the content from onLoadContentView, and initView binds the rows and wires
 * their clicks. The rows are rechecked in onResume, so a change made in system settings shows when
 * the user comes back.
 */
package com.talvovan.app.ui.wallet.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvovan.app.R;
import com.talvovan.app.ui.wallet.view.WalletTopView;
import com.talvovan.base.BaseActivity;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.lidroid.xutils.ViewUtils;

public class SysAuthorityActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvPositionResult;
    private TextView tvCameraResult;
    private TextView tvPhotoResult;
    private TextView tvMicroResult;
    private TextView tvCallcontactResult;
    /**
     * Set only in onLoadNavView. initClick uses it, so it must be set before initView runs, or the
     * back listener call throws.
     */
    private WalletTopView mOrderTopView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewUtils.inject(this);
        tvPositionResult = findViewById(R.id.tv_position_result);
        tvCameraResult = findViewById(R.id.tv_camera_result);
        tvPhotoResult = findViewById(R.id.tv_photo_result);
        tvMicroResult = findViewById(R.id.tv_micro_result);
        tvCallcontactResult = findViewById(R.id.tv_callcontact_result);
        // Must run after the findViewById calls above, since it attaches listeners to those views.
        initClick();
    }

    private void initClick(){
        mOrderTopView.setBackClickListener(() -> finish());
        tvPositionResult.setOnClickListener(this);
        tvCameraResult.setOnClickListener(this);
        tvPhotoResult.setOnClickListener(this);
        tvMicroResult.setOnClickListener(this);
        tvCallcontactResult.setOnClickListener(this);
    }

    @Override
    public View onLoadContentView() {
        // Inflates with no parent view.
        return View.inflate(this,R.layout.activity_sysauth_manager,null);
    }

    @Override
    public View onLoadNavView() {
        mOrderTopView = new WalletTopView(this);
        mOrderTopView.setTitle("系统权限管理",null);
        return mOrderTopView;
    }

    /**
     * Runs on every return to the screen, including coming back from the settings page that
     * onClick opens, so the labels follow any permission the user changed there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            tvPositionResult.setText(R.string.label_settings_anthority_success);
            // Granted rows use the lighter grey and denied rows the darker text colour, so a
            // missing permission stands out.
            tvPositionResult.setTextColor(Color.parseColor("#A9A9AB"));
        }else {
            tvPositionResult.setText(R.string.label_settings_anthority_fail);
            tvPositionResult.setTextColor(Color.parseColor("#333333"));
        }

        if(PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            tvCameraResult.setText(R.string.label_settings_anthority_success);
            tvCameraResult.setTextColor(Color.parseColor("#A9A9AB"));
        }else {
            tvCameraResult.setText(R.string.label_settings_anthority_fail);
            tvCameraResult.setTextColor(Color.parseColor("#333333"));
        }

        // The photo row is judged by the external storage write permission.
        if(PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            tvPhotoResult.setText(R.string.label_settings_anthority_success);
            tvPhotoResult.setTextColor(Color.parseColor("#A9A9AB"));
        }else {
            tvPhotoResult.setText(R.string.label_settings_anthority_fail);
            tvPhotoResult.setTextColor(Color.parseColor("#333333"));
        }

        if(PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            tvMicroResult.setText(R.string.label_settings_anthority_success);
            tvMicroResult.setTextColor(Color.parseColor("#A9A9AB"));
        }else {
            tvMicroResult.setText(R.string.label_settings_anthority_fail);
            tvMicroResult.setTextColor(Color.parseColor("#333333"));
        }

        if(PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            tvCallcontactResult.setText(R.string.label_settings_anthority_success);
            tvCallcontactResult.setTextColor(Color.parseColor("#A9A9AB"));
        }else {
            tvCallcontactResult.setText(R.string.label_settings_anthority_fail);
            tvCallcontactResult.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onClick(View v) {
        // All five rows lead to the same app details settings page; clicks from any other view are
        // ignored.
        switch(v.getId()) {
            case R.id.tv_position_result:
            case R.id.tv_camera_result:
            case R.id.tv_photo_result:
            case R.id.tv_micro_result:
            case R.id.tv_callcontact_result:
                PermissionUtils.launchAppDetailsSettings();
                break;
        }
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
