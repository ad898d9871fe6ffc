/*
 * Builds a popup that fills the screen height, sizes its width to its content, uses the right fade
 * animation and shows the goods-select layout. It keeps only the context and adds no listeners, so
 * callers show and dismiss it through the PopupWindow methods.
 */
package com.talvovan.module_res.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.talvovan.module_res.R;

public class GoodsSelectPopupWindow extends PopupWindow {

    private Context mContext;

    public GoodsSelectPopupWindow(Context context) {
        super(context);
        mContext = context;
        setHeight(LayoutParams.MATCH_PARENT);
        setWidth(LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_select, null, false);

        setClippingEnabled(false);
        setAnimationStyle(R.style.AnimationRightFade);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        //  设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        setFocusable(true);
    }
}
