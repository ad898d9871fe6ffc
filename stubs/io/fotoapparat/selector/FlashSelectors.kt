// Stand-in for the Fotoapparat camera library (not served): flash selectors.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

fun on(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.On } }

fun off(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Off } }
