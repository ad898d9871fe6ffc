/*
 * A card view that shows a title row above a three-column grid of ranked goods. Construction
 * inflates the layout, looks up the title views and sets up a RecyclerView with a
 * PaihangThreeColumnAdapter. The setters fill the title texts and make the title row open a jump
 * url. setData hands items to the adapter. getList and setList only read and write their own
 * field, which setData never touches.
 */
package com.talvovan.card_three_goodes.paihang_three_goods;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.network.SimpleCaller;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.util.List;

public class PaihangThreeGoodsCardView extends FrameLayout {
    public RecyclerView recyclerView;
    public PaihangThreeColumnAdapter myAdapter;
    public Context mContext;

    private List<Api_RESOURCECENTER_CardItemVO> list;
    private TextView titleLayout;
    private TextView subTitleLayout;
    private View view;
    private TextView arrowTitle;
    private ImageView arrow;
    private CountDownTimer timer;
    private SimpleCaller timeCaller;
    private RelativeLayout titleArrowLayout;


    /**
     * The layout is inflated with this view as root before init runs, because init's findViewById
     * calls only find children that are already attached.
     */
    public PaihangThreeGoodsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.paihang_three_column_grid, this);
        init(context);
    }

    public PaihangThreeGoodsCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.paihang_three_column_grid, this);
        init(context);
    }

    /**
     * The list goes straight to the adapter and is not kept in the list field.
     * notifyDataSetChanged rebinds every visible item, not only the ones that changed.
     */
    public void setData(List<Api_RESOURCECENTER_CardItemVO> list){
        myAdapter.setData(list);
        myAdapter.notifyDataSetChanged();
    }

    private void init(Context context){
        mContext = context;
        titleLayout = (TextView) findViewById(R.id.paihang_three_column_title);
        titleArrowLayout = (RelativeLayout) findViewById(R.id.paihang_three_column_title_arrow_layout);
        subTitleLayout = (TextView) findViewById(R.id.paihang_three_column_subtitle);
        arrowTitle = (TextView) findViewById(R.id.paihang_three_column_arrow_title);
        arrow = (ImageView) findViewById(R.id.paihang_three_column_arrow);
        recyclerView = (RecyclerView) findViewById(R.id.paihang_three_column_rv);
        // With three spans and one span per item, 7 items lay out as rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(manager);
        // The grid's height follows its item count, so it is not marked as fixed size.
        recyclerView.setHasFixedSize(false);
        //设置NestedScrollView下RecyclerView的卡顿
        recyclerView.setNestedScrollingEnabled(false);
        myAdapter = new PaihangThreeColumnAdapter();
        recyclerView.setAdapter(myAdapter);

    }

    /**
     * A null or empty url hides the arrow with INVISIBLE, keeping its space so the title row does
     * not shift, and clears the click handler.
     */
    public void setJumpUrl(final String url){
        if(!TextUtils.isEmpty(url)){
            arrow.setVisibility(VISIBLE);
            // The listener sits on the whole title row, not just the arrow, and keeps the url
            // passed to this call.
            titleArrowLayout.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if(null != mContext){
                        NativeUtilsProxy.handleJump(mContext,url,"","",-1);
                    }
                }
            });
        }else {
            arrow.setVisibility(INVISIBLE);
            titleArrowLayout.setOnClickListener(null);
        }
    }
    /**
     * Unlike the arrow, an empty arrow title uses GONE, so it gives up its space in the row.
     */
    public void setArrowTitle(String title){
        if(!TextUtils.isEmpty(title)){
            arrowTitle.setVisibility(VISIBLE);
            arrowTitle.setText(title);
        }else{
            arrowTitle.setVisibility(GONE);
        }
    }
    /**
     * There is no empty check here; a null title shows as empty text.
     */
    public void setTitle(String title){
        titleLayout.setText(title);
    }

    public void setSubTitleLayout(String title){
        subTitleLayout.setText(title);
    }



    public List<Api_RESOURCECENTER_CardItemVO> getList() {
        return list;
    }

    public void setList(List<Api_RESOURCECENTER_CardItemVO> list) {
        this.list = list;
    }


    public PaihangThreeColumnAdapter getMyAdapter() {
        return myAdapter;
    }

    /**
     * This only replaces the field. The RecyclerView keeps the adapter set in init, while setData
     * then feeds whichever adapter this field holds.
     */
    public void setMyAdapter(PaihangThreeColumnAdapter myAdapter) {
        this.myAdapter = myAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * This only replaces the field. setData works through myAdapter, so it is not affected.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public Context getmContext() {
        return mContext;
    }
}
