/*
 * Shows proof pictures plus a trailing add cell, capped at nine cells. getItemCount and
 * getItemViewType decide the layout together: below nine pictures the last cell is the add button,
 * and at nine or more only the first nine pictures show with no add cell. Tapping the add cell
 * calls AddPicListener, and the caller passes the chosen path to addPic, which appends it and
 * rebinds everything.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.imageloader.ImageLoadManager;

import java.util.List;

public class PicProveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 0;

    private static final int TYPE_PIC = 1;

    private Context mContext;

    private List<String> mPicList;

    private AddPicListener mListener;

    public PicProveAdapter(Context context, List<String> picList) {
        this.mContext = context;
        this.mPicList = picList;
    }

    public void addPic(String imgPath) {
        // Appends to the list given to the constructor, so the caller's list grows too.
        mPicList.add(imgPath);
        notifyDataSetChanged();
    }

    public void setAddPicListener(AddPicListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Here i is the view type from getItemViewType, not a position.
        if (i == TYPE_PIC) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_prove_pic, viewGroup, false);
            return new PicHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_prove_pic_add, viewGroup, false);
            return new AddHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AddHolder) {
            ((AddHolder) viewHolder).llUpload.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.addPic();
                }
            });
        } else {
            // Position i is used directly as the list index, which works because picture cells
            // always come before the add cell.
            ImageLoadManager.loadImage(mPicList.get(i), ((PicHolder) viewHolder).ivPic, 3);
        }
    }

    @Override
    public int getItemCount() {
        if (mPicList == null) {
            return 1;
        }
        // Example: 3 pictures give 4 cells, positions 0 to 2 pictures and 3 the add cell; 9 or
        // more give 9 picture cells.
        if (mPicList.size() < 9) {
            return mPicList.size() + 1;
        }
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        // && binds tighter than ||, so this reads: no list, an empty list, or fewer than nine
        // pictures and a position past the last one.
        if (mPicList == null || mPicList.size() <= 0 || mPicList.size() < 9 && position >= mPicList.size()) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        LinearLayout llUpload;

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            llUpload = itemView.findViewById(R.id.upload_pic);
        }

    }

    static class PicHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public PicHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.pic_select);
        }

    }

    public interface AddPicListener {
        public void addPic();
    }

}
