/*
 * Builds a wallet page's title bar in code: a white FrameLayout at least 48dp tall holding three
 * TextViews for back, title and right text. Layout gravity places these at the start, center and
 * end. setTitle fills the two texts, and setBackClickListener forwards taps on the back arrow.
 */
package com.talvovan.app.ui.wallet.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 钱包类页面的标题栏：左侧返回，居中标题，可带右侧文字
 */
public class WalletTopView extends FrameLayout {

    public interface OnBackClickListener {
        void onBackClick();
    }

    private final TextView mBack;
    private final TextView mTitle;
    private final TextView mRight;

    public WalletTopView(Context context) {
        super(context);
        // Converts 48dp to pixels with the screen density, e.g. 48 * 2.0 = 96 px on a density-2
        // screen; the cast truncates any fraction.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);
        mBack = text(context, "‹", Gravity.START | Gravity.CENTER_VERTICAL, 24);
        mTitle = text(context, "", Gravity.CENTER, 17);
        mRight = text(context, "", Gravity.END | Gravity.CENTER_VERTICAL, 14);
    }

    /**
     * Each view fills the bar's height, wraps its width and has 14dp side padding. The gravity
     * argument only places the view inside the FrameLayout, while its own text is centered
     * vertically. The view is added to the bar here, so call order sets drawing order.
     */
    private TextView text(Context context, String s, int gravity, int sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        addView(tv, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    public void setTitle(String title, String rightText) {
        mTitle.setText(title);
        mRight.setText(rightText);
    }

    public void setBackClickListener(OnBackClickListener listener) {
        mBack.setOnClickListener(v -> listener.onBackClick());
    }
}
