/*
 * Caches the title image, title, two figure texts and a button of a club-management card, each
 * found by ID once at construction.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class ClubManageCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var iv_tittle_img: ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_title: TextView = itemView.findViewById(R.id.tv_title)
    var tv_activity_num: TextView = itemView.findViewById(R.id.tv_num)
    /**
     * The field name differs from its view ID, tv_income, and the ID decides which view it holds.
     */
    var tv_personal_fund: TextView = itemView.findViewById(R.id.tv_income)

    var button: TextView = itemView.findViewById(R.id.button)

}
