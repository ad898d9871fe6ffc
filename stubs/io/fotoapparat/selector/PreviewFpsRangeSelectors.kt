// Stand-in for the Fotoapparat camera library (not served): preview frame rate selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.FpsRange

fun highestFps(): Iterable<FpsRange>.() -> FpsRange? = { maxWithOrNull(compareBy<FpsRange>({ it.max }, { it.min })) }
