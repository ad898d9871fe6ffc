/*
 * Carousel without an indicator that keeps its own copy of the items. setData replaces that copy,
 * enables auto play and restarts the banner through updateRestart with the caller's animation
 * flag. The default image is given both to the image loader and to setImageLoader.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.talvovan.libbanner.Banner;
import com.talvovan.libbanner.Transformer;
import com.talvovan.libbanner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件
 *
 */

public class SimpleBannerOrg extends Banner implements OnBannerListener {
	private List list = new ArrayList();
	private int defaultImage;

	public SimpleBannerOrg(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.indicator_style);
		defaultImage = typedArray.getResourceId(R.styleable.indicator_style_banner_default_icon, R.mipmap.ic_default_414_100);
		typedArray.recycle();
		init();
	}
	
	private void init() {
		setImageLoader(new BannerImageLoader(defaultImage), defaultImage);
		setDelayTime(4000);
		setBannerAnimation(Transformer.Default);
		setOnBannerListener(this);
	}
	
	public void setData(List<?> data, boolean updateAnimation) {
		// Null or empty data returns early and keeps the current list.
		if (data == null || data.size() == 0) {
			return;
		}
		// Clearing and refilling keeps the same list object while replacing its contents with the
		// new data.
		list.clear();
		list.addAll(new ArrayList(data));
		isAutoPlay(true);
		updateRestart(list, updateAnimation);
	}

	@Override
	public void OnBannerClick(int position) {
	}
}
