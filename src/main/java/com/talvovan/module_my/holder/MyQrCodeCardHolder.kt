/*
 * Caches the title image, title, QR image and button of a QR-code card, each looked up by ID once
 * when the holder is created.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class MyQrCodeCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var iv_tittle_img: ImageView = itemView.findViewById(R.id.iv_tittle_img)
    var tv_title: TextView = itemView.findViewById(R.id.tv_title)
    var iv_my_qr: ImageView = itemView.findViewById(R.id.iv_my_qr)

    var button: TextView = itemView.findViewById(R.id.button)

}
