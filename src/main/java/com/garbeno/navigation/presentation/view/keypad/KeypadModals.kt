/*
 * Builds the keypad's modal content: an identity summary, a target picker, a caller ID picker and
 * a calling method picker. ModalContainer hosts any of them as a bottom sheet or a fixed-width
 * dialog, depending on the view model's mode. Each modal draws its header and body through
 * ModalBase, and the two list pickers go through ListModalBase, which adds a lazy column. No
 * selection state is kept here: the current selection comes in as a parameter, and taps are
 * reported back through callbacks for the caller to apply.
 */
package com.garbeno.navigation.presentation.view.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.core.domain.model.CallerId
import dialtone.theme.DialtoneTheme
import dialtone.typography.DialtoneTextStyle
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.dialtoneBackground
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.semantics.selected
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * Shows the current target and caller ID as two tappable cards, each firing its own callback.
 * There is no close button, so dismissal is left to the hosting container's onDismiss.
 */
@Composable
fun IdentityModal(
    selectedTarget: KeypadViewModel.TargetItem,
    selectedCallerId: CallerId,
    modifier: Modifier = Modifier,
    onTargetAction: () -> Unit = {},
    onCallerIdAction: () -> Unit = {},
) {
    ModalBase(
        title = AnnotatedString(stringResource(R.string.keypad_identity_title)),
        modifier = modifier,
        showCloseButton = false,
    ) {
        // The test tags on the two cards tell them apart in UI tests, since both cards use the
        // same IdentityCard composable.
        IdentityCard(
            modifier = Modifier
                .testTag("keypadIdentitySheetTargetCard")
                .dialtoneClickable(onClick = onTargetAction),
        ) { TargetItem(selectedTarget, Modifier) }

        Spacer(Modifier.height(DialtoneTheme.spacing.scale.medium))

        DialtoneText(
            text = stringResource(R.string.keypad_identity_caller_id_label),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.base.text.secondary,
        )

        Spacer(Modifier.height(DialtoneTheme.spacing.scale.small))

        IdentityCard(
            modifier = Modifier
                .testTag("keypadIdentitySheetCallerIdCard")
                .dialtoneClickable(onClick = onCallerIdAction),
        ) { CallerIdItem(selectedCallerId, Modifier) }
    }
}

/**
 * Wraps the plain String title in an AnnotatedString and hands the body to a LazyColumn. The
 * content lambda receives a LazyListScope, so callers declare rows with items() rather than
 * emitting composables directly.
 */
@Composable
private fun ListModalBase(
    title: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    content: LazyListScope.() -> Unit,
) {
    ModalBase(
        title = AnnotatedString(title),
        modifier = modifier,
        onClose = onClose,
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(DialtoneTheme.spacing.scale.large),
            content = content,
        )
    }
}

/**
 * Lays out a surface-colored, padded column with a header row on top and the caller's content
 * below. The default title style is the theme title at 24sp, and callers may pass their own.
 */
@Composable
private fun ModalBase(
    title: AnnotatedString,
    modifier: Modifier = Modifier,
    titleStyle: DialtoneTextStyle = DialtoneTheme.typography.body.title.copy(fontSize = 24.sp),
    showCloseButton: Boolean = true,
    onClose: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface)
            .padding(DialtoneTheme.spacing.scale.medium),
    ) {
        // ConstraintLayout lets the optional close button sit at the end edge, vertically centered
        // on the title, while the title stays centered across the full width.
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // The title reference is created before the close button so the button's constraints
            // can point at it, even though the title composable is declared afterwards.
            val titleRef = createRef()
            if (showCloseButton) {
                // The content description is read here because stringResource is composable and
                // cannot be called inside the non-composable semantics block.
                val cd = stringResource(R.string.keypad_modal_close)
                val closeRef = createRef()
                DialtoneIconButton(
                    color = DialtoneTheme.colors.components.iconButton.muted,
                    onClick = onClose,
                    modifier = Modifier
                        .constrainAs(closeRef) {
                            top.linkTo(titleRef.top)
                            bottom.linkTo(titleRef.bottom)
                            end.linkTo(parent.end)
                        }
                        .semantics { contentDescription = cd }
                        .dialtoneClickable(onClick = onClose),
                    icon = DialtoneTheme.icons.regular.close,
                )
            }
            DialtoneText(
                annotatedText = title,
                style = titleStyle,
                color = DialtoneTheme.colors.base.text.primary,
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                textAlign = TextAlign.Center,
            )
        }

        content()
    }
}

