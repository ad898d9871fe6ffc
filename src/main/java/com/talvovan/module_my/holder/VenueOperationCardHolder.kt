/*
 * Looks up a venue operation card's views by id once, at construction: a title row, left and right
 * income figures each paired with a change tip, and a button.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class VenueOperationCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var iv_tittle_img: ImageView
    var tv_tittle: TextView
    var tv_left_income: TextView
    var tv_right_income: TextView
    var tv_change_tips_left: TextView
    var tv_change_tips_right: TextView
    var button: TextView

    init {
        iv_tittle_img = itemView.findViewById(R.id.iv_tittle_img)
        tv_tittle = itemView.findViewById(R.id.tv_tittle)
        // The left and right figures are kept as separate fields, and each has its own tip view,
        // looked up below.
        tv_left_income = itemView.findViewById(R.id.tv_left_income)
        tv_right_income = itemView.findViewById(R.id.tv_right_income)
        tv_change_tips_left = itemView.findViewById(R.id.tv_change_tips_left)
        tv_change_tips_right = itemView.findViewById(R.id.tv_change_tips_right)
        button = itemView.findViewById(R.id.button)

    }
}
