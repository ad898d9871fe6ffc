// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): keeps the data the chart screens set; draws no chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /**
     * The library's interface also declares offset and draw methods.
     */
    void refreshContent(Entry e, Highlight highlight);
}
