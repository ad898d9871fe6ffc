/*
 * Describes how a price change is shown: each constant bundles a text color, an arrow rotation, a
 * background drawable and a label text. The color and drawable are resolved through ColorUtils and
 * ZGImageUtils once, when the enum is first loaded. Every user of a constant therefore reads the
 * same color value and the same Drawable object.
 */
package com.talvovan.home.bean;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utilcode.util.ZGImageUtils;
import com.talvovan.home.R;

public enum PriceUpOrDownEnum {

    /**
     * 价格上涨
     */
    Up(ColorUtils.getColor(R.color.color_fe2525),
            -90,
            ZGImageUtils.getDrawable(R.drawable.shape_item_bg_price_red),
            "今日上涨"),
    /**
     * 价格下跌
     */
    Down(ColorUtils.getColor(R.color.color_0ca163),
            90,
            ZGImageUtils.getDrawable(R.drawable.shape_item_bg_price_green),
            "今日下跌"),
    /**
     * 价格持平
     */
    FLAT(ColorUtils.getColor(R.color.color_6c7280),
            0,
            ZGImageUtils.getDrawable(R.drawable.shape_item_bg_price_gray),
            "今日持平"),
    /**
     *  没有涨跌
     */
    None(ColorUtils.getColor(R.color.color_6c7280),
            0,
            ZGImageUtils.getDrawable(R.drawable.shape_item_bg_price_dark_blue),
            "");

    PriceUpOrDownEnum(@ColorInt int textColor,
                      int arrowRotation,
                      Drawable priceBackground,
                      String textFlag) {
        this.textColor = textColor;
        this.arrowRotation = arrowRotation;
        this.priceBackground = priceBackground;
        this.textFlag = textFlag;
    }

    @ColorInt
    public int textColor;

    /**
     * Up uses -90 and Down uses 90; FLAT and None both use 0 and differ only in their background
     * and label.
     */
    public int arrowRotation;

    public Drawable priceBackground;

    public String textFlag;
}
