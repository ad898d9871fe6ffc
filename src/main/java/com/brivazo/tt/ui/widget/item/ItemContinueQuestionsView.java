/*
 * Shows a chat item's follow-up question strings as a horizontally scrolling RecyclerView. The
 * constructor stores the array, and initView builds a ContinueQuestionAdapter from it under a
 * horizontal LinearLayoutManager, then adds the inflated view. The array is read only at
 * construction.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.brivazo.tt.ui.adapter.ContinueQuestionAdapter;

public class ItemContinueQuestionsView extends ItemBaseView {
    private String[] mContinue;

    private Context mContext;

    private RecyclerView mRecyclerView;

    public ItemContinueQuestionsView(Context context, String[] continueStrs){
        this(context,null,continueStrs);
    }

    public ItemContinueQuestionsView(Context context, AttributeSet attrs, String[] continueStrs) {
        super(context, attrs);
        mContext = context;

        mContinue = continueStrs;

        initView();
    }

    private void initView(){
        // Inflated without a parent, so its match-parent width and wrap-content height are set
        // explicitly below before addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_continue_question,null,false);
        mRecyclerView = view.findViewById(com.lib_zalsafen.R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);

        ContinueQuestionAdapter adapter = new ContinueQuestionAdapter(mContext,mContinue);
        mRecyclerView.setAdapter(adapter);


        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        addView(view);
    }

    public void setData(){

    }

}
