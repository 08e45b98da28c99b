/*
 * Shows the calling-method choice as a modal with the given title.
 */
package com.garbeno.navigation.presentation.view

import kotlinx.collections.immutable.ImmutableSet
import androidx.compose.runtime.Composable
import com.garbeno.navigation.presentation.view.keypad.CallingMethodModal
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/**
 * Title and calling methods pass straight through, and a picked method goes back unchanged through
 * the caller's callback.
 */
@Composable
internal fun RenderKeypadModals(
    title: String,
    callingMethods: ImmutableSet<KeypadViewModel.CallingMethod>,
    onCallingMethodSelected: (KeypadViewModel.CallingMethod) -> Unit,
) {
    CallingMethodModal(
        title,
        callingMethods,
        onCallingMethodSelect = onCallingMethodSelected,
    )
}
