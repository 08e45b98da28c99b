/*
 * Holds the color that Badge passes to the material ripple when clickable.
 */
package co.renmetor.calling.components

import androidx.compose.ui.graphics.Color

data class BadgeRipple(
    val color: Color
)
