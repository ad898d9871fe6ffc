// Stand-in for the Fotoapparat camera library (not served): aspect ratio filter (4:3).
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = {
    filter { abs(maxOf(it.width, it.height) * 3 - minOf(it.width, it.height) * 4) <= maxOf(it.width, it.height) * 3 / 100 }
        .selector()
}
