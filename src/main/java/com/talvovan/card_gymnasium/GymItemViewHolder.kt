/*
 * Holds the views of one item_gym row. They are looked up once, when the holder is created, so
 * GymItemAdapter can set them on each bind without searching the layout again.
 */
package com.talvovan.card_gymnasium

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class GymItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var iv_gym: ImageView = itemView.findViewById(R.id.iv_gym)
    var tv_gym_detail: TextView = itemView.findViewById(R.id.tv_gym_detail)
    var tv_gym_price: TextView = itemView.findViewById(R.id.tv_gym_price)
    var tv_gym_district: TextView = itemView.findViewById(R.id.tv_gym_district)
    var tv_sport: TextView = itemView.findViewById(R.id.tv_sport)
    var divide: View = itemView.findViewById(R.id.divide)
    var tv_gym_distance: TextView = itemView.findViewById(R.id.tv_gym_distance)
    /**
     * This view is an ImageView despite its prefix. The adapter shows it only when collectFlg is
     * true.
     */
    var tv_usually_go: ImageView = itemView.findViewById(R.id.tv_usually_go)
}
