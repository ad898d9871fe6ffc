// Stand-in for the Fotoapparat camera library (not served): runs the device camera through android.hardware.Camera.
package io.fotoapparat

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.error.CameraErrorListener
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import kotlin.math.roundToInt

class Fotoapparat internal constructor(private val builder: FotoapparatBuilder) {

    private var camera: Camera? = null
    private var cameraInfo = Camera.CameraInfo()
    private var previewing = false

    /** What the camera offers; completes once start() has opened it (null when it could not). */
    var capabilities: PendingResult<Capabilities> = PendingResult()
        private set

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            startPreview()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            camera?.stopPreview()
            previewing = false
        }
    }

    /**
     * The camera is opened and configured on the calling thread, so capabilities is complete and
     * any error is reported before start() returns; the library runs these steps on its own camera
     * thread instead.
     */
    fun start() {
        if (camera != null) {
            startPreview()
            return
        }
        capabilities = PendingResult()
        try {
            val lensById = (0 until Camera.getNumberOfCameras()).associateBy { id ->
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(id, info)
                LensPosition.values().first { it.facing == info.facing }
            }
            val lens = builder.lensPosition(lensById.keys)
                ?: throw CameraException("No camera for the selected lens position")
            val id = lensById.getValue(lens)
            Camera.getCameraInfo(id, cameraInfo)
            val opened = Camera.open(id) ?: throw CameraException("Camera $id could not be opened")
            camera = opened
            configure(opened)
            capabilities.complete(readCapabilities(opened.parameters))
            builder.logger?.log("Camera $id opened")
            builder.cameraView?.holder?.addCallback(surfaceCallback)
            builder.focusView?.let { focus -> focus.onFocusTap = { focus() } }
            startPreview()
        } catch (e: Exception) {
            camera?.release()
            camera = null
            capabilities.complete(null)
            builder.logger?.log("Camera failed: $e")
            builder.cameraErrorCallback?.onError(e as? CameraException ?: CameraException("Camera failed", e))
        }
    }

    fun stop() {
        val opened = camera ?: return
        builder.cameraView?.holder?.removeCallback(surfaceCallback)
        builder.focusView?.onFocusTap = null
        opened.stopPreview()
        opened.release()
        camera = null
        previewing = false
    }

    /** Takes one picture; its result is null when no camera is open or the shot fails. */
    fun takePicture(): PhotoResult {
        val pending = PendingResult<Photo>()
        val opened = camera
        if (opened == null) {
            pending.complete(null)
        } else {
            try {
                opened.takePicture(null, null) { data, _ ->
                    previewing = false
                    pending.complete(data?.let { Photo(it, photoRotation()) })
                    startPreview()
                }
            } catch (e: RuntimeException) {
                builder.cameraErrorCallback?.onError(CameraException("Taking a picture failed", e))
                pending.complete(null)
            }
        }
        return PhotoResult(pending)
    }

    /** Zoom level from 0 (none) to 1 (the camera's largest). */
    fun setZoom(zoomLevel: Float) {
        val opened = camera ?: return
        val parameters = opened.parameters
        if (parameters.isZoomSupported) {
            // A level outside 0..1 is clamped here, where the library throws
            // LevelOutOfRangeException.
            parameters.zoom = (zoomLevel.coerceIn(0f, 1f) * parameters.maxZoom).roundToInt()
            opened.parameters = parameters
        }
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        val opened = camera ?: return
        // Only the flash selector of the configuration is applied here; the library also applies
        // its other settings, such as focus mode and JPEG quality.
        val selector = configuration.flashMode ?: return
        val parameters = opened.parameters
        selector(flashModes(parameters))?.let {
            parameters.flashMode = it.mode
            opened.parameters = parameters
        }
    }

    private fun configure(opened: Camera) {
        val parameters = opened.parameters
        parameters.supportedPictureSizes?.map { Resolution(it.width, it.height) }
            ?.let { builder.photoResolution(it) }
            ?.let { parameters.setPictureSize(it.width, it.height) }
        parameters.supportedPreviewSizes?.map { Resolution(it.width, it.height) }
            ?.let { builder.previewResolution(it) }
            ?.let { parameters.setPreviewSize(it.width, it.height) }
        parameters.supportedPreviewFpsRange?.map { FpsRange(it[0], it[1]) }
            ?.let { builder.previewFpsRange(it) }
            ?.let { parameters.setPreviewFpsRange(it.min, it.max) }
        opened.parameters = parameters
        val degrees = displayOrientation()
        opened.setDisplayOrientation(degrees)
        parameters.previewSize?.let {
            val upright = if (degrees % 180 == 0) Resolution(it.width, it.height) else Resolution(it.height, it.width)
            builder.cameraView?.setPreview(upright, builder.scaleType)
        }
    }

    private fun startPreview() {
        val opened = camera ?: return
        val holder = builder.cameraView?.holder ?: return
        if (previewing || holder.surface == null || !holder.surface.isValid) return
        try {
            opened.setPreviewDisplay(holder)
            opened.startPreview()
            previewing = true
        } catch (e: Exception) {
            builder.cameraErrorCallback?.onError(CameraException("Preview failed", e))
        }
    }

    private fun focus() {
        try {
            camera?.autoFocus { _, _ -> }
        } catch (e: RuntimeException) {
            builder.logger?.log("Focus failed: $e")
        }
    }

    private fun readCapabilities(parameters: Camera.Parameters): Capabilities {
        val zoom = if (parameters.isZoomSupported && parameters.zoomRatios != null) {
            Zoom.VariableZoom(parameters.maxZoom, parameters.zoomRatios.toList())
        } else {
            Zoom.FixedZoom
        }
        return Capabilities(zoom, flashModes(parameters))
    }

    private fun flashModes(parameters: Camera.Parameters): Set<Flash> {
        val modes = parameters.supportedFlashModes ?: return setOf(Flash.Off)
        return Flash.values().filter { it.mode in modes }.toSet()
    }

    private fun screenRotation(): Int {
        val windowManager = builder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    private fun displayOrientation(): Int =
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (cameraInfo.orientation + screenRotation()) % 360) % 360
        } else {
            (cameraInfo.orientation - screenRotation() + 360) % 360
        }

    /** Counter-clockwise degrees the picture stands turned against the screen. */
    private fun photoRotation(): Int = (360 - displayOrientation()) % 360

    companion object {
        @JvmStatic
        fun with(context: Context): FotoapparatBuilder = FotoapparatBuilder(context)
    }
}

