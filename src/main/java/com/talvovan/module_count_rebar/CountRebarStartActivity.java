/*
 * Runs the bar and pipe counting screen: the user photographs cross-sections or picks a picture
 * from the album, may draw a range on it, and asks a server to count the items. The screen moves
 * through four modes held in mCurrenShowAction, and changeOperationShow is the only place that
 * sets them: 1 camera preview, 2 picture preview, 3 drawing a range, 4 counting. A captured or
 * picked bitmap lands in mShowImageBitmap and is compressed and saved to a temporary JPEG whose
 * path, uploadImgFilePath, feeds the upload. The upload returns a remote path, and a second
 * request sends it with the converted range, the last light reading and the tab type. Permission
 * callbacks, the light sensor, the flash toggle and the swipe or double-tap tab switch all read
 * and write these same fields.
 */
package com.talvovan.module_count_rebar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.config.ContextHelper;
import com.talvovan.common.listener.OnDoubleClickListener;
import com.talvovan.common.net.UploadFileManager;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utilcode.util.TimeUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_count_rebar.api.CountRebarApi;
import com.talvovan.module_count_rebar.api.req.Api_RESOURCECENTER_BaseResult;
import com.talvovan.module_count_rebar.api.req.Api_RESOURCECENTER_RebarDto;
import com.talvovan.module_count_rebar.api.req.RebarAddDataReq;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_SmartReberResult;
import com.talvovan.module_count_rebar.util.CameraKotlinUtil;
import com.talvovan.module_count_rebar.util.CountRebarDlgUtil;
import com.talvovan.module_count_rebar.util.LightSensorUtil;
import com.talvovan.module_count_rebar.util.SwipGestureListener;
import com.talvovan.module_count_rebar.widget.imagecrop.CropImageView;
import com.talvovan.module_count_rebar.widget.imagecrop.IDrawOvalListener;
import com.talvovan.module_count_rebar.widget.imagezoom.ImageViewTouch;
import com.talvovan.module_count_rebar.widget.imagezoom.ImageViewTouchBase;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCaller;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.resp.Response;
import com.talvovan.router.SimpleRouter;
import com.elririx.filepicker.activity.ImagePickActivity;
import com.elririx.filepicker.filter.entity.ImageFile;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.result.WhenDoneListener;
import io.fotoapparat.result.transformer.ResolutionTransformersKt;
import io.fotoapparat.selector.AspectRatioSelectorsKt;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.PreviewFpsRangeSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.BarUtils;

/**
 * @描述 数钢筋起始页面
 */
@Route(path = "/countrebar/CountRebarStartActivity")
public class CountRebarStartActivity extends BaseNewActivity implements View.OnClickListener {
    ImageView iv_back;
    ImageView iv_go_help;
    TextView tv_title;
    ImageView iv_go_flash;
    LinearLayout ll_album_take;
    LinearLayout ll_camera_take;
    RelativeLayout rl_bottom;
    private ImageViewTouch iv_rebar_pic;
    TextView tv_center_count;
    ImageView iv_center_operation;
    TextView tv_left_operation;
    TextView tv_sign_init_photo;
    SeekBar zoomSeekBar;
    ImageView iv_left_operation;
    ImageView iv_draw_oval;
    ImageView iv_draw_undo;
    ImageView iv_pic_history;
    RelativeLayout rl_pic_history;
    private CameraView cv_cameraview;
    TextView tv_draw_oval;
    TextView tv_draw_undo;
    View view_gif_mask;
    LottieAnimationView iv_gif_sign;
    TextView tv_gif_text;
    TextView tv_gif_confirm;
    private FrameLayout fl_poor_light_sign;
    LinearLayout ll_draw_oval;
    LinearLayout ll_draw_undo;
    TextView tvZoomLv;
    private CropImageView iv_crop_mask;
    LinearLayout ll_album_back;
    private LinearLayout ll_page_shugang;
    private TextView tv_page_shugangjing;
    private TextView tv_page_shugangguan;
    /**
     * Built once in createFotoapparat. changeOperationShow(1) starts it, and leaving mode 1 or
     * onStop stops it; isCameraStarted records whether start was called, so stop only runs on a
     * running camera.
     */
    private Fotoapparat mFotoapparat;
    private boolean isCameraStarted = false;

    /**
     * 相机打开权限&&存储空间读写权限
     */
    private boolean camaraPermissed = false;
    /**
     * Set to true only when the storage request is granted, and never reset. Opening the album and
     * saving a captured or picked bitmap both check it first and ask for permission when it is
     * false.
     */
    private boolean storagePermissed = false;
    /**
     * Toggled only inside changeFlashOnOff, which does nothing while the camera view is hidden, so
     * this flag follows the flash setting last sent to the camera.
     */
    private boolean isFlashOn = false;
    /**
     * 1：显示拍照界面
     * 2：显示查看图片界面
     * 3：显示划定范围界面
     * 4：显示识别中界面
     */
    private int mCurrenShowAction = 1;
    /**
     * Empty means no saved temporary image, and the count button then shows a toast instead of
     * uploading. saveShowBitmapCompressTemp sets it; retake, album back and a new album pick
     * delete the file and clear it.
     */
    private String uploadImgFilePath = "";
    /**
     * Replaced each time showCountFailDlg runs; onDestroy dismisses the current one if it is
     * showing.
     */
    private Dialog mCountFailDlg;

