/*
 * Shows property values as selectable rows, with one flag per adapter position kept in a
 * SparseBooleanArray. In SINGLE_SELECT mode at most one flag is set at a time. In MORE_SELECT mode
 * each flag change is copied into mSelectContents and reported through ClickListener.
 * setCheckStatus restores the flags from a given selection by matching propValue against the
 * loaded data.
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
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;

import java.util.ArrayList;
import java.util.List;

public class SpecsSelectAdapter extends CommonAdapter<Api_ITEMS_PropertyValueDataVO> {

    private Context mContext;

    /**
     * A missing key reads as false, so rows that were never tapped draw as unselected.
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    /**
     * Updated only in the multi-select branch of the click handler.
     */
    private List<Api_ITEMS_PropertyValueDataVO> mSelectContents = new ArrayList<>(); //当前选择的内容

    public static int SINGLE_SELECT = 0;
    public static int MORE_SELECT = 1;

    /**
     * Set once in the constructor and compared with the two mode constants on each tap.
     */
    private int mType;

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    private ClickListener mClickListener;

    public SpecsSelectAdapter(Context context, int type) {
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
            super(R.layout.item_specs);
            initView();
        }

        private void initView() {
            tvContent = findViewById(R.id.content);
        }

        @Override
        public void onBindView(int position) {
            tvContent.setText(getData().get(position).propValue);
            // Both branches set the background and text color, so a recycled row never keeps the
            // selected look.
            if (mSparseBooleanArray.get(position)) {
                itemView.setBackgroundResource(R.drawable.shape_option_selected);
                tvContent.setTextColor(Color.parseColor("#CC7830"));
            } else {
                itemView.setBackgroundResource(R.drawable.shape_option);
                tvContent.setTextColor(Color.parseColor("#3A3F4D"));
            }

            itemView.setOnClickListener(view -> {

                // The flag flips in every mode. Single-select clears the other flags and redraws;
                // multi-select with a listener records the item, reports it and redraws the row.
                if (mType == SINGLE_SELECT) {
                    // Example: flags {1:true}, tap row 3 gives {3:true}; tapping row 3 again gives
                    // {3:false}, so tapping the selected row deselects it.
                    boolean checked = !mSparseBooleanArray.get(position);
                    mSparseBooleanArray.clear();
                    mSparseBooleanArray.put(position, checked);
                    // A full refresh is needed because the previously selected row must be redrawn
                    // too.
                    notifyDataSetChanged();
                    return;
                }
                mSparseBooleanArray.put(position, !mSparseBooleanArray.get(position));

                if (mType == MORE_SELECT && mClickListener != null) {
                    if (mSparseBooleanArray.get(position)) {
                        mSelectContents.add(getData().get(position));

                        mClickListener.add(getData().get(position));
                    } else {
                        mSelectContents.remove(getData().get(position));

                        mClickListener.delete(getData().get(position));
                    }

                    // Only the tapped row's flag changed here, so redrawing that one row is
                    // enough.
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * 设置已经添加的数据
     */
    public void setCheckStatus(List<Api_ITEMS_PropertyValueDataVO> selectData) {
        // The flags are reset first, so an empty or null selectData leaves every row unselected.
        mSparseBooleanArray.clear();
        if (CollectionUtils.isEmpty(selectData)) {
            notifyDataSetChanged();
            return;
        }
        List<Api_ITEMS_PropertyValueDataVO> content = getData();
        for (int i = 0; i < selectData.size(); i++) {
            for (int j = 0; j < content.size(); j++) {
                // A null propValue never matches; if several rows share a value, all of them are
                // marked.
                if (selectData.get(i).propValue != null && selectData.get(i).propValue.equals(content.get(j).propValue)) {
                    mSparseBooleanArray.put(j, true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Called only in MORE_SELECT mode, once per tap, with add or delete depending on the new flag.
     */
    public interface ClickListener {
        /**
         * 增加
         */
        void add(Api_ITEMS_PropertyValueDataVO items);

        /**
         * 删除
         */
        void delete(Api_ITEMS_PropertyValueDataVO items);
    }
}
