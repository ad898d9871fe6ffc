// Stand-in for the Fotoapparat camera library (not served): resolution selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
