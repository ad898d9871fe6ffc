/*
 * Caches the title image, title, people count, income and button of a coach-management card, found
 * by ID once when the holder is constructed.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class CoachManageCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    /**
     * The fields are non-null, so construction throws if the inflated layout lacks any of these
     * IDs.
     */
    var iv_tittle_img: ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_title: TextView = itemView.findViewById(R.id.tv_title)
    var tv_people_count: TextView = itemView.findViewById(R.id.tv_people_count)
    var tv_income: TextView = itemView.findViewById(R.id.tv_income)

    var button: TextView = itemView.findViewById(R.id.button)
}
