/*
 * Custom grid view that shows ball items in four columns and reports taps. Both constructors
 * inflate layout_grid into the view and then call init, which finds the RecyclerView and attaches
 * MyAdapter. setData refills one list that the view shares by reference with the adapter, then
 * notifies it. Each row's click handler finds its item through the position stored at bind time
 * and passes it to the registered OnBallClickListener.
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

import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utils.TextColorUtil;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class EightBallCardView extends FrameLayout {
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Owned by this view and handed to MyAdapter by reference; setData must refill it in place
     * rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<BallBean> list = new ArrayList<>();
    private OnBallClickListener onBallClickListener;

    public EightBallCardView(@NonNull Context context) {
        super(context);
        // Inflation has to come first because init looks up card_grid among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
        init(context);
    }

    public EightBallCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
        init(context);
    }

    public void setOnBallClickListener(OnBallClickListener onBallClickListener) {
        this.onBallClickListener = onBallClickListener;
    }

    public void setData(List<BallBean> list) {
        this.list.clear();
        // Caps the grid at eight items: an input of 11 keeps indices 0 to 7, which fill two rows
        // of four.
        if (list.size() > 8) {
            this.list.addAll(list.subList(0, 8));
        } else {
            this.list.addAll(list);
        }
        // A full refresh is used because the whole list may have changed.
        myAdapter.notifyDataSetChanged();
    }

    private void init(Context context) {
        recyclerView = findViewById(R.id.card_grid);
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        myAdapter = new MyAdapter(list);
        recyclerView.setAdapter(myAdapter);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        /**
         * The same list object as the enclosing view's field.
         */
        private List<BallBean> list;

        public MyAdapter(List<BallBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_menu, null));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tvName.setText(list.get(position).getTitle());
            holder.ivIcon.setTag(R.id.isCompress, false);
            ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(list.get(position).getImgURL()), R.mipmap.ic_default_60_60, holder.ivIcon);
            TextColorUtil.setTextColor(holder.tvName,list.get(position).getFontColour());
            // Stores the bound index so onClick can find the item; a recycled holder gets the new
            // index on each bind.
            holder.position = position;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Row holder that acts as its own click listener.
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
                // Taps made before a listener is set are ignored.
                if (onBallClickListener != null) {
                    onBallClickListener.onBallClick(list.get(position), position);
                }
            }
        }
    }

    /**
     * Callback that receives the tapped item and its index in the shown list.
     */
    public interface OnBallClickListener {
        void onBallClick(BallBean bean, int position);

    }
}
