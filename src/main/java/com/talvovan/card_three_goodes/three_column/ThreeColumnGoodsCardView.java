/*
 * A FrameLayout that inflates a titled three-column grid and owns the adapter and its backing
 * list. setData replaces the list contents in place and notifies the adapter, which shares the
 * same list instance. init runs in both constructors and finds the views and adapter that setData,
 * setTitle and setSubTitle use.
 */
package com.talvovan.card_three_goodes.three_column;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;

import java.util.ArrayList;
import java.util.List;

public class ThreeColumnGoodsCardView extends FrameLayout{
    public RecyclerView recyclerView;
    public ThreeColumnAdapter myAdapter;
    /**
     * The adapter receives this exact instance in init, so it is edited in place for setData to
     * reach the adapter.
     */
    private List<ThreeColumnGridItem> list = new ArrayList<>();
    public Context mContext;
    private TextView title;
    private TextView subTitle;

    /**
     * clear runs before addAll on this view's list. Passing the list returned by getList therefore
     * leaves the grid empty.
     */
    public void setData(List<ThreeColumnGridItem> list){
        this.list.clear();
        this.list.addAll(list);
        myAdapter.notifyDataSetChanged();
    }

    public ThreeColumnGoodsCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.three_column_goods_layout_grid,this);
        init(context);
    }

    public ThreeColumnGoodsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.three_column_goods_layout_grid,this);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        recyclerView = findViewById(R.id.card_grid);
        // A span count of 3 gives three cells per row, each item taking one span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(false);
        // With nested scrolling off, the grid does not pass its scroll gestures up to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        myAdapter = new ThreeColumnAdapter(list);
        recyclerView.setAdapter(myAdapter);
        title = findViewById(R.id.three_column_title);
        subTitle = findViewById(R.id.three_column_subtitle);
    }
    public void setTitle(String name){
        title.setText(name);
    }
    public void setSubTitle(String name){
        subTitle.setText(name);
    }

    public List<ThreeColumnGridItem> getList() {
        return list;
    }

    public void setList(List<ThreeColumnGridItem> list) {
        this.list = list;
    }

    public ThreeColumnAdapter getMyAdapter() {
        return myAdapter;
    }

    public void setMyAdapter(ThreeColumnAdapter myAdapter) {
        this.myAdapter = myAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public Context getmContext() {
        return mContext;
    }

}
