package com.garbeno.widget

import androidx.compose.runtime.Composable
import x2.a_2

internal class InitialsImageContent(
    private val name: String,
    private val size: Float,
    private val color: Long,
    private val colorProvider: a_2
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
