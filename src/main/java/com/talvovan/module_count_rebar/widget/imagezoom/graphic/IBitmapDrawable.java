package com.talvovan.module_count_rebar.widget.imagezoom.graphic;

import android.graphics.Bitmap;

/**
 * A {@link Drawable} that is backed by a {@link Bitmap}
 *
 */
public interface IBitmapDrawable {

	/**
	 * Gets the Bitmap associated with this drawable
	 *
	 * @return bitmap
	 */
	public Bitmap getBitmap ();

}
