package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/** Renders target content for the target list. */
class TargetItemContent(private val item: KeypadViewModel.TargetItem) {
    /** Renders the card for [item]. */
    @Composable
    fun renderTargetItem() = TargetItem(item)
}
