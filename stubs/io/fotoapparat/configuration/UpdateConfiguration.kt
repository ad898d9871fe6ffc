// Stand-in for the Fotoapparat camera library (not served): settings changed while the camera runs.
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash

class UpdateConfiguration(val flashMode: (Iterable<Flash>.() -> Flash?)?) {

    class Builder {
        private var flashMode: (Iterable<Flash>.() -> Flash?)? = null

        fun flash(selector: Iterable<Flash>.() -> Flash?): Builder {
            flashMode = selector
            return this
        }

        fun build(): UpdateConfiguration = UpdateConfiguration(flashMode)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
