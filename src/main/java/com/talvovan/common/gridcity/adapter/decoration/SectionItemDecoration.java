/*
 * Reserves a fixed band above each row whose adapter position falls inside the section list, one
 * row per section. It paints a grey band there with the section's index text. onDraw runs before
 * the rows are drawn, so the bands sit in the reserved space and scroll with their rows.
 */
package com.talvovan.common.gridcity.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.common.gridcity.model.SideIndexModel;

import java.util.List;

/**
 * Draws each section's index as a title bar above it (one list row a section).
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends SideIndexModel> data;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textOffsetX;

    public SectionItemDecoration(Context context, List<? extends SideIndexModel> data) {
        this.data = data;
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        float density = context.getResources().getDisplayMetrics().density;
        // Band height is 32dp and the text inset is 16dp, converted to pixels with the screen
        // density.
        sectionHeight = (int) (32 * density);
        textOffsetX = (int) (16 * density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows past the end of the section list get no band and no offset.
        if (position >= 0 && position < data.size()) {
            outRect.set(0, sectionHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= data.size()) {
                continue;
            }
            // The band ends at the row's top minus its top margin, which is the space
            // getItemOffsets reserved.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - sectionHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            String title = data.get(position).index;
            if (title != null) {
                // Centres the text vertically in the band. With a band of 96, an ascent of -30 and
                // a descent of 8, the baseline is top + 59, so the glyphs span 29 to 67, centred
                // on 48.
                float baseline = top + (sectionHeight - textPaint.descent() - textPaint.ascent()) / 2;
                c.drawText(title, left + textOffsetX, baseline, textPaint);
            }
        }
    }
}
