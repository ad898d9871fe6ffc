/*
 * Drives a zoom slider and a zoom label for a Fotoapparat camera. adjustViewsVisibility waits for
 * the camera's capabilities. When zoom is variable, setupZoom sizes the SeekBar, stores the zoom
 * in the companion's cameraZoom and attaches a listener; otherwise it hides the slider. Each
 * progress change then goes through updateZoom, which sets the camera zoom and writes the ratio
 * into the label. updateZoom reads cameraZoom, so it depends on setupZoom having run first.
 */
package com.talvovan.module_count_rebar.util

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.talvovan.common.utils.ZGLog
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.Zoom
import kotlin.math.roundToInt

class CameraKotlinUtil {
    companion object {
        /**
         * Lives in the companion, so every caller shares it and the last setupZoom call wins; it
         * is lateinit, so reading it before setupZoom assigns it throws.
         */
        private lateinit var cameraZoom: Zoom.VariableZoom

        @JvmStatic
        fun adjustViewsVisibility(
            fotoapparat: Fotoapparat?,
            zoomSeekBar: SeekBar?,
            tvZoomLv: TextView?
        ) {
            // If any argument is null, the method returns without touching the views or the
            // camera.
            if (fotoapparat != null && zoomSeekBar != null && tvZoomLv!= null) {
                // The lambda runs later, once the camera reports its capabilities, not during this
                // call.
                fotoapparat.capabilities.whenAvailable { capabilities ->
                    if (capabilities != null) {
                        when (val zoom = capabilities.zoom) {
                            is Zoom.VariableZoom -> {
                                setupZoom(fotoapparat, zoomSeekBar, zoom, tvZoomLv)
                            }
                            else -> {
                                // Only the slider is hidden here; tvZoomLv keeps whatever
                                // visibility it already had.
                                zoomSeekBar.visibility = View.GONE
                            }
                        }
                    } else {
                        ZGLog.e("CountRebarStartCamera", "Couldn't obtain capabilities.")
                    }
                }
            }
        }

        private fun setupZoom(
            fotoapparat: Fotoapparat,
            zoomSeekBar: SeekBar,
            zoom: Zoom.VariableZoom,
            tvZoomLv: TextView
        ) {
            // The slider runs from 0 to maxZoom, and updateZoom uses its progress directly as an
            // index into zoomRatios.
            zoomSeekBar.max = zoom.maxZoom
            cameraZoom = zoom
            zoomSeekBar.visibility = View.VISIBLE
            tvZoomLv.visibility = View.VISIBLE
            zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Reads zoomSeekBar.progress instead of the progress parameter. Both refer to
                    // the same slider, so they carry the same value.
                    updateZoom(fotoapparat, zoomSeekBar, zoomSeekBar.progress, tvZoomLv)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }

        private fun updateZoom(
            fotoapparat: Fotoapparat,
            zoomSeekBar: SeekBar,
            progress: Int,
            tvZoomLv: TextView
        ) {
            // Normalises the slider to a 0..1 fraction, for example progress 15 with max 30 gives
            // 0.5.
            fotoapparat.setZoom(progress.toFloat() / zoomSeekBar.max)
            // zoom ratios are in percent; show them as a factor with one decimal
            val f2 = ((cameraZoom.zoomRatios[progress] /10f ).roundToInt())/10f
            // String.format uses the default locale, so the decimal separator follows the device
            // setting.
            val s = String.format("%.1f ×", f2)
            tvZoomLv.text = ""+s
        }
    }

}
