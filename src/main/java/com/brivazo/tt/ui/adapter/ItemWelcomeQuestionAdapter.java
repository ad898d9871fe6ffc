/*
 * Shows up to a maximum number of welcome questions, posts a tapped one on the default EventBus as
 * a type-0 EvBusFatCatMsg and logs an analytics event, and also subscribes to that bus itself. A
 * type-3 message makes it swap the shown slots with random entries of the whole array, bringing
 * other questions into view. It registers in the constructor and on attach to a RecyclerView or
 * window, and unregisters on detach from either; isRegistered checks make repeated calls harmless.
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
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;

import de.greenrobot.event.EventBus;

import java.util.Random;

public class ItemWelcomeQuestionAdapter extends RecyclerView.Adapter<ItemWelcomeQuestionAdapter.MyHolder> {

    private Context mContext;

    private String[] mData;

    /**
     * Number of rows shown; e.g. 10 questions with a cap of 3 give 3 rows, and a value of 0 or
     * less makes getItemCount fall back to the array length.
     */
    private int mMaxNum;

    public ItemWelcomeQuestionAdapter(Context context, String[] data) {
        this(context, data, 0);
    }

    public ItemWelcomeQuestionAdapter(Context context, String[] data, int maxNum) {
        this.mContext = context;
        this.mData = data;
        this.mMaxNum = maxNum;
        // A cap of 0 or one above the array length is clamped here, so a cap of 0 shows all
        // entries.
        if (data.length < maxNum || maxNum == 0) {
            mMaxNum = data.length;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            // Uses the two-argument register to subscribe with priority 100.
            EventBus.getDefault().register(this,100);
        }
    }

    /**
     * Ties the subscription to the RecyclerView being in a window, so shuffle messages are ignored
     * while it is detached and received again once it is reattached.
     */
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            registerBus();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            unregisterBus();
        }
    };

    private void registerBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this, 100);
        }
    }

    private void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(mAttachListener);
        registerBus();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(mAttachListener);
        unregisterBus();
    }

    public void setData(String[] data) {
        // Passes the full length as the cap, so every entry is shown.
        setData(data, data.length);
    }

    public void setData(String[] data, int maxNum) {
        mData = data;
        mMaxNum = maxNum;
        // Unlike the constructor, a cap of 0 is kept here, and getItemCount then shows the whole
        // array.
        if (data.length < maxNum) {
            mMaxNum = data.length;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.tt_item_listitem_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        myHolder.textView_name.setText(mData[i]);
        // The divider is hidden on the last shown row, not the last array entry, so with a cap of
        // 3 out of 10 it disappears under row 2.
        if (i == mMaxNum - 1) {
            myHolder.view_line.setVisibility(View.INVISIBLE);
        } else {
            myHolder.view_line.setVisibility(View.VISIBLE);
        }
        myHolder.itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(new EvBusFatCatMsg(mData[i], 0));
            Analysis.pushEvent(mContext, "app_mao/guess_click", AnalysisConsts.MAO_GUESS_LABLE);
        });
    }

    @Override
    public int getItemCount() {
        return mMaxNum <= 0 ? mData.length : mMaxNum;
    }

    public void onEventMainThread(EvBusFatCatMsg event) {
        if (event.type == 3) {
            // Slot i swaps with any index, which may be itself or another shown slot; e.g. slot 0
            // taking entry 7 moves the old slot-0 text to index 7. The array is changed in place,
            // so any holder of it sees the new order.
            for (int i = 0; i < mMaxNum; i++) {
                int index = new Random().nextInt(mData.length);
                String tempStr = mData[i];
                mData[i] = mData[index];
                mData[index] = tempStr;
            }
            notifyDataSetChanged();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;
        View view_line;
        ImageView imageView_tips;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
            view_line = itemView.findViewById(R.id.view_line);
            imageView_tips = itemView.findViewById(R.id.iv_icon);
        }
    }

}
