/*
 * Renders quick-operation cards, each with a name and an icon loaded from a URL, from a fixed
 * array of QuickOperationConfig. Tapping a card posts its configName on the default EventBus as a
 * type-0 EvBusFatCatMsg and then records an analytics event, in that order. Only configName and
 * iconUrl are read from each config.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.beans.im.entity.consult.QuickOperationConfig;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.talvovan.imageloader.ImageLoadManager;

import de.greenrobot.event.EventBus;

public class ItemPicQuestionAdapter extends RecyclerView.Adapter<ItemPicQuestionAdapter.MyHolder> {

    private Context mContext;

    private QuickOperationConfig[] mData;

    public ItemPicQuestionAdapter(Context context, QuickOperationConfig[] data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_pic_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.textView_name.setText(mData[i].configName);
        // The icon is loaded again on each bind, so a recycled card gets the image for its new
        // position.
        ImageLoadManager.loadImage(mData[i].iconUrl,myHolder.imageView_icon);
        myHolder.itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(new EvBusFatCatMsg(mData[i].configName, 0));
            // Every card logs the same event path and label; which card was tapped is carried only
            // by the bus message.
            Analysis.pushEvent(mContext, "app_mao/card_click", AnalysisConsts.MAO_CARD_LABLE);
        });
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;
        ImageView imageView_icon;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
            imageView_icon = itemView.findViewById(R.id.iv_icon);
        }
    }

}
