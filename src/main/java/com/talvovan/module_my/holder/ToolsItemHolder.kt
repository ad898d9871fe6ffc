/*
 * Holds one tool entry's container, icon and label, found once when the holder is built; unlike
 * the card holders, it extends RecyclerView.ViewHolder directly.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.module_my.R

class ToolsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ll_item: LinearLayout
    var iv_tool: ImageView
    var tv_tool: TextView


    init {
        ll_item = itemView.findViewById(R.id.ll_item)
        iv_tool = itemView.findViewById(R.id.iv_tool)
        tv_tool = itemView.findViewById(R.id.tv_tool)
    }
}
