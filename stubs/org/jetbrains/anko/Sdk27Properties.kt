// Stand-in for Anko's view properties (org.jetbrains.anko, not served): TextView.textColor.
package org.jetbrains.anko

import android.widget.TextView

/** The text colour as a property: setting calls setTextColor; reading gives the current colour. */
var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)
