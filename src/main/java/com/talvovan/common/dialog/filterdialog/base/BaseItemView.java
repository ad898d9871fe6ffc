/*
 * Base for one filter row. FilterDialogView creates each row, then calls these methods with the
 * whole item list and the row's own index into it.
 */
package com.talvovan.common.dialog.filterdialog.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseItemView extends LinearLayout {


    public BaseItemView(Context context) {
        super(context);
    }

    public BaseItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called when the row is added, and again from refreshItemView.
     */
    public abstract void invaliView(List<ItemData> itemData, int position);


    public abstract void reset(List<ItemData> itemDatas,int position);

    public abstract void sure(List<ItemData> itemDatas,int position);

}
