// Stand-in for the Fotoapparat camera library (not served): the view that shows the camera preview.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This stub previews on a SurfaceView, whereas Fotoapparat's own CameraView draws on a
     * TextureView.
     */
    private val surfaceView = SurfaceView(context)
    private var previewResolution: Resolution? = null
    private var scaleType = ScaleType.CenterCrop

    init {
        addView(surfaceView)
    }

    internal val holder: SurfaceHolder get() = surfaceView.holder

    /** The preview's size as shown upright, and how it fills this view. */
    internal fun setPreview(resolution: Resolution, scaleType: ScaleType) {
        previewResolution = resolution
        this.scaleType = scaleType
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        val preview = previewResolution
        if (preview == null || preview.width <= 0 || preview.height <= 0) {
            surfaceView.layout(0, 0, width, height)
            return
        }
        val scaleX = width.toFloat() / preview.width
        val scaleY = height.toFloat() / preview.height
        val scale = if (scaleType == ScaleType.CenterCrop) maxOf(scaleX, scaleY) else minOf(scaleX, scaleY)
        val w = (preview.width * scale).toInt()
        val h = (preview.height * scale).toInt()
        surfaceView.layout((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }
}
