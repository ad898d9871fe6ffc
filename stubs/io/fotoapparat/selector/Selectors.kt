// Stand-in for the Fotoapparat camera library (not served): selector combinators.
package io.fotoapparat.selector

/** The first selector that picks something from the available values. */
fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    functions.asSequence().map { it(this) }.firstOrNull { it != null }
}