/**
 * Chooses the window that hosts a modal's content, forwarding onDismiss as the dismiss request for
 * either a bottom sheet or a dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalContainer(
    modalMode: KeypadViewModel.ModalMode,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    when (modalMode) {
        KeypadViewModel.ModalMode.BOTTOM_SHEET -> {
            // Passing an empty dragHandle lambda removes the sheet's default handle, and
            // containerColor takes the raw Color from the theme's surface token.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                modifier = modifier,
                containerColor = DialtoneTheme.colors.semantic.background.surface.value,
                dragHandle = {},
            ) {
                content()
            }
        }

        KeypadViewModel.ModalMode.DIALOG -> {
            // Setting usePlatformDefaultWidth to false stops the platform from imposing its own
            // dialog width, so the Box's 460dp width takes effect.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                ),
            ) {
                // The caller's modifier is applied before the fixed width and the clip, so any
                // size the caller sets comes first in the chain.
                Box(
                    modifier = modifier
                        .width(460.dp)
                        .clip(RoundedCornerShape(DialtoneTheme.spacing.scale.large)),
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Lists every target as a selectable card and reports the tapped one through onTargetSelect. The
 * title reuses the identity modal's title string.
 */
@Composable
fun TargetListModal(
    targets: ImmutableList<KeypadViewModel.TargetItem>,
    selectedTarget: KeypadViewModel.TargetItem,
    modifier: Modifier = Modifier,
    onTargetSelect: (KeypadViewModel.TargetItem) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val title = stringResource(R.string.keypad_identity_title)

    ListModalBase(
        title = title,
        modifier = modifier,
        onClose = onClose,
    ) {
        // Rows are generated by index over the immutable list, so the list must not change between
        // the size check and the indexed read.
        items(targets.size) { index ->
            val target = targets[index]
            // This uses ==, so a row is selected only when its target equals selectedTarget.
            val isSelected = selectedTarget == target
            // The accessibility click label is the formatted string resource with the target's
            // name filled in.
            val clickLabelText = stringResource(R.string.select_target_click_label, target.name)
            val semanticsModifier =
                Modifier
                    .testTag("keypadTargetSheetItemCard")
                    .semantics {
                        // Exposing selected in semantics lets screen readers announce which row is
                        // current, in addition to the visual isSelected state on the card.
                        selected = isSelected
                    }
            IdentityCard(
                modifier = semanticsModifier.dialtoneClickable(
                    label = clickLabelText,
                ) {
                    onTargetSelect(target)
                },
                isSelected = isSelected,
                content = {
                    TargetItem(target)
                },
            )
        }
    }
}

/**
 * Lists the available caller IDs as cards and reports the tapped one through onCallerIdSelect.
 * Selection is shown for the row equal to selectedCallerId.
 */
@Composable
fun CallerIdListModal(
    callerIds: ImmutableList<CallerId>,
    selectedCallerId: CallerId,
    modifier: Modifier = Modifier,
    onCallerIdSelect: (CallerId) -> Unit = {},
    onClose: () -> Unit = {},
) {
    val title = stringResource(R.string.keypad_caller_id_title)

    ListModalBase(
        title = title,
        modifier = modifier,
        onClose = onClose,
    ) {
        items(callerIds.size) { index ->
            val callerId = callerIds[index]
            // Equality decides selection here too, so a caller ID copy with equal fields counts as
            // selected.
            val isSelected = selectedCallerId == callerId
            val callerIdName = getCallerIdDisplayName(callerId)
            // The click label is the navStringLowerL0 resource formatted with the display name
            // from getCallerIdDisplayName.
            val deleteSelectedItemLabel = stringResource(R.string.navStringLowerL0, callerIdName)
            // The semantics call passes mergeDescendants as false together with the
            // CallerIdListSelectedSemantics properties block, and the click action comes from
            // CallerIdListSelectAction, built from the callback and this row's caller ID.
            val modifier = Modifier
                .testTag("keypadCallerIdSheetItemCard")
                .semantics(false, CallerIdListSelectedSemantics(selected = isSelected))
                .dialtoneClickable(label = deleteSelectedItemLabel, onClick = CallerIdListSelectAction(onCallerIdSelect, callerId))
            IdentityCard(
                isSelected = isSelected,
                modifier = modifier,
            ) { CallerIdItem(callerId) }
        }
    }
}

