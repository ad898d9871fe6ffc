// Stand-in for the Fotoapparat camera library (not served): lens selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.LensPosition

fun back(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }
