/*
 * Holds one option's icon, label, value and selected flag for display.
 */
package co.renmetor.calling.presentation.view.sheets

import android.graphics.drawable.Drawable

data class SelectableOptionViewModel<out T>(
    val icon: Drawable? = null,
    val label: String,
    val option: T,
    val isSelected: Boolean = false
)
