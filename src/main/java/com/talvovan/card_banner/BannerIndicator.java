/*
 * Draws a row of page dots for a carousel and animates them as pages are dragged. setItemCount
 * builds one Dot per page. Each Dot holds a left edge, a width and an alpha. onMeasure sizes the
 * row for one wide selected dot plus narrow ones, and onDraw paints every dot as a filled
 * rectangle. As a ViewPager page change listener, onPageScrolled shrinks the current dot and grows
 * its neighbour in step with the drag offset, and onPageSelected records which page is current.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图页面指示器 点 Indicator
 *
 */

public class BannerIndicator extends View implements ViewPager.OnPageChangeListener {
	
	private String TAG = BannerIndicator.this.getClass().getSimpleName();
	/**
	 * Starts at 5, so a first setItemCount(5) does not pass the count check and relies on the null
	 * check there to build the dots.
	 */
	private int itemCount = 5;
	private int itemColor = Color.parseColor("#f0f0f0");
	private int itemSelectedColor = Color.parseColor("#696969");
	/**
	 * The paint and rectangle are shared by every onDraw call and refilled for each dot.
	 */
	private Paint paint = new Paint();
	private RectF rectF = new RectF();
	/**
	 * This is the page index last reported by onPageSelected. onPageScrolled compares it with the
	 * scrolled position to choose which dot shrinks and which grows.
	 */
	private int currentSelectPosition = 0;
	
	private float itemWidth;
	private float itemMargin;
	private float selectedItemWidth;
	
	/**
	 * Stays null until setItemCount runs, and onDraw and onPageScrolled do nothing while it is
	 * null.
	 */
	private Dot[] dots;
	
	public BannerIndicator(Context context) {
		super(context);
		
		// At density 2 this gives a 20 px margin and 10 px dots, so selectedItemWidth is 20 + 2 *
		// 10 = 40 px.
		itemMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
		itemWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
		selectedItemWidth = itemMargin + itemWidth * 2;
	}
	
