package com.garbeno.navigation.presentation.view

import Fi.c_2
import androidx.compose.runtime.Composable
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/**
 * Passes the identity choices through unchanged. Only the caller-ID callback is passed by name, so
 * the other arguments must stay in this order.
 */
@Composable
private fun RenderKeypadContent(
    targets: c_2<KeypadViewModel.TargetItem>,
    callerIds: c_2<CallerId>,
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
