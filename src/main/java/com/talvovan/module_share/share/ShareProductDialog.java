/*
 * Dialog that fills two copies of one product card from the ShareMerchantItem passed under the
 * "data" argument: the card in the dialog content and a poster inside a ScrollView. After storage
 * permission is granted, setPointData fills both copies and writes a QR code file for the poster.
 * Each share button asks for the permission again and renders the poster to a JPEG once through
 * shotScrollView and cropView. It then calls ShareUtils.doShare with that button's index and
 * dismisses. EvBusShare(3) is posted on close, after a share, and again on detach and destroy.
 */
package com.talvovan.module_share.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvovan.common.ZGDirConstants;
import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.beans.net.model.shop.ShareItemVO;
import com.talvovan.common.beans.net.model.shop.ShareMerchantItem;
import com.talvovan.common.eventbus.event.EvBusShare;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utilcode.util.PermissionUtils;
import com.talvovan.common.utilcode.util.StringUtils;
import com.talvovan.common.utilcode.util.ZGFileUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module.qrcode.util.QRCodeUtil;
import com.talvovan.module_share.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * description：商品分享图层
 */
public class ShareProductDialog extends BaseDialogFragment {

  /**
   * The poster whose whole content becomes the shared image.
   */
  private ScrollView mPointShareView;

  /**
   * Stays null when the dialog has no arguments, and setPointData then fills nothing.
   */
  private ShareMerchantItem mMerchantItem;

  /**
   * The card shown in the dialog, filled in step with the poster.
   */
  private View mSharePointView;

  /**
   * Set by the first granted share and then reused by every later share from this instance without
   * redrawing the poster.
   */
  private String mBitmapFile;

