/*
 * Runs a face-verification login screen. On creation it fetches a verification token together with
 * the user's name and ID number, and at the same time asks for camera and storage permission.
 * Tapping start disables the button, checks permission, refetches the token if none is held, then
 * launches the SDK's native liveness check. A passed audit is confirmed by the login endpoint
 * using the same bizId and token. Finishing goes only through handlerFaceCheckResult, while
 * AUDIT_FAIL, token errors and permission denial keep the screen open and re-enable the button.
 */
package com.talvovan.module_face_auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallbackExt;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.beans.net.model.param.WebParams;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utils.NetworkUtil;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.module_face_auth.api.FaceAuthApi;
import com.talvovan.module_face_auth.api.req.GetDescribeVerifyTokenAndIdCard;
import com.talvovan.module_face_auth.api.req.LoginByFaceVerifyReq;
import com.talvovan.module_face_auth.api.resp.Api_USER_FaceLoginResp;
import com.talvovan.module_face_auth.api.resp.Api_USER_VerifyStatusResult;
import com.talvovan.module_face_auth.api.resp.Api_USER_VerifyTokenResultResp;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.talvovan.router.SimpleRouter;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The result Intent carries errorMsg and, on success only, api_user_faceLoginResp.
 */
@Route(path = "/faceauth/supermanager/FaceIdNameCheckActivity")
public class FaceIdNameCheckActivity extends BaseNewActivity implements View.OnClickListener {
    private TextView mStartFaceCheck;
    private TextView tv_face_protocol;
    private ImageView iv_back;
    private TextView tv_name_id;
    /**
     * Used by the native verification and the login call; it stays empty until a token request
     * succeeds, and goFaceLiveCheck refetches while it is empty.
     */
    private String verifyToken;
    /**
     * Holds the unmasked values from the token response, together with idCardNumber;
     * showIdNumAndName masks them only for display.
     */
    private String userName;
    private String idCardNumber;
    /**
     * Comes from the launching Intent's nextVerifyCode extra and is sent with both the token
     * request and the login request.
     */
    private String nextVerifyCode;
    /**
     * Set once permission is granted, so later taps skip the permission request; it is never reset
     * to false.
     */
    private boolean camaraPermissed = false;
    /**
     * A fresh UUID is made on each token request, and the login request reuses whichever value was
     * generated for the current token.
     */
    private String bizId;

    @Override
    protected int setLayoutId() {
        return R.layout.face_idname_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the token request below, which sends it.
        nextVerifyCode = getIntent().getStringExtra("nextVerifyCode");
        init();
        // Both calls start without waiting for each other. The token fills the name line when it
        // arrives, and the permission request here does not launch verification.
        getDescribeVerifyToken(false);
        getCameraStoragePermission(false);
    }

    private void init() {
        mStartFaceCheck = findViewById(R.id.start_facechek);
        tv_face_protocol = findViewById(R.id.tv_face_protocol);
        tv_name_id = findViewById(R.id.tv_name_id);
        iv_back = findViewById(R.id.iv_back);

        mStartFaceCheck.setOnClickListener(this);
        tv_face_protocol.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    /**
     * 显示身份证号和姓名
     */
    private void showIdNumAndName() {
        // Nothing is shown until both values are present.
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(idCardNumber)) {
            return;
        }
        // Values that already contain an asterisk are treated as masked and shown unchanged.
        if (!userName.contains("*") && !idCardNumber.contains("*")) {
            StringBuilder sb_1 = new StringBuilder();
            // Example: a 3-character name keeps its first character followed by two asterisks.
            for (int i = 1; i < userName.length(); i++) {
                sb_1.append("*");
            }
            String maskedName = userName.substring(0, 1) + sb_1.toString();

            // The builder is cleared and reused for the ID number.
            sb_1.delete(0, sb_1.length());
            // The loop stops one short of the end so the last character survives; an 18-character
            // ID becomes its first character, 16 asterisks, then its last character.
            for (int i = 1; i < idCardNumber.length() - 1; i++) {
                sb_1.append("*");
            }
            String maskedIdCardNumber = idCardNumber.substring(0, 1) + sb_1.toString() + idCardNumber.substring(idCardNumber.length() - 1);

            tv_name_id.setText("姓名：" + maskedName + "      身份证号：" + maskedIdCardNumber);
        } else {
            tv_name_id.setText("姓名：" + userName + "      身份证号：" + idCardNumber);
        }

    }

    /**
     * 获取拍照权限
     */
    private void getCameraStoragePermission(final boolean goFaceLiveCheck) {
        // Fast path for a tap after an earlier grant; the first-launch call passes false and
        // always goes through the request.
        if (goFaceLiveCheck && camaraPermissed) {
            goFaceLiveCheck();
            return;
        }
        PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.STORAGE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        camaraPermissed = true;
                        if (goFaceLiveCheck) {
                            goFaceLiveCheck();
                        }
                    }

