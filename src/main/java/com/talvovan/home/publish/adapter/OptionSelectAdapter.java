/*
 * Shows a list of FactSurfStoreAdapter options as tappable rows. Each row's selected flag is kept
 * in a SparseBooleanArray keyed by adapter position, and the selected items themselves are kept in
 * mSelectContents. In MORE_SELECT mode with a ClickListener, a tap adds or removes the item,
 * reports it through add or delete and redraws the list. In SINGLE_SELECT mode with a
 * SingleClickListener, only the tapped row is redrawn and select is reported. A negative-id item
 * at position 0 never stays selected together with other rows. setCheckStatus rebuilds both
 * structures by matching propValue against the current data, so it needs the data to be loaded
 * first.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.common.adapter.AbstractAdapter;
import com.talvovan.common.adapter.CommonAdapter;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.wh.FactSurfStoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptionSelectAdapter extends CommonAdapter<FactSurfStoreAdapter> {

    private Context mContext;

    /**
     * Keys are adapter positions, so the flags only match the rows while the data order stays the
     * same; a missing key reads as false.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    /**
     * Kept in tap order; the click handler checks the id sign of element 0 to see whether the
     * exclusive item is the current selection.
     */
    private List<FactSurfStoreAdapter> mSelectContents = new ArrayList<>(); //当前选择的内容

    /**
     * Compared with mType to choose which click branch runs and which listener is used.
     */
    public static int SINGLE_SELECT = 0;
    public static int MORE_SELECT = 1;

    private int mType;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setSingleClickListener(SingleClickListener singleClickListener) {
        mSingleClickListener = singleClickListener;
    }

    private ClickListener mClickListener;

    private SingleClickListener mSingleClickListener;

    public OptionSelectAdapter(Context context, int type) {
        super(context);
        this.mContext = context;
        this.mType = type;
    }

    public OptionSelectAdapter(Context context, List<String> content,int type) {
        super(context);
        this.mContext = context;
        this.mType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public class ViewHolder extends AbstractAdapter.ViewHolder {

        TextView tvContent;

        ViewHolder() {
            super(R.layout.item_option);
            initView();
        }

        private void initView() {
            tvContent = findViewById(R.id.content);
        }

        @Override
        public void onBindView(int position) {
            tvContent.setText(getData().get(position).getPropValue());
            // Both branches set the background and text color, so a recycled row never keeps the
            // look of the item it last showed.
            if (mSparseBooleanArray.get(position)) {
                itemView.setBackgroundResource(R.drawable.shape_option_selected);
                tvContent.setTextColor(Color.parseColor("#CC7830"));
            } else {
                itemView.setBackgroundResource(R.drawable.shape_option);
                tvContent.setTextColor(Color.parseColor("#3A3F4D"));
            }

            itemView.setOnClickListener(view -> {
                //如果下列有情况不在单选，则清空 【不限】 只会和选项一起出现或者单独出现
                if(CollectionUtils.isNotEmpty(mSelectContents) && position >0 && mSelectContents.get(0).getId() < 0){
                    mSparseBooleanArray.put(0, false);
                    mSelectContents.remove(getData().get(0));
                    if (mClickListener != null) {
                        mClickListener.delete(getData().get(0));
                    }
                }

                //如果不限已经选中则清空之前的选项
                if(CollectionUtils.isNotEmpty(mSelectContents) && position==0 &&getData().get(0).getId() < 0 && mSelectContents.get(0).getId() > 0){
                    for (int i = 0; i < mSparseBooleanArray.size(); i++) {
                        int key = mSparseBooleanArray.keyAt(i);
                        if (!mSparseBooleanArray.valueAt(i)) {
                            continue;
                        }
                        // Putting an existing key only replaces its value, so the array size stays
                        // the same and the index loop is not disturbed.
                        mSparseBooleanArray.put(key, false);
                        mSelectContents.remove(getData().get(key));
                        if (mClickListener != null) {
                            mClickListener.delete(getData().get(key));
                        }
                    }
                }

                // The flag flips in both modes, whether or not a listener is set; the selection
                // list and the redraw only happen in the branches below.
                mSparseBooleanArray.put(position, !mSparseBooleanArray.get(position));

                if (mType == MORE_SELECT && mClickListener != null) {
                    if (mSparseBooleanArray.get(position)) {
                        mSelectContents.add(getData().get(position));

                        mClickListener.add(getData().get(position));
                    } else {
                        mSelectContents.remove(getData().get(position));

                        mClickListener.delete(getData().get(position));
                    }

                    // A full refresh is needed because the exclusive-item handling above may have
                    // changed flags on other rows too.
                    notifyDataSetChanged();
                }

                if (mType == SINGLE_SELECT && mSingleClickListener != null) {
                    notifyItemChanged(position);
                    mSingleClickListener.select(getData().get(position));
                }


            });
        }
    }

    /**
     * 设置已经添加的数据
     */
    public void setCheckStatus(List<FactSurfStoreAdapter> selectData) {
        // Both structures are reset first, so an empty or null selectData leaves nothing selected.
        mSparseBooleanArray.clear();
        mSelectContents.clear();
        if (CollectionUtils.isEmpty(selectData)) {
            notifyDataSetChanged();
            return;
        }
        List<FactSurfStoreAdapter> content = getData();
        for (int i = 0; i < selectData.size(); i++) {
            for (int j = 0; j < content.size(); j++) {
                // A null propValue in selectData never matches; every data row whose propValue
                // equals the given one is marked and added.
                if (selectData.get(i).getPropValue() != null && selectData.get(i).getPropValue().equals(content.get(j).getPropValue())) {
                    mSparseBooleanArray.put(j, true);
                    mSelectContents.add(content.get(j));
                }
            }
        }
        notifyDataSetChanged();
    }

    public interface ClickListener {
        /**
         * 增加
         */
        void add(FactSurfStoreAdapter items);

        /**
         * 删除
         */
        void delete(FactSurfStoreAdapter items);
    }

    public interface SingleClickListener {
        /**
         * 选中
         */
        void select(FactSurfStoreAdapter items);
    }
}
