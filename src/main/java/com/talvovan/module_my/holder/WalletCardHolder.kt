/*
 * Looks up a wallet card's views once, when the holder is built. These are a money area with an
 * eye icon and a recharge entry, jifen and baitiao sections that each have a count and a button, a
 * baitiao text view, and a card-wallet row.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class WalletCardHolder(itemView: View) : CardAdapter.VH(itemView) {
    var iv_eye: ImageView
    var tv_money_num: TextView
    var rl_money: RelativeLayout
    var lin_recharge: LinearLayout

    var ll_jifen: LinearLayout
    var tv_baitiao_num: TextView
    var fl_baitiao_btn: LinearLayout
    var tv_baitiao_text: TextView

    var tv_jifen_num:TextView
    var fl_jifen_btn:LinearLayout


    var ll_baitiao:LinearLayout //白条区域

    var ll_card_wallet:LinearLayout

    init {
        iv_eye = itemView.findViewById(R.id.iv_eye)
        tv_money_num = itemView.findViewById(R.id.tv_money_num)
        rl_money = itemView.findViewById(R.id.rl_money)
        lin_recharge = itemView.findViewById(R.id.lin_recharge)

        // The lookups run in a different order from the declarations, which is harmless because
        // each id is found on its own.
        ll_jifen = itemView.findViewById(R.id.ll_jifen)

        tv_baitiao_num = itemView.findViewById(R.id.tv_baitiao_num)

        fl_baitiao_btn = itemView.findViewById(R.id.fl_baitiao_btn)
        tv_baitiao_text = itemView.findViewById(R.id.tv_baitiao_text)

        tv_jifen_num = itemView.findViewById(R.id.tv_jifen_num)

        fl_jifen_btn = itemView.findViewById(R.id.fl_jifen_btn)

        ll_baitiao = itemView.findViewById(R.id.ll_baitiao)

        ll_card_wallet = itemView.findViewById(R.id.ll_card_wallet)

    }
}
