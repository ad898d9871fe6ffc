/*
 * Holds the views of one club list row, each looked up by id once when the holder is built, so an
 * adapter can fill them on every bind without searching the layout again. Each reference is typed
 * non-null.
 */
package com.talvovan.card_club

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Takes the already-inflated row view. Each property below is assigned from it in declaration
 * order during construction. If the layout lacks any listed id, Kotlin's null check on the
 * platform-typed result throws at once rather than failing later during binding.
 */
class ClubItemHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
    var iv_club_icon:ImageView = itemView.findViewById(R.id.iv_club_icon)
    var tv_club_name:TextView = itemView.findViewById(R.id.tv_club_name)
    var tv_member_count:TextView = itemView.findViewById(R.id.tv_member_count)
    var tv_fight_count:TextView = itemView.findViewById(R.id.tv_fight_count)
    var tv_game_date:TextView = itemView.findViewById(R.id.tv_game_date)
    var tv_join_number:TextView = itemView.findViewById(R.id.tv_join_number)
    var tv_join_club:TextView = itemView.findViewById(R.id.tv_join_club)
    var iv_sport_icon:ImageView = itemView.findViewById(R.id.iv_sport_icon)
    var tv_club_sport:TextView = itemView.findViewById(R.id.tv_club_sport)
    var tv_district:TextView = itemView.findViewById(R.id.tv_district)
    var tv_gym_name:TextView = itemView.findViewById(R.id.tv_gym_name)
    var tv_recent_icon:TextView = itemView.findViewById(R.id.tv_recent_icon)
    var small_divide:View = itemView.findViewById(R.id.small_divide)
    var tv_gym_distance:TextView = itemView.findViewById(R.id.tv_gym_distance)
    var second_divide:View = itemView.findViewById(R.id.second_divide)
}
