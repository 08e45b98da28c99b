package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.CompositionLocalProvider
import com.garbeno.navigation.presentation.view.keypad.KeypadScreenValues
import com.garbeno.navigation.presentation.view.keypad.LocalKeypadScreenValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList

/**
 * The keypad screen KeypadFragment draws: who the call is for and from (the identity card), the
 * typed number, the keys and the call and delete buttons, and the two modals the view model opens
 * (the identity modal while callerIdSheetVisible, the calling-method modal while callEnabled).
 * layoutMode SIDE_BY_SIDE puts the keys beside the number; modalMode DIALOG shows the modals as
 * dialogs instead of bottom sheets.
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
                // The first commit's keypad screen: the title and identity card, the number (KeypadInput: its delete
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
        KeypadModalContainer(modalMode, onIdentityModalDismiss) {
            ModalTitle(stringResource(R.string.keypad_identity_title))
            LazyColumn {
                items(targetItems) { target ->
                    OptionRow(
                        text = target.name,
                        selected = target == selectedTarget,
                        onSelect = { target.onSelected(target) },
                    )
                }
                item { ModalTitle(stringResource(R.string.keypad_caller_id_title)) }
                items(callerIds) { callerId ->
                    OptionRow(
                        text = callerId.label(),
                        selected = callerId == selectedCallerId,
                        onSelect = { onCallerIdSelected(callerId) },
                    )
                }
            }
        }
    }

    if (callEnabled) {
        LaunchedEffect(Unit) { onCallingMethodModalShown() }
        KeypadModalContainer(modalMode, onCallingMethodModalDismiss) {
            ModalTitle(stringResource(R.string.keypad_calling_method_prompt))
            callingMethods.forEach { method ->
                OptionRow(
                    text = stringResource(
                        when (method) {
                            KeypadViewModel.CallingMethod.HD -> R.string.keypad_calling_method_hd_title
                            KeypadViewModel.CallingMethod.CARRIER -> R.string.keypad_calling_method_carrier_title
                        }
                    ),
                    selected = false,
                    onSelect = { onCallingMethodSelected(method) },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun KeypadModalContainer(
    modalMode: KeypadViewModel.ModalMode,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    when (modalMode) {
        KeypadViewModel.ModalMode.BOTTOM_SHEET -> ModalBottomSheet(
            onDismissRequest = onDismiss,
            containerColor = DialtoneTheme.colors.semantic.background.surface.value,
            content = content,
        )
        KeypadViewModel.ModalMode.DIALOG -> Dialog(onDismissRequest = onDismiss) {
            Column(
                Modifier
                    .background(DialtoneTheme.colors.semantic.background.surface.value)
                    .padding(vertical = DialtoneTheme.spacing.scale.large),
                content = content,
            )
        }
    }
}

@Composable
private fun ModalTitle(text: String) {
    DialtoneText(
        text,
        DialtoneTheme.typography.heading.small,
        DialtoneTheme.colors.semantic.text.primary,
        Modifier.padding(
            horizontal = DialtoneTheme.spacing.scale.large,
            vertical = DialtoneTheme.spacing.scale.small,
        ),
    )
}

@Composable
private fun OptionRow(text: String, selected: Boolean, onSelect: () -> Unit) {
    DialtoneRadioBox(
        selected = selected,
        enabled = true,
        onSelect = onSelect,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DialtoneTheme.spacing.scale.large,
                vertical = DialtoneTheme.spacing.scale.small,
            ),
        text = text,
    )
}

@Composable
private fun CallerId.label(): String = when (this) {
    is CallerId.PhoneNumber -> label?.let { "$it · $displayNumber" } ?: displayNumber
    is CallerId.Blocked -> stringResource(R.string.caller_id_blocked)
    is CallerId.LocalPresence -> stringResource(R.string.caller_id_local_presence)
}
