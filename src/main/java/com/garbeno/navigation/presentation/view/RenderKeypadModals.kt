package com.garbeno.navigation.presentation.view

import Fi.e_2
import androidx.compose.runtime.Composable
import com.garbeno.navigation.presentation.view.keypad.CallingMethodModal
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/**
 * Forwards the title and methods by position and passes the selection callback by name as
 * onSelected.
 */
@Composable
private fun RenderKeypadModals(
    title: String,
    callingMethods: e_2<KeypadViewModel.CallingMethod>,
    onCallingMethodSelected: (KeypadViewModel.CallingMethod) -> Unit,
) {
    CallingMethodModal(
        title,
        callingMethods,
        onSelected = onCallingMethodSelected,
    )
}