/**
 * Asks which calling method to use for phoneNumber, with one full-width button per method in
 * callingMethods. The prompt text with the number in bold serves as the title.
 */
@Composable
fun CallingMethodModal(
    phoneNumber: String,
    callingMethods: ImmutableSet<KeypadViewModel.CallingMethod>,
    modifier: Modifier = Modifier,
    onCallingMethodSelect: (KeypadViewModel.CallingMethod) -> Unit = {},
) {
    val fullText = stringResource(R.string.keypad_calling_method_prompt, phoneNumber)
    // indexOf returns the first match, or -1 if the localized prompt does not contain the number.
    // For example, with the prompt "Call 123 now" and the number "123", index is 5.
    val index = fullText.indexOf(phoneNumber)

    // Highlight the phone number inside the localized prompt
    val subtitle: AnnotatedString = buildAnnotatedString {
        // With index 5 in that example, this appends "Call " plain, "123" bold and " now" plain.
        // An empty phoneNumber gives index 0, so an empty bold span is followed by the whole text.
        if (index >= 0) {
            append(fullText.substring(0, index))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(phoneNumber)
            }
            append(fullText.substring(index + phoneNumber.length))
        } else {
            append(fullText)
        }
    }

    // The title weight is set to Normal so that only the phone number span stands out as bold.
    ModalBase(
        title = subtitle,
        modifier = modifier,
        titleStyle = DialtoneTheme.typography.body.title.copy(fontWeight = FontWeight.Normal),
        showCloseButton = false,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(DialtoneTheme.spacing.scale.large),
        ) {
            // Buttons appear in the set's iteration order. HD gets the primary button colors, and
            // every other method gets the outlined colors.
            callingMethods.forEach { m ->
                val buttonColors = when (m) {
                    KeypadViewModel.CallingMethod.HD -> DialtoneTheme.colors.components.button.defaultPrimary
                    else -> DialtoneTheme.colors.components.button.defaultOutlined
                }
                // Despite its name, this value holds the button's icon. These when expressions
                // list HD and CARRIER without an else, so a new method needs a branch in each one.
                val style = when (m) {
                    KeypadViewModel.CallingMethod.HD -> DialtoneTheme.icons.regular.activeCall
                    KeypadViewModel.CallingMethod.CARRIER -> DialtoneTheme.icons.regular.phone
                }
                val accent = when (m) {
                    KeypadViewModel.CallingMethod.HD -> DialtoneTheme.colors.semantic.text.brand.asColor()
                    KeypadViewModel.CallingMethod.CARRIER -> DialtoneTheme.colors.semantic.text.muted.asColor()
                }
                val mTitle = when (m) {
                    KeypadViewModel.CallingMethod.HD -> stringResource(R.string.keypad_calling_method_hd_title)
                    KeypadViewModel.CallingMethod.CARRIER -> stringResource(R.string.keypad_calling_method_carrier_title)
                }
                val description = when (m) {
                    KeypadViewModel.CallingMethod.HD -> stringResource(R.string.keypad_calling_method_hd_description)
                    KeypadViewModel.CallingMethod.CARRIER -> stringResource(R.string.keypad_calling_method_carrier_description)
                }
                val cd = when (m) {
                    KeypadViewModel.CallingMethod.HD -> stringResource(R.string.keypad_calling_method_hd_action)
                    KeypadViewModel.CallingMethod.CARRIER -> stringResource(R.string.keypad_calling_method_carrier_action)
                }

                DialtoneButton(
                    onClick = { onCallingMethodSelect(m) },
                    color = buttonColors,
                    style = DialtoneItemStyle.Large,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            role = Role.Button
                            contentDescription = description
                            onClick(label = cd) {
                                onCallingMethodSelect(m)
                                true
                            }
                        }
                        .fillMaxWidth(),
                ) {
                    // The computed colors, icon and title are packed into CallingMethodContent and
                    // rendered inside the button's content slot.
                    CallingMethodContent(
                        buttonColor = buttonColors,
                        color = accent,
                        icon = style,
                        title = mTitle,
                    ).renderCallingMethodContent()
                }
            }
        }
    }
}
