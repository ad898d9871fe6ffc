/*
 * TextView that colours every occurrence of a keyword inside a given text. setKeyTextsColor finds
 * non-overlapping matches from left to right and records each start offset in the full string. It
 * then applies one foreground colour span per match before setting the styled text.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class KeyTextView extends AppCompatTextView {


    public KeyTextView(Context context) {
        super(context);
    }

    public KeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置关键字颜色
     * @param text
     * @param specifiedTexts
     * @param color
     */
    public void setKeyTextsColor(String text,String specifiedTexts,int color){
        // 空关键字会一直匹配位置0，直接显示原文
        if (specifiedTexts.isEmpty()) {
            setText(text);
            return;
        }
        int bigstart = 0;
        int bigend = 0;
        String strText =text;
        List<Integer> listbigstart =new ArrayList<Integer>();


        // strText holds the rest of text after the last match, and bigend is that rest's offset in
        // text, so adding bigend converts a local index to a full-text one. For example, with text
        // "abab" and key "ab", the first match is 0 and bigend becomes 2. The rest "ab" then
        // matches at 0, which gives 2.
        while(bigstart!=-1){
            bigstart = strText.indexOf(specifiedTexts);
            if(bigstart!=-1){
                bigstart = bigstart+bigend;
                listbigstart.add(bigstart);
                bigend = bigstart+specifiedTexts.length();
                strText  = text.substring(bigend);
            }
        }
        SpannableStringBuilder style=new SpannableStringBuilder(text);

        for (Integer integer : listbigstart) {
            // color is a colour resource id resolved through getColor for each span, not an ARGB
            // value.
            style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(color)),
                    integer,
                    integer+specifiedTexts.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(style);
    }

}
