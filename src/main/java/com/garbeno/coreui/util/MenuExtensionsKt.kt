/*
 * Loops over every item of a menu to resize or tint its icon with the drawable helpers; items with
 * no icon are skipped.
 */
package com.garbeno.coreui.util

import android.view.Menu

import androidx.annotation.ColorInt

fun Menu.resizeIcons(size: Int) {
    for (i in 0 until this.size()) {
        val menuItem = getItem(i)
        menuItem.icon?.apply {
            menuItem.icon = wrapInSizedLayer(width = size, height = size)
        }
    }
}

fun Menu.tintIcons(@ColorInt color: Int) {
    for (i in 0 until size()) {
        getItem(i).apply {
            icon?.applyTint(color)
        }
    }
}
