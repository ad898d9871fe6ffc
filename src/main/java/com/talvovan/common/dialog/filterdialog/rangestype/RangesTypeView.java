/*
 * A filter-dialog item with a title and two inputs for a start and an end value. Text watchers
 * copy every edit into startSize and endSize, which act as an uncommitted draft. invaliView fills
 * the inputs from the bean's committed values, reset clears the draft and the inputs, and sure
 * copies the draft into the bean. Edits reach the bean only through sure, and only then can the
 * bean's isInput see them.
 */
package com.talvovan.common.dialog.filterdialog.rangestype;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvovan.common.R;
import com.talvovan.common.dialog.filterdialog.base.BaseItemView;
import com.talvovan.common.dialog.filterdialog.base.ItemData;

import java.util.List;

public class RangesTypeView extends BaseItemView {
    private EditText etStart;
    private EditText etEnd;
    TextView listTitle;
    /**
     * Draft copies of the two inputs, refreshed on every text change and written to the bean only
     * by sure; null until the first change.
     */
    String startSize;
    String endSize;
    public RangesTypeView(Context context) {
        this(context, null);
    }

    public RangesTypeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangesTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with attachToRoot true, so the returned view is this item itself and the
        // lookups search its newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranges_type_view, this, true);
        etStart = view.findViewById(R.id.etStart);
        etEnd = view.findViewById(R.id.etEnd);
        listTitle =  view.findViewById(R.id.listTitle);
        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                //输入内容实时发生变化
                startSize = editable.toString();
            }
        });
        etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                //输入内容实时发生变化
                endSize = editable.toString();

            }
        });

    }

    @Override
    public void invaliView(List<ItemData> itemDatas, int position) {
        ItemData itemData = itemDatas.get(position);
        RangesTypeBean bean = (RangesTypeBean) itemData.item;
        // With nothing committed, the field is cleared so the hint shows; setText here also fires
        // the watchers, so startSize and endSize end up matching what is displayed.
        if(TextUtils.isEmpty(bean.inPutStart)){
            etStart.setText("");
            etStart.setHint(bean.etStartHint);
        }else{
            etStart.setText(bean.inPutStart);
        }
        if(TextUtils.isEmpty(bean.inPutEnd)){
            etEnd.setText("");
            etEnd.setHint(bean.etEndtHint);
        }else{
            etEnd.setText(bean.inPutEnd);
        }
        listTitle.setText(itemData.title);
    }

    @Override
    public void reset(List<ItemData> itemDatas, int position) {
        ItemData itemData = itemDatas.get(position);
        RangesTypeBean bean = (RangesTypeBean) itemData.item;
        // Clears the draft and the inputs but leaves the bean's committed values alone; the empty
        // values reach the bean only if sure is called afterwards.
        startSize = "";
        endSize = "";
        etStart.setText("");
        etStart.setHint(bean.etStartHint);

        etEnd.setText("");
        etEnd.setHint(bean.etEndtHint);
    }

    @Override
    public void sure(List<ItemData> itemDatas, int position) {
        ItemData itemData = itemDatas.get(position);
        RangesTypeBean bean = (RangesTypeBean) itemData.item;
        // Copies the drafts as they are; if no text change ever happened they are still null,
        // which the bean's isInput treats as empty.
        bean.inPutStart = startSize;
        bean.inPutEnd = endSize;
    }
}