  @Override
  protected int getDialogLayoutID() {
    return R.layout.share_product_dialog;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args != null) {
      mMerchantItem = (ShareMerchantItem) args.getSerializable("data");
    }
    view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissAllowingStateLoss();
        // The same event is posted again from onDetach and onDestroy, so a subscriber can receive
        // it several times for one dialog.
        EventBus.getDefault().post(new EvBusShare(3));
      }
    });
    mSharePointView = view.findViewById(R.id.fg_share_point_content_view);
    mPointShareView = view.findViewById(R.id.scroll_share);

    // Filling waits for the grant because setPointData writes the QR code file. On denial only a
    // toast appears and both views keep their layout defaults.
    PermissionUtils.permission("android.permission-group.STORAGE").callback(new PermissionUtils.SimpleCallback() {
      @Override
      public void onGranted() {
        setPointData(mSharePointView, mPointShareView, mMerchantItem);
      }

      @Override
      public void onDenied() {
        ToastUtil.showToast(R.string.permission_denied_storage);
      }
    }).request();

    // The buttons pass 1 for the wechat layout, 2 for the wechat_circles layout and 3 for the QQ
    // layout. handleShare forwards the same number to ShareUtils.doShare.
    view.findViewById(R.id.fg_share_pro_wechat_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        handleShare(1);
      }
    });
    view.findViewById(R.id.fg_share_pro_wechat_circles_layut).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        handleShare(2);
      }
    });
    view.findViewById(R.id.fg_share_pro_qq_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        handleShare(3);
      }
    });
  }

  @SuppressLint("SetTextI18n")
  private void setPointData(View view, View pointShareView, ShareMerchantItem merchantItem) {
    if (merchantItem == null) {
      return;
    }
    ImageView mProImg = view.findViewById(R.id.share_layout_point_mall_image);
    ImageView mProImg1 = pointShareView.findViewById(R.id.view_point_share_pro_img);
    ShareItemVO itemVO = merchantItem.itemVO;
    if (itemVO != null) {
      List<String> picUrls = itemVO.picUrls;
      // Only the first picture URL is used. It loads once as a bitmap and is set into both image
      // views when it arrives.
      if (picUrls != null && picUrls.size() > 0) {
        Glide.with(getContext()).asBitmap().load(CommonUtil.getImageFullUrl(merchantItem.itemVO.picUrls.get(0))).into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            mProImg.setImageBitmap(resource);
            mProImg1.setImageBitmap(resource);
          }
        });
      }
      Typeface mtypeface = ResourcesCompat.getFont(getContext(), R.font.money_text);
      TextView oldPriceView = view.findViewById(R.id.tv_old_price);
      TextView mNewPriceView = view.findViewById(R.id.tv_new_price);
      TextView mImgMember = view.findViewById(R.id.tv_img_member);

      TextView oldPointPriceView = pointShareView.findViewById(R.id.tv_point_old_price);
      TextView pointNewPriceView = pointShareView.findViewById(R.id.tv_point_new_price);
      TextView pointImgMember = pointShareView.findViewById(R.id.tv_point_img_member);

      mNewPriceView.setTypeface(mtypeface);
      pointNewPriceView.setTypeface(mtypeface);

      // With a member price, that price is shown as new and the market price as old. For example,
      // minMemberPrice "89" and marketPrice "99" give "89" and "¥99". Without one, the market
      // price is the new price, the badges hide and the old-price views are left unset.
      if (!StringUtils.isEmpty(merchantItem.itemVO.minMemberPrice)) {
        mNewPriceView.setText(merchantItem.itemVO.minMemberPrice);
        pointNewPriceView.setText(merchantItem.itemVO.minMemberPrice);

        mImgMember.setVisibility(View.VISIBLE);
        pointImgMember.setVisibility(View.VISIBLE);

        oldPriceView.setText("¥" + merchantItem.itemVO.marketPrice);
        oldPointPriceView.setText("¥" + merchantItem.itemVO.marketPrice);


      } else {
        mNewPriceView.setText(merchantItem.itemVO.marketPrice);
        pointNewPriceView.setText(merchantItem.itemVO.marketPrice);

        mImgMember.setVisibility(View.GONE);
        pointImgMember.setVisibility(View.GONE);
      }


      if (!TextUtils.isEmpty(merchantItem.itemVO.frontIcon)) {
        // The two leading spaces let the icon span replace index 0 while the second space keeps a
        // gap before the title. Each view gets its own SpannableString and span.
        SpannableString sp = new SpannableString("  " + merchantItem.itemVO.title);
        SpannableString sp2 = new SpannableString("  " + merchantItem.itemVO.title);
        Glide.with(getContext()).asBitmap().load(merchantItem.itemVO.frontIcon).into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The card icon is stretched to 50x16 dp through imageScale, while the poster icon
            // keeps its loaded size. Both titles stay unset until this icon arrives.
            ImageSpan iconSpan = new ImageSpan(getContext(), imageScale(resource, ConvertUtils.dp2px(50), ConvertUtils.dp2px(16)), ImageSpan.ALIGN_BASELINE);
            ImageSpan iconSpan1 = new ImageSpan(getContext(), resource, ImageSpan.ALIGN_BASELINE);
            sp.setSpan(iconSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp2.setSpan(iconSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) view.findViewById(R.id.tv_name)).setText(sp);
            ((TextView) pointShareView.findViewById(R.id.tv_point_name)).setText(sp2);
          }
        });
      } else {
        ((TextView) view.findViewById(R.id.tv_name)).setText(TextUtils.isEmpty(merchantItem.itemVO.title) ? "" : merchantItem.itemVO.title);
        ((TextView) pointShareView.findViewById(R.id.tv_point_name)).setText(!TextUtils.isEmpty(merchantItem.itemVO.title) ? merchantItem.itemVO.title : "");
      }

      // There is no else branch, so without an icon URL these views keep their layout visibility.
      if (!TextUtils.isEmpty(merchantItem.itemVO.activityIcon)) {
        ImageView activityIconView = view.findViewById(R.id.iv_activity_icon);
        ImageView ivPointActivityIconView = pointShareView.findViewById(R.id.iv_point_activity_icon);

        activityIconView.setVisibility(View.VISIBLE);
        ivPointActivityIconView.setVisibility(View.VISIBLE);

        ImageLoadManager.loadImage(merchantItem.itemVO.activityIcon, activityIconView);
        ImageLoadManager.loadImage(merchantItem.itemVO.activityIcon, ivPointActivityIconView);
      }

      if (!TextUtils.isEmpty(merchantItem.itemVO.subTitle)) {
        TextView shareDescView = view.findViewById(R.id.tv_share_desc);
        shareDescView.setVisibility(View.VISIBLE);
        shareDescView.setText(merchantItem.itemVO.subTitle);

        TextView sharePointDescView = pointShareView.findViewById(R.id.tv_point_desc);
        sharePointDescView.setVisibility(View.VISIBLE);
        sharePointDescView.setText(merchantItem.itemVO.subTitle);
      }
      // The QR code is written to a fixed file on every fill. It appears on the poster only when
      // createQRImage reports success.
      String dirPath = ZGDirConstants.DIR_PIC_SHARE;
      String imagePath = dirPath + "ZG_share_QrCode.jpg";
      ZGFileUtils.mkdirs(dirPath);
      ZGFileUtils.createFile(imagePath);
      String qrCodeUrl = merchantItem.itemVO.qrCodeUrl;

      if (QRCodeUtil.createQRImage(getContext(), qrCodeUrl, imagePath)) {
        // The field is the same ScrollView that initView passes in as pointShareView.
        ImageView qrPointCodeView = mPointShareView.findViewById(R.id.iv_share_qr_code);
        qrPointCodeView.setImageURI(Uri.fromFile(new File(imagePath)));
      }

      TextView wareHouseTitle = view.findViewById(R.id.tv_warehouse);
      TextView shopTitle = view.findViewById(R.id.tv_shop);
      ImageView shopIconView = view.findViewById(R.id.iv_shop_icon);

      TextView pointWareHouseTitle = pointShareView.findViewById(R.id.tv_point_warehouse);
      TextView pointShopTitle = pointShareView.findViewById(R.id.tv_point_shop);
      ImageView iv_point_hop_icon = pointShareView.findViewById(R.id.iv_point_shop_icon);

      wareHouseTitle.setText(merchantItem.itemVO.wareHouseTitle);
      pointWareHouseTitle.setText(merchantItem.itemVO.wareHouseTitle);

      shopTitle.setText(merchantItem.itemVO.shopTitle);
      pointShopTitle.setText(merchantItem.itemVO.shopTitle);

      // Both copies build the full URL from shopLogo: the card loads through ImageLoadManager and
      // the poster through a Glide bitmap target.
      ImageLoadManager.loadImage(ImageLoadManager.getImageFullUrl(merchantItem.itemVO.shopLogo), shopIconView);
      Glide.with(getContext()).asBitmap().load(CommonUtil.getImageFullUrl(merchantItem.itemVO.shopLogo)).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
          iv_point_hop_icon.setImageBitmap(resource);
        }
      });
    }
  }

  /**
   * Each axis is scaled on its own, so aspect ratio is not kept. A 100x40 bitmap with a 150x48
   * target gives scales 1.5 and 1.2 and a 150x48 result.
   */
  public Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
    int src_w = bitmap.getWidth();
    int src_h = bitmap.getHeight();
    float scale_w = ((float) dst_w) / src_w;
    float scale_h = ((float) dst_h) / src_h;
    Matrix matrix = new Matrix();
    matrix.postScale(scale_w, scale_h);
    Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
    return dstbmp;
  }

  private void handleShare(int index) {
    PermissionUtils.permission("android.permission-group.STORAGE").callback(new PermissionUtils.SimpleCallback() {
      @Override
      public void onGranted() {
        // Rendering happens only while no path is cached, so late-loading images drawn after the
        // first share never reach the file.
        if (TextUtils.isEmpty(mBitmapFile)) {
          mBitmapFile = cropView(mPointShareView);
        }
        if (TextUtils.isEmpty(mBitmapFile)) {
          ToastUtil.showToast(R.string.label_toast_share_steps_error);
          return;
        }
        // An index outside 1 to 3 shares nothing but still dismisses and posts the event below.
        switch (index) {
          case 1:
            ShareUtils.doShare(1, getActivity(), mBitmapFile);
            break;
          case 2:
            ShareUtils.doShare(2, getActivity(), mBitmapFile);
            break;
          case 3:
            ShareUtils.doShare(3, getActivity(), mBitmapFile);
            break;
        }
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new EvBusShare(3));
      }

      @Override
      public void onDenied() {
        ToastUtil.showToast(R.string.permission_denied_storage);
      }
    }).request();

  }

  /**
   * Writes the poster as a JPEG at quality 80 to a fixed path, overwriting any earlier file. Only
   * a null bitmap or a failed write yields null.
   */
  private String cropView(ScrollView view) {
    Bitmap bitmap = shotScrollView(view);
    if (bitmap == null) {
      return null;
    }
    String dirPath = ZGDirConstants.DIR_PIC_SHARE;
    String shortPath = dirPath + "ZGShare_product.jpg";
    ZGFileUtils.mkdirs(dirPath);
    ZGFileUtils.createFile(shortPath);
    File file = new File(shortPath);
    String result = null;
    try {
      FileOutputStream op = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, op);
      op.flush();
      op.close();
      result = file.getAbsolutePath();
    } catch (FileNotFoundException e) {
      // Both exception branches leave result null. Only a missing file adds a toast.
      ToastUtil.showToast("请打开手机存储权限，否则导致无法分享");
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    // The bitmap is freed right after writing, so only the file path outlives this call.
    if (!bitmap.isRecycled()) {
      bitmap.recycle();
    }
    view.destroyDrawingCache();
    return result;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Widens the window to the full screen width, keeps its current height attribute and centers
    // it.
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    getDialog().getWindow().setGravity(Gravity.CENTER);
    getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
  }

  private Bitmap shotScrollView(ScrollView scrollView) {
    // Summing the child heights makes the bitmap cover all scrolled content, not just the visible
    // part. RGB_565 uses 2 bytes per pixel, so 1080x3000 takes about 6.5 MB.
    int h = 0;
    for (int i = 0; i < scrollView.getChildCount(); i++) {
      h += scrollView.getChildAt(i).getHeight();
    }
    // The view must already be laid out, because a width or summed height of zero makes
    // createBitmap throw.
    Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
    scrollView.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Repeats the event posted by the close button and by handleShare.
    EventBus.getDefault().post(new EvBusShare(3));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().post(new EvBusShare(3));
  }
}
