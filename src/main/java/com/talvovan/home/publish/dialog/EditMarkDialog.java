/*
 * A bottom dialog for editing a free-text note of at most 200 characters. It is prefilled from the
 * "content" argument unless that is the "请输入" placeholder, and it focuses the field and raises the
 * keyboard once the view is laid out. A text watcher cuts longer input back to the limit while
 * keeping the cursor in range. Confirm sends the trimmed text to the optional GetMarkListener and
 * then dismisses; cancel dismisses with nothing sent.
 */
package com.talvovan.home.publish.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.talvovan.common.base.BaseDialogFragment;
import com.talvovan.common.utils.KeyboardUtils;
import com.talvovan.common.utils.ToastUtil;
import com.talvovan.home.publish.R;

public class EditMarkDialog extends BaseDialogFragment {
    private TextView cancel, confirm;
    /**
     * Length limit checked on each text change; the toast text repeats 200 as a literal, so it
     * must be kept in step with this value.
     */
    private int maxLen = 200;
    private AppCompatEditText editMark;

    @Override
    protected int getDialogLayoutID() {
        return R.layout.dialog_edit_mark;
    }

    /**
     * Callback that receives the trimmed note when confirm is tapped.
     */
    public interface GetMarkListener {
        void getMark(String mark);
    }

    private GetMarkListener mGetMarkListener;

    public void setGetMarkListener(GetMarkListener getMarkListener) {
        mGetMarkListener = getMarkListener;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        cancel = (TextView) findViewById(R.id.cancel);
        confirm = (TextView) findViewById(R.id.confirm);
        editMark = (AppCompatEditText) findViewById(R.id.edit_mark);

        // Needs non-null arguments; a missing "content" key gives "", and the placeholder is
        // compared case-insensitively so it never lands in the field.
        String content = getArguments().getString("content","");
        if(!"请输入".equalsIgnoreCase(content)){
            editMark.setText(content);
        }

        // Posting waits until the view is attached, so focus and the keyboard request act on a
        // live window.
        editMark.post(new Runnable() {
            @Override
            public void run() {
                editMark.requestFocus();
                //呼起软键盘
                KeyboardUtils.showSoftInput(editMark);
            }
        });

        editMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable editable = editMark.getText();
                // E.g. pasting that makes 250 characters keeps the first 200; the setText call
                // re-enters this method with 200 characters, which passes the check, so it does
                // not loop.
                if (editable.length() > maxLen) {
                    ToastUtil.showToast("输入文字数量不得超过200!");
                    // The cursor is read before setText, which resets the selection, so it can be
                    // restored afterwards, clamped to the new length.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, maxLen);
                    editMark.setText(newStr);
                    editable = editMark.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cancel.setOnClickListener(v -> dismiss());
        // The listener is optional; the dialog closes either way.
        confirm.setOnClickListener(v -> {
            if (mGetMarkListener != null) {
                mGetMarkListener.getMark(editMark.getText().toString().trim());
            }
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Keeps the window's own height, changing only the bottom gravity and the full display
        // width.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }
}
