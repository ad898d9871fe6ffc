/*
 * Caches the views of an order card, each found by ID when the holder is built. These are a row
 * leading to all orders, four order tab rows plus ll_tuikuan, and text and image views that
 * describe one order with a countdown, along with the exist_order_layout container.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class MyOrderCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var ll_go_orders: LinearLayout = itemView.findViewById(R.id.ll_go_orders)

    /**
     * The tabs are kept as separate fields rather than a list, so each is reached by its own name.
     */
    var ll_order_tab1: LinearLayout = itemView.findViewById(R.id.ll_order_tab1)
    var ll_order_tab2: LinearLayout = itemView.findViewById(R.id.ll_order_tab2)
    var ll_order_tab3: LinearLayout = itemView.findViewById(R.id.ll_order_tab3)
    var ll_order_tab4: LinearLayout = itemView.findViewById(R.id.ll_order_tab4)
    var ll_tuikuan: LinearLayout = itemView.findViewById(R.id.ll_tuikuan)

    var tv_describe: TextView = itemView.findViewById(R.id.tv_describe)
    var iv_gym: ImageView = itemView.findViewById(R.id.iv_gym)
    var tv_sport_category: TextView = itemView.findViewById(R.id.tv_sport_category)
    var tv_address: TextView = itemView.findViewById(R.id.tv_address)
    /**
     * Two countdown texts are held apart, and nothing here updates them.
     */
    var tv_count_down: TextView = itemView.findViewById(R.id.tv_count_down)
    var tv_count_down_time: TextView = itemView.findViewById(R.id.tv_count_down_time)
    var exist_order_layout: RelativeLayout = itemView.findViewById(R.id.exist_order_layout)

}
