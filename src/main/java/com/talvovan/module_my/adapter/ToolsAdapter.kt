/*
 * Adapts a list of UserToolDto into a paged grid of tool cells. onCreateViewHolder inflates each
 * cell and sizes it to a fifth of the screen width minus margins. onBindViewHolder loads the cover
 * image and name for a cell and routes taps to the optional listener by position. getData and
 * getEmpty give PageGridView the backing list and a new empty UserToolDto.
 */
package com.talvovan.module_my.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvovan.common.base.SimpleBaseApplication
import com.talvovan.common.utils.DisplayUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.ToolsItemHolder
import com.talvovan.module_ui_common.view.pagegridview.PageGridView
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp.Companion.UserToolDto
import com.talvovan.common.utilcode.util.ConvertUtils

class ToolsAdapter(private var list: List<UserToolDto>) :
    PageGridView.PagingAdapter<ToolsItemHolder>() {

    /**
     * Public and settable directly, as well as through setOnItemClickListener; null means taps do
     * nothing.
     */
    var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolsItemHolder {
        // Inflating with the parent and attachToRoot false gives the view layout params from the
        // parent, which the next line relies on.
        val view = LayoutInflater.from(SimpleBaseApplication.getInstance())
            .inflate(R.layout.tools_item, parent, false)
        val lp = view.layoutParams
        // Integer math: on a 1080px screen where 12dp is 36px, the width is (1080 − 72) / 5 =
        // 201px, with the remainder dropped.
        lp.width = (DisplayUtils.getScreenWidth() - ConvertUtils.dp2px(12f) * 2) / 5
        view.layoutParams = lp
        return ToolsItemHolder(view)
    }

    override fun getData(): List<UserToolDto> {
        return list
    }

    override fun getEmpty(): UserToolDto {
        return UserToolDto()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ToolsItemHolder, position: Int) {
        val userToolDto = list[position]
        ImageLoadManager.loadImage(userToolDto.cover,
            R.drawable.internet_logo_50_50,
            holder.iv_tool)
        holder.tv_tool.text = userToolDto.name
        // Captures the position at bind time, and reads listener only when the tap happens.
        holder.ll_item.setOnClickListener { listener?.onItemClick(position) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