    /**
     * 相机界面宽高
     */
    private int cameraPictureWidth = 0;
    private int cameraPictureHeight = 0;
    /**
     * The picture that is shown and uploaded. saveShowBitmapCompressTemp replaces it with its
     * compressed copy, so its width matches the uploaded file when the drawn range is scaled to
     * pixels. It is recycled in onDestroy.
     */
    private Bitmap mShowImageBitmap;
    /**
     * 是否首次查看示例图
     */
    private boolean firstShowGuideGif = true;
    /**
     * Becomes true once the large guide animation has been laid out. After that, every counting
     * animation must set its own smaller size again, because both share one view.
     */
    private boolean hasShowShowGuide = false;
    /**
     * Preference flag that marks the guide animation as seen; it is saved when that animation ends
     * or is cancelled.
     */
    private final String SP_REBAR_GUIDE_GIF_KEY = "sp_rebar_guide_gif";
    /**
     * Preference flag that marks the three-step guide dialog as shown; it is saved as soon as the
     * dialog opens.
     */
    private final String SP_REBAR_STEPTHREE_GUIDE_KEY = "sp_rebar_stepthree_guide";
    /**
     * Holds the latest count request so onDestroy can cancel it.
     */
    private SimpleCaller mSimpleCaller;
    /**
     * Status bar height in pixels, read once. It is added to the top margins of overlay views
     * because the immersion bar settings draw content under the status bar.
     */
    private int mStatusBarHeight = 0;
    /**
     * Crop rectangle in view coordinates, taken when counting starts; null means the whole picture
     * is counted. reqCountRebarByImgUpload converts it to bitmap pixels in place.
     */
    private RectF mSelectRect = null;
    /**
     * 选中图片
     */
    private boolean isSelectPic = false;
    /**
     * Size limit passed to ZGImageUtils.compressImage before the temporary JPEG is written.
     */
    public final int DEFAULT_LIMIT_PHOTO_IMAGE_SIZE = 3072;
    /**
     * 环境亮度 < DEFAULT_LIMIT_DARK_VALUE : 显示环境过暗
     */
    public int DEFAULT_LIMIT_DARK_VALUE = 70;
    /**
     * Time of the previous light reading; showPoorLightSign compares against it to tell fast dark
     * readings from isolated ones.
     */
    public long lastRecordTime = System.currentTimeMillis();
    private SensorManager mSensorManager;
    /**
     * Guards registration so repeated register or unregister calls reach LightSensorUtil only once
     * each.
     */
    private boolean isLightSensorRegistered = false;
    /**
     * Counts dark readings that arrive within 500 ms of the previous one; the badge appears when
     * it reaches the threshold.
     */
    private int poorLightCount = 0;
    /**
     * 当前环境亮度
     */
    private int currentLightLux = 0;
    /**
     * true selects the bar tab and false the pipe tab. It picks the hint and progress texts, is
     * sent as type 1 or 2 in the count request, and is passed to the result page.
     */
    private boolean isTabRebar = true;
    private Dialog mGuideThree;
    /**
     * Current page, 1 to 3, of the three-step guide dialog; its Next button reads and advances it.
     */
    private int SHOW_GUIDE_STEP_NUM = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.count_rebar_start;
    }

    //----------------------------------------------初始化相关-------------------------------------------------

    @Override
    protected void initView() {
        // Binds views, shifts the top views below the status bar, asks for camera permission and
        // builds the camera. The camera preview itself starts only when the permission grant calls
        // changeOperationShow(1).
        super.initView();
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_go_help = (ImageView) findViewById(R.id.iv_go_help);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_go_flash = (ImageView) findViewById(R.id.iv_go_flash);
        ll_album_take = (LinearLayout) findViewById(R.id.ll_album_take);
        ll_camera_take = (LinearLayout) findViewById(R.id.ll_camera_take);
        rl_pic_history = (RelativeLayout) findViewById(R.id.rl_pic_history);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        iv_rebar_pic = (ImageViewTouch) findViewById(R.id.iv_rebar_pic);
        tv_center_count = (TextView) findViewById(R.id.tv_center_count);
        iv_center_operation = (ImageView) findViewById(R.id.iv_center_operation);
        tv_left_operation = (TextView) findViewById(R.id.tv_left_operation);
        tv_sign_init_photo = (TextView) findViewById(R.id.tv_sign_init_photo);
        iv_left_operation = (ImageView) findViewById(R.id.iv_left_operation);
        iv_draw_oval = (ImageView) findViewById(R.id.iv_draw_oval);
        iv_draw_undo = (ImageView) findViewById(R.id.iv_draw_undo);
        tv_draw_oval = (TextView) findViewById(R.id.tv_draw_oval);
        tv_draw_undo = (TextView) findViewById(R.id.tv_draw_undo);
        ll_draw_oval = (LinearLayout) findViewById(R.id.ll_draw_oval);
        ll_draw_undo = (LinearLayout) findViewById(R.id.ll_draw_undo);
        iv_pic_history = (ImageView) findViewById(R.id.iv_pic_history);
        cv_cameraview = (CameraView) findViewById(R.id.cv_cameraview);
        zoomSeekBar = (SeekBar) findViewById(R.id.zoomSeekBar);
        iv_gif_sign = (LottieAnimationView) findViewById(R.id.iv_gif_sign);
        tv_gif_text = (TextView) findViewById(R.id.tv_gif_text);
        tv_gif_confirm = (TextView) findViewById(R.id.tv_gif_confirm);
        tvZoomLv = (TextView) findViewById(R.id.tvZoomLv);
        iv_crop_mask = (CropImageView) findViewById(R.id.iv_crop_mask);
        ll_album_back = (LinearLayout) findViewById(R.id.ll_album_back);
        view_gif_mask = findViewById(R.id.view_gif_mask);
        fl_poor_light_sign = findViewById(R.id.fl_poor_light_sign);
        ll_page_shugang = findViewById(R.id.ll_page_shugang);
        tv_page_shugangjing = findViewById(R.id.tv_page_shugangjing);
        tv_page_shugangguan = findViewById(R.id.tv_page_shugangguan);

        // Screen size is the target size for image loading.
        cameraPictureWidth = ScreenUtils.getScreenWidth();
        cameraPictureHeight = ScreenUtils.getScreenHeight();
        // With zooming off and fit-to-screen display, the shown image rectangle stays the one the
        // range was drawn on when it is converted during counting.
        iv_rebar_pic.setScaleEnabled(false);
        iv_rebar_pic.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        initMarginTopAddStatusBar();
        getCameraStoragePermission(true, "");
        createFotoapparat();
        // true until the guide animation has once ended or been cancelled; changeOperationShow(2)
        // then plays that guide a single time.
        firstShowGuideGif = !SPUtils.getBoolean(SPUtils.TYPE_DEFAULT, mContext, SP_REBAR_GUIDE_GIF_KEY, false);

        // Kept so registerLightSensor and unregisterLightSensor can pass it to LightSensorUtil;
        // onDestroy clears it.
        mSensorManager = LightSensorUtil.getSenosrManager(this);
    }

    private void showGuideThree() {
        // Resets the page so each opening of the dialog starts at page one; the Next handler below
        // reads this field.
        SHOW_GUIDE_STEP_NUM = 1;
        mGuideThree = CountRebarDlgUtil.showDlgGuide(this, R.layout.dlg_guide_one, false);
        TextView tv_guide_step = mGuideThree.findViewById(R.id.tv_guide_step);
        TextView tv_center_title = mGuideThree.findViewById(R.id.tv_center_title);
        TextView tv_three_close = mGuideThree.findViewById(R.id.tv_three_close);
        View view_diver = mGuideThree.findViewById(R.id.view_diver);
        LinearLayout ll_two_button = mGuideThree.findViewById(R.id.ll_two_button);
        ImageView iv_center_bg = mGuideThree.findViewById(R.id.iv_center_bg);
        ImageView iv_step_num = mGuideThree.findViewById(R.id.iv_step_num);
        TextView tv_center_count = mGuideThree.findViewById(R.id.tv_center_count);
        TextView tv_center_sign = mGuideThree.findViewById(R.id.tv_center_sign);
        ImageView iv_guide_left_arrow = mGuideThree.findViewById(R.id.iv_guide_left_arrow);
        ImageView iv_guide_center_arrow = mGuideThree.findViewById(R.id.iv_guide_center_arrow);
        ImageView iv_guide_right_arrow = mGuideThree.findViewById(R.id.iv_guide_right_arrow);
        ImageView iv_center_operation = mGuideThree.findViewById(R.id.iv_center_operation);
        FrameLayout fl_camera_center = mGuideThree.findViewById(R.id.fl_camera_center);
        LinearLayout ll_camera_take = mGuideThree.findViewById(R.id.ll_camera_take);

        // Skip and close both dismiss at any page; only Next walks through the pages.
        tv_guide_step.setOnClickListener(v -> {
            if (mGuideThree != null) {
                mGuideThree.dismiss();
            }
        });
        tv_three_close.setOnClickListener(v -> {
            if (mGuideThree != null) {
                mGuideThree.dismiss();
            }
        });

        mGuideThree.findViewById(R.id.tv_guide_next).setOnClickListener(v -> {
            if (SHOW_GUIDE_STEP_NUM == 1) {
                tv_center_title.setText("圈选识别范围");
                // The skip label also shows progress, here "2/3" once the second page is shown.
                tv_guide_step.setText("跳过" + 2 + "/3");
                SHOW_GUIDE_STEP_NUM = 2;
                iv_center_bg.setBackgroundResource(R.mipmap.ic_guide_dlg_two);
                iv_step_num.setBackgroundResource(R.mipmap.ic_guide_number_two);
                tv_center_sign.setText("上传图片后可以进行画圈，按照圈选范围识别钢筋或钢管数量");
            } else if (SHOW_GUIDE_STEP_NUM == 2) {
                tv_center_title.setText("点击开始数按钮");
                tv_center_sign.setText("确定好识别范围后，点击开始数按钮，页面显示钢筋/钢管数量");
                iv_center_bg.setBackgroundResource(R.mipmap.ic_guide_dlg_three);
                iv_step_num.setBackgroundResource(R.mipmap.ic_guide_number_three);
                SHOW_GUIDE_STEP_NUM = 3;
                // On the last page the two-button row gives way to a single close button, and a
                // further Next tap dismisses the dialog.
                view_diver.setVisibility(View.GONE);
                ll_two_button.setVisibility(View.GONE);
                tv_three_close.setVisibility(View.VISIBLE);
            } else if (SHOW_GUIDE_STEP_NUM == 3) {
                if (mGuideThree != null) {
                    mGuideThree.dismiss();
                }
            }
        });

        mGuideThree.show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in setListener by view id; the same two bottom buttons
        // change meaning with mCurrenShowAction.
        if (v.getId() == R.id.iv_back) {//返回
            finishActivity();
        } else if (v.getId() == R.id.ll_album_take) {//相册拍照 or 重新拍照
            // The left button opens the album in camera mode, or when its label reads the album
            // text; changeOperationShow(2) sets that label when the picture came from the album.
            // Otherwise the label reads retake, and the button goes back to the camera.
            if (mCurrenShowAction == 1 || StringUtils.equals("相册", tv_left_operation.getText())) {//相册选取
                Analysis.pushEvent(mContext, "app_steel/album_click", AnalysisConsts.APP_STEEL_ALBUM_CLICK_LABLE);
                if (!storagePermissed) {
                    getCameraStoragePermission(false, "");
                } else {
                    goAlbumTake();
                }
            } else {
                Analysis.pushEvent(mContext, "app_steel/remake_click", "重拍");
                if (!camaraPermissed) {
                    getCameraStoragePermission(true, "");
                } else {
                    // Retake returns to the camera, deletes the saved temporary image and clears
                    // its path, so a later count cannot upload the old picture.
                    changeOperationShow(1);
                    delTempImageFile();
                    uploadImgFilePath = "";
                }
            }
        } else if (v.getId() == R.id.ll_camera_take) {
            if (mCurrenShowAction == 1) {//拍照
                Analysis.pushEvent(mContext, "app_steel/photo_click", AnalysisConsts.APP_STEEL_PHOTO_CLICK_LABLE);
                // A new capture drops the previous temporary file first. takePicture then produces
                // a fresh bitmap, and saveShowBitmapCompressTemp gives it a new path.
                delTempImageFile();
                uploadImgFilePath = "";

                if (!camaraPermissed) {
                    getCameraStoragePermission(true, "");
                } else if (cv_cameraview != null) {
                    takePicture();
                }
            } else {//开始数
                Analysis.pushEvent(mContext, "app_steel/photo_start_click", AnalysisConsts.APP_STEEL_PHOTO_START_CLICK_LABLE);
                // A range is used only when the mask is in drawing mode, visible and reports a
                // finished rectangle; in every other case the whole picture is counted.
                if (mCurrenShowAction == 3 && iv_crop_mask.getVisibility() == View.VISIBLE && iv_crop_mask.isDrawRectFinished()) {
                    mSelectRect = iv_crop_mask.getCropRect();
                } else {
                    mSelectRect = null;
                }
                // Mode 4 is entered before the counting animation starts because
                // changeOperationShow calls stopGif, which would hide an animation started
                // earlier.
                changeOperationShow(4);

                if (TextUtils.isEmpty(uploadImgFilePath)) {
                    ToastUtil.showToast("获取图片失败，请重试！");
                } else {
                    gifPlayStart(false);
                    reqCountRebarResult();
                }
            }
        } else if (v.getId() == R.id.rl_pic_history) {//历史图片
            if (mCurrenShowAction == 1 || mCurrenShowAction == 2) {
                goPicHistory();
            }
        } else if (v.getId() == R.id.iv_go_flash) {//手电筒开关机
            // With the flash on, the dark-scene warning no longer applies, so the light sensor
            // stops and the badge hides; turning the flash off listens again.
            changeFlashOnOff();
            if (isFlashOn) {
                unregisterLightSensor();
                fl_poor_light_sign.setVisibility(View.GONE);
            } else {
                registerLightSensor();
            }
        } else if (v.getId() == R.id.iv_go_help) {//使用帮助
            goUseHelp();
        } else if (v.getId() == R.id.ll_draw_oval) {//画圈
            if (mCurrenShowAction != 4) {
                // A missing rectangle, or a right edge under 1 pixel, means no picture has been
                // laid out yet, so drawing does not start.
                if (iv_rebar_pic.getBitmapRect() == null || iv_rebar_pic.getBitmapRect().right < 1) {
                    return;
                }
                Analysis.pushEvent(mContext, "app_steel/photo_draw_click", AnalysisConsts.APP_STEEL_PHOTO_DRAW_CLICK_LABLE);
                // Entering mode 3 clears any earlier rectangle when the previous mode was 3 or 4;
                // doStartDrawOval then gives the mask the current image bounds and its listener.
                changeOperationShow(3);
                doStartDrawOval();
            }
        } else if (v.getId() == R.id.ll_draw_undo) {
            if (mCurrenShowAction != 4) {
                // Undo re-enters mode 3. When already in mode 3, changeOperationShow calls
                // resetDraw on the mask, which clears the drawn rectangle and dims the undo button
                // again.
                changeOperationShow(3);
            }
        } else if (v.getId() == R.id.tv_gif_confirm) {
            stopGif();
        } else if (v.getId() == R.id.ll_album_back) {
            changeOperationShow(1);
            delTempImageFile();
            uploadImgFilePath = "";
        } else if (v.getId() == R.id.fl_poor_light_sign) {
            // Tapping the dark-scene badge turns the flash on if it is off and stops light
            // sensing; the badge hides in either case.
            if (!isFlashOn) {
                changeFlashOnOff();
                unregisterLightSensor();
            }
            fl_poor_light_sign.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the tab strip 85 dp horizontally over 400 ms: to 0 for the bar tab and to -85 dp for
     * the pipe tab. When the slide ends, the selected and unselected text styles swap and the
     * matching hint text is set.
     */
    private void changePageTab(boolean isTabRebar) {
        if (isTabRebar) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(ll_page_shugang, "translationX", -ConvertUtils.dp2px(85), 0f).setDuration(400);
            oa1.start();
            oa1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    tv_page_shugangjing.setTextAppearance(mContext, R.style.white_select_tab);
                    tv_page_shugangguan.setTextAppearance(mContext, R.style.whitetrans_unselect_tab);
                    tv_sign_init_photo.setText("请对准钢筋横截面拍照，或从相册选取照片");
                }
            });
        } else {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(ll_page_shugang, "translationX", 0f, -ConvertUtils.dp2px(85)).setDuration(400);
            oa1.start();
            oa1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    tv_page_shugangguan.setTextAppearance(mContext, R.style.white_select_tab);
                    tv_page_shugangjing.setTextAppearance(mContext, R.style.whitetrans_unselect_tab);
                    tv_sign_init_photo.setText("请对准钢管横截面拍照，或从相册选取照片");
                }
            });
        }
    }

    /**
     * Maps swipes on the tab strip to tab changes. A left swipe leaves the bar tab and a right
     * swipe returns to it; each returns true only when the tab actually changed.
     */
    private class MyGestureListener extends SwipGestureListener {

        public MyGestureListener(Context context) {
            super(context);
        }

        @Override
        public boolean left() {
            if (isTabRebar) {
                isTabRebar = !isTabRebar;
                changePageTab(isTabRebar);
                return true;
            }
            return false;
        }

        @Override
        public boolean right() {
            if (!isTabRebar) {
                isTabRebar = !isTabRebar;
                changePageTab(isTabRebar);
                return true;
            }
            return false;
        }
    }

    /**
     * 切换闪光灯开关
     */
    private void changeFlashOnOff() {
        // Works only while the camera preview is visible. When turning on, firstAvailable picks
        // the first flash mode the camera supports, falling back to off; the icon then follows
        // isFlashOn.
        if (cv_cameraview != null && cv_cameraview.getVisibility() == View.VISIBLE) {
            isFlashOn = !isFlashOn;
            mFotoapparat.updateConfiguration(
                    UpdateConfiguration.builder()
                            .flash(isFlashOn ?
                                    SelectorsKt.firstAvailable(
                                            FlashSelectorsKt.on(),
                                            FlashSelectorsKt.off()
                                    ) :
                                    FlashSelectorsKt.off()
                            )
                            .build()
            );
            iv_go_flash.setImageResource(isFlashOn ? R.mipmap.ic_open_phoneflash : R.mipmap.ic_close_phoneflash);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        iv_back.setOnClickListener(this);
        iv_go_help.setOnClickListener(this);
        iv_go_flash.setOnClickListener(this);
        ll_album_take.setOnClickListener(this);
        ll_camera_take.setOnClickListener(this);
        rl_pic_history.setOnClickListener(this);
        ll_draw_oval.setOnClickListener(this);
        ll_draw_undo.setOnClickListener(this);
        tv_gif_confirm.setOnClickListener(this);
        ll_album_back.setOnClickListener(this);
        fl_poor_light_sign.setOnClickListener(this);

        SwipGestureListener gestureListener = new MyGestureListener(this);
        //手势滑动距离
        gestureListener.setDistance(100);
        //手势滑动速度
        gestureListener.setVelocity(200);
        //滑动手势
        ll_page_shugang.setLongClickable(true);
        ll_page_shugang.setOnTouchListener(gestureListener);
        tv_page_shugangjing.setLongClickable(true);
        tv_page_shugangjing.setOnTouchListener(gestureListener);
        tv_page_shugangguan.setLongClickable(true);
        tv_page_shugangguan.setOnTouchListener(gestureListener);
        // Switches only when the tapped label's tab is not already selected, so a double tap on
        // the current tab does nothing.
        tv_page_shugangjing.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (!isTabRebar) {
                    isTabRebar = !isTabRebar;
                    changePageTab(isTabRebar);
                }
            }
        });
        tv_page_shugangguan.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(View v) {
                if (isTabRebar) {
                    isTabRebar = !isTabRebar;
                    changePageTab(isTabRebar);
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Reuses the existing ImmersionBar instance when one is already set.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        mImmersionBar
                .fitsSystemWindows(false)
                .transparentStatusBar()        //透明状态栏
                .statusBarDarkFont(false)      //深色主题切换
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏导航栏和状态栏
                .init();   //必须调用方可应用以上配置

    }

    /**
     * 统一添加statusBar的height到单布局的marginTop上
     */
    private void initMarginTopAddStatusBar() {
        // Adds the status bar height to the top margin of the back, help and flash buttons and the
        // three animation overlay views. It is skipped when the height is 0, and it runs once from
        // initView because each call adds again.
        mStatusBarHeight = BarUtils.getStatusBarHeight();
        if (mStatusBarHeight > 0) {
            resetMarginTop(iv_back);
            resetMarginTop(iv_go_help);
            resetMarginTop(iv_go_flash);
            resetMarginTop(iv_gif_sign);
            resetMarginTop(tv_gif_text);
            resetMarginTop(tv_gif_confirm);
        }
    }

    private void resetMarginTop(View view) {
        // The cast requires each of these views to have FrameLayout parameters.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) (view.getLayoutParams());
        layoutParams.topMargin += mStatusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 创建CameraView相机
     */
    private void createFotoapparat() {
        // Configures the back camera with the highest resolution of the standard aspect ratio for
        // both photo and preview, the highest preview frame rate and center-crop scaling. Building
        // it does not start the preview; camera errors go to an empty callback.
        mFotoapparat = Fotoapparat.with(this)
                .into(cv_cameraview)           // view which will draw the camera preview
                .focusView((FocusView) findViewById(R.id.focusView))
                .photoResolution(AspectRatioSelectorsKt.standardRatio(
                        ResolutionSelectorsKt.highestResolution()
                ))
                .previewResolution(AspectRatioSelectorsKt.standardRatio(
                        ResolutionSelectorsKt.highestResolution()))
                .previewFpsRange(PreviewFpsRangeSelectorsKt.highestFps())
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(LensPositionSelectorsKt.back())     // 设置使用的哪个相机
                .logger(LoggersKt.logcat())
                .cameraErrorCallback(new CameraErrorListener() {
                    @Override
                    public void onError(@NotNull CameraException e) {
                    }
                })
                .build();
    }

    //----------------------------------------------状态切换相关-------------------------------------------------

    /**
     * 1：显示拍照界面
     * 2：显示查看图片界面
     * 3：显示划定范围界面
     * 4：显示识别中界面
     *
     * @param showMode
     */
    private void changeOperationShow(int showMode) {
        // Resets to a shared base first: picture shown, camera and zoom hidden, title buttons
        // hidden, drawing tools shown, mask hidden, animation stopped. Each mode branch below then
        // overrides only what differs.
        cv_cameraview.setVisibility(View.GONE);
        tvZoomLv.setVisibility(View.GONE);
        zoomSeekBar.setVisibility(View.GONE);
        iv_rebar_pic.setVisibility(View.VISIBLE);
        tv_center_count.setVisibility(View.VISIBLE);
        tv_left_operation.setVisibility(View.VISIBLE);
        ll_album_back.setVisibility(View.VISIBLE);
        tv_sign_init_photo.setVisibility(View.GONE);

        hideTitleOperation(true);
        hideDrawOval(false);
        iv_crop_mask.setVisibility(View.GONE);
        // mCurrenShowAction still holds the previous mode here, so the drawn rectangle is cleared
        // only when leaving drawing or counting.
        if (mCurrenShowAction == 3 || mCurrenShowAction == 4) {
            iv_crop_mask.resetDraw();
        }
        // Stopping the animation here is why callers start the counting animation only after
        // entering mode 4, and why mode 2 starts the guide after this point.
        stopGif();

        // Leaving camera mode stops a running camera.
        if (showMode != 1 && isCameraStarted && mFotoapparat != null) {
            mFotoapparat.stop();
            isCameraStarted = false;
        }

        // The camera preview is started only from this branch. Leaving mode 1 or onStop stops it.
        if (showMode == 1) {//拍照
            cv_cameraview.setVisibility(View.VISIBLE);
            if (mFotoapparat != null) {
                mFotoapparat.start();
                isCameraStarted = true;
                // Lets CameraKotlinUtil set up the zoom bar and zoom label for the started camera.
                CameraKotlinUtil.adjustViewsVisibility(mFotoapparat, zoomSeekBar, tvZoomLv);
            }
            hideTitleOperation(false);
            hideDrawOval(true);
            iv_rebar_pic.setVisibility(View.GONE);
            zoomSeekBar.setVisibility(View.VISIBLE);
            tv_center_count.setVisibility(View.GONE);
            tv_sign_init_photo.setVisibility(View.VISIBLE);
            ll_album_back.setVisibility(View.GONE);
            tv_left_operation.setVisibility(View.GONE);

            // The camera button is 72 dp, while the count button in mode 2 is 66 dp; both sizes
            // are set every time, since the same view is reused.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (iv_center_operation.getLayoutParams());
            layoutParams.width = ConvertUtils.dp2px(72);
            layoutParams.height = ConvertUtils.dp2px(72);
            iv_center_operation.setLayoutParams(layoutParams);
            iv_center_operation.setImageResource(R.mipmap.ic_camera_take);
            iv_left_operation.setImageResource(R.mipmap.ic_album_take);
        } else if (showMode == 2) {//图片预览
            ll_draw_undo.setAlpha(0.3f);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (iv_center_operation.getLayoutParams());
            layoutParams.width = ConvertUtils.dp2px(66);
            layoutParams.height = ConvertUtils.dp2px(66);
            iv_center_operation.setLayoutParams(layoutParams);
            iv_center_operation.setImageResource(R.mipmap.ic_count_rebar);
            // isSelectPic tells an album pick from a capture. The label text set here is what
            // onClick later compares to choose between album and retake.
            if (isSelectPic) {
                iv_left_operation.setImageResource(R.mipmap.ic_album_take);
                tv_left_operation.setText("相册");
            } else {
                iv_left_operation.setImageResource(R.mipmap.ic_white_camera);
                tv_left_operation.setText("重拍");
            }
            // The guide animation plays on the first preview of each screen instance while the
            // preference is unset; the flag is cleared so it plays only once per instance.
            if (firstShowGuideGif) {
                gifPlayStart(true);
                firstShowGuideGif = false;
            }
        } else if (showMode == 3) {//划定范围
            // The undo button is dimmed at 0.3 until doneOvalToRect sets it to full opacity after
            // a rectangle is drawn.
            ll_draw_undo.setAlpha(0.3f);
            iv_crop_mask.setVisibility(View.VISIBLE);
        } else if (showMode == 4) {//识别中
            ll_draw_undo.setAlpha(1f);
        }
        // Stored only after the branches, so the checks above saw the previous mode.
        mCurrenShowAction = showMode;
        if (showMode == 1) {
            // Light sensing resumes 1000 ms after entering camera mode, posted through the help
            // button's handler. Every other mode unregisters at once and hides the dark badge.
            iv_go_help.postDelayed(new Runnable() {
                @Override
                public void run() {
                    registerLightSensor();
                }
            }, 1000);
        } else {
            unregisterLightSensor();
            fl_poor_light_sign.setVisibility(View.GONE);
        }
    }

    private void hideTitleOperation(boolean isHidden) {
        // Back, flash and help are shown only in camera mode; every other mode hides them through
        // the shared reset.
        iv_back.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        iv_go_flash.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        iv_go_help.setVisibility(!isHidden ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏画圈
     *
     * @param isHidden
     */
    private void hideDrawOval(boolean isHidden) {
        // Draw and undo appear together, and the history thumbnail takes their place when they are
        // hidden, as in camera mode.
        ll_draw_oval.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        ll_draw_undo.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        iv_pic_history.setVisibility(isHidden ? View.VISIBLE : View.GONE);
    }

    private void isShowGuideThree() {
        // The flag is saved as soon as the dialog opens, so the three-step guide appears at most
        // once per install, whether or not the user finishes it.
        boolean guideThree = SPUtils.getBoolean(SPUtils.TYPE_DEFAULT, mContext, SP_REBAR_STEPTHREE_GUIDE_KEY, false);
        if (!guideThree) {
            //展示三步示例
            showGuideThree();
            SPUtils.save(SPUtils.TYPE_DEFAULT, mContext, SP_REBAR_STEPTHREE_GUIDE_KEY, true);
        }
    }

    // ---------------------------------------照相图库操作-----------------------------------------

    /**
     * 获取相机&&读写权限
     * getCameraPermission:true相机权限 false存储空间读写权限
     */
    private void getCameraStoragePermission(final boolean getCameraPermission, final String localImgPath) {
        // Asks for the camera or the storage permission group. A camera grant enters camera mode
        // and may show the guide. A storage grant in mode 1 opens the album, because that request
        // came from the album button; otherwise it saves the pending bitmap, passing localImgPath
        // when the picture came from the album. Denial only toasts, so the flag stays false and
        // the next tap asks again.
        PermissionUtils.permission(getCameraPermission ? "android.permission-group.CAMERA" : "android.permission-group.STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (getCameraPermission) {
                            camaraPermissed = true;
                            //自动让程序自己调用拍照页面
                            changeOperationShow(1);
                            isShowGuideThree();
                        } else {
                            storagePermissed = true;
                            if (mCurrenShowAction == 1) { //相册选取
                                goAlbumTake();
                            } else {
                                saveShowBitmapCompressTemp(localImgPath);
                            }
                        }
                    }

                    @Override
                    public void onDenied() {
                        if (getCameraPermission) {
                            ToastUtil.showToast("权限被拒绝，无法正常使用拍照功能");
                        } else {
                            ToastUtil.showToast("权限被拒绝，无法正常使用此功能");
                        }
                    }
                })
                .request();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // goAlbumTake sets isSelectPic, so returning from the picker does not restart the preview
        // here. Otherwise a visible camera view in mode 1 re-runs changeOperationShow(1) to
        // restart the preview stopped in onStop.
        if (!isSelectPic) {
            if (mCurrenShowAction == 1 && cv_cameraview != null && cv_cameraview.getVisibility() == View.VISIBLE) {
                changeOperationShow(1);
            }
        }
        isSelectPic = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is stopped only when it is running.
        if (isCameraStarted && mFotoapparat != null) {
            mFotoapparat.stop();
            isCameraStarted = false;
        }
        // Hides any overlay animation while the screen is not visible; cancelling the guide this
        // way also saves its seen flag.
        stopGif();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountFailDlg != null && mCountFailDlg.isShowing()) {
            mCountFailDlg.dismiss();
        }
        mCountFailDlg = null;
        if (mGuideThree != null && mGuideThree.isShowing()) {
            mGuideThree.dismiss();
        }
        mGuideThree = null;
        mSensorManager = null;
        if (lightSensorListener != null) {
            lightSensorListener = null;
        }
        if (mSimpleCaller != null) {
            mSimpleCaller.cancel();
            mSimpleCaller = null;
        }
        if (mShowImageBitmap != null && !mShowImageBitmap.isRecycled()) {
            mShowImageBitmap.recycle();
            mShowImageBitmap = null;
        }
        delTempImageFile();
    }

    /**
     * Deletes only when a path is set and leaves the field unchanged, so each caller clears
     * uploadImgFilePath itself.
     */
    private void delTempImageFile() {
        if (!TextUtils.isEmpty(uploadImgFilePath)) {
            ZGFileUtils.delete(uploadImgFilePath);
        }
    }

    /**
     * 选取相册图片
     */
    private void goAlbumTake() {
        // Marks an album pick in progress for onStart, then opens the picker limited to one image;
        // request code 256 is the one onActivityResult handles.
        isSelectPic = true;
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra("IsTakenAutoSelected", true);
        intent.putExtra("isNeedFolderList", true);
        intent.putExtra("MaxNumber", 1);
        startActivityForResult(intent, 256);
    }

    /**
     * 历史图片列表
     */
    private void goPicHistory() {
        Analysis.pushEvent(mContext, "app_steel/history_click", AnalysisConsts.APP_STEEL_HISTORY_CLICK_LABLE);
        // Logs the history click, then routes to the history screen through SimpleRouter.
        SimpleRouter.getInstance().startRebarHistory();
    }

    /**
     * 使用帮助
     */
    private void goUseHelp() {
        Analysis.pushEvent(mContext, "app_steel/explain_click", AnalysisConsts.APP_STEEL_EXPLAIN_CLICK_LABLE);
        // The guide page is a route fragment appended to the seller web base address.
        String url = ContextHelper.getmSellerWebView() + "#/steelCount/guide";
        SimpleRouter.getInstance().startWebViewActivity(mContext, url);
    }

    /**
     * 开始画圈
     */
    private void doStartDrawOval() {
        // Gives the mask the bitmap rectangle of the shown picture. Success lights the undo
        // button, and failure shows the message the mask reports.
        iv_crop_mask.setImageRect(iv_rebar_pic.getBitmapRect());
        iv_crop_mask.setIDrawOvalListener(new IDrawOvalListener() {
            @Override
            public void onSuccess() {
                doneOvalToRect();
            }

            @Override
            public void onFail(String errorMessge) {
                ToastUtil.showToast(errorMessge);
            }
        });
    }

    private void doneOvalToRect() {
        ll_draw_undo.setAlpha(1f);
    }

    // ------------------------------------环境光线相关----------------------------------

    /**
     * 是否显示环境亮度过暗标签
     *
     * @param luxValue
     */
    private void showPoorLightSign(float luxValue) {
        // Readings under DEFAULT_LIMIT_DARK_VALUE (70) show the badge at once when more than 500
        // ms passed since the previous reading. Faster dark readings are counted instead: with
        // readings of 40 lux every 100 ms, the count goes 1, 2, 3, and the fourth reading shows
        // the badge and resets the count. Any bright reading hides the badge but leaves the count
        // unchanged.
        long currentTimeMillis = System.currentTimeMillis();
        if (luxValue < DEFAULT_LIMIT_DARK_VALUE) {
            if (currentTimeMillis - lastRecordTime > 500) {
                //间隔大于500 直接显示
                fl_poor_light_sign.setVisibility(View.VISIBLE);
            } else {
                if (poorLightCount >= 3) {
                    fl_poor_light_sign.setVisibility(View.VISIBLE);
                    poorLightCount = 0;
                } else {
                    poorLightCount++;
                }
            }
        } else {
            fl_poor_light_sign.setVisibility(View.GONE);
        }
        lastRecordTime = currentTimeMillis;
    }

    /**
     * 注册监听光线
     */
    private void registerLightSensor() {
        if (!isLightSensorRegistered) {
            // LightSensorUtil receives the manager from initView and the listener defined below.
            LightSensorUtil.registerLightSensor(mSensorManager, lightSensorListener);
            isLightSensorRegistered = true;
        }
    }

    /**
     * 不再监听光线
     */
    private void unregisterLightSensor() {
        if (isLightSensorRegistered) {
            LightSensorUtil.unregisterLightSensor(mSensorManager, lightSensorListener);
            isLightSensorRegistered = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sensing stops whenever the screen pauses; it resumes when changeOperationShow(1) runs
        // again, for example from onStart.
        unregisterLightSensor();
    }

    /**
     * Handles only light sensor events. The rounded lux value is kept for the count request, while
     * the badge check uses the unrounded value.
     */
    private SensorEventListener lightSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                float lux = event.values[0];
                currentLightLux = Math.round(lux);
                showPoorLightSign(lux);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    // ---------------------------------------照相操作-----------------------------------------

    /**
     * 开始拍照
     */
    private void takePicture() {
        // Captures a photo and converts it to a bitmap with each side scaled by 0.25; a 4000 x
        // 3000 photo, for example, becomes 1000 x 750. The bitmap is rotated by the negative of
        // the reported rotation, preview mode is entered, and the bitmap is saved for upload. If
        // storage is not yet granted, the grant arrives in mode 2 and calls
        // saveShowBitmapCompressTemp.
        PhotoResult photoResult = mFotoapparat.takePicture();
        if (photoResult == null) {
            ToastUtil.showToast("拍照失败，请重试！");
            return;
        }
        photoResult
                .toBitmap(ResolutionTransformersKt.scaled(0.25f))
                .whenDone(new WhenDoneListener<BitmapPhoto>() {
                    @Override
                    public void whenDone(@Nullable BitmapPhoto bitmapPhoto) {
                        if (bitmapPhoto == null) {
                            ToastUtil.showToast("拍照失败，请重试！");
                            return;
                        }
                        isSelectPic = false;
                        changeOperationShow(2);
                        int rotationDegrees = bitmapPhoto.rotationDegrees;
                        Bitmap bitmap = rotationDegrees == 0
                                ? bitmapPhoto.bitmap
                                : rotaingImageView(bitmapPhoto.bitmap, -rotationDegrees);
                        mShowImageBitmap = bitmap;
                        if (storagePermissed) {
                            saveShowBitmapCompressTemp("");
                        } else {
                            getCameraStoragePermission(false, "");
                        }
                    }
                });
    }

    /**
     * Rotates with Glide's TransformationUtils and recycles the input only when a different bitmap
     * came back, so the returned bitmap is never one that was just recycled.
     */
    public Bitmap rotaingImageView(Bitmap bitmap, int angle) {
        Bitmap returnBm = null;
        returnBm = TransformationUtils.rotateImage(bitmap, angle);

        if (returnBm != bitmap && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return returnBm;
    }

    /**
     * Compresses mShowImageBitmap, writes it to a new temporary JPEG and stores that path for
     * upload. The view shows the album file itself when localImgPath is set, and otherwise the
     * saved JPEG, with a toast if saving failed.
     */
    private void saveShowBitmapCompressTemp(String localImgPath) {
        if (mShowImageBitmap == null || mShowImageBitmap.isRecycled()) {
            ToastUtil.showToast("图片加载失败，请重试！");
            return;
        }
        //压缩图片
        mShowImageBitmap = ZGImageUtils.compressImage(mShowImageBitmap, DEFAULT_LIMIT_PHOTO_IMAGE_SIZE);
        // A new path is taken on every save; the earlier file is removed only by the callers that
        // call delTempImageFile.
        uploadImgFilePath = getImgTempPath();
        boolean saveFlag = ZGImageUtils.save(mShowImageBitmap, new File(uploadImgFilePath), Bitmap.CompressFormat.JPEG, false);

        if (!TextUtils.isEmpty(localImgPath)) {
            ImageLoadManager.loadImage(localImgPath, 0, cameraPictureWidth, cameraPictureHeight, iv_rebar_pic);
        } else if (saveFlag) {
            ImageLoadManager.loadImage(uploadImgFilePath, 0, cameraPictureWidth, cameraPictureHeight, iv_rebar_pic);
        } else {
            ToastUtil.showToast("图片加载失败，请重试！");
        }
    }

    public String getImgTempPath() {
        // Creates the thumbnail directory if needed and names the file ZGImg_ plus the current
        // time string, with a .jpg extension.
        final String path = ZGDirConstants.DIR_PIC_THUMB;
        ZGFileUtils.mkdirs(path);
        return path + "ZGImg_" + TimeUtils.getCurrentTimeMillisString() + ".jpg";
    }

    /**
     * 上传图片
     */
    private void reqCountRebarResult() {
        // Counting takes two steps: upload the temporary JPEG, then call reqCountRebarByImgUpload
        // with the remote path it returns. An empty path or an upload failure switches back to
        // mode 3 on the UI thread, which also clears a drawn range, and shows a network retry
        // toast.
        String uploadUrl = ContextHelper.getUploadUrl();
        UploadFileManager.upload(uploadUrl, uploadImgFilePath, ZGFileUtils.getFileName(uploadImgFilePath), new UploadFileManager.UploadListener() {
            @Override
            public void onProgress(long totalBytes, long remainingBytes, boolean done) {
                //do nothing
            }

            @Override
            public void onComplete(String path, String err) {
                if (!TextUtils.isEmpty(path)) {
                    reqCountRebarByImgUpload(path);
                } else {
                    if (CountRebarStartActivity.this != null && !CountRebarStartActivity.this.isFinishing()) {
                        runOnUiThread(() -> {
                            changeOperationShow(3);
                            ToastUtil.showToast(getString(R.string.error_network_retry));
                        });
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                if (CountRebarStartActivity.this != null && !CountRebarStartActivity.this.isFinishing()) {
                    runOnUiThread(() -> {
                        changeOperationShow(3);
                        ToastUtil.showToast(getString(R.string.error_network_retry));
                    });
                }
            }
        });
    }

    /**
     * 根据图片上传进行结果识别 rebarAddData
     * 画圈需要转换
     *
     * @param path
     */
    private void reqCountRebarByImgUpload(String path) {
        // Stays empty when no range was drawn; that empty string then selects the whole-picture
        // flag in the request below.
        StringBuilder stringBuilder = new StringBuilder("");
        // Converts the crop rectangle from view coordinates to pixel coordinates of
        // mShowImageBitmap. The offset of the shown image is subtracted on both axes, then all
        // edges are scaled by the ratio of bitmap width to shown image width. mSelectRect is changed in place,
        // so this conversion must run at most once per rectangle taken at the start of counting.
        if (mSelectRect != null && iv_rebar_pic.getShowImgRect() != null) {
            RectF imgRect = iv_rebar_pic.getShowImgRect();
            mSelectRect.top -= imgRect.top;
            mSelectRect.bottom -= imgRect.top;
            mSelectRect.left -= imgRect.left;
            mSelectRect.right -= imgRect.left;
            //按图片宽度与显示宽度之比换算到图片坐标
            float ratio = mShowImageBitmap.getWidth() / imgRect.width();
            mSelectRect.top *= ratio;
            mSelectRect.bottom *= ratio;
            mSelectRect.left *= ratio;
            mSelectRect.right *= ratio;
            // Worked example: imgRect left 0, top 200, width 1080; selection (100, 300, 500, 700);
            // bitmap width 2160. After subtracting the offset it is (100, 100, 500, 500), and
            // after multiplying by the ratio 2 it is (200, 200, 1000, 1000). The output is
            // {"xmin":"200","xmax":"1000","ymin":"200","ymax":"1000"}, with each value truncated
            // by the int cast and written as a quoted string.
            stringBuilder.append("{\"xmin\":\"")
                    .append((int) mSelectRect.left).append("\",\"")
                    .append("xmax\":\"").append((int) mSelectRect.right).append("\",\"")
                    .append("ymin\":\"").append((int) mSelectRect.top).append("\",\"")
                    .append("ymax\":\"").append((int) mSelectRect.bottom).append("\"}");

        }

        // The arguments are the remote path, 1 if a range was sent or 0 if not, the range JSON,
        // the platform name, the rounded light reading as text, and the type: 1 for bars, 2 for
        // pipes.
        Api_RESOURCECENTER_RebarDto rebarDto = new Api_RESOURCECENTER_RebarDto(path, TextUtils.isEmpty(stringBuilder.toString()) ? 0 : 1, stringBuilder.toString(), "ANDROID", currentLightLux + "", isTabRebar ? 1 : 2);
        RebarAddDataReq rebarAddDataReq = new RebarAddDataReq(rebarDto);

        // Both outcomes first switch back to mode 3, ending the counting animation. A result code
        // of 0 with data opens the result page; any other content shows the fail dialog with the
        // server message, and a missing body shows it with the layout's own text.
        mSimpleCaller = new CountRebarApi().rebarAddData(rebarAddDataReq, new SimpleCallback<Response<Api_RESOURCECENTER_BaseResult>>() {
            @Override
            public void onSuccess(Response<Api_RESOURCECENTER_BaseResult> result) {
                changeOperationShow(3);
                if (result == null || result.getContent() == null) {
                    showCountFailDlg("");
                } else {
                    if (result.getContent().resultCode == 0 && result.getContent().data != null) {
                        goCountSuccessPage(result.getContent().data);
                    } else {
                        showCountFailDlg(result.getContent().resultMsg);
                    }
                }
            }

            @Override
            public void onFail(@NotNull SimpleCode simpleCode, @org.jetbrains.annotations.Nullable Exception e) {
                changeOperationShow(3);
                ToastUtil.showToast(getString(R.string.error_network_retry));
            }
        });

        mSimpleCaller.execAsync();
    }

    //---------------------------------------曝光程度-----------------------------------------

    /**
     * 获得图像的平均亮度
     *
     * @param bm
     * @return
     */
    public int getBright(Bitmap bm) {
        // Returns -1 for a null bitmap; otherwise it averages the luma 0.299 R + 0.587 G + 0.114 B
        // over every pixel.
        if (bm == null) {
            return -1;
        }
        // 计算图片宽、高
        int width = bm.getWidth();
        int height = bm.getHeight();
        int bright = 0;
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int pixel = bm.getPixel(i, j);
                // OR-ing sets every other byte to ff, and the shift plus the 0xff mask keeps only
                // one channel. For pixel 0xFF336699 this gives red 0x33 (51), green 0x66 (102) and
                // blue 0x99 (153).
                int red = (0xff00ffff | pixel) >> 16 & 0x000000ff;
                int green = (0xffff00ff | pixel) >> 8 & 0x000000ff;
                int blue = (0xffffff00 | pixel) >> 0 & 0x000000ff;
                // The compound assignment casts the sum back to int, so each pixel's fraction is
                // dropped. The pixel above adds 92.565 and leaves the total 92 higher.
                bright += (red * 0.299 + green * 0.587 + blue * 0.114);
            }
        }

        // Integer division gives the mean as a whole number.
        return bright / (width * height);
    }


    //---------------------------------------结果显示-----------------------------------------

    /**
     * 进入结果显示页面
     *
     * @param resultBean
     */
    private void goCountSuccessPage(Api_RESOURCECENTER_SmartReberResult resultBean) {
        // Opens the result screen with the server result and the current tab flag, under the keys
        // the result screen reads.
        Intent intent = new Intent(this, CountRebarSuccessDlgActivity.class);
        intent.putExtra("data", resultBean);
        intent.putExtra("extra_from", isTabRebar);
        startActivity(intent);
    }

    /**
     * 显示数钢筋失败提示框
     *
     * @param tipsMsg
     */
    private void showCountFailDlg(String tipsMsg) {
        // Keeps the layout's default error text when the message is empty. The OK button dismisses
        // the dialog, and each showing logs an exposure event.
        mCountFailDlg = CountRebarDlgUtil.showDlglayoutId(this, R.layout.dlg_count_failed, true);
        TextView tv_errorMsg = mCountFailDlg.findViewById(R.id.tv_errorMsg);
        if (!StringUtils.isEmpty(tipsMsg)) {
            tv_errorMsg.setText(tipsMsg);
        }
        mCountFailDlg.findViewById(R.id.tv_failed_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCountFailDlg.dismiss();
            }
        });
        mCountFailDlg.show();

        Analysis.onExposureAnalytics(mContext, "app_steel/fail_display", new Analysis.Builder(mContext));
    }

    //---------------------------------------gif展示-----------------------------------------

    /**
     * gif出现与播放
     *
     * @param showGuideGif 介绍gif
     */
    private void gifPlayStart(final boolean showGuideGif) {
        //界面上显示
        view_gif_mask.setVisibility(View.VISIBLE);
        iv_gif_sign.setVisibility(View.VISIBLE);
        tv_gif_text.setVisibility(View.VISIBLE);
        if (showGuideGif || hasShowShowGuide) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_gif_sign.getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(showGuideGif ? 246 : 83);
            layoutParams.height = ConvertUtils.dp2px(!showGuideGif ? 83 : 246);
            layoutParams.leftMargin = ConvertUtils.dp2px(showGuideGif ? 10 : 0);
            layoutParams.topMargin = mStatusBarHeight + ConvertUtils.dp2px(showGuideGif ? 139 : 275);
            iv_gif_sign.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) tv_gif_text.getLayoutParams();
            layoutParams1.topMargin = mStatusBarHeight + ConvertUtils.dp2px(showGuideGif ? 379 : 372);
            tv_gif_text.setLayoutParams(layoutParams1);
            tv_gif_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, showGuideGif ? 18 : 14);
        }

        if (showGuideGif) {
            tv_gif_text.setText("您可以画矩形标识出范围");
            tv_gif_confirm.setVisibility(View.VISIBLE);
            iv_gif_sign.setAnimation("zg_rebar_guide.json");
            iv_gif_sign.loop(true);
            hasShowShowGuide = true;
        } else {
            // A temporary file over 3 x 1024 x 1024 = 3,145,728 bytes gets a please-wait message
            // instead of the plain counting text.
            if (!TextUtils.isEmpty(uploadImgFilePath) && ZGFileUtils.getFileLength(uploadImgFilePath) > 3 * 1024 * 1024) {
                tv_gif_text.setText("正在识别中，图片尺寸过大，请耐心等待…");
            } else {
                tv_gif_text.setText(isTabRebar ? "数钢筋中…" : "数钢管中…");
            }
            iv_gif_sign.setAnimation("zg_rebar_aicount.json");
            iv_gif_sign.loop(true);
        }

        iv_gif_sign.playAnimation();

        //播放gif结束监听
        iv_gif_sign.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (showGuideGif) {
                    SPUtils.save(SPUtils.TYPE_DEFAULT, mContext, SP_REBAR_GUIDE_GIF_KEY, true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (showGuideGif) {
                    SPUtils.save(SPUtils.TYPE_DEFAULT, mContext, SP_REBAR_GUIDE_GIF_KEY, true);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Hides the mask, animation and both texts, and cancels only a running animation, which fires
     * the cancel listener that saves the guide flag.
     */
    private void stopGif() {
        tv_gif_text.setVisibility(View.GONE);
        tv_gif_confirm.setVisibility(View.GONE);
        iv_gif_sign.setVisibility(View.GONE);
        view_gif_mask.setVisibility(View.GONE);
        if (iv_gif_sign.isAnimating()) {
            iv_gif_sign.cancelAnimation();
        }
    }


    //---------------------------------------解析图片获取-----------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Handles the picker opened with request code 256. Only the first picked file is used, and
        // it must exist on disk. The old temporary file is dropped, and isSelectPic is set so mode
        // 2 labels the left button for the album. The picture is then loaded at screen size into
        // mShowImageBitmap and saved for upload; if storage is not granted, the grant in mode 2
        // saves it with this same path.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 256) {
            isSelectPic = false;
            if (resultCode == RESULT_OK) {
                ArrayList<ImageFile> originalPhotos = data.getParcelableArrayListExtra("ResultPickImage");
                if (originalPhotos == null || originalPhotos.isEmpty()) {
                    return;
                }
                final String localImgPath = originalPhotos.get(0).getPath();
                if (!ZGFileUtils.isFileExist(localImgPath)) {
                    return;
                }
                delTempImageFile();
                uploadImgFilePath = "";
                isSelectPic = true;
                changeOperationShow(2);
                ImageLoadManager.loadImage(mContext, localImgPath, 0, cameraPictureWidth, cameraPictureHeight, new ImageLoadManager.onBitmapListener() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            mShowImageBitmap = bitmap;
                            if (storagePermissed) {
                                saveShowBitmapCompressTemp(localImgPath);
                            } else {
                                CountRebarStartActivity.this.getCameraStoragePermission(false, localImgPath);
                            }
                        }
                    }
                });
            }
        }
    }

}
