/*
 * A FrameLayout that inflates a layout holding a vertical RecyclerView and attaches a fresh
 * CardAdapter to it. ShadowCard reads the RecyclerView and adapter through the getters, both when
 * building a holder and when making child cards. The view also keeps its own list of
 * ShadowConvertBean and a click listener slot, which its setters and getters expose.
 */
package com.talvovan.card_shadow_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.libcard.CardAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShadowContainerCardView extends FrameLayout
{

    private List<ShadowConvertBean> list = new ArrayList<>();
    //设置数据
    public void setData(List<ShadowConvertBean> list)
    {
        this.list.clear();
        this.list.addAll(list);
        myAdapter.notifyDataSetChanged();
    }
    public RecyclerView recyclerView;
    public CardAdapter myAdapter;
    public Context mContext;

    private OnCardClickListener onBallClickListener;

    public ShadowContainerCardView(@NonNull Context context)
    {
        super(context);
        // The layout must be inflated into this view before init runs, because init looks up
        // card_grid among these children.
        LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
        init(context);
    }

    public ShadowContainerCardView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_grid, this);
        init(context);
    }

    public void setOnBallClickListener(final OnCardClickListener onBallClickListener)
    {
        this.onBallClickListener = onBallClickListener;
    }

    /**
     * Uses a vertical layout manager with nested scrolling turned off, so the outer list drives
     * scrolling while this inner list is laid out in full.
     */
    private void init(Context context)
    {
        mContext = context;
        recyclerView = findViewById(R.id.card_grid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        myAdapter = new CardAdapter();
        this.recyclerView.setAdapter(myAdapter);
        //卡片是否支持撑满
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        marginLayoutParams.leftMargin = 0;
        marginLayoutParams.rightMargin = 0;
        recyclerView.setLayoutParams(marginLayoutParams);
    }




    public List<ShadowConvertBean> getList() {
        return list;
    }

    /**
     * Replaces the reference itself, so a later setData clears and fills the list that was passed
     * in here.
     */
    public void setList(List<ShadowConvertBean> list) {
        this.list = list;
    }

    public CardAdapter getMyAdapter() {
        return myAdapter;
    }

    /**
     * Only the field changes; the RecyclerView keeps the adapter attached in init.
     */
    public void setMyAdapter(CardAdapter myAdapter) {
        this.myAdapter = myAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public OnCardClickListener getOnBallClickListener() {
        return onBallClickListener;
    }

    public Context getmContext() {
        return mContext;
    }

    public interface OnCardClickListener
    {
        void onBallClick(final ShadowBean result, int pos);
    }


}
