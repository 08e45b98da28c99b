/*
 * Keeps the selected target item while it is still listed, otherwise takes the first item whose
 * target key equals key, else the last item; an empty list throws.
 */
package com.garbeno.navigation.presentation.viewmodel

class SelectedTargetItemResolver {
    suspend fun create(
        targetItems: List<KeypadViewModel.TargetItemImpl>,
        selectedTargetItem: KeypadViewModel.TargetItemImpl?,
        key: String?
    ): KeypadViewModel.TargetItemImpl {
        return if (selectedTargetItem == null || !targetItems.contains(selectedTargetItem)) {
            targetItems.firstOrNull { it.target.key == key }
                ?: targetItems.last() // Select the last target item
        } else {
            selectedTargetItem
        }
    }
}
