package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.presentation.view.keypad.KeypadScreenValues
import com.garbeno.navigation.presentation.view.keypad.LocalKeypadScreenValues
import com.garbeno.navigation.presentation.view.keypad.ModalContainer
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * The keypad screen KeypadFragment draws, from its pieces: the screen (RenderConstraintContent: the title,
 * who the call is for and from, the typed number and the keys) on the screen values its room gives, and the two modals
 * the view model opens in a ModalContainer (a bottom sheet, or a dialog under modalMode DIALOG): the identity modal while
 * callerIdSheetVisible (RenderKeypadContent), the calling-method modal while callEnabled (RenderKeypadModals).
 */
@Composable
internal fun KeypadFragmentContent(
    targetItems: List<KeypadViewModel.TargetItem>,
    callerIds: List<CallerId>,
    selectedTarget: KeypadViewModel.TargetItem?,
    selectedCallerId: CallerId?,
    callingMethods: ImmutableList<KeypadViewModel.CallingMethod>,
    number: String,
    cursorIndex: Int?,
    callerIdSheetVisible: Boolean,
    callEnabled: Boolean,
    layoutMode: KeypadViewModel.LayoutMode,
    modalMode: KeypadViewModel.ModalMode,
    hasNumber: Boolean,
    hasClipboardContent: Boolean,
    onIdentityCardClick: () -> Unit,
    onIdentityModalDismiss: () -> Unit,
    onCallingMethodModalDismiss: () -> Unit,
    onCallerIdSelected: (CallerId) -> Unit,
    onSymbolClick: (Char) -> Unit,
    onDeleteClick: () -> Unit,
    onClearClick: () -> Unit,
    onInputCursorIndexChanged: (Int) -> Unit,
    onCallClick: () -> Unit,
    onCallingMethodSelected: (KeypadViewModel.CallingMethod) -> Unit,
    onAddContactClick: () -> Unit,
    onPasteClick: () -> Unit,
    onCopyClick: () -> Unit,
    onIdentityModalShown: () -> Unit,
    onCallingMethodModalShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The screen's sizes follow the room it has (KeypadScreenValues.valuesFor: a compact set on a short vertical screen).
    BoxWithConstraints(
        modifier
            .fillMaxSize()
            .background(DialtoneTheme.colors.semantic.background.surface.value)
            .testTag("keypadContainer")
    ) {
        val values = KeypadScreenValues.valuesFor(layoutMode, maxHeight)
        CompositionLocalProvider(LocalKeypadScreenValues provides values) {
            Box(Modifier.fillMaxSize().padding(values.screenPadding)) {
                // The keypad screen: the title and identity card, the number (KeypadInput: its delete
                // button, cursor, and a long press's paste / copy menu) and the keys (Keypad: a long press on delete
                // clears the number, the call key calls).
                RenderConstraintContent(
                    selectedTarget,
                    selectedCallerId,
                    number,
                    cursorIndex,
                    layoutMode,
                    hasClipboardContent,
                    hasNumber,
                    false,
                    onIdentityCardClick,
                    onInputCursorIndexChanged,
                    onDeleteClick,
                    onPasteClick,
                    onCopyClick,
                    onSymbolClick,
                    onDeleteClick,
                    onClearClick,
                    onCallClick,
                    {},
                )
            }
        }
    }

    if (callerIdSheetVisible) {
        LaunchedEffect(Unit) { onIdentityModalShown() }
        ModalContainer(modalMode, onDismiss = onIdentityModalDismiss) {
            RenderKeypadContent(
                targetItems.toImmutableList(),
                callerIds.toImmutableList(),
                selectedTarget,
                selectedCallerId,
                onCallerIdSelected = onCallerIdSelected,
            )
        }
    }

    if (callEnabled) {
        LaunchedEffect(Unit) { onCallingMethodModalShown() }
        ModalContainer(modalMode, onDismiss = onCallingMethodModalDismiss) {
            RenderKeypadModals(number, callingMethods.toImmutableSet(), onCallingMethodSelected)
        }
    }
}
