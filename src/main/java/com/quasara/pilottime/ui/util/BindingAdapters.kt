package com.quasara.pilottime.ui.util

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * true shows the view, false removes it from the layout (GONE).
 */
@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
