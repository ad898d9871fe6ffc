// Stand-in for the Fotoapparat camera library (not served): camera error callback.
package io.fotoapparat.error

import io.fotoapparat.exception.camera.CameraException

interface CameraErrorListener {
    fun onError(e: CameraException)
}
