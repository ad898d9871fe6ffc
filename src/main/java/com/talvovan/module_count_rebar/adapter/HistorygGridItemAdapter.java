/*
 * Binds one group of counting results to square-ish grid cells, each showing the processed image,
 * a count caption, and optionally the address and the creation time. Tapping a cell opens
 * RebarImgGalleryActivity with the whole list and the tapped index, so the gallery can page
 * through the group. The list given to the constructor or to setData is stored by reference rather
 * than copied, so the caller and this adapter share it. Cell size is recomputed from the screen
 * width on every bind.
 */
package com.talvovan.module_count_rebar.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utilcode.util.ScreenUtils;
import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.common.utils.SPUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_count_rebar.R;
import com.talvovan.module_count_rebar.RebarImgGalleryActivity;
import com.talvovan.module_count_rebar.api.resp.Api_RESOURCECENTER_ReberResultDto;

import java.util.ArrayList;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class HistorygGridItemAdapter extends RecyclerView.Adapter<HistorygGridItemAdapter.GridItemHolder> {

    /**
     * Replaced by the constructor argument, so it can end up null; getItemCount and the click
     * guard both allow for that.
     */
    private ArrayList<Api_RESOURCECENTER_ReberResultDto> mData = new ArrayList<>();
    private Context mContext;

    public HistorygGridItemAdapter(Context context, ArrayList<Api_RESOURCECENTER_ReberResultDto> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public GridItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_history, parent, false);
        GridItemHolder holder = new GridItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GridItemHolder holder, int position) {
        // A null entry returns early, leaving the holder's views as they were.
        Api_RESOURCECENTER_ReberResultDto data = mData.get(position);
        if (data == null) {
            return;
        }
        // rebarType 2 is a steel pipe, anything else a rebar
        holder.tv_history_num.setText("共" + data.rebarCount + (data.rebarType == 2 ? "根钢管" : "根钢筋"));
        // The lambda captures the bound position, so the size check guards against a list that has
        // shrunk since this cell was bound.
        holder.ll_item.setOnClickListener(v -> {
            if (mData == null || mData.isEmpty() || position >= mData.size()) {
                return;
            }
            Intent intent = new Intent(mContext, RebarImgGalleryActivity.class);
            // The whole list is sent, and EXTRA_ID carries the index into it.
            intent.putParcelableArrayListExtra("data", mData);
            intent.putExtra(SPUtils.EXTRA_ID, position);
            mContext.startActivity(intent);
        });

        // three square cells per row
        int screenWidth = ScreenUtils.getScreenWidth();
        // Takes 27dp off each side, then splits the rest into three columns; e.g. a 1080px screen
        // at density 3 gives 1080 - 162 = 918, so each cell is 306px wide.
        int dp2px = ConvertUtils.dp2px(27) * 2;
        int width = (screenWidth - dp2px) / 3;


        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) holder.iv_pic_history.getLayoutParams();
        // Width is narrowed by 2dp (6px at density 3, so 300px) to leave a gap, while height keeps
        // the full cell width (306px), so the image is slightly taller than wide.
        linearLayoutParams.width = width - ConvertUtils.dp2px(1) * 2;
        linearLayoutParams.height = width;
        holder.iv_pic_history.setLayoutParams(linearLayoutParams);
        // Asks for a copy of dealImg scaled to width by width before loading it into the cell.
        String scalePicUrl = ImageLoadManager.getScalePicUrl(data.dealImg, width, width);
        ImageLoadManager.loadImage(scalePicUrl, holder.iv_pic_history);
        if (!TextUtils.isEmpty(data.addrs)) {
            holder.tv_history_location.setVisibility(View.VISIBLE);
            holder.tv_history_location.setText(data.addrs);
        } else {
            holder.tv_history_location.setVisibility(View.GONE);
        }
        // Only a todayState of exactly 1 shows the time; any other value hides it.
        if (data.getTodayState() == 1) {
            holder.tv_history_time.setVisibility(View.VISIBLE);
            holder.tv_history_time.setText(data.gmtCreated);
        } else {
            holder.tv_history_time.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Swaps the shared list reference and redraws every cell.
     */
    public void setData(ArrayList<Api_RESOURCECENTER_ReberResultDto> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Caches the cell's views once; the casts assume these ids have these view types in
     * item_grid_history.
     */
    class GridItemHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_pic_history;
        TextView tv_history_num;
        TextView tv_history_location;
        TextView tv_history_time;

        public GridItemHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_history_num = (TextView) itemView.findViewById(R.id.tv_history_num);
            tv_history_location = (TextView) itemView.findViewById(R.id.tv_history_location);
            tv_history_time = (TextView) itemView.findViewById(R.id.tv_history_time);
            iv_pic_history = (ImageView) itemView.findViewById(R.id.iv_pic_history);
        }
    }

}
