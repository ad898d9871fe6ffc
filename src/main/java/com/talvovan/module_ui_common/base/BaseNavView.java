package com.talvovan.module_ui_common.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.talvovan.module_ui_common.R;

/**
 * Top bar of BaseActivity screens: back arrow that closes the activity, a title (text or image)
 * and an optional right image or text action.
 */
public class BaseNavView extends LinearLayout {
    private final TextView mTitleText;
    private final ImageView mTitleImage;
    private final ImageView mRightImg;
    private final TextView mRightText;

    public BaseNavView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_nav_view, this, true);
        mTitleText = findViewById(R.id.base_nav_view_title);
        mTitleImage = findViewById(R.id.base_nav_view_title_img);
        mRightImg = findViewById(R.id.base_nav_view_right_img);
        mRightText = findViewById(R.id.base_nav_view_right_text);
        findViewById(R.id.base_nav_view_back).setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
        mTitleText.setVisibility(VISIBLE);
        mTitleImage.setVisibility(GONE);
    }

    public void setTitleText(@StringRes int title) {
        setTitleText(getContext().getString(title));
    }

    public void setTitleImage(@DrawableRes int resId) {
        mTitleImage.setImageResource(resId);
        mTitleImage.setVisibility(VISIBLE);
        mTitleText.setVisibility(GONE);
    }

    public void setRightImg(@DrawableRes int resId) {
        mRightImg.setImageResource(resId);
        mRightImg.setVisibility(VISIBLE);
    }

    public void setRightImgClick(OnClickListener listener) {
        mRightImg.setOnClickListener(listener);
    }

    public void setRightText(@StringRes int text) {
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightTextClick(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }
}
