/*
 * Shows voice-prompt questions in a RecyclerView, one text row per entry, with no click handling.
 * The adapter reads the list it was given directly, so setData swaps in a new list and then forces
 * a full rebind.
 */
package com.brivazo.tt.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.network.resp.im.Api_IM_VoicePromptQuestion;

import java.util.List;

public class AudioQuestionAdapter extends RecyclerView.Adapter<AudioQuestionAdapter.MyHolder> {

    private Context mContext;

    private List<Api_IM_VoicePromptQuestion> mData;

    public AudioQuestionAdapter(Context context, List<Api_IM_VoicePromptQuestion> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Keeps the reference rather than copying it, and redraws every row because no per-item
     * difference is worked out.
     */
    public void setData(List<Api_IM_VoicePromptQuestion> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.listitem_audio_question, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Only the question field of each entry is shown; the rest of the object is not read here.
        myHolder.textView_name.setText(mData.get(i).question);
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list size, so the list must be set before the
        // RecyclerView asks for it.
        return mData.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView_name;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            textView_name = itemView.findViewById(R.id.tv_text);
        }
    }

}
