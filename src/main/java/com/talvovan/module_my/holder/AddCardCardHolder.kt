/*
 * Holds the add-card item's one image view, looked up once when the holder is built.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView

import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class AddCardCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var iv_add_card: ImageView = itemView.findViewById(R.id.iv_add_card)

}
