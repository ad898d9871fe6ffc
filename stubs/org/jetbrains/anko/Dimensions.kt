// Stand-in for Anko Commons (org.jetbrains.anko, not served): dip conversions.
@file:JvmName("DimensionsKt")

package org.jetbrains.anko

import android.view.View

fun View.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
