/*
 * Image loader for banner items that shows either a static image or a Lottie animation read from
 * app-internal storage. displayImage picks the source from the bean: a BannerBean uses its image
 * URL, while a SwipeBannerData with a non-empty animation file switches to animation mode. Static
 * images go through the shared image loader with a default placeholder. Animations have their JSON
 * parsed on a background thread and applied on the view's UI thread, with frame images decoded
 * from a sibling images folder on demand.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.RenderMode;
import com.talvovan.common.beans.net.model.home.SwipeBannerData;
import com.talvovan.common.utilcode.util.PathUtils;
import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.common.utils.ZGLog;
import com.talvovan.common.utils.threadpool.ThreadUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libbanner.bean.BannerBean;
import com.talvovan.libbanner.loader.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class BannerImageLoader extends ImageLoader {

    /**
     * Placeholder resource passed to the image loader for static images.
     */
    private int defaultImage;

    public BannerImageLoader(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    @Override
    public void displayImage(final Context context, Object bean, final AppCompatImageView imageView) {
        // Stays null for bean types other than the two handled below and is then passed to the
        // image loader as is.
        String url = null;
        boolean animation = false;
        if (bean instanceof BannerBean) {
            url = ((BannerBean) bean).getImgURL();
        } else if (bean instanceof SwipeBannerData) {
            SwipeBannerData data = (SwipeBannerData) bean;
            if (!TextUtils.isEmpty(data.getAnimationFile())) {
                url = data.getAnimationFile();
                animation = true;
            } else {
                url = data.getImgURL();
            }
        }
        if (!animation) {
            imageView.setTag(R.id.isCompress, false);
            ImageLoadManager.loadImage(url, defaultImage, imageView);
        } else {
            // Animation mode requires the view handed in to be a LottieAnimationView; any other
            // image view throws ClassCastException here, outside the try.
            LottieAnimationView lottieAnimationView = (LottieAnimationView) imageView;
            try {
                lottieAnimationView.setRenderMode(RenderMode.HARDWARE);
                lottieAnimationView.loop(true);
                // Animations are read already unpacked under the app's internal files directory,
                // in a folder named after the URL's file name.
                String appInternalFileDir = PathUtils.getInternalAppFilesPath() + "/";
                final String networkUrl = url;
                // The folder name is the last path segment without its extension, e.g.
                // a/b/anim.zip gives anim; a null URL or one with no dot after the last slash
                // throws here and is caught below.
                final String fileCategoryName = networkUrl.substring(networkUrl.lastIndexOf("/") + 1, networkUrl.lastIndexOf("."));
                // Parsing reads a file, so it runs on a pool thread; the result is applied through
                // post so view calls happen on the UI thread.
                ThreadUtils.submit(new Runnable() {
                    @Override
                    public void run() {
                        // E.g. folder anim resolves to the files directory, then anim/data.json.
                        String backupPath = appInternalFileDir + fileCategoryName + "/data.json";
                        File dir = new File(backupPath);

                        FileInputStream inputStream = null;
                        try {
                            inputStream = new FileInputStream(dir);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The folder name doubles as the composition's cache key.
                        LottieResult<LottieComposition> value = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, fileCategoryName);
                        // A failed parse shows nothing new, leaving the view as it was.
                        if (value != null && value.getValue() != null) {
                            final LottieComposition composition = value.getValue();
                            lottieAnimationView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Clears any background before the animation starts playing.
                                    lottieAnimationView.setBackgroundResource(0);
                                    lottieAnimationView.setComposition(composition);
                                    lottieAnimationView.playAnimation();
                                }
                            });
                        }
                    }
                });

                // Lottie asks this delegate for each image asset; bitmaps are decoded from the
                // images subfolder, and a decode failure returns null.
                lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
                    @Override
                    public Bitmap fetchBitmap(LottieImageAsset asset) {
                        String imgPath = appInternalFileDir + fileCategoryName + "/images/" + File.separator + asset.getFileName();

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With scaling on and inDensity set to the screen dpi, BitmapFactory
                        // treats the file as authored at that density.
                        options.inScaled = true;
                        options.inDensity = ScreenUtils.getScreenDensityDpi();

                        Bitmap image = null;
                        try {
                            image = BitmapFactory.decodeFile(imgPath, options);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return image;
                    }
                });
            } catch (IllegalStateException e) {
                // Setup errors are logged rather than thrown, so a bad animation URL leaves the
                // view without an animation.
                ZGLog.e("BannerImageLoader", "IllegalStateException==" + e.getMessage());
            } catch (Exception e) {
                ZGLog.e("BannerImageLoader", "Exception==" + e.getMessage());
            }
        }

    }
}
