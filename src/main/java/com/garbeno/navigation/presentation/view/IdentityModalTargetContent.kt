/*
 * Renders the identity modal that pairs a target with a caller ID and lets the user jump from it
 * to either selector. Like the list destinations, it is a composable function value whose invoke
 * calls renderContent with the scope as receiver. The two selector callbacks navigate
 * navController to the Target or CallerId route of KeypadIdentityModalDestination.
 */
package com.garbeno.navigation.presentation.view

import a4.NavBackStackEntry
import a4.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.view.keypad.identityModal
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import x.AnimatedContentScope

/**
 * Content of the identity modal destination. It is shown only when both a target and a caller ID
 * are set, and opens the target or caller ID selector on request.
 */
internal class IdentityModalTargetContent(
    private val item: KeypadViewModel.TargetItem?,
    private val id: CallerId?,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(anv: AnimatedContentScope, nbe: NavBackStackEntry) {
        anv.renderContent(nbe)
    }

    /**
     * The nested let calls work as an AND: when either item or id is null, the result is null and
     * no modal is composed.
     */
    @Composable
    fun AnimatedContentScope.renderContent(nbe: NavBackStackEntry) = item?.let { itemMap ->
        id?.let { idMap ->
            identityModal(
                item = itemMap,
                id = idMap,
                modifier = Modifier.testTag("keypadIdentityModal"),
                openTargetSelector = { navigateToTarget(navController) },
                openCallerIdSelector = { navigateToCallerId(navController) }
            )
        }
    }

    private fun navigateToTarget(navController: NavHostController) {
        navController.navigate(KeypadIdentityModalDestination.Target)
    }

    private fun navigateToCallerId(navController: NavHostController) {
        navController.navigate(KeypadIdentityModalDestination.CallerId)
    }
}
