/*
 * Draws a drawable in place of a run of text and writes the label from getIconName over it in
 * white, so a subclass supplies only the label and the drawable. getSize and draw both read the
 * drawable through cachedDrawable, which keeps it behind a weak reference and calls getDrawable
 * again once it has been collected. The span's width and height come only from the drawable's
 * bounds, so those bounds must be set.
 */
package com.talvovan.card_gymnasium

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import java.lang.ref.WeakReference

abstract class IconSpannable(var context: Context) :
    ReplacementSpan() {
    private var mDrawableRef: WeakReference<Drawable>? = null
    abstract fun getIconName(): String
    abstract fun getDrawable(): Drawable
    /**
     * The span width is the drawable's right bound, and the line rises above the baseline by its
     * bottom bound with nothing below it: bounds (0,0,48,30) give width 48, ascent and top -30,
     * and descent and bottom 0.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = cachedDrawable
        val rect = d.bounds
        if (fm != null) {
            fm.ascent = -rect.bottom
            fm.descent = 0
            fm.top = fm.ascent
            fm.bottom = 0
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = cachedDrawable
        canvas.save()
        paint.isAntiAlias = true
        val mpaint = Paint()
        mpaint.textSize = context.resources.getDimensionPixelSize(R.dimen.internet_size_12px)
            .toFloat()
        mpaint.color = Color.WHITE
        mpaint.isAntiAlias = true
        // Centers the drawable vertically in the line: with bottom 40 and a drawable bottom of 30,
        // it shifts down by 5. The second translate undoes the shift before the label is drawn.
        val transY = (bottom - d.bounds.bottom) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.translate(-x, -transY.toFloat())

        //top为字体顶部坐标，bottom为字体底部坐标
        val rectBound = Rect(d.bounds.left, top, d.bounds.right, bottom)
        val fontMetrics = mpaint.fontMetricsInt
        // Places the middle of the label's font box, between fontMetrics top and bottom, at the
        // middle of top..bottom.
        val baseline =
            (rectBound.bottom + rectBound.top - fontMetrics.bottom - fontMetrics.top) / 2
        canvas.drawText(
            getIconName(),
            ((rectBound.right - context.resources.getDimensionPixelSize(R.dimen.internet_size_12px) * end) / 2).toFloat(),
            (baseline - 1).toFloat(),
            mpaint
        ) //baseline是drawText左下角坐标
        canvas.restore()
    }

    private val cachedDrawable: Drawable
        private get() {
            var d: Drawable? = null
            val wr = mDrawableRef
            if (wr != null) d = wr.get()
            // Both a never-set reference and a collected drawable lead here, so getDrawable may
            // run more than once over the span's life.
            if (d == null) {
                d = getDrawable()
                mDrawableRef = WeakReference(d)
            }
            return d
        }
}
