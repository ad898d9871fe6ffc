/*
 * An input row with the same attributes and child views as TextEditView, but its content is an
 * EditText whose hint comes from the value attribute. Text changes are forwarded to one optional
 * listener of its own two-method TextWatcher type. resetContent clears the text while raising a
 * one-shot flag, so the change it causes is not reported through onTextChanged. Clicks on the
 * field or the enter icon go to one optional ClickListener.
 */
package com.talvovan.home.publish.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvovan.home.publish.R;

public class TextInputView extends FrameLayout {

    private TextView mTvTitle;
    private EditText mTvContent;
    private ImageView mIvEnter;
    private TextView mTvTip;
    private TextView mTvMust;
    private View mLine;
    private ClickListener mClickListener;
    private TextWatcher onTextChanged;
    /**
     * Set by resetContent and cleared by the next onTextChanged callback, which it causes to be
     * skipped.
     */
    private boolean isResetContent = false;

    private Context mContext;
    private String mTitleText;
    private String mContentText;
    private boolean mShowMust;
    private boolean mShowEnter;
    private boolean mShowLine;

    public TextInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Reads the TextEditView styleable, so both views accept the same XML attributes and
        // defaults.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TextEditView);

        mTitleText = t.getString(R.styleable.TextEditView_title);
        mContentText = t.getString(R.styleable.TextEditView_value);
        mShowMust = t.getBoolean(R.styleable.TextEditView_isShowMust, false);
        mShowEnter = t.getBoolean(R.styleable.TextEditView_isShowEnter, false);
        mShowLine = t.getBoolean(R.styleable.TextEditView_isShowLine, true);

        t.recycle();
        initView();

    }

    private void initView() {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_input_edit, null);
        mTvMust = inflate.findViewById(R.id.must_edit);
        mTvTitle = inflate.findViewById(R.id.title);
        mTvContent = inflate.findViewById(R.id.content);
        mIvEnter = inflate.findViewById(R.id.icon_enter_select);
        mLine = inflate.findViewById(R.id.line);
        mTvTip = inflate.findViewById(R.id.tip);

        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        if (!TextUtils.isEmpty(mContentText)) {
            // Unlike TextEditView, the value attribute becomes the hint, so the field starts with
            // empty text.
            mTvContent.setHint(mContentText);
        }

        mTvMust.setVisibility(mShowMust ? VISIBLE : GONE);
        mIvEnter.setVisibility(mShowEnter ? VISIBLE : GONE);
        mLine.setVisibility(mShowLine ? VISIBLE : GONE);

        // The listener is looked up at click time. With none set, clicks get only the EditText's
        // own handling.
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

        // Only beforeTextChanged and onTextChanged are forwarded, and afterTextChanged is left
        // empty. beforeTextChanged is passed on even during a reset.
        mTvContent.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (onTextChanged != null) {
                    onTextChanged.beforeTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // skip the change caused by resetContent
                if (isResetContent) {
                    isResetContent = false;
                    return;
                }

                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public String getContent() {
        return mTvContent.getText().toString();
    }

    public EditText getmTvContent() {
        return mTvContent;
    }

    /**
     * A hint is not part of the text, so a field showing only its hint returns true because its
     * text is empty. The two literal strings also count as empty.
     */
    public boolean isEmpty() {
        return ("请选择".equals(mTvContent.getText().toString()) || "请输入".equals(mTvContent.getText().toString()
        ) || mTvContent.getText().toString().isEmpty());
    }

    public void setInputTypeNum() {
        // Replaces the field's previous input type with numeric input that allows a decimal point.
        mTvContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * No flag is raised here, so this change reaches the text listener. The tip is hidden only for
     * non-empty text.
     */
    public void setContent(String string) {
        mTvContent.setTextColor(Color.parseColor("#11131A"));
        mTvContent.setText(string);
        if (!TextUtils.isEmpty(string)) {
            mTvTip.setVisibility(GONE);
        }
    }

    public void showTip(String tip) {
        mTvTip.setVisibility(VISIBLE);
        mTvTip.setText(tip);
    }

    public void setTitle(String string) {
        mTvTitle.setText(string);
    }

    public void setMustShow(boolean isShow) {
        mTvMust.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void resetContent(String val) {
        // Must come before setText, because setText raises the onTextChanged that consumes the
        // flag. The given value then replaces the hint, not the text.
        isResetContent = true;
        mTvContent.setText("");
        mTvContent.setHint(val);
    }

    public void setClickListener(ClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Stores a single listener, replacing any earlier one. Passing null stops forwarding.
     */
    public void addOnTextChanged(TextWatcher textWatcher) {
        this.onTextChanged = textWatcher;

    }

    public interface ClickListener {
        void click();
    }

    public interface TextWatcher {
        void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);

        void onTextChanged(CharSequence charSequence, int i, int i1, int i2);
    }

}
