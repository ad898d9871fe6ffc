/*
 * Lists voice question categories, each row showing the topic name above that category's
 * questions. The questions are not a nested RecyclerView. On every bind, one item_other_question
 * view per question is inflated and added to the row's LinearLayout.
 */
package com.talvovan.module_res.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.module_res.R;
import com.talvovan.network.resp.im.Api_IM_VoiceQuestionCategory;

import java.util.ArrayList;
import java.util.List;

public class AudioOtherQuestionAdapter extends RecyclerView.Adapter<AudioOtherQuestionAdapter.BaseHolder> {
    private List<Api_IM_VoiceQuestionCategory> mData= new ArrayList<>();
    private Context mContext;

    public AudioOtherQuestionAdapter(Context context, List<Api_IM_VoiceQuestionCategory> list) {
        // The given list is kept by reference and replaces the empty default. A null list makes
        // getItemCount throw.
        mData = list;
        mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listitem_audio_other_question, viewGroup, false);
        return new BaseHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull BaseHolder baseHolder, int i) {
        Api_IM_VoiceQuestionCategory category = mData.get(i);
        baseHolder.textView.setText(category.topicName);
        // Clears lines left by an earlier bind of this recycled holder. Without it, questions from
        // other categories would pile up in the row.
        baseHolder.view_content.removeAllViews();

        if (category.voiceQuestions != null && category.voiceQuestions.size() > 0) {
            int length = category.voiceQuestions.size();
            for (int j = 0; j < length; ++j) {
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_other_question, null);
                TextView textView_name = view1.findViewById(R.id.tv_name);
                textView_name.setText(category.voiceQuestions.get(j));
                //添加底部分割线
                if (j == length - 1 && i != getItemCount() - 1) {
                    view1.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                }
                baseHolder.view_content.addView(view1);

            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    class BaseHolder extends RecyclerView.ViewHolder {
        TextView textView;
        LinearLayout view_content;
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
            view_content = itemView.findViewById(R.id.view_content);
        }
    }


}
