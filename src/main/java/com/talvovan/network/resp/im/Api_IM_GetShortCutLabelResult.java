/*
 * Holds the list of shortcut labels returned by the call.
 */
package com.talvovan.network.resp.im;

import java.util.List;

public class Api_IM_GetShortCutLabelResult {
    /**
     * 快速回复标签
     */
    public List<Api_IM_ShortCutLabel> shortCutLabels;
}
