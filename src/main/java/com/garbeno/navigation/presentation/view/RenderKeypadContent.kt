package com.garbeno.navigation.presentation.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/**
 * Passes the identity choices through unchanged. Only the caller-ID callback is passed by name, so
 * the other arguments must stay in this order.
 */
@Composable
private fun RenderKeypadContent(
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
