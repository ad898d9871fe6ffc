/*
 * Holds the row's view references, each looked up once when the holder is built, so binding does
 * not repeat findViewById. Several field names differ from their layout ids; for example, tv_jifen
 * reads tv_current_jifen_left and tv_price reads tv_current_price_right. The fields are public
 * vars that the adapter writes to directly during every bind.
 */
package com.talvovan.card_single_commodity.jifen_goods

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talvovan.card_single_commodity.R
import com.talvovan.libcard.CardAdapter

class SingleCommodityJiFenItemHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_commodity: ImageView = itemView.findViewById(R.id.iv_commodity)
    var iv_advertisment: ImageView = itemView.findViewById(R.id.iv_advertisment)
    var tv_main_title: TextView = itemView.findViewById(R.id.tv_main_title)
    var tv_sub_title: TextView = itemView.findViewById(R.id.tv_sub_title)
    var lin_jifen_total: LinearLayout = itemView.findViewById(R.id.jifen_total_ll)
    var lin_jifen_left: LinearLayout = itemView.findViewById(R.id.jifen_left_ll)
    var lin_jifen_right: LinearLayout = itemView.findViewById(R.id.jifen_right_ll)
    var tv_jifen: TextView = itemView.findViewById(R.id.tv_current_jifen_left)
    var tv_price: TextView = itemView.findViewById(R.id.tv_current_price_right)

}
