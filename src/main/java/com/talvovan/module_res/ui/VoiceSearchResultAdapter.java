/*
 * Lists recognized items in a RecyclerView, each row with a selection mark. Tapping a row flips
 * the item's isSelected flag, adjusts a running selected count and notifies the listener so the
 * host can refresh its label. The list is held by reference, so the host's changes to it or to the
 * flags appear after the host calls a notify method.
 */
package com.talvovan.module_res.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_res.R;
import com.talvovan.network.resp.market.IdentifyItemInformationResp;

import java.util.List;

public class VoiceSearchResultAdapter extends RecyclerView.Adapter<VoiceSearchResultAdapter.ItemHolder> {

    List<IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO> dataList;
    Context mContent;
    /**
     * Static, so the listener most recently set through any instance is the one every instance
     * calls.
     */
    public static OnItemClickListener onMoreItemClickListener;
    /**
     * Kept up to date by row taps and overwritten by setSelecCount. It is never recounted from the
     * list, so bulk flag changes must also set it.
     */
    private int selecCount = 0;
    public VoiceSearchResultAdapter(List<IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO> list,
                                    Context context) {
        this.dataList = list;
        mContent = context;
    }

    @Override
    public @NonNull
    ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_voice_search_result, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO bean = dataList.get(position);
        holder.tvName.setText(bean.showItem);
        holder.ibselect.setSelected(bean.isSelected);
        // The listener captures this position's bean and holder at bind time; binding the holder
        // again replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is adjusted before the flag flips: a selected item being tapped is
                // being deselected, so the count drops by one.
                if(bean.isSelected==true){
                    selecCount--;
                } else {
                    selecCount++;
                }
                bean.isSelected = !bean.isSelected;
                holder.ibselect.setSelected(bean.isSelected);
                if (onMoreItemClickListener != null) {
                    onMoreItemClickListener.onSelectClick(bean);
                }
            }
        });
    }

    public int getSelecCount() {
        return selecCount;
    }

    public void setSelecCount(int selecCount) {
        this.selecCount = selecCount;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return dataList == null ? 0: dataList.size();
    }

    public void setOnItemClick(OnItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }

    public interface OnItemClickListener {
        void onSelectClick(IdentifyItemInformationResp.Api_MARKET_ItemInformationIdentifyVO bean);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        ImageView ibselect;
        TextView tvName;

        ItemHolder(View itemView) {
            super(itemView);
            ibselect = itemView.findViewById(R.id.ibselect);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }


}
