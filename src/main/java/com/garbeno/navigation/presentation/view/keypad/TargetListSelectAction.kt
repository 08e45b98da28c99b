package com.garbeno.navigation.presentation.view.keypad

import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/** Executes the selection callback with the chosen target entry. */
class TargetListSelectAction(
    private val onSelected: (KeypadViewModel.TargetItem) -> Unit,
    private val item: KeypadViewModel.TargetItem,
) : () -> Unit {
    /** Forwards the selected target to the selection callback. */
    override fun invoke() = onSelected(item)
}
