// Stand-in for the Fotoapparat camera library (not served): what the opened camera offers.
package io.fotoapparat.capability

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.Zoom

class Capabilities(val zoom: Zoom, val flashModes: Set<Flash>)
