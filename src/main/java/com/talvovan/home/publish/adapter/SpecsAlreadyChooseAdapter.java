/*
 * Shows the property values already chosen, one row per value with a delete icon. The list given
 * to the constructor is used directly, so every removal, addition or clear also changes the
 * caller's list. removePosition removes by index and passes that index to DataChangeCallback.
 * removeData and addData match items by id instead, and addData ignores an id that is already
 * present.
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

import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.publish.R;
import com.talvovan.network.resp.items.Api_ITEMS_PropertyValueDataVO;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpecsAlreadyChooseAdapter extends RecyclerView.Adapter<SpecsAlreadyChooseAdapter.Holder> {

    private Context mContext;

    private List<Api_ITEMS_PropertyValueDataVO> mContent;

    /**
     * Optional; only removePosition calls it, while removeData and clearData do not.
     */
    DataChangeCallback changeCallback;

    public SpecsAlreadyChooseAdapter(Context context,List<Api_ITEMS_PropertyValueDataVO> content) {
        this.mContext = context;
        this.mContent = content;
    }

    public SpecsAlreadyChooseAdapter(Context context,List<Api_ITEMS_PropertyValueDataVO> content,DataChangeCallback changeCallback) {
        this.mContext = context;
        this.mContent = content;
        this.changeCallback = changeCallback;
    }


    /**
     * 移除某条数据值
     */
    public void removePosition(int position){
        mContent.remove(position);
        notifyItemRemoved(position);
        if (changeCallback != null) {
            changeCallback.removeData(position);
        }
        // The full refresh rebinds the remaining rows, so each delete lambda gets the shifted
        // position and not the one it captured before the removal.
        notifyDataSetChanged();
    }


    public interface DataChangeCallback{
        void removeData(int position);
    }

    /**
     * 移除某条数据值
     */
    public void removeData(Api_ITEMS_PropertyValueDataVO content){
        // A null item or an empty list changes nothing, but still triggers a redraw.
        if(content == null || CollectionUtils.isEmpty(mContent)){
            notifyDataSetChanged();
            return;
        }
        for (Api_ITEMS_PropertyValueDataVO contentVO :mContent){
            if(content.id == contentVO.id){
                mContent.remove(contentVO);
                // Stopping right after the removal keeps the for-each from going on over a list it
                // has just changed.
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 添加某条数据值
     */
    public void addData(Api_ITEMS_PropertyValueDataVO content){


        // Scans the whole list; the item is appended only if no existing entry has the same id.
        boolean ishas = false;
        for (Api_ITEMS_PropertyValueDataVO contentVO :mContent){
            if(content.id == contentVO.id){
                ishas = true;
            }
        }
        if(!ishas){
            mContent.add(content);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取所有的内容
     */
    public  List<Api_ITEMS_PropertyValueDataVO> getData() {
        return mContent;
    }

    /**
     * 清空
     */
    public void clearData(){
        // The list is redrawn only when something was actually removed.
        if(mContent != null && !mContent.isEmpty()){
            mContent.clear();
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selected_option, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SpecsAlreadyChooseAdapter.Holder holder, final int position) {
        holder.tvContent.setText(mContent.get(position).propValue);

        // The lambda keeps the position from bind time, which is why removePosition refreshes
        // every row after a removal.
        holder.ivDelete.setOnClickListener(view -> removePosition(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as having no rows.
        return mContent == null ? 0:mContent.size();
    }


    static class Holder extends RecyclerView.ViewHolder {

        TextView tvContent;

        ImageView ivDelete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.selected_name);
            ivDelete = itemView.findViewById(R.id.delete);
        }
    }
}
