/*
 * Custom grid view that shows stand items in five columns with a label colour that depends on the
 * theme. Both constructors inflate layout_grid and call init to attach MyAdapter to the
 * RecyclerView, and the adapter shares its item list with the view. setData and updateThemeUi both
 * write the theme flag into each StandBallBean and then notify the adapter, so onBindViewHolder
 * reads the colour from the bean itself. Taps go to the registered OnBallClickListener with the
 * item at the position stored during binding.
 */
package com.talvovan.card_tenball;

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

import com.talvovan.common.utilcode.util.ColorUtils;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class StandListCardView extends FrameLayout {
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Shared by reference with MyAdapter and refilled in place by setData.
     */
    private List<StandBallBean> list = new ArrayList<>();
    private OnBallClickListener onBallClickListener;

    public StandListCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
        init(context);
    }

    public StandListCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
        init(context);
    }

    public void setOnBallClickListener(OnBallClickListener onBallClickListener) {
        this.onBallClickListener = onBallClickListener;
    }

    /**
     * Unlike the eight-ball grid, no cap is applied, so all entries are shown. Writing the flag on
     * the passed beans also changes the objects held in the card's data map, since addAll copies
     * references.
     */
    public void setData(List<StandBallBean> list, boolean isThemeShow) {
        this.list.clear();
        for (StandBallBean standBallBean:list) {
            standBallBean.setThemeShow(isThemeShow);
        }
        this.list.addAll(list);
        myAdapter.notifyDataSetChanged();
    }

    public void updateThemeUi(boolean  isThemeShow) {
        // Skipped when nothing is shown; the flag then reaches the beans through setData on the
        // next bind.
        if(myAdapter!=null&&myAdapter.list!=null&&!myAdapter.list.isEmpty()){
            for (StandBallBean standBallBean:myAdapter.list) {
                standBallBean.setThemeShow(isThemeShow);
            }
            myAdapter.notifyDataSetChanged();
        }
    }

    private void init(Context context) {
        recyclerView = findViewById(R.id.card_grid);
        // Five columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        myAdapter = new MyAdapter(list);
        recyclerView.setAdapter(myAdapter);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        private List<StandBallBean> list;

        public MyAdapter(List<StandBallBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_standlist_tenball_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // Uses the adapter position reported by the holder rather than the position argument;
            // the later lookups and the click handler all use this stored value.
            holder.position = holder.getAdapterPosition();
            // With the theme on, labels are white; with it off, they use the 666666 grey resource.
            holder.tvName.setTextColor(ColorUtils.getColor(list.get(holder.position).isThemeShow()?R.color.white:R.color.color_666666));
            holder.tvName.setText(list.get(holder.position).getTitle());
            holder.ivIcon.setTag(R.id.isCompress, false);
            CommonUtil.getImageFullUrl(list.get(holder.position).getLink());
            // Loads the item's picture from its full URL.
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(list.get(holder.position).getPic()), holder.ivIcon);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Row holder that handles its own clicks.
         */
        class MyHolder extends RecyclerView.ViewHolder implements OnClickListener {
            ImageView ivIcon;
            TextView tvName;
            int position;

            public MyHolder(View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.grid_item_icon);
                tvName = itemView.findViewById(R.id.grid_item_name);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is registered.
                if (onBallClickListener != null) {
                    onBallClickListener.onBallClick(list.get(position), position);
                }
            }
        }
    }

    /**
     * Callback that receives the tapped item and its stored index.
     */
    public interface OnBallClickListener {
        void onBallClick(StandBallBean bean, int position);

    }
}
