/*
 * A custom RelativeLayout that works as a drop-down panel: a four-column grid of page nodes that
 * expands from a 40dp strip and collapses back, over a background view that fades in and out. The
 * layout is inflated and wired only in the AttributeSet constructor, the one that layout XML uses.
 * setData refills the list the adapter holds. show makes the panel visible and animates its height
 * up to the measured content height, and hide animates it down and sets it GONE at the end.
 * Tapping the arrow or the blank area calls hide.
 */
package com.talvovan.module_mall.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.utils.DisplayUtils;
import com.talvovan.module_mall.R;
import com.talvovan.module_mall.adapter.CommodityCategoryAdapter;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import java.util.ArrayList;
import java.util.List;
import com.talvovan.common.utilcode.util.ConvertUtils;

public class CommodityCategoryDialog extends RelativeLayout implements View.OnClickListener {

    private List<GetShopPageListResp.Companion.PageNode> commodityCategoryList = new ArrayList<>();
    private RecyclerView recyclerView;
    private CommodityCategoryAdapter commodityCategoryAdapter;
    /**
     * Collapsed height of the content panel in pixels (40dp); hide animates down to this.
     */
    private int initHeight;
    /**
     * Full content height, measured once on the first show and reused afterwards; zero means it
     * has not been measured yet.
     */
    private int contentHeight;
    private ImageView ivArrow;
    private View vBlank;
    private RelativeLayout vContent;
    /**
     * Milliseconds for the height animation; the background fade uses a fixed 300 ms instead.
     */
    private int animationDuration = 200;

    public interface OnCategorySelectedListener {
        void onCategorySelected(GetShopPageListResp.Companion.PageNode pageNode);
    }

    public CommodityCategoryDialog(@NonNull Context context) {
        super(context);

    }

    public CommodityCategoryDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.dialog_commodity_category, this, true);
        this.initView();
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener onCategorySelectedListener) {
        this.commodityCategoryAdapter.setOnCategorySelectedListener(onCategorySelectedListener);
    }

    /**
     * Copies the new nodes into the list the adapter already holds instead of replacing it, so the
     * adapter keeps seeing the same list object.
     */
    public void setData(List<GetShopPageListResp.Companion.PageNode> data) {
        this.commodityCategoryList.clear();
        this.commodityCategoryList.addAll(data);
        this.commodityCategoryAdapter.notifyDataSetChanged();
    }

    private void initView() {
        recyclerView = findViewById(R.id.dialog_grid);
        vContent = findViewById(R.id.dialog_content);
        // Starts transparent so the panel is not seen at full height before show shrinks it and
        // starts the expansion.
        vContent.setAlpha(0);
        ivArrow = findViewById(R.id.dialog_arrow);
        ivArrow.setOnClickListener(this);
        vBlank = findViewById(R.id.dialog_blank);
        vBlank.setOnClickListener(this);

        commodityCategoryAdapter = new CommodityCategoryAdapter(commodityCategoryList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new MyDivider());
        recyclerView.setAdapter(commodityCategoryAdapter);

        initHeight = ConvertUtils.dp2px(40);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ivArrow)) {
            hide();
        } else if (v.equals(vBlank)) {
            hide();
        }
    }

    public void show() {
        this.setVisibility(VISIBLE);
        // Redraws the cells so selected flags changed on the shared node objects while the panel
        // was hidden are shown.
        commodityCategoryAdapter.notifyDataSetChanged();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(vBlank, "alpha", 0f, 1f);
        objectAnimator.setDuration(300);
        objectAnimator.start();

        // Posted so it runs after the view becomes visible and is laid out, when getHeight returns
        // a real value; the height is read before it is forced to 40dp.
        vContent.post(() -> {
            // Only the first measurement is kept; later shows reuse it even if the data has
            // changed since.
            if (contentHeight == 0) {
                contentHeight = vContent.getHeight();
            }
            ViewGroup.LayoutParams layoutParams = vContent.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(40);
            vContent.setLayoutParams(layoutParams);
            vContent.setAlpha(1);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(layoutParams.height, contentHeight);
            valueAnimator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams layoutParams1 = vContent.getLayoutParams();
                layoutParams1.height = (int) animation.getAnimatedValue();
                vContent.setLayoutParams(layoutParams1);
            });
            valueAnimator.setDuration(animationDuration);
            valueAnimator.start();
        });
    }

    public void hide() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(vBlank, "alpha", 1f, 0f);
        objectAnimator.setDuration(300);
        objectAnimator.start();

        // Runs from the cached full height down to 40dp; the view is hidden only in
        // onAnimationEnd, so it stays visible while it shrinks.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(contentHeight, initHeight);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = vContent.getLayoutParams();
            layoutParams.height = (int) animation.getAnimatedValue();
            vContent.setLayoutParams(layoutParams);
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resets alpha so the next show starts transparent again, as initView left it.
                vContent.setAlpha(0);
                setVisibility(GONE);
            }
        });
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    private class MyDivider extends RecyclerView.ItemDecoration {

        @Override
        public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adds 6dp on every side of each cell, so neighbouring cells end up 12dp apart and the
            // grid edges get 6dp.
            outRect.top = ConvertUtils.dp2px(6);
            outRect.bottom = ConvertUtils.dp2px(6);
            outRect.left = ConvertUtils.dp2px(6);
            outRect.right = ConvertUtils.dp2px(6);
        }
    }
}
