// Stand-in for the Fotoapparat camera library (not served): camera parameter types.
package io.fotoapparat.parameter

/** How the preview fills the camera view. */
enum class ScaleType {
    CenterCrop,
    CenterInside
}

/** Zoom the camera offers: none, or levels 0..maxZoom with their ratios in percent. */
sealed class Zoom {
    object FixedZoom : Zoom()

    data class VariableZoom(val maxZoom: Int, val zoomRatios: List<Int>) : Zoom()
}

/** Flash modes, as android.hardware.Camera names them. */
enum class Flash(val mode: String) {
    Off("off"),
    On("on"),
    Auto("auto"),
    Torch("torch")
}

enum class LensPosition(val facing: Int) {
    Back(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK),
    Front(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT)
}

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}

/** Preview frame rate range, in frames per second times 1000. */
data class FpsRange(val min: Int, val max: Int)
