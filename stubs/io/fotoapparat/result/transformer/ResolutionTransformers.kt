// Stand-in for the Fotoapparat camera library (not served): resolution transformers for results.
package io.fotoapparat.result.transformer

import io.fotoapparat.parameter.Resolution

/** Scales both sides of a picture by scaleFactor. */
fun scaled(scaleFactor: Float): (Resolution) -> Resolution = {
    Resolution((it.width * scaleFactor).toInt().coerceAtLeast(1), (it.height * scaleFactor).toInt().coerceAtLeast(1))
}
