/*
 * Shows a list of string tags in a RecyclerView inflated from its own layout; every constructor
 * calls init to build the list and its adapter, and resetTags replaces the shown tags. The adapter
 * is given the same list object this view holds, so tags are changed in place and then announced
 * with notifyDataSetChanged.
 */
package com.talvovan.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowTagLayout extends LinearLayout {

    /**标签内容列表*/
    private List<String> mTagList = new ArrayList<>();
    /** recyclerView*/
    private RecyclerView recyclerView;
    /** adapter*/
    private FlowTagViewAdapter adapter;

    public FlowTagLayout(Context context) {
        super(context);
        init(context);
    }

    public FlowTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlowTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.flowlayout_tag_layout, this);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.flow_layout);
        // A LinearLayoutManager in its default vertical orientation puts one tag per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FlowTagViewAdapter(context, mTagList);
        recyclerView.setAdapter(adapter);
    }

    public void resetTags(List<String> tagList) {
        if (mTagList == null) {
            mTagList = new ArrayList<>();
        }
        // Clearing and refilling the shared list, rather than assigning a new one, keeps the
        // adapter reading the current tags; a null tagList throws after the clear has already
        // emptied the list.
        mTagList.clear();
        mTagList.addAll(tagList);
        adapter.notifyDataSetChanged();
    }

}
