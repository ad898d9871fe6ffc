/*
 * Shows chosen option names, each row with a delete icon, backed by the caller's own list, which
 * is changed in place. addData skips duplicates and removeData drops the first equal entry. A
 * delete tap removes the entry by index and reports that index to the optional DataChangeCallback.
 */
package com.talvovan.home.publish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.home.publish.R;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OptionAlreadyChooseAdapter extends RecyclerView.Adapter<OptionAlreadyChooseAdapter.Holder> {

    ArrayList<Api_ITEMS_PropertyValueDataVO> selectFactoryData =new ArrayList<>();
    DataChangeCallback changeCallback;

    private Context mContext;
    /**
     * The list passed in is kept, not copied, so every add and remove here also changes the
     * caller's list.
     */
    private List<String> mContent;

    public OptionAlreadyChooseAdapter(Context context, List<String> content){
        this.mContext = context;
        this.mContent = content;
    }

    public OptionAlreadyChooseAdapter(Context context, List<String> content, DataChangeCallback dataChangeCallback){
        this.mContext = context;
        this.mContent = content;
        this.changeCallback = dataChangeCallback;
    }

    /**
     * The position must be a valid index. notifyItemRemoved animates the row, and the full refresh
     * then rebinds every row so click handlers get positions that match the shorter list. The
     * callback gets the index the entry had before removal.
     */
    public void removePosition(int position){
        mContent.remove(position);
        notifyItemRemoved(position);
        // Only the three-argument constructor sets changeCallback.
        if (changeCallback != null) {
            changeCallback.removeData(position);
        }
        notifyDataSetChanged();
    }

    public void removeData(String data){
        mContent.remove(data);
        notifyDataSetChanged();
    }

    public void addData(String data){
        if (!mContent.contains(data)) {
            mContent.add(data);
            notifyDataSetChanged();
        }
    }

    public List<String> getData() {
        return mContent;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selected_option, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder holder, int position) {
        holder.tvContent.setText(mContent.get(position));
        holder.ivDelete.setOnClickListener(v -> {
            // Uses the position captured at bind time; the full refresh in removePosition keeps it
            // current.
            removePosition(position);
        });
    }

    @Override
    public int getItemCount() {
        return mContent == null ? 0 : mContent.size();
    }


    static class Holder extends RecyclerView.ViewHolder{

        TextView tvContent;
        ImageView ivDelete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.selected_name);
            ivDelete = itemView.findViewById(R.id.delete);
        }

    }
    
    
    public interface DataChangeCallback {
        /**
         * Receives the index of the removed entry.
         */
        void removeData(int i);
    }

}
