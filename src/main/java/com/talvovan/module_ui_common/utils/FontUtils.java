/*
 * Font helpers. getFont loads the money_text font resource once and caches it in a static field
 * shared by all callers. setTextViewBold switches a TextView between bold and normal, using both
 * the paint's fake-bold flag and a default typeface style.
 */
package com.talvovan.module_ui_common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.talvovan.module_ui_common.R;

/**
 * 字体管理工具
 */
public class FontUtils {

    /**
     * The cache is filled on the first load. If the load returns null, the next call tries again.
     */
    private static Typeface typeface;

    /**
     * 获取度量字体
     *
     * @param context 上下文
     * @return 度量字体
     */
    public static Typeface getFont(Context context) {
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.money_text);
        }
        return typeface;
    }

    /**
     * 设置textView的字体样式
     *
     * @param textView 控件
     * @param isBold   true  字体加粗  false
     */
    public static void setTextViewBold(TextView textView, boolean isBold) {
        if (textView == null) {
            return;
        }
        TextPaint paint = textView.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(isBold);
        }
        // This replaces any custom typeface, such as the one from getFont, with the default family
        // in bold or normal. A custom font therefore has to be applied after this call.
        textView.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
