/*
 * Looks up a training card's title icon, title, number, income and button by id once, at
 * construction, for later binding.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class TrainCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var iv_tittle_img: ImageView
    var tv_tittle: TextView
    var tv_num: TextView
    var tv_income: TextView
    var button: TextView

    init {
        iv_tittle_img = itemView.findViewById(R.id.iv_tittle_img)
        tv_tittle = itemView.findViewById(R.id.tv_tittle)
        tv_num = itemView.findViewById(R.id.tv_num)
        tv_income = itemView.findViewById(R.id.tv_income)
        // These five ids match SportHealthCardHolder's, so each layout inflated for either holder
        // needs views with all of them.
        button = itemView.findViewById(R.id.button)

    }
}
