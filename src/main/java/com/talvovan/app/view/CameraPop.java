/*
 * Shows a bottom popup menu with camera, album and cancel rows. A CameraHandler owns the selection
 * options and the actual camera or album launch. Tapping a row hands its options to
 * CameraPopListener, which sets them and then calls process(), and each picked MediaItem path is
 * passed to CameraImageListener one by one. Cancel dismisses the popup and notifies the optional
 * CancelListener.
 */
package com.talvovan.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvovan.common.beans.album.MediaItem;
import com.talvovan.mediaselector.callback.CameraImageListener;
import com.talvovan.mediaselector.extra.CameraHandler;

/**
 * 拍照/相册选择弹窗：点击后把选择参数交给 CameraPopListener，由其设置打开方式后调用 process()；
 * 选中的图片路径交给 CameraImageListener
 */
public class CameraPop extends PopupWindow {

    public interface CancelListener {
        void onCancel();
    }

    private final CameraHandler mCameraHandler;
    private CancelListener mCancelListener;

    /**
     * The context must be an Activity because CameraHandler is built with a cast, so any other
     * Context throws ClassCastException here.
     */
    public CameraPop(Context context, CameraPopListener popListener, CameraImageListener imageListener) {
        super(context);
        // Called with the selection result. A result of three items calls onSelectedAsy three
        // times, in result order.
        mCameraHandler = new CameraHandler((Activity) context, result -> {
            for (MediaItem item : result) {
                imageListener.onSelectedAsy(item.getPath());
            }
        });
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // The camera and album rows do not dismiss the popup themselves; only the cancel row and
        // outside touches do.
        addItem(menu, "拍照", v -> popListener.onCamreaClick(mCameraHandler.getOptions()));
        addItem(menu, "从相册选择", v -> popListener.onPickClick(mCameraHandler.getOptions()));
        addItem(menu, "取消", v -> {
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
        });
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside touchability so that a touch outside
        // the menu dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    private static void addItem(LinearLayout menu, String text, View.OnClickListener click) {
        TextView item = new TextView(menu.getContext());
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        // 14dp of vertical padding in pixels, e.g. 28 px at density 2.
        int pad = (int) (14 * menu.getResources().getDisplayMetrics().density);
        item.setPadding(0, pad, 0, pad);
        item.setOnClickListener(click);
        menu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(CancelListener listener) {
        mCancelListener = listener;
    }

    public void showMenu(View parent) {
        // Anchors the popup at the bottom of the window that holds parent, at full width.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** 按选择参数打开相机或相册 */
    public void process() {
        mCameraHandler.process();
    }
}