                    @Override
                    public void onDenied() {
                        // Re-enables the button that onClick disabled. On the first-launch request
                        // the toast asks the user to grant access before starting.
                        mStartFaceCheck.setEnabled(true);
                        if (goFaceLiveCheck) {
                            ToastUtil.showToast(R.string.permission_denied_camera_storage);
                        } else {
                            ToastUtil.showToast("开始人脸识别请确认授权");
                        }
                    }
                }).request();
    }

    /**
     * 获取认证token
     */
    private void getDescribeVerifyToken(boolean goFaceLiveCheck) {
        // The loading view is hidden in both callbacks.
        showLoadingView("");
        // A new bizId replaces the old one on each call, keeping it paired with the token this
        // request returns.
        bizId = UUID.randomUUID().toString();
        GetDescribeVerifyTokenAndIdCard getVerifyToken = new GetDescribeVerifyTokenAndIdCard(bizId, nextVerifyCode);
        FaceAuthApi faceAuthApi = new FaceAuthApi();
        faceAuthApi.getDescribeVerifyTokenAndIdCard(
                getVerifyToken,
                new SimpleCallback<Response<Api_USER_VerifyTokenResultResp>>() {
                    @Override
                    public void onSuccess(Response<Api_USER_VerifyTokenResultResp> data) {
                        hideLoadingView();
                        Api_USER_VerifyTokenResultResp verifyTokenResultResp = data.getContent();
                        // The token is stored only when the success flag is true. goFaceLiveCheck
                        // is true when a tap triggered this fetch, so verification continues right
                        // away.
                        if (verifyTokenResultResp != null && verifyTokenResultResp.success == true) {
                            verifyToken = verifyTokenResultResp.token;
                            userName = verifyTokenResultResp.name;
                            idCardNumber = verifyTokenResultResp.idNum;
                            showIdNumAndName();
                            if (goFaceLiveCheck) {
                                goFaceLiveCheck();
                            }
                        } else if (verifyTokenResultResp != null && !StringUtils.isEmpty(verifyTokenResultResp.errorMsg)) {
                            ToastUtil.showToast(verifyTokenResultResp.errorMsg);
                            mStartFaceCheck.setEnabled(true);
                        } else {
                            ToastUtil.showToast(getString(R.string.error_network_retry));
                            mStartFaceCheck.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFail(SimpleCode code, Exception error) {
                        mStartFaceCheck.setEnabled(true);
                        hideLoadingView();
                        ToastUtil.showToast(getString(R.string.error_network_retry));
                    }
                }
        ).execAsync();
    }

    /**
     * 去隐私协议页面
     */
    private void goPrivacyProtocol() {
        WebParams params = new WebParams();
        // Opens the privacy policy URL held in SPUtils in the shared web view activity.
        params.setUrl(SPUtils.getURL_USER_PRIVACY(this));
        SimpleRouter.getInstance().startWebViewActivity(this, params);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onNewBackPressed();
        } else if (v.getId() == R.id.tv_face_protocol) {
            goPrivacyProtocol();
        } else if (v.getId() == R.id.start_facechek) {
            // Disabled first so repeated taps cannot start parallel checks; failure paths that
            // keep the screen open re-enable it.
            mStartFaceCheck.setEnabled(false);
            getCameraStoragePermission(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 开始人脸识别
     */
    private void goFaceLiveCheck() {
        // Without a token the check cannot start. Offline, a toast shows and the button is
        // re-enabled; online, the token is refetched with true so its callback returns here.
        if (StringUtils.isEmpty(verifyToken)) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showToast(getString(R.string.error_network_retry));
                mStartFaceCheck.setEnabled(true);
            } else {
                getDescribeVerifyToken(true);
            }
        } else {
            // Only onAuditResult is acted on; the start and stop callbacks are empty.
            CloudRealIdentityTrigger.startVerifyByNative(this, verifyToken, new ALRealIdentityCallbackExt() {
                @Override
                public void onBiometricsStart() {

                }

                @Override
                public void onAuditResult(ALRealIdentityResult alRealIdentityResult, String code) {
                    uploadGetDescribeVerifyResult(alRealIdentityResult, code);
                }

                @Override
                public void onBiometricsStop(boolean b) {

                }
            });
        }
    }

    private void uploadGetDescribeVerifyResult(ALRealIdentityResult alRealIdentityResult, String code) {
        // Only a passed audit is confirmed with the server; every other result is turned into a
        // message locally.
        if (alRealIdentityResult == ALRealIdentityResult.AUDIT_PASS) {//人脸识别成功
            showLoadingView("获取认证结果中");
            // Must use the bizId and token from the same token request.
            LoginByFaceVerifyReq verifyResultCheckReq = new LoginByFaceVerifyReq(bizId, verifyToken, nextVerifyCode);
            FaceAuthApi faceAuthApi = new FaceAuthApi();
            faceAuthApi.loginByFaceVerify(verifyResultCheckReq,
                    new SimpleCallback<Response<Api_USER_FaceLoginResp>>() {
                        @Override
                        public void onSuccess(Response<Api_USER_FaceLoginResp> data) {
                            hideLoadingView();
                            if (data == null || data.getContent() == null) {
                                return;
                            }
                            Api_USER_FaceLoginResp faceLoginResp = data.getContent();
                            // A non-empty token in the response means login succeeded, and the
                            // whole response goes back in the result.
                            if (!StringUtils.isEmpty(faceLoginResp.token)) {//登录成功
                                handlerFaceCheckResult(true, "登录成功", data.getContent());
                            } else { //登录失败
                                // Otherwise the server's error message is used when present, or
                                // else a generic retry message.
                                Api_USER_VerifyStatusResult result = faceLoginResp.verifyStatusResult;
                                if (result != null) {
                                    handlerFaceCheckResult(false, result.getErrorMsg(), null);
                                } else {
                                    handlerFaceCheckResult(false, "登录失败，请重试", null);
                                }
                            }
                        }

                        @Override
                        public void onFail(@NotNull SimpleCode code, @Nullable Exception exception) {
                            hideLoadingView();
                            // A network failure here finishes the screen as cancelled rather than
                            // allowing a retry.
                            handlerFaceCheckResult(false, getString(R.string.error_network_retry), null);
                        }
                    }).execAsync();
        } else if (alRealIdentityResult == ALRealIdentityResult.AUDIT_EXCEPTION) {//异常退出
            handlerFaceCheckResult(false, "异常退出，请返回重试", null);
        } else if (alRealIdentityResult == ALRealIdentityResult.AUDIT_IN_AUDIT) {//等待审核状态
            handlerFaceCheckResult(false, "系统处理中，稍后查看认证结果", null);
        } else {
            String errorMsg = "人脸识别认证失败，请重试";
            // Result codes are translated only for AUDIT_NOT and AUDIT_FAIL; any other result gets
            // the generic failure text at the end.
            if (alRealIdentityResult == ALRealIdentityResult.AUDIT_NOT || alRealIdentityResult == ALRealIdentityResult.AUDIT_FAIL) {
                switch (code) {
                    case "2":
                        errorMsg = "实名校验不通过";
                        break;
                    case "3":
                        errorMsg = "身份证照片无法识别";
                        break;
                    case "4":
                        // Code 4 depends on the result: AUDIT_NOT means the user cancelled, while
                        // AUDIT_FAIL means the ID photo could not be recognised.
                        if (alRealIdentityResult == ALRealIdentityResult.AUDIT_NOT) {
                            errorMsg = "登录取消";
                        } else {
                            errorMsg = "身份证照片无法识别";
                        }
                        break;
                    case "5":
                        errorMsg = "身份证已过期或即将过期";
                        break;
                    case "6":
                        errorMsg = "人脸识别与身份证头像不匹配";
                        break;
                    case "7":
                        errorMsg = "人脸识别与公安网照片不匹配";
                        break;
                    case "8":
                        errorMsg = "提交的身份证照片非身份证原照片未提交有效身份证照片";
                        break;
                    case "9":
                        errorMsg = "人脸识别不匹配";
                        break;
                    case "10":
                        errorMsg = "请按提示动作重新认证";
                        break;
                    case "11":
                        errorMsg = "公安网信息缺失";
                        break;
                    case "12":
                        errorMsg = "系统异常，请稍后重试";
                        break;
                    case "3101":
                        errorMsg = "验证超时，请重新进入";
                        break;
                    case "3102":
                        errorMsg = "实名校验身份证号不存在";
                        break;
                    case "3103":
                        errorMsg = "实名校验身份证号不合法";
                        break;
                    case "3104":
                        errorMsg = "认证已通过，重复提交";
                        break;
                    case "3204":
                        errorMsg = "人脸识别不匹配";
                        break;
                    case "3206":
                        errorMsg = "人脸识别不匹配";
                        break;
                    // -1 is treated as the user cancelling.
                    case "-1":
                        errorMsg = "登录取消";
                        break;
                    case "3208":
                        errorMsg = "公安网信息缺失";
                        break;
                    default:
                        errorMsg = "人脸识别认证失败，请重试";
                        break;
                }
                // AUDIT_FAIL keeps the screen open with a toast so the user can retry; AUDIT_NOT
                // finishes with the message.
                if (alRealIdentityResult == ALRealIdentityResult.AUDIT_FAIL) {
                    ToastUtil.showToast(errorMsg);
                    mStartFaceCheck.setEnabled(true);
                } else {
                    handlerFaceCheckResult(false, errorMsg, null);
                }
            } else {
                handlerFaceCheckResult(false, errorMsg, null);
            }
        }
    }

    @Override
    protected void onNewBackPressed() {
        // Back finishes the screen as cancelled with the login-cancelled message.
        handlerFaceCheckResult(false, "登录取消", null);
    }

    /**
     * Single exit point: it sets RESULT_OK or RESULT_CANCELED with errorMsg, attaches the login
     * response only on success, and finishes.
     */
    private void handlerFaceCheckResult(boolean success, String errorMsg, Api_USER_FaceLoginResp verifyStatusResult) {
        Intent intent = new Intent();
        intent.putExtra("errorMsg", errorMsg);
        if (success) {
            intent.putExtra("api_user_faceLoginResp", verifyStatusResult);
        }
        FaceIdNameCheckActivity.this.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        FaceIdNameCheckActivity.this.finish();
    }
}
