/*
 * Shows an activity advert as a full-screen pop-up built from popup_activity_ad. Its image is
 * loaded from the showcase's URL, with the title as its content description. The close button
 * dismisses the pop-up. showOrDismiss toggles the window over any view of the host activity.
 */
package com.talvovan.splash_ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.talvovan.common.beans.net.model.RCShowcase;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_mall.R;

/**
 * 活动弹窗广告: the showcase's image over a dimmed screen, closed by its close button.
 */
public class ActivityPopupWindow extends PopupWindow {

    public ActivityPopupWindow(Activity activity, RCShowcase showcase) {
        // MATCH_PARENT on both sides covers the whole window, and the true flag makes the pop-up
        // focusable, so it takes touches and the back key while shown.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_activity_ad, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View root = getContentView();
        ImageView ivImage = root.findViewById(R.id.popup_ad_image);
        ivImage.setContentDescription(showcase.title);
        ImageLoadManager.loadImage(showcase.imgUrl, ivImage);
        root.findViewById(R.id.popup_ad_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the pop-up centred over the anchor's window, or closes it when it is already showing.
     */
    public void showOrDismiss(View anchorView) {
        if (isShowing()) {
            dismiss();
        } else {
            showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }
}
