/*
 * Contract for dropdown entries: a title plus a color resolved during composition.
 */
package com.garbeno.settings.ui.presentation.view.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface DropDownOption {
    val title: String

    @Composable
    fun getColor(): Color
}
