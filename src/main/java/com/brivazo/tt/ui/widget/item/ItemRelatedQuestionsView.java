/*
 * Shows a chat item's related question strings as a vertical RecyclerView. The constructor stores
 * the array, and initView builds an ItemRelatedQuestionAdapter from it under a vertical
 * LinearLayoutManager, then adds the inflated view. The array is read only at construction.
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
import com.brivazo.tt.ui.adapter.ItemRelatedQuestionAdapter;

public class ItemRelatedQuestionsView extends ItemBaseView {
    private String[] mRelated;

    private Context mContext;

    private RecyclerView mRecyclerView;

    public ItemRelatedQuestionsView(Context context, String[] relatedStrs){
        this(context,null,relatedStrs);
    }

    public ItemRelatedQuestionsView(Context context, AttributeSet attrs, String[] relatedStrs) {
        super(context, attrs);
        mContext = context;

        mRelated = relatedStrs;

        initView();
    }

    private void initView(){
        // Inflated without a parent, so its match-parent width and wrap-content height are set
        // explicitly below before addView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_related_question,null,false);
        mRecyclerView = view.findViewById(com.lib_zalsafen.R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        ItemRelatedQuestionAdapter adapter = new ItemRelatedQuestionAdapter(mContext,mRelated);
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
