/*
 * Renders the target list modal as the body of a navigation destination, built as a composable
 * function value whose invoke forwards to renderContent. The list appears only when a current
 * target item exists, and that item is marked as selected among targets. Picking an entry calls
 * that entry's own onSelected rather than a constructor callback, then runs the same dismiss as
 * the modal's dismiss action.
 */
package com.garbeno.navigation.presentation.view

import kotlinx.collections.immutable.ImmutableList
import a4.NavBackStackEntry
import a4.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garbeno.navigation.presentation.view.keypad.targetListModal
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import x.AnimatedContentScope

/**
 * Content of the target list destination. Selecting a target notifies the target itself and then
 * leaves the destination.
 */
internal class IdentityModalTargetListContent(
    private val item: KeypadViewModel.TargetItem?,
    private val targets: ImmutableList<KeypadViewModel.TargetItem>,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(anv: AnimatedContentScope, nbe: NavBackStackEntry) {
        anv.renderContent(nbe)
    }

    @Composable
    fun AnimatedContentScope.renderContent(nbe: NavBackStackEntry) = item?.let { itemMap ->
        targetListModal(
            targets = targets,
            selectedTarget = itemMap,
            modifier = Modifier.testTag("keypadTargetListModal"),
            selectTarget = { selectTargetAndDismiss(navController, it) },
            dismiss = { dismiss(navController) }
        )
    }

    private fun selectTargetAndDismiss(
        navController: NavHostController,
        target: KeypadViewModel.TargetItem
    ) {
        // The picked target, not the currently selected item, receives the callback and is passed
        // to it as its argument.
        target.onSelected(target)
        dismiss(navController)
    }

    private fun dismiss(navController: NavHostController) {
        navController.i0()
    }
}
