/*
 * A linear layout manager that refuses vertical scrolling, so a list using it does not scroll
 * vertically by itself.
 */
package com.talvovan.card_single_commodity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MyHolderLayoutManager internal constructor(context: Context?) :
    LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