	public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.indicator_style);
		itemCount = typedArray.getInteger(R.styleable.indicator_style_indicator_item_count, 5);
		// The defaults of 20 and 10 are raw pixels, not dp, and both values are truncated to whole
		// pixels.
		itemMargin = (int) typedArray.getDimension(R.styleable.indicator_style_indicator_item_margin, 20);
		itemWidth = (int) typedArray.getDimension(R.styleable.indicator_style_indicator_item_width, 10);
		typedArray.recycle();
		selectedItemWidth = itemMargin + itemWidth * 2;
	}
	
	public void setItemCount(int itemCount) {
		// A changed count rebuilds every dot with the first one selected: alpha 255 at
		// selectedItemWidth, the rest alpha 128 at itemWidth, placed left to right with itemMargin
		// between them. With 40 px selected, 10 px dots and a 20 px margin, five dots start at 0,
		// 60, 90, 120 and 150.
		if (itemCount != this.itemCount) {
			dots = new Dot[itemCount];
			int offsetLeft = 0;
			for (int i = 0; i < dots.length; i++) {
				dots[i] = new Dot();
				if (i == 0) {
					dots[i].alpha = 255;
					dots[i].width = (int) selectedItemWidth;
					dots[i].left = 0;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				} else {
					dots[i].alpha = 128;
					dots[i].width = (int) itemWidth;
					dots[i].left = offsetLeft;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				}
				// Before the first measure pass the measured height is 0.
				dots[i].height = getMeasuredHeight();
			}
		}

		// This covers a first call with the default count of 5. If the count is unchanged and dots
		// already exist, nothing is rebuilt and the current dot state is kept.
		if (dots == null) {
			dots = new Dot[itemCount];
			int offsetLeft = 0;
			for (int i = 0; i < dots.length; i++) {
				dots[i] = new Dot();
				if (i == 0) {
					dots[i].alpha = 255;
					dots[i].width = (int) selectedItemWidth;
					dots[i].left = 0;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				} else {
					dots[i].alpha = 128;
					dots[i].width = (int) itemWidth;
					dots[i].left = offsetLeft;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				}
				dots[i].height = getMeasuredHeight();
			}
		}
		this.itemCount = itemCount;

		// forceLayout with requestLayout makes onMeasure run again for the new itemCount.
		forceLayout();
		requestLayout();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored. Five dots at 10 px with a 20 px margin and 40 px selected
		// give 40 + 30 * 4 = 160 px wide and 10 px high.
		int measuredWidth = (int) (selectedItemWidth + (itemMargin + itemWidth) * (itemCount - 1));
		setMeasuredDimension(measuredWidth, (int) itemWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (itemCount <= 0 || dots == null) {
			return;
		}
		if (rectF == null) {
			rectF = new RectF();
		}
		// Every dot uses itemColor, so selection shows only through alpha and width.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(itemColor);
		
		for (int i = 0; i < dots.length; i++) {
			Dot dot = dots[i];
			paint.setAlpha(dot.alpha);
			rectF.set(dot.left, 0, dot.left + dot.width, getMeasuredHeight());
			// Zero corner radii draw each dot as a plain rectangle spanning the full measured
			// height.
			canvas.drawRoundRect(rectF, 0, 0, paint);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (dots == null) {
			return;
		}

		// Dragging back from the first page onto the last: positionOffset falls from 1 toward 0.
		// Dot 0 shrinks from selectedItemWidth to itemWidth and from alpha 255 to 128, while the
		// dot at position grows the opposite way.
		if (currentSelectPosition == 0 && position == itemCount - 1) {
			int offsetLeft = 0;
			for (int i = 0; i < dots.length; i++) {
				if (i == 0) {
					dots[i].alpha = (int) (128 + positionOffset * 127);
					dots[i].width = (int) (selectedItemWidth - (selectedItemWidth - itemWidth) * (1 - positionOffset));
				} else if (i == position) {
					dots[i].alpha = (int) (128 + (1 - positionOffset) * 127);
					dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth) * (1 - positionOffset));
					dots[i].left = offsetLeft;
				} else {
					dots[i].alpha = 128;
					dots[i].width = (int) itemWidth;
					dots[i].left = offsetLeft;
				}
				// Lefts are rebuilt from a running offset after each width change, so every later
				// dot shifts with it.
				if (i == 0) {
					dots[i].left = 0;
					offsetLeft = (int) (offsetLeft + (dots[i].width + itemMargin));
				} else {
					dots[i].left = offsetLeft;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				}
			}
		} else if (currentSelectPosition == itemCount - 1 && position == currentSelectPosition) {
			int offsetLeft = 0;
			for (int i = 0; i < dots.length; i++) {
				if (i == currentSelectPosition) {
					dots[i].alpha = (int) (128 + (1 - positionOffset) * 127);
					dots[i].width = (int) (selectedItemWidth - (selectedItemWidth - itemWidth) * positionOffset);
				} else if (i == 0) {
					dots[i].alpha = (int) (128 + positionOffset * 127);
					dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth) * positionOffset);
					dots[i].left = offsetLeft;
				} else {
					dots[i].alpha = 128;
					dots[i].width = (int) itemWidth;
					dots[i].left = offsetLeft;
				}
				if (i == 0) {
					dots[i].left = 0;
					offsetLeft = (int) (offsetLeft + (dots[i].width + itemMargin));
				} else {
					dots[i].left = offsetLeft;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				}
			}
		} else if (currentSelectPosition == position) {
			int offsetLeft = 0;
			for (int i = 0; i < dots.length; i++) {
				if (i == currentSelectPosition) {
					dots[i].alpha = (int) (128 + (1 - positionOffset) * 127);
					dots[i].width = (int) (selectedItemWidth - (selectedItemWidth - itemWidth) * positionOffset);
				} else if (i == position + 1) {
					dots[i].alpha = (int) (128 + positionOffset * 127);
					dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth) * positionOffset);
					dots[i].left = offsetLeft;
				} else {
					dots[i].alpha = 128;
					dots[i].width = (int) itemWidth;
					dots[i].left = offsetLeft;
				}
				if (i == 0) {
					dots[i].left = 0;
					offsetLeft = (int) (offsetLeft + (dots[i].width + itemMargin));
				} else {
					dots[i].left = offsetLeft;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				}
			}
		} else {
			int offsetLeft = 0;
			for (int i = 0; i < dots.length; i++) {
				if (i == currentSelectPosition) {
					dots[i].alpha = (int) (128 + positionOffset * 127);
					dots[i].width = (int) (selectedItemWidth - (selectedItemWidth - itemWidth) * (1 - positionOffset));
				} else if (i == position) {
					dots[i].alpha = (int) (128 + (1 - positionOffset) * 127);
					dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth) * (1 - positionOffset));
					dots[i].left = offsetLeft;
				} else {
					dots[i].alpha = 128;
					dots[i].width = (int) itemWidth;
					dots[i].left = offsetLeft;
				}
				if (i == 0) {
					dots[i].left = 0;
					offsetLeft = (int) (offsetLeft + (dots[i].width + itemMargin));
				} else {
					dots[i].left = offsetLeft;
					offsetLeft = (int) (offsetLeft + dots[i].width + itemMargin);
				}
			}
		}

		// The measured width is left unchanged, and truncated widths can leave the row a pixel
		// short of it.
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		// Sizes stay as the last onPageScrolled call left them, and only the index and a redraw
		// change.
		currentSelectPosition = position;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	/**
	 * Holds the geometry and alpha of one dot, read by onDraw and rewritten by setItemCount and
	 * onPageScrolled.
	 */
	class Dot {
		private int width;
		private int height;
		private int alpha;
		private int left;
	}
}
