// Stand-in for the Fotoapparat camera library (not served): the view over the preview that takes focus taps.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class FocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal var onFocusTap: (() -> Unit)? = null

    /**
     * Unlike Fotoapparat's FocusView, this stub drops the tap's position and draws no focus mark.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            onFocusTap?.invoke()
        }
        return onFocusTap != null || super.onTouchEvent(event)
    }
}
