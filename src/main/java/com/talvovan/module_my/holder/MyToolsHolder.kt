/*
 * Finds a tools card's entry row, paged grid and page indicator once, at construction, so binding
 * code can reuse them.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.RelativeLayout
import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R
import com.talvovan.module_ui_common.view.pagegridview.HIndicator
import com.talvovan.module_ui_common.view.pagegridview.PageGridView

class MyToolsHolder(itemView: View) : CardAdapter.VH(itemView) {
    var rl_go_tools: RelativeLayout //工具设置
    var rv_tools: PageGridView
    var pageIndicator: HIndicator
    init {
        rl_go_tools = itemView.findViewById(R.id.rl_go_tools)

        rv_tools = itemView.findViewById(R.id.rv_tools)

        // The layout id is pageindicator, all lowercase, unlike the property name.
        pageIndicator = itemView.findViewById(R.id.pageindicator)
    }
}
