/*
 * Full-screen loading dialog built on BaseDialogFragment: it inflates the loading_dialog layout,
 * shows an optional message, and stops its Lottie animation when the view is torn down. The
 * message and its colour are plain fields read only in initView, so setDlgMessage and
 * setDlgMsgColor take effect only if called before the view is built.
 */
package com.talvovan.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.common.R;
import com.talvovan.common.utilcode.util.ColorUtils;

public class LoadingDialog extends BaseDialogFragment {
    private String loadingText;
    private int loadingTextColor;
    private LottieAnimationView lottieView;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.loading_dialog;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        lottieView = view.findViewById(R.id.iv_loading);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        // An empty or null message hides the text row entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(loadingText)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(loadingText);
            // Zero is the unset default, so the layout's own text colour stays unless a colour
            // resource was given.
            if (loadingTextColor > 0) {
                tvMsg.setTextColor(ColorUtils.getColor(loadingTextColor));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Stretch the window to the display's pixel size so the overlay covers the whole screen,
        // with a translucent status bar; the method returns early if there is no dialog or window
        // yet.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        window.setLayout(dm.widthPixels, dm.heightPixels);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void setDlgMessage(String msg) {
        loadingText = msg;
    }

    public void setDlgMsgColor(@ColorRes int color) {
        loadingTextColor = color;
    }

    @Override
    public void onDestroyView() {
        // Stop the animation before the base teardown, while the view still exists.
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        super.onDestroyView();
    }
}
