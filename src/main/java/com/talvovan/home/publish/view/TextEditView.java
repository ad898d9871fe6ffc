/*
 * A compound row that shows a title, a content text, a tip, a required marker, an enter icon and a
 * divider, configured from XML attributes. The constructor copies the attributes into fields.
 * initView then inflates the layout, applies those fields and adds the layout as a child. Clicks
 * on the content text or the enter icon go to one optional ClickListener. setContent and
 * resetContent write the content in two different fixed colors.
 */
package com.talvovan.home.publish.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvovan.home.publish.R;

public class TextEditView extends FrameLayout {

    private TextView mTvTitle;
    private TextView mTvContent;
    private ImageView mIvEnter;
    private TextView mTvTip;
    private TextView mTvMust;
    private View mLine;
    private ClickListener mClickListener;

    private Context mContext;
    private String mTitleText;
    private String mContentText;
    private boolean mShowMust;
    private boolean mShowEnter;
    private boolean mShowLine;

    /**
     * This is the only constructor, so an AttributeSet (possibly null) must always be passed.
     * Without attributes the marker and icon default to hidden and the divider to shown.
     */
    public TextEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TextEditView);

        mTitleText = t.getString(R.styleable.TextEditView_title);
        mContentText = t.getString(R.styleable.TextEditView_value);
        mShowMust = t.getBoolean(R.styleable.TextEditView_isShowMust, false);
        mShowEnter = t.getBoolean(R.styleable.TextEditView_isShowEnter, false);
        mShowLine = t.getBoolean(R.styleable.TextEditView_isShowLine, true);

        // Recycled before initView because every needed value is already copied into fields.
        t.recycle();
        initView();

    }

    private void initView() {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_text_edit, null);
        mTvMust = inflate.findViewById(R.id.must_edit);
        mTvTitle = inflate.findViewById(R.id.title);
        mTvContent = inflate.findViewById(R.id.content);
        mTvTip = inflate.findViewById(R.id.tip);
        mIvEnter = inflate.findViewById(R.id.icon_enter_select);
        mLine = inflate.findViewById(R.id.line);

        // A missing or empty attribute keeps whatever text the layout itself defines.
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        if (!TextUtils.isEmpty(mContentText)) {
            mTvContent.setText(mContentText);
        }

        mTvMust.setVisibility(mShowMust ? VISIBLE : GONE);
        mIvEnter.setVisibility(mShowEnter ? VISIBLE : GONE);
        mLine.setVisibility(mShowLine ? VISIBLE : GONE);

        // The listener is looked up at click time, so setClickListener can be called at any point
        // after construction. With none set, clicks do nothing.
        mTvContent.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.click();
            }
        });
        mIvEnter.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.click();
            }
        });

        addView(inflate);
    }

    public void showTip(String tip) {
        mTvTip.setVisibility(VISIBLE);
        mTvTip.setText(tip);
    }

    public void hideTip() {
        mTvTip.setVisibility(GONE);
    }

    public String getContent() {
        return mTvContent.getText().toString();
    }

    /**
     * Counts content as empty when it is blank or equals either of the two literal strings, so a
     * row still showing one of them is treated as unfilled.
     */
    public boolean isEmpty() {
        return (mTvContent.getText().toString().equals("请选择") ||
                mTvContent.getText().toString().equals("请输入") || mTvContent.getText().toString().isEmpty());
    }

    public void setContent(String string) {
        mTvContent.setTextColor(Color.parseColor("#11131A"));
        mTvContent.setText(string);
        // The tip is hidden only for non-empty content. Setting null or an empty string leaves a
        // shown tip in place.
        if (!TextUtils.isEmpty(string)) {
            mTvTip.setVisibility(GONE);
        }
    }

    public void setTitle(String string) {
        mTvTitle.setText(string);
    }

    public void setMustShow(boolean isShow) {
        mTvMust.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Writes the text in the other fixed color and, unlike setContent, never touches the tip.
     */
    public void resetContent(String string) {
        mTvContent.setTextColor(Color.parseColor("#A8AFBF"));
        mTvContent.setText(string);
    }

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public interface ClickListener {
        void click();
    }

}
