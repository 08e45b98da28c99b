package com.garbeno.coreui.util

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Holds information required to register an android view to a client application's autofill service
 *
 * [List] of [AutofillType] are set for autofilling - if you have multiple autofill fields
 * that you wish to be linked e.g. email and password, use list of [AutofillType] to identify them in the same autofill request.
 * Only one of the [AutofillType] needs to return a match for the request to be returned.
 *
 * @param autofillTypes - Required. The list of [AutofillType] that would be used to identify the request.
 * @param onFill - Required. Must be used to transfer detected value to text field.
 * */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit
) = composed {
    val autofill = LocalAutofill.current

    val autofillTree = LocalAutofillTree.current
    val autofillNode = remember(autofillTypes, onFill) { AutofillNode(autofillTypes = autofillTypes, onFill = onFill) }
    // The node is in the tree while it is composed, before its bounds are known, and leaves it when replaced or
    // disposed.
    DisposableEffect(autofillTree, autofillNode) {
        autofillTree += autofillNode
        onDispose { autofillTree.children.remove(autofillNode.id) }
    }

    // Keyed on the node, so the lambda is rebuilt whenever a different node is created.
    val onGloballyPositioned = remember(autofillNode) { { coordinates: LayoutCoordinates ->
        fillWith(autofillNode, coordinates)
    } }
    // Also keyed on autofill, so a changed or newly available service is picked up.
    val onFocusChanged = remember(autofill, autofillNode) { { focusState: FocusState ->
        handleFocusChange(autofill, autofillNode, focusState)
    } }
    this
        .onGloballyPositioned(onGloballyPositioned)
        .onFocusChanged(onFocusChanged)
}

@OptIn(ExperimentalComposeUiApi::class)
private fun fillWith(autofillNode: AutofillNode, coordinates: LayoutCoordinates) {
    // The autofill service positions its UI from these window bounds, so they are updated on every
    // global layout change.
    autofillNode.boundingBox = coordinates.boundsInWindow()
}

@OptIn(ExperimentalComposeUiApi::class)
private fun handleFocusChange(autofill: Autofill?, autofillNode: AutofillNode, focusState: FocusState) {
    // Without an autofill service, focus changes are ignored.
    if (autofill == null) return

    // Gaining focus starts a request for this node. Losing focus cancels it so no request outlives
    // the focus.
    if (focusState.isFocused) {
        autofill.requestAutofillForNode(autofillNode)
    } else {
        autofill.cancelAutofillForNode(autofillNode)
    }
}
