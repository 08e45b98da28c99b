/*
 * Pairs a drawable resource id with a tint; a null tint draws the icon untinted.
 */
package co.renmetor.calling.components

import androidx.compose.ui.graphics.Color

data class BadgeIcon(
    val iconResId: Int,
    val tint: Color?
)
