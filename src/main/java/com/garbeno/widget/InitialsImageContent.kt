package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.glance.unit.ColorProvider

internal class InitialsImageContent(
    private val name: String,
    private val size: Float,
    private val color: Long,
    private val colorProvider: ColorProvider
) {
    /**
     * Passes its four stored values unchanged to avatar each time it is composed.
     */
    @Composable
    fun Content() {
        // The fourth parameter of avatar is left at its default.
        avatar(
            name = name,
            size = size,
            color = color,
            colorProvider = colorProvider
        )
    }
}
