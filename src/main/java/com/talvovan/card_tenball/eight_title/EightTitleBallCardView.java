/*
 * Shows up to eight BallBean entries as icon-and-title cells in a four-column grid, following the
 * same pattern as TenBallCardView with a different layout, cap and placeholder. The view and its
 * adapter share one ArrayList that setData empties and refills before asking for a redraw. Holders
 * record their bound position. A tap looks the item up by that position and hands it to the
 * listener current at that moment, which EightTitleBallCard sets on each attach.
 */
package com.talvovan.card_tenball.eight_title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_tenball.BallBean;
import com.talvovan.card_tenball.R;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.TextColorUtil;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class EightTitleBallCardView extends FrameLayout {

    /**
     * Passed by reference to MyAdapter in init, so it is changed only in place to keep the view
     * and the adapter in sync.
     */
    private List<BallBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;

    private OnBallClickListener onBallClickListener;

    public void setOnBallClickListener(OnBallClickListener onBallClickListener) {
        this.onBallClickListener = onBallClickListener;
    }

    public EightTitleBallCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_eight_title_grid, this);
        init(context);
    }

    public EightTitleBallCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation precedes init because init finds the card_grid RecyclerView among the children
        // just added.
        LayoutInflater.from(context).inflate(R.layout.layout_eight_title_grid, this);
        init(context);
    }

    /**
     * Keeps at most eight entries, copied into the view's own list; ten items give entries 0
     * through 7 in two rows of four, while three items give a single partial row.
     */
    public void setData(List<BallBean> list) {

        this.list.clear();
        if (list.size() > 8) {
            this.list.addAll(list.subList(0, 8));
        } else {
            this.list.addAll(list);
        }

        // Needed because edits to the shared list are invisible to RecyclerView until it is
        // notified.
        myAdapter.notifyDataSetChanged();
    }

    private void init(Context context) {
        recyclerView = findViewById(R.id.card_grid);
        // Four columns times the cap of eight from setData gives at most two full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        myAdapter = new MyAdapter(list);
        recyclerView.setAdapter(myAdapter);
    }


    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        private List<BallBean> list;

        public MyAdapter(List<BallBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eight_title_item_menu, null));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {

            holder.tvName.setText(list.get(position).getTitle());
            holder.ivIcon.setTag(R.id.isCompress, false);
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(list.get(position).getImgURL()), R.mipmap.ic_default_60_60, holder.ivIcon);
            TextColorUtil.setTextColor(holder.tvName, list.get(position).getFontColour());
            // Refreshed on every bind so a reused holder's click maps to the cell it now shows.
            holder.position = position;

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            int position;

            ImageView ivIcon;
            TextView tvName;

            public MyHolder(View itemView) {
                super(itemView);

                ivIcon = itemView.findViewById(R.id.grid_item_icon);
                tvName = itemView.findViewById(R.id.grid_item_name);

                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                if (onBallClickListener != null) {
                    // Here list is the adapter's reference to the shared list, so it holds the
                    // same entries setData wrote.
                    onBallClickListener.onBallClick(list.get(position), position);
                }
            }
        }
    }

    public interface OnBallClickListener {
        void onBallClick(BallBean ballBean, int position);
    }

}
