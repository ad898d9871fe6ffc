/*
 * A FrameLayout that inflates the header-and-list layout into itself; both constructors then call
 * init, which finds the child views and sets up a vertical RecyclerView with a
 * ShopThreeGoodsAdapter. setTitleData fills the header row. When a jump URL exists, it makes the
 * header clickable: a click opens that URL and pushes an analytics event chosen by page and global
 * flags. setData hands the shop list to the adapter. currentPagename is set from outside; setData
 * reads it, and so does each header click.
 */
package com.talvovan.card_three_goodes.shop_three_goods;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.smart.sdk.api.resp.Api_RECOMMAND_OptimizaShopResult;
import com.elririx.analysis.GlobalConfig;

import java.util.List;

public class ShopThreeGoodsCardView extends FrameLayout {
    private RecyclerView recyclerView;
    private TextView title;
    private TextView subtitle;
    private RelativeLayout jumpUrlLayout;
    private ImageView arrow;
    public Context mContext;
    public ShopThreeGoodsAdapter myAdapter;
    /**
     * Read at click time by the header listener and copied into the adapter on each setData call.
     */
    public String currentPagename;

    public ShopThreeGoodsCardView(@NonNull Context context) {
        super(context);
        // Inflating with this as root attaches the children directly, which init's findViewById
        // calls rely on, so init must come after.
        LayoutInflater.from(context).inflate(R.layout.shop_with_three_goods_grid,
                this);
        init(context);
    }

    public ShopThreeGoodsCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.shop_with_three_goods_grid,
                this);
        init(context);
    }

    public void setData(List<Api_RECOMMAND_OptimizaShopResult> list) {
        // The adapter receives the page name current at this call; later changes reach it only on
        // the next setData.
        myAdapter.setList(list);
        myAdapter.currentPagename = currentPagename;
    }

    public void setTitleData(StandForShopBean bean) {
        // The subtitle, arrow and click listener are set only for non-empty fields. Otherwise
        // they are hidden or cleared.
        jumpUrlLayout.setVisibility(VISIBLE);
        // Header layout is shown on every call, whichever optional fields are filled.
        title.setText(bean.title);
        if (!TextUtils.isEmpty(bean.jumpTitle)) {
            subtitle.setVisibility(VISIBLE);
            subtitle.setText(bean.jumpTitle);
        } else {
            subtitle.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(bean.jumpUrl)) {
            arrow.setVisibility(VISIBLE);
            // The listener captures this bean; a later setTitleData replaces it, so clicks always
            // use the most recent bean.
            jumpUrlLayout.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    NativeUtilsProxy.handleJump(mContext, bean.jumpUrl, "", "", -1);
                    // The home event is pushed only when the page name equals "首页" and the global
                    // first-page flag is true; for example "首页" with the flag false pushes the
                    // channel event instead.
                    if (TextUtils.equals("首页", currentPagename) && GlobalConfig.getInstance().isFirstPage) {
                        Analysis.pushEvent(mContext, "app_home/recommend_click", AnalysisConsts.RECOMMEND_CLICK_LABLE,
                                new Analysis.Builder(mContext).setUrl(bean.jumpUrl).setFrom("recommend_click"));
                    } else {
                        Analysis.pushEvent(mContext, "app_ch/recommend_click", AnalysisConsts.CH_RECOMMEND_CLICK_LABLE,
                                new Analysis.Builder(mContext).setUrl(bean.jumpUrl).setFrom("ch_recommend_click"));
                    }
                }
            });
        } else {
            arrow.setVisibility(GONE);
            // Clearing the listener stops a recycled view from opening an earlier bean's URL.
            jumpUrlLayout.setOnClickListener(null);
        }
    }


    private void init(Context context) {
        mContext = context;
        title = findViewById(R.id.shop_with_three_card_title);
        subtitle = findViewById(R.id.shop_with_three_card_subtitle);
        jumpUrlLayout = findViewById(R.id.shop_with_three_card_jump_layout);
        arrow = findViewById(R.id.shop_with_three_card_arrow);
        recyclerView = (RecyclerView) findViewById(R.id.shop_with_three_card_layout_rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.addItemDecoration(new ShopSpaceItemDecoration(15));
        recyclerView.setLayoutManager(linearLayoutManager);
        // Size is not fixed and nested scrolling is off, so the list re-measures on content
        // changes and leaves scrolling to the enclosing list.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        myAdapter = new ShopThreeGoodsAdapter();
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * Returns the Context stored by init, the same one passed to the constructor.
     */
    public Context getmContext() {
        return mContext;
    }
}
