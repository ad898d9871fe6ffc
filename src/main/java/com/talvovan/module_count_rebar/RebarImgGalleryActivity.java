/*
 * Displays a swipeable full-screen gallery of rebar-count result images. It is opened with a list
 * of results in the "data" extra and a start index in SPUtils.EXTRA_ID. Each ViewPager page is a
 * zoomable PhotoView that loads the result's processed image. The page-change listener keeps
 * mCurrentIndex in step and calls showPostion, which refreshes the position, time, address and
 * count labels for that result. A long press opens a menu whose save action requests storage
 * permission, downloads the image with Glide and writes it to the gallery.
 */
package com.talvovan.module_count_rebar;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.base.BaseNewActivity;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.TimeUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_ReberResultDto;
import com.talvovan.module_ui_common.dialog.PicMoreDialog;

import java.util.ArrayList;

/**
 * @Description 钢筋根数测算图片浏览
 */
public class RebarImgGalleryActivity extends BaseNewActivity {
    /**
     * This is read from the intent in initVars and stays null if no intent is present; getCount
     * then reports zero pages.
     */
    private ArrayList<Api_RESOURCECENTER_ReberResultDto> rebarResultList;
    /**
     * The index of the page shown, starting from the EXTRA_ID extra and defaulting to 0.
     */
    private int mCurrentIndex;

    private ViewPager mViewPager;
    //当前页面
    private TextView tv_rebar_index;
    private TextView tv_rebar_time;
    private TextView tv_rebar_address;
    private ImageView iv_rebar_addricon;
    private TextView tv_rebar_num;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_rebar_img_gallery;
    }

    @Override
    protected void initImmersionBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        // Content is laid out under a transparent status bar with light icons, and the navigation
        // bar is left out of the immersion setup.
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    protected void initVars() {
        super.initVars();
        if (getIntent() != null) {
            rebarResultList = getIntent().getParcelableArrayListExtra("data");
            mCurrentIndex = getIntent().getIntExtra(SPUtils.EXTRA_ID, 0);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mViewPager = findViewById(R.id.vp_image_pick);
        tv_rebar_index = findViewById(R.id.tv_rebar_index);
        tv_rebar_time = findViewById(R.id.tv_rebar_time);
        tv_rebar_address = findViewById(R.id.tv_rebar_address);
        iv_rebar_addricon = findViewById(R.id.iv_rebar_addricon);
        tv_rebar_num = findViewById(R.id.tv_rebar_num);
        mViewPager.setAdapter(new ImageBrowserAdapter());
        // A 15dp gap between pages in pixels: at density 3.0 this is 45.
        mViewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                showPostion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The jump is not animated, so the gallery opens directly on the chosen image.
        mViewPager.setCurrentItem(mCurrentIndex, false);
        // ViewPager does not report a selection when the requested item is already the current
        // one, so index 0 has to fill in its labels by hand.
        if (mCurrentIndex == 0) {
            showPostion(0);
        }
    }

    /**
     * Fills the header and footer labels from the result at the given position; the position must
     * be valid for rebarResultList.
     */
    private void showPostion(int position) {
        // The address icon and text are hidden together when there is no address, using INVISIBLE
        // so that they keep their space.
        if (TextUtils.isEmpty(rebarResultList.get(position).getAddrs())) {
            iv_rebar_addricon.setVisibility(View.INVISIBLE);
            tv_rebar_address.setVisibility(View.INVISIBLE);
        } else {
            iv_rebar_addricon.setVisibility(View.VISIBLE);
            tv_rebar_address.setVisibility(View.VISIBLE);
            tv_rebar_address.setText(rebarResultList.get(position).getAddrs());
        }
        tv_rebar_time.setText(rebarResultList.get(position).gmtCreated);
        // The index label is one-based: position 2 in a list of five shows "3/5".
        tv_rebar_index.setText((position + 1) + "/" + (rebarResultList != null ? rebarResultList.size() : 0));
        // A rebarType of 2 ends the count with the steel-pipe wording, and any other value uses
        // the rebar wording.
        tv_rebar_num.setText("图片上共" + rebarResultList.get(position).rebarCount + (rebarResultList.get(position).rebarType == 2 ? "根钢管" : "根钢筋"));
    }

    /**
     * Each page's view is created on demand and serves as its own key object, which is why
     * isViewFromObject compares by identity and destroyItem removes that same view.
     */
    private class ImageBrowserAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (rebarResultList != null) ? rebarResultList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(RebarImgGalleryActivity.this);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A single tap on the image closes the gallery.
            photoView.setOnClickListener(v -> finishActivity());
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is captured when the page is built, so a long press always acts
                    // on that page's processed image URL.
                    showMoreMenuDialog(rebarResultList.get(position).getDealImg());
                    return true;
                }
            });
            ImageLoadManager.loadImage(rebarResultList.get(position).getDealImg(), photoView);
            container.addView(photoView);
            return photoView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 显示长按的更多菜单弹窗
     */
    private void showMoreMenuDialog(String downUrl) {
        // The dialog is told not to show its position option; the values added here take effect
        // through commitAddValues before the dialog is shown.
        BaseDialogFragment mMoreDialog = new PicMoreDialog();
        mMoreDialog.addValues("isShowPosition", false);
        mMoreDialog.setFragmentResultCallback((requestCode, resultCode, data) -> {
            // A result code of 1 is the save action; any other result does nothing.
            if (resultCode == 1) {
                //存储
                PermissionUtils.permission("android.permission-group.STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // An empty URL ends silently, with no loading view and no message.
                                if (!TextUtils.isEmpty(downUrl)) {
                                    showLoadingView("保存中...");
                                    Glide.with(mContext).asBitmap().load(downUrl).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // The file name is built from the current time in
                                            // milliseconds, so repeated saves produce distinct
                                            // files.
                                            String file_name = "ZGImg_" + TimeUtils.getCurrentTimeMillisString() + ".jpg";
                                            hideLoadingView();
                                            // The image is saved only if the bitmap arrived and
                                            // the activity is not finishing; otherwise the user
                                            // sees the failure message.
                                            if (resource != null && !isFinishing()) {
                                                ZGImageUtils.saveImageToGallery(mContext, resource, file_name);
                                                ToastUtil.showToast("保存成功");
                                            } else {
                                                ToastUtil.showToast("保存失败，请检查网络后重试");
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            hideLoadingView();
                                            ToastUtil.showToast("保存失败，请检查网络后重试");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showToast(getString(R.string.permission_denied_storage));
                            }
                        }).request();
            }
        });
        mMoreDialog.commitAddValues();
        mMoreDialog.showAllowingStateLoss(this);
    }
}
