/*
 * Holds the two hint texts and the two committed entries of a start/end range filter. The view
 * fills its inputs from these fields and writes the entries back, and isInput reports whether
 * either entry has text.
 */
package com.talvovan.common.dialog.filterdialog.rangestype;

import android.text.TextUtils;

public class RangesTypeBean {
    //输入框一的HINT文字
    public  String etStartHint;
    //输入框二的HINT文字
    public  String etEndtHint;

    //输入框一的输入的文字内容
    public String inPutStart;

    //输入框二的输入的文字内容
    public String inPutEnd;


    public RangesTypeBean( String etStartHint, String etEndtHint) {
        this.etStartHint = etStartHint;
        this.etEndtHint = etEndtHint;
    }

    /**
     * 判断是否输入过数据
     * @return
     */
    public boolean isInput(){
        // True when at least one side has text, so a range with only a lower or only an upper
        // bound still counts as entered; null and "" both count as empty.
        return !TextUtils.isEmpty(inPutStart) || !TextUtils.isEmpty(inPutEnd);
    }
}
