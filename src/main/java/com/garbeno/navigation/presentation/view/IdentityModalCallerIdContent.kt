/*
 * Renders the caller ID list modal as the body of a navigation destination. The class is itself a
 * composable function value with an AnimatedContentScope receiver and a back stack entry argument,
 * so it can be passed wherever such content lambdas are expected. invoke forwards to
 * renderContent. A selection goes to onSelect first and then follows the same dismiss path as the
 * modal's own dismiss action.
 */
package com.garbeno.navigation.presentation.view

import kotlinx.collections.immutable.ImmutableList
import a4.NavBackStackEntry
import a4.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.view.keypad.callerIdListModal
import x.AnimatedContentScope

/**
 * Content of the caller ID list destination. Selecting a caller ID passes it to [onSelect] and
 * then leaves the destination.
 */
internal class IdentityModalCallerIdContent(
    private val id: CallerId?,
    private val callerIds: ImmutableList<CallerId>,
    private val onSelect: (CallerId) -> Unit,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(anv: AnimatedContentScope, nbe: NavBackStackEntry) {
        anv.renderContent(nbe)
    }

    /**
     * If id is null, the let block is skipped and this destination composes nothing; otherwise
     * that id is shown as the current selection.
     */
    @Composable
    fun AnimatedContentScope.renderContent(nbe: NavBackStackEntry) = id?.let { idMap ->
        callerIdListModal(
            callerIds = callerIds,
            selectedCallerId = idMap,
            modifier = Modifier.testTag("keypadCallerIdListModal"),
            onSelectCallerId = { selectCallerIdAndDismiss(onSelect, navController, it) },
            dismiss = { dismiss(navController) }
        )
    }

    private fun selectCallerIdAndDismiss(
        onSelect: (CallerId) -> Unit,
        navController: NavHostController,
        callerId: CallerId
    ) {
        onSelect(callerId)
        dismiss(navController)
    }

    private fun dismiss(navController: NavHostController) {
        navController.i0()
    }
}
