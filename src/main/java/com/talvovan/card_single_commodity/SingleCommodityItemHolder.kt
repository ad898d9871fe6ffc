/*
 * Looks up the child views of a commodity row once, when the holder is built, and keeps them in
 * fields. SingleCommodityItemAdapter.onBindViewHolder then fills these fields on every bind
 * without calling findViewById again. The holder extends CardAdapter.VH, and each id it reads is
 * expected to exist in the inflated layout.
 */
package com.talvovan.card_single_commodity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talvovan.libcard.CardAdapter

class SingleCommodityItemHolder(item: View) : CardAdapter.VH(item) {
    var iv_commodity: ImageView
    var iv_advertisment: ImageView
    var tv_main_title: TextView
    var tv_sub_title: TextView
    var tv_offset: TextView
    var tv_current_price: TextView
    var tv_original_price: TextView
    var tv_whName: TextView
    var tv_stone: TextView
    var tv_shop: TextView
    var lin_shop: LinearLayout
    var lin_next: LinearLayout

    /**
     * This runs once per holder, so the lookups happen only when a row view is created, not on
     * each rebind.
     */
    init {
        iv_commodity = item.findViewById(R.id.iv_commodity)
        iv_advertisment = item.findViewById(R.id.iv_advertisment)
        tv_main_title = item.findViewById(R.id.tv_main_title)
        tv_sub_title = item.findViewById(R.id.tv_sub_title)
        tv_offset = item.findViewById(R.id.tv_offset)
        tv_current_price = item.findViewById(R.id.tv_current_price)
        tv_original_price = item.findViewById(R.id.tv_original_price)
        tv_whName = item.findViewById(R.id.tv_whName)
        tv_stone = item.findViewById(R.id.tv_stone)
        tv_shop = item.findViewById(R.id.tv_shop)
        lin_shop = item.findViewById(R.id.lin_shop)
        lin_next = item.findViewById(R.id.lin_next)
    }

}
