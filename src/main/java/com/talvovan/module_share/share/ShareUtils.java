/*
 * Wraps Umeng's ShareAction for three channels: WeChat friends, WeChat Moments and QQ. The board
 * methods open a picker over those channels, and doShare skips the picker. Relative image paths
 * are prefixed with a base set through setImgUrl. Every share reports its outcome as a toast
 * through ShareListener.
 */
package com.talvovan.module_share.share;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.talvovan.common.beans.net.model.shop.ShareMerchantItem;
import com.talvovan.common.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;


import java.io.File;

/**
 * 分享：链接、网络图片、本地图片分享面板，指定渠道分享本地图片，商品分享海报
 */
public class ShareUtils {
    /**
     * The channel order on every share board.
     */
    private static final SHARE_MEDIA[] BOARD = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ};

    /**
     * Process-wide base for relative image paths. While it is null, fullImgUrl returns paths
     * unchanged.
     */
    private static String sImgUrl;

    public static void setImgUrl(String imgUrl) {
        sImgUrl = imgUrl;
    }

    /** 相对图片地址补全为完整地址 */
    private static String fullImgUrl(String pic) {
        // Anything starting with http, which includes https, is treated as absolute. Other paths
        // get the base prepended with no separator added, so the base must end where the path
        // begins.
        if (TextUtils.isEmpty(pic) || pic.startsWith("http") || sImgUrl == null) {
            return pic;
        }
        return sImgUrl + pic;
    }

    public static void showShareBoard(Activity activity, String title, String desc, String link, String pic) {
        // The same title is used for Moments as well.
        showShareBoard(activity, title, title, desc, link, pic);
    }

    /** 链接分享面板，朋友圈用 timelineTitle（为空时用 title） */
    public static void showShareBoard(Activity activity, String timelineTitle, String title, String desc, String link, String pic) {
        if (activity == null) {
            return;
        }
        ShareAction action = new ShareAction(activity).setDisplayList(BOARD);
        // The board itself carries no media. The link is built on each click, so Moments can get
        // its own title.
        action.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
                UMWeb web = new UMWeb(link);
                web.setTitle(platform == SHARE_MEDIA.WEIXIN_CIRCLE && !TextUtils.isEmpty(timelineTitle) ? timelineTitle : title);
                web.setDescription(desc);
                if (!TextUtils.isEmpty(pic)) {
                    web.setThumb(new UMImage(activity, fullImgUrl(pic)));
                }
                // A second ShareAction shares straight to the platform picked on the board.
                new ShareAction(activity).setPlatform(platform).withMedia(web)
                        .setCallback(new ShareListener()).share();
            }
        });
        action.open();
    }

    /** 网络图片分享面板 */
    public static void showShareBoard(Activity activity, String url) {
        if (activity == null) {
            return;
        }
        // Here the image itself is the shared media, attached before the board opens.
        new ShareAction(activity).setDisplayList(BOARD).withMedia(new UMImage(activity, fullImgUrl(url)))
                .setCallback(new ShareListener()).open();
    }

    /** 本地图片分享面板 */
    public static void showShareBoardPic(Activity activity, String path) {
        if (activity == null) {
            return;
        }
        // A null path throws from the File constructor.
        new ShareAction(activity).setDisplayList(BOARD).withMedia(new UMImage(activity, new File(path)))
                .setCallback(new ShareListener()).open();
    }

    /** 本地图片分享到指定渠道：1 微信好友，2 朋友圈，3 QQ */
    public static void doShare(int index, Activity activity, String path) {
        if (activity == null) {
            return;
        }
        // Any index other than 1 or 2, including 0, shares to QQ.
        SHARE_MEDIA platform = index == 1 ? SHARE_MEDIA.WEIXIN : index == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.QQ;
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, new File(path)))
                .setCallback(new ShareListener()).share();
    }

    /** 商品分享海报 */
    public static void showProductDetail(FragmentActivity activity, ShareMerchantItem item) {
        if (activity == null) {
            return;
        }
        ShareProductDialog dialog = new ShareProductDialog();
        dialog.addValues("data", item);
        dialog.showAllowingStateLoss(activity);
    }

    /**
     * Start events are ignored. The other three outcomes only show a toast.
     */
    private static class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    }
}
