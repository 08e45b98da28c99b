package com.garbeno.navigation.presentation.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garbeno.navigation.presentation.view.keypad.CallerIdListModal
import com.garbeno.navigation.presentation.view.keypad.IdentityModal
import com.garbeno.navigation.presentation.view.keypad.TargetListModal
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/**
 * Passes the identity choices through unchanged. Only the caller-ID callback is passed by name, so
 * the other arguments must stay in this order.
 */
@Composable
internal fun RenderKeypadContent(
    targets: ImmutableList<KeypadViewModel.TargetItem>,
    callerIds: ImmutableList<CallerId>,
    selectedTarget: KeypadViewModel.TargetItem?,
    selectedCallerId: CallerId?,
    onCallerIdSelected: (CallerId) -> Unit,
) {
    ShowIdentityModalNav(
        targets,
        callerIds,
        selectedTarget,
        selectedCallerId,
        onCallerIdSelected = onCallerIdSelected,
    )
}

/**
 * The identity modal's screens (laid out as KeypadFragmentKt's IdentityModalNav of
 * another version lays them): the selected target and caller ID (IdentityModal), from which a tap opens the targets
 * (TargetListModal) or the caller IDs (CallerIdListModal). A chosen target is selected through its own callback, a chosen
 * caller ID is reported; either goes back to the first screen. Nothing is shown until both are selected.
 */
@Composable
private fun ShowIdentityModalNav(
    targets: ImmutableList<KeypadViewModel.TargetItem>,
    callerIds: ImmutableList<CallerId>,
    selectedTarget: KeypadViewModel.TargetItem?,
    selectedCallerId: CallerId?,
    onCallerIdSelected: (CallerId) -> Unit,
) {
    if (selectedTarget == null || selectedCallerId == null) return
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = KeypadIdentityModalDestination.Main,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        composable<KeypadIdentityModalDestination.Main> {
            IdentityModal(
                selectedTarget,
                selectedCallerId,
                onTargetAction = { navController.navigate(KeypadIdentityModalDestination.Target) },
                onCallerIdAction = { navController.navigate(KeypadIdentityModalDestination.CallerId) },
            )
        }
        composable<KeypadIdentityModalDestination.Target> {
            TargetListModal(
                targets,
                selectedTarget,
                onTargetSelect = {
                    it.onSelected(it)
                    navController.popBackStack()
                },
                onClose = { navController.popBackStack() },
            )
        }
        composable<KeypadIdentityModalDestination.CallerId> {
            CallerIdListModal(
                callerIds,
                selectedCallerId,
                onCallerIdSelect = {
                    onCallerIdSelected(it)
                    navController.popBackStack()
                },
                onClose = { navController.popBackStack() },
            )
        }
    }
}
