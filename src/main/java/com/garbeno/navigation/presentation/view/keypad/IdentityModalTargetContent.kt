package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.runtime.Composable
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/** Shows a call target inside the identity modal. */
class IdentityModalTargetContent(private val item: KeypadViewModel.TargetItem) {
    /** Renders the card for the [KeypadViewModel.TargetItem]. */
    @Composable
    fun renderIdentityTarget() = TargetItem(item)
}