class FotoapparatBuilder internal constructor(internal val context: Context) {
    internal var cameraView: CameraView? = null
    internal var focusView: FocusView? = null
    internal var photoResolution: Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
    internal var previewResolution: Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
    internal var previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = { maxByOrNull { it.max } }
    internal var scaleType = ScaleType.CenterCrop
    internal var lensPosition: Iterable<LensPosition>.() -> LensPosition? = { firstOrNull() }
    internal var logger: Logger? = null
    internal var cameraErrorCallback: CameraErrorListener? = null

    fun into(view: CameraView) = apply { cameraView = view }

    fun focusView(view: FocusView?) = apply { focusView = view }

    fun photoResolution(selector: Iterable<Resolution>.() -> Resolution?) = apply { photoResolution = selector }

    fun previewResolution(selector: Iterable<Resolution>.() -> Resolution?) = apply { previewResolution = selector }

    fun previewFpsRange(selector: Iterable<FpsRange>.() -> FpsRange?) = apply { previewFpsRange = selector }

    fun previewScaleType(type: ScaleType) = apply { scaleType = type }

    fun lensPosition(selector: Iterable<LensPosition>.() -> LensPosition?) = apply { lensPosition = selector }

    fun logger(logger: Logger) = apply { this.logger = logger }

    fun cameraErrorCallback(callback: CameraErrorListener) = apply { cameraErrorCallback = callback }

    fun build(): Fotoapparat = Fotoapparat(this)
}
