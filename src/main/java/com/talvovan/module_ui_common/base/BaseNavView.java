/*
 * Inflates the bar layout into itself and keeps handles to the title, the title image and the
 * right-side widgets. Extra widgets are created lazily on first use and added to the bar's
 * RelativeLayout, found as the title text's parent: a row of page-defined actions at the end, and
 * a search box after the back arrow. A scrolling tab row can also be added below the bar, which
 * switches this view to vertical orientation; each tab calls a named handler in a bridge web view.
 * Title text and title image replace each other, and the search box hides both.
 */
package com.talvovan.module_ui_common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.bumptech.glide.Glide;
import com.talvovan.module_ui_common.R;
import com.talvovan.module_ui_common.SearchEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top bar of BaseActivity screens: back arrow that closes the activity, a title (text or image)
 * and an optional right image or text action.
 */
public class BaseNavView extends LinearLayout {
    private final TextView mTitleText;
    private final ImageView mTitleImage;
    private final ImageView mRightImg;
    private final TextView mRightText;
    /**
     * These three are created on first use and stay null until then, so getSearchBox returns null
     * before showSearchView.
     */
    private LinearLayout mRightViews;
    private SearchEditText mSearchBox;
    private LinearLayout mOrderTabs;

    public BaseNavView(Context context) {
        this(context, null);
    }

    public BaseNavView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_nav_view, this, true);
        mTitleText = findViewById(R.id.base_nav_view_title);
        mTitleImage = findViewById(R.id.base_nav_view_title_img);
        mRightImg = findViewById(R.id.base_nav_view_right_img);
        mRightText = findViewById(R.id.base_nav_view_right_text);
        // The default back action goes through the activity's back handling, so an overridden
        // onBackPressed still runs. With a non-activity context the tap does nothing. setLeftClick
        // replaces this listener.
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

    /**
     * Unlike the resource overload, this one leaves visibility alone; showRightTextLayout makes it
     * visible.
     */
    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void showRightTextLayout() {
        mRightText.setVisibility(VISIBLE);
    }

    public void setLeftClick(OnClickListener listener) {
        findViewById(R.id.base_nav_view_back).setOnClickListener(listener);
    }

    public void setRightTextClick(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    /** Hides (true) or shows the back arrow. */
    public void showBackHide(boolean hide) {
        findViewById(R.id.base_nav_view_back).setVisibility(hide ? GONE : VISIBLE);
    }

    public void setTitleColor(String color) {
        // Color.parseColor takes forms such as #RRGGBB and throws for a malformed or unknown
        // string.
        mTitleText.setTextColor(Color.parseColor(color));
    }

    private RelativeLayout bar() {
        // The cast works only while the title text sits directly in the bar's RelativeLayout.
        return (RelativeLayout) mTitleText.getParent();
    }

    /** Right-side actions the page adds (addRightView); removeRightView clears them. */
    public void removeRightView() {
        if (mRightViews != null) {
            mRightViews.removeAllViews();
        }
    }

    /** Adds one right-side action: the icon when iconUrl is set, else the title in color/fontSize/bold. */
    public void addRightView(String title, String iconUrl, String color, int fontSize, boolean bold, OnClickListener listener) {
        if (mRightViews == null) {
            mRightViews = new LinearLayout(getContext());
            mRightViews.setGravity(Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The row hugs the bar's end and spans its full height.
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
            bar().addView(mRightViews, lp);
        }
        View item;
        // When an icon URL is given, the title, colour, size and bold settings are all ignored.
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageView icon = new ImageView(getContext());
            Glide.with(getContext()).load(iconUrl).into(icon);
            item = icon;
        } else {
            TextView text = new TextView(getContext());
            text.setText(title);
            if (!TextUtils.isEmpty(color)) {
                text.setTextColor(Color.parseColor(color));
            }
            if (fontSize > 0) {
                // setTextSize reads the number as sp. Zero or a negative value keeps the default
                // size.
                text.setTextSize(fontSize);
            }
            text.getPaint().setFakeBoldText(bold);
            text.setGravity(Gravity.CENTER);
            item = text;
        }
        // 10 dp in pixels: on a density-3 screen that is 30 px on each side.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, 0, pad, 0);
        item.setOnClickListener(listener);
        // Index 0 inserts each new action at the start of the row. With end alignment, the first
        // action added ends up rightmost.
        mRightViews.addView(item, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows a search box in place of the title, holding initValue. */
    public void showSearchView(String initValue) {
        if (mSearchBox == null) {
            mSearchBox = new SearchEditText(getContext());
            mSearchBox.setSingleLine(true);
            mSearchBox.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Starts right after the back arrow and fills the rest of the bar.
            lp.addRule(RelativeLayout.END_OF, R.id.base_nav_view_back);
            bar().addView(mSearchBox, lp);
        }
        // Repeat calls reuse the same box and only replace its text.
        mSearchBox.setText(initValue);
        mSearchBox.setVisibility(VISIBLE);
        mTitleText.setVisibility(GONE);
        mTitleImage.setVisibility(GONE);
    }

    public SearchEditText getSearchBox() {
        return mSearchBox;
    }

    /** Tabs below the bar from the page's JSON array [{title, callback}]; a tap calls the page's callback handler. */
    public void showOrderTabView(Context context, String tabsJson, BridgeWebView webView) throws JSONException {
        // The JSON is parsed before any view changes, so a malformed string throws and leaves the
        // existing tabs as they were.
        JSONArray tabs = new JSONArray(tabsJson);
        if (mOrderTabs == null) {
            // Vertical orientation stacks the scroll row under the bar instead of beside it.
            setOrientation(VERTICAL);
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            mOrderTabs = new LinearLayout(context);
            scroll.addView(mOrderTabs);
            addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Each call replaces the whole tab set.
        mOrderTabs.removeAllViews();
        for (int i = 0; i < tabs.length(); i++) {
            JSONObject tab = tabs.getJSONObject(i);
            // optString returns an empty string for a missing key instead of throwing.
            final String callback = tab.optString("callback");
            TextView text = new TextView(context);
            text.setText(tab.optString("title"));
            // 12 dp on the sides and 6 dp on top and bottom.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad / 2, pad, pad / 2);
            // Sends an empty data string and ignores any reply from the page.
            text.setOnClickListener(v -> webView.callHandler(callback, "", null));
            mOrderTabs.addView(text);
        }
    }
}
