/*
 * Caches the views of a login card, all looked up by ID at construction: an avatar, name and org
 * texts, a not-logged-in block and three linear layouts.
 */
package com.talvovan.module_my.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talvovan.libcard.CardAdapter
import com.talvovan.module_my.R

class LoginCardHolder(itemView: View) : CardAdapter.VH(itemView) {

    var iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    var tv_name: TextView = itemView.findViewById(R.id.tv_name)
    var tv_org: TextView = itemView.findViewById(R.id.tv_org)
    /**
     * rl_no_login and lin_login are held as separate containers, and nothing in this holder sets
     * their visibility.
     */
    var rl_no_login: RelativeLayout = itemView.findViewById(R.id.rl_no_login)
    var lin_login: LinearLayout = itemView.findViewById(R.id.lin_login)
    var lin_change: LinearLayout = itemView.findViewById(R.id.lin_change)
    var lin_next: LinearLayout = itemView.findViewById(R.id.lin_next)

}
