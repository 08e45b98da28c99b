/*
 * Passes each received target item, with the target fixed at construction, to
 * viewModel.selectTarget; an item that is not a TargetItemImpl fails the cast and throws.
 */
package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Target

class TargetItemSelectCallback(private val viewModel: KeypadViewModel, private val target: Target) :
    (KeypadViewModel.TargetItem) -> Unit {

    private fun selectItem(item: KeypadViewModel.TargetItem) {
        viewModel.selectTarget(
            item as KeypadViewModel.TargetItemImpl,
            target,
        )
    }

    override fun invoke(p1: KeypadViewModel.TargetItem) {
        selectItem(p1)
    }
}
