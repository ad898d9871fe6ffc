/*
 * Example card that shows one line of text and simulates a slow load. wrapperCardInfo builds a
 * SampleCardInfo showing the loading text and starts a background thread. After 20 seconds that
 * thread switches to the finished text and calls refresh. onAttach copies the current text into
 * the view, and onDestroy interrupts the thread. Both hooks expect the model that wrapperCardInfo
 * returned.
 */
package com.talvovan.libcard.cardexample;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvovan.libcard.Card;
import com.talvovan.libcard.CardAdapter;
import com.talvovan.libcard.CardInfo;
import com.talvovan.libcard.R;
import com.talvovan.libcardanno.CardAnno;

@CardAnno(name = "例子", type = -1)
public class SampleCard extends Card {
    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_sample, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public CardInfo wrapperCardInfo(final CardInfo cardDataModel) {
        SampleCardInfo sampleCardInfo = new SampleCardInfo(cardDataModel);
        sampleCardInfo.setCardType(cardDataModel.getCardType());
        sampleCardInfo.setCardData(cardDataModel.getCardData());
        sampleCardInfo.setLoading(true);
        sampleCardInfo.setText("加载中...");
        sampleCardInfo.setLoadThread(new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 20 * 1000 ms is 20 seconds. An interrupt from onDestroy ends the sleep early
                    // and jumps to the catch, so neither the text nor refresh is touched.
                    Thread.sleep(20 * 1000);
                    sampleCardInfo.setLoading(false);
                    if (sampleCardInfo.isLoading()) {
                        sampleCardInfo.setText("加载中...");
                    } else {
                        sampleCardInfo.setText("加载完成...");
                    }
                    refresh(cardDataModel);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }));
        // The thread starts as soon as the model is wrapped, before any view is bound.
        sampleCardInfo.getLoadThread().start();
        return sampleCardInfo;
    }

    @Override
    public void onAttach(CardInfo cardDataModel, CardAdapter.VH holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Throws ClassCastException for any model not produced by wrapperCardInfo.
        SampleCardInfo sampleCardInfo = (SampleCardInfo) cardDataModel;
        if (viewHolder.textView != null) {
            viewHolder.textView.setText(sampleCardInfo.getText());
        }
    }

    @Override
    public void onDestroy(CardInfo cardDataModel) {
        SampleCardInfo sampleCardInfo = (SampleCardInfo) cardDataModel;
        // Interrupting a thread that has already finished has no effect.
        sampleCardInfo.getLoadThread().interrupt();
    }

    @Override
    public void onLoadMore(CardInfo dataModel) {

    }

    static class ViewHolder extends CardAdapter.VH {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
