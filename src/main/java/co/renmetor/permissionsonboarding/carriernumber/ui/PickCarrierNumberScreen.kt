/*
 * Renders a screen that lists carrier phone numbers for picking, verifying and deleting, in three
 * modes set by CarrierSelectionScreenType. The stateful PickCarrierNumberScreen binds a
 * CarrierPhoneNumberSelectionViewModel: it collects uiState, starts and stops the model's updates
 * with composition, and turns UI events into model calls and tracking events. The stateless
 * overload only draws uiState and reports events upward. Two pieces of local UI state drive
 * confirmation dialogs: the outer screen holds a flag for the skip dialog, and the inner screen
 * holds the number pending deletion. Landscape phones get a side-by-side layout and every other
 * device a stacked one with pinned bottom buttons, and both use BottomButtons and
 * carrierNumberColumnItems.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ripple
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.R
import co.renmetor.permissionsonboarding.carriernumber.CarrierPhoneNumberSelectionViewModel
import co.renmetor.permissionsonboarding.carriernumber.PhoneNumberSelectionUiState
import co.renmetor.permissionsonboarding.carriernumber.navigation.DialtrackLocal
import com.garbeno.coreui.composable.DeviceConfigurationUtils
import com.garbeno.dialtrack.Dialtrack
import com.garbeno.router.permissionsonboarding.CarrierPhoneRouteSource
import com.garbeno.settings.ui.domain.CarrierNumber
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToast
import dialtone.dialpad.components.DialtoneToastType
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.theme.DialtoneTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import modifiers.focusOutline

/**
 * Stateful entry point. Skip takes two steps here. The inner screen's skip click only records
 * trackSkip and opens the continue dialog. The caller's onSkipSelected(Boolean) fires only once
 * that dialog is confirmed, with true, or whenever the onboarding verification flow emits.
 */
@Composable
fun PickCarrierNumberScreen(
    viewModel: CarrierPhoneNumberSelectionViewModel,
    screenType: CarrierSelectionScreenType,
    onSkipSelected: (Boolean) -> Unit,
    onNewNumberClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Keyed on viewModel, so startListeningToUpdates runs when the screen enters composition or
    // the model instance changes. The matching stopListeningToUpdates runs before any restart and
    // when the screen leaves, so the two calls always stay paired.
    DisposableEffect(viewModel) {
        viewModel.startListeningToUpdates()
        onDispose { viewModel.stopListeningToUpdates() }
    }

    // Tracker taken from the composition local; the skip and dialog callbacks below capture this
    // same instance.
    val dialtrack = DialtrackLocal.current

    // Collection pauses while the lifecycle is below STARTED, so uiState changes reach the layout
    // only while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The skip dialog flag lives at this level because its confirm path must call the
    // Boolean-taking onSkipSelected, which only this overload receives.
    val (showContinueDialog, setShowContinueDialog) = remember { mutableStateOf(false) }

    // Here the delete callback is the final removal step, and the inner screen calls it only after
    // its own delete dialog is confirmed. Selection is routed by screenType through
    // onCarrierNumberSelected.
    PickCarrierNumberScreen(
        uiState = uiState,
        screenType = screenType,
        onSkipSelected = {
            dialtrack.settingsTracker.trackSkip()
            setShowContinueDialog(true)
        },
        onLinkNumberSelected = {
            viewModel.linkSelectedNumber()
        },
        onNewNumberClicked = onNewNumberClicked,
        onNumberSelected = { onCarrierNumberSelected(screenType, viewModel, it) },
        onDeleteNumberSelected = { onNumberLinkSelected(viewModel, it) },
        modifier = modifier
    )

    // Both effects exist only in ONBOARDING. If screenType changes to another mode they leave
    // composition and their coroutines are cancelled.
    if (screenType == CarrierSelectionScreenType.ONBOARDING) {
        // Keyed on Unit, so the stored selection is verified once each time this branch enters
        // composition, not on recompositions or uiState changes.
        LaunchedEffect(Unit) {
            viewModel.verifySelectedNumber()
        }

        // Each value emitted by verificationEventsFlow goes straight to onSkipSelected, bypassing
        // the continue dialog. Collection restarts if the viewModel instance changes.
        LaunchedEffect(viewModel) {
            viewModel.verificationEventsFlow.collect {
                onSkipSelected(it)
            }
        }

    }

    // Confirm reports onSkipSelected(true) and hides the dialog. Dismiss, from the Cancel button
    // or a dismiss request, only tracks the cancel and hides it.
    if (showContinueDialog) {
        ContinueToNextStepDialog(
            onConfirm = {
                confirmContinueDialog(dialtrack, onSkipSelected, setShowContinueDialog)
            },
            onDismiss = { dismissContinueDialog(dialtrack, setShowContinueDialog) }
        )
    }
}

/**
 * Stateless overload: it draws uiState and raises events, and owns only the number awaiting delete
 * confirmation. List rows appear only in the Loaded state, so while Loading just the header and
 * buttons show.
 */
@Composable
fun PickCarrierNumberScreen(
    uiState: PhoneNumberSelectionUiState,
    screenType: CarrierSelectionScreenType,
    onSkipSelected: () -> Unit,
    onLinkNumberSelected: () -> Unit,
    onNewNumberClicked: () -> Unit,
    onNumberSelected: (CarrierNumber) -> Unit,
    onDeleteNumberSelected: (CarrierNumber) -> Unit,
    modifier: Modifier = Modifier,
) {

    val dialtrack = DialtrackLocal.current
    // Number the delete confirmation dialog is shown for
    val selectedNumber = remember { mutableStateOf<CarrierNumber?>(null) }

    // Only a landscape phone gets the side-by-side layout. Tablets in either orientation and
    // phones in portrait use the stacked one.
    val isLandscape = DeviceConfigurationUtils.isLandscape()
    val isTablet = DeviceConfigurationUtils.isTablet()
    if (isLandscape && !isTablet) {
        // Width splits 2:1 by weight. On a 900dp wide screen, for example, the list column gets
        // 600dp and the button panel 300dp.
        Row(modifier = modifier.fillMaxSize()) {
            Column(modifier = Modifier.weight(2f).fillMaxHeight()) {
                LazyColumn(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The header is the first lazy item here, so it scrolls with the numbers. In
                    // the stacked layout it stays fixed above the list.
                    item { HeaderAndSubtitle() }
                    if (uiState is PhoneNumberSelectionUiState.Loaded) {
                        // A tap on a row's trailing area does not delete. It records trackRemove
                        // and stores the number in selectedNumber, which opens the dialog below,
                        // and removal waits for confirmation.
                        carrierNumberColumnItems(
                            uiState = uiState,
                            screenType = screenType,
                            onNumberSelected = onNumberSelected,
                            onDeleteNumberSelected = { number ->
                                dialtrack.settingsTracker.trackRemove()
                                selectedNumber.value = number
                            },
                            onNewNumberClicked = onNewNumberClicked
                        )
                    }
                }
            }
            // The button panel takes the remaining third and centres BottomButtons vertically. No
            // paddingValues are passed, so both onboarding buttons get zero outer padding in this
            // layout.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface)
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                        .fillMaxWidth()
                ) {
                    BottomButtons(
                        state = uiState,
                        type = screenType,
                        onSkipSelected = onSkipSelected,
                        onLinkNumberSelected = onLinkNumberSelected,
                        onNewNumberClicked = onNewNumberClicked
                    )
                }
            }
        }
    } else {
        // The Box lets the bottom buttons sit over the lower edge of the list column.
        Box(modifier = modifier.fillMaxSize()) {
            // The 128dp bottom padding reserves space under the list for the pinned buttons.
            Column(modifier = Modifier.fillMaxSize().padding(bottom = 128.dp)) {
                HeaderAndSubtitle()
                if (uiState is PhoneNumberSelectionUiState.Loaded) {
                    LazyColumn(
                        modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Same wiring as the landscape branch, so deletion still waits for the
                        // dialog.
                        carrierNumberColumnItems(
                            uiState = uiState,
                            screenType = screenType,
                            onNumberSelected = onNumberSelected,
                            onDeleteNumberSelected = { number ->
                                dialtrack.settingsTracker.trackRemove()
                                selectedNumber.value = number
                            },
                            onNewNumberClicked = onNewNumberClicked
                        )
                    }
                }
            }
            // Pinned to the bottom of the Box over the reserved area, with a surface background
            // behind the buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .dialtoneBackground(DialtoneTheme.colors.semantic.background.surface)
            ) {
                // Passing paddingValues marks the stacked layout. BottomButtons gives Next this
                // 27dp start, end and bottom padding and derives a separate padding for Skip.
                BottomButtons(
                    state = uiState,
                    type = screenType,
                    onSkipSelected = onSkipSelected,
                    onLinkNumberSelected = onLinkNumberSelected,
                    onNewNumberClicked = onNewNumberClicked,
                    paddingValues = PaddingValues(start = 27.dp, end = 27.dp, bottom = 27.dp)
                )
            }
        }
    }

    // While a number is pending, the delete dialog is shown. Both outcomes reset selectedNumber to
    // null, which removes the dialog on the next recomposition.
    selectedNumber.value?.let { number ->
        ShowDeleteDialog(
            onConfirm = {
                onNumberDeleteConfirmed(dialtrack, onDeleteNumberSelected, number, selectedNumber)
            },
            onDismiss = {
                clearSelectedNumber(selectedNumber)
            }
        )
    }
}

/**
 * ONBOARDING only selects the number and never calls verifyPhoneNumber. Settings and call
 * experience select and then verify the same raw number string, in that order.
 */
private fun onCarrierNumberSelected(
    type: CarrierSelectionScreenType,
    model: CarrierPhoneNumberSelectionViewModel,
    it: CarrierNumber
) {
    when (type) {
        CarrierSelectionScreenType.ONBOARDING -> model.selectNumber(it.number)
        CarrierSelectionScreenType.SETTINGS,
        CarrierSelectionScreenType.CALL_EXPERIENCE -> {
            model.selectNumber(it.number)
            model.verifyPhoneNumber(it.number)
        }
    }
}

/**
 * Runs only after the delete dialog is confirmed. It passes the raw number string, not the
 * formatted one, to removePhoneNumber.
 */
private fun onNumberLinkSelected(
    model: CarrierPhoneNumberSelectionViewModel,
    it: CarrierNumber
) {
    model.removePhoneNumber(it.number)
}

/**
 * Runs for both the dialog's Cancel button and any dismiss request, so both count as a skip
 * cancel.
 */
private fun dismissContinueDialog(
    dialtrack: Dialtrack,
    setShowContinueDialog: (Boolean) -> Unit
) {
    dialtrack.settingsTracker.trackSkipCancel()
    setShowContinueDialog(false)
}

/**
 * Tracks the confirmation, reports a skip with true, then passes false to onNumberDeleted. At its
 * only call site that parameter is setShowContinueDialog, so false hides the continue dialog.
 */
private fun confirmContinueDialog(
    dialtrack: Dialtrack,
    onSkipSelected: (Boolean) -> Unit,
    onNumberDeleted: (Boolean) -> Unit
) {
    dialtrack.settingsTracker.trackSkipConfirm()
    onSkipSelected(true)
    onNumberDeleted(false)
}

/**
 * Tracks the confirmation and hands the stored number to the removal callback. It then clears
 * selectedNumber, which closes the dialog.
 */
private fun onNumberDeleteConfirmed(
    dialtrack: Dialtrack,
    onNumberDeleteSelected: (CarrierNumber) -> Unit,
    number: CarrierNumber,
    selectedNumber: MutableState<CarrierNumber?>,
) {
    dialtrack.settingsTracker.trackRemoveConfirm()
    onNumberDeleteSelected(number)
    selectedNumber.value = null
}

/**
 * Dismiss path of the delete dialog. Unlike the skip dialog's cancel, this path records no
 * tracking event.
 */
private fun clearSelectedNumber(
    selectedNumber: MutableState<CarrierNumber?>,
) {
    selectedNumber.value = null
}

/**
 * paddingValues also signals the layout: it is null in the side-by-side layout and set in the
 * stacked one. When Loaded state sets showToast, the success toast is drawn above whatever buttons
 * the mode shows.
 */
@Composable
private fun BottomButtons(
    state: PhoneNumberSelectionUiState,
    type: CarrierSelectionScreenType,
    onSkipSelected: () -> Unit,
    onLinkNumberSelected: () -> Unit,
    onNewNumberClicked: () -> Unit,
    paddingValues: PaddingValues? = null
) {
    if ((state is PhoneNumberSelectionUiState.Loaded) && state.content.showToast) {
        DialtoneToast(
            null,
            stringResource(R.string.success_toast),
            null,
            null,
            null,
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .testTag("SuccessToast"),
            false,
            DialtoneToastType.Success
        )
    }

    when (type) {
        CarrierSelectionScreenType.ONBOARDING -> {

            // Next is enabled only from isNextButtonEnabled, so it stays disabled while Loading.
            val hasVerifiedNumber = when (state) {
                is PhoneNumberSelectionUiState.Loaded -> state.content.isNextButtonEnabled
                PhoneNumberSelectionUiState.Loading -> false
            }
            // Next shows a spinner while any listed number is loading; one row with isLoading
            // among three is enough. An empty list or the Loading state gives false.
            val loading = when (state) {
                is PhoneNumberSelectionUiState.Loaded -> state.content.carrierPhoneNumbers.any { it.isLoading }
                PhoneNumberSelectionUiState.Loading -> false
            }
            // In the stacked layout, Skip gets 27dp on both sides and 12dp on top but no bottom
            // padding, while Next below takes the caller's 27dp bottom. In the side-by-side layout
            // both buttons get none.
            val skipPaddingValues = if (paddingValues != null) {
                PaddingValues(start = 27.dp, top = 12.dp, end = 27.dp)
            } else {
                null
            }

            // Skip stays clickable in every state, including Loading and while a number verifies.
            DialtoneButton(
                text = stringResource(R.string.skip),
                onClick = onSkipSelected,
                color = DialtoneTheme.colors.components.button.mutedClear,
                style = DialtoneItemStyle.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(skipPaddingValues ?: PaddingValues())
                    .focusOutline(shape = RoundedCornerShape(12.dp))
                    .testTag("skip")
            )

            DialtoneButton(
                text = stringResource(R.string.next),
                onClick = onLinkNumberSelected,
                color = DialtoneTheme.colors.components.button.defaultPrimary,
                style = DialtoneItemStyle.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues ?: PaddingValues())
                    .testTag("next"),
                loading = loading,
                enabled = hasVerifiedNumber
            )
        }

        // Outside onboarding there is no Skip or Next. The only button adds a number, and
        // selection and verification happen directly from the rows.
        CarrierSelectionScreenType.SETTINGS,
        CarrierSelectionScreenType.CALL_EXPERIENCE -> {
            DialtoneButton(
                text = stringResource(R.string.add_new_number),
                onClick = onNewNumberClicked,
                color = DialtoneTheme.colors.components.button.defaultOutlined,
                style = DialtoneItemStyle.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues ?: PaddingValues())
                    .testTag("addNewNumber")
            )
        }
    }
}

/**
 * Delete confirmation dialog. onDismissRequest and the Cancel button share onDismiss, so a back
 * press or a tap outside cancels just like the button.
 */
@Composable
private fun ShowDeleteDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
            }) {
                Text(stringResource(R.string.delete))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(stringResource(R.string.cancel_button))
            }
        },
        title = {
            Text(text = stringResource(R.string.delete_title))
        },
        text = {
            Text(text = stringResource(R.string.delete_message))
        },
        containerColor = DialtoneTheme.colors.semantic.background.surface.value
    )
}

/**
 * Skip confirmation dialog, built like the delete dialog but with the continue texts.
 */
@Composable
private fun ContinueToNextStepDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { onConfirm() }) {
                Text(stringResource(R.string.continue_button))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text(stringResource(R.string.cancel_button))
            }
        },
        title = {
            Text(stringResource(R.string.continue_title))
        },
        text = {
            Text(stringResource(R.string.continue_message))
        },
        containerColor = DialtoneTheme.colors.semantic.background.surface.value
    )
}

@Composable
private fun HeaderAndSubtitle() {
    // The title is padded 16dp on all sides and the subtitle only horizontally, so the gap between
    // them comes from the title's bottom 16dp.
    Column(Modifier.fillMaxWidth()) {
        DialtoneText(
            text = stringResource(R.string.carrier_header),
            style = DialtoneTheme.typography.heading.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.align(Alignment.Start).padding(16.dp),
            textAlign = TextAlign.Start
        )

        DialtoneText(
            text = stringResource(R.string.carrier_subtitle),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Emits one row per carrier number and, in ONBOARDING, a trailing add-number item. The other modes
 * place that action in BottomButtons instead.
 */
private fun LazyListScope.carrierNumberColumnItems(
    uiState: PhoneNumberSelectionUiState.Loaded,
    screenType: CarrierSelectionScreenType,
    onNumberSelected: (CarrierNumber) -> Unit,
    onDeleteNumberSelected: (CarrierNumber) -> Unit,
    onNewNumberClicked: () -> Unit,
) {
    // Items are keyed by the raw number string, which keeps row state tied to its number as the
    // list changes. LazyColumn requires unique keys, so the list must not hold the same number
    // twice. The row's onNewNumberClicked parameter receives onNumberSelected, so a radio tap
    // selects that number.
    items(uiState.content.carrierPhoneNumbers, key = { it.number }) { number ->
        CarrierNumberRow(
            carrierNumber = number,
            screenType = screenType,
            onNewNumberClicked = onNumberSelected,
            onDeleteNumberSelected = onDeleteNumberSelected
        )
    }

    if (screenType == CarrierSelectionScreenType.ONBOARDING) {
        item {
            DialtoneButton(
                text = stringResource(R.string.onboarding_add_new_number),
                onClick = onNewNumberClicked,
                color = DialtoneTheme.colors.components.button.defaultClear,
                style = DialtoneItemStyle.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 27.dp, vertical = 16.dp)
                    .testTag("addNewNumber")
            )
        }
    }
}

/**
 * Draws one number: a radio for selection, the number with a secondary label, and a trailing tap
 * area for delete. Its onNewNumberClicked parameter is the selection callback, and only the radio
 * calls it.
 */
@Composable
fun CarrierNumberRow(
    carrierNumber: CarrierNumber,
    screenType: CarrierSelectionScreenType,
    onNewNumberClicked: (CarrierNumber) -> Unit,
    onDeleteNumberSelected: (CarrierNumber) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier
            .padding(horizontal = 24.dp)
            .defaultMinSize(minHeight = 63.dp)
            .fillMaxWidth()
    ) {
        Column(Modifier.wrapContentWidth().align(Alignment.CenterVertically)) {
            // clearAndSetSemantics with an empty block removes the radio's own semantics, so
            // accessibility services do not expose it as a separate control.
            DialtoneRadioBox(
                selected = carrierNumber.isSelected,
                enabled = true,
                onSelect = { onNewNumberClicked(carrierNumber) },
                modifier = Modifier
                    .testTag("carrierPhonesOptionItemRadioBox")
                    .clearAndSetSemantics { }
            )
        }

        Column(Modifier.weight(1f).align(Alignment.CenterVertically)) {
            // Falls back to the raw number when no formatted form exists.
            DialtoneText(
                text = carrierNumber.formattedNumber ?: carrierNumber.number,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.padding(start = 16.dp),
                textAlign = TextAlign.Start
            )
            // A selected number shows current_number, except in ONBOARDING. An unselected number
            // shows linked_number with its displayName, or nothing when displayName is null,
            // leaving a single-line row.
            val secondaryText = if (carrierNumber.isSelected) {
                // Don't show anything if the type is ONBOARDING
                if (screenType == CarrierSelectionScreenType.ONBOARDING) {
                    null
                } else {
                    stringResource(R.string.current_number)
                }
            } else {
                carrierNumber.displayName?.let {
                    stringResource(R.string.linked_number, it)
                }
            }
            if (secondaryText != null) {
                DialtoneText(
                    text = secondaryText,
                    style = DialtoneTheme.typography.body.small,
                    color = DialtoneTheme.colors.semantic.text.tertiary,
                    modifier = Modifier.padding(start = 16.dp),
                    textAlign = TextAlign.Start
                )
            }
        }

        // The whole trailing area opens the delete confirmation
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically)
                .height(IntrinsicSize.Min)
                .dialtoneClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onDeleteNumberSelected(carrierNumber) }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 1dp divider fills the trailing row's height. IntrinsicSize.Min sizes that row to
            // its tallest child, the icon with its padding, so the divider spans the icon area.
            Box(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .dialtoneBackground(DialtoneTheme.colors.components.divider.primary.value)
            )

            // A selected number outside onboarding shows a success check instead of the delete
            // icon, even when it is removable. In onboarding, a selected row falls through to the
            // isRemovable check.
            if (carrierNumber.isSelected && screenType != CarrierSelectionScreenType.ONBOARDING) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.check,
                    color = DialtoneTheme.colors.semantic.icon.success,
                    size = DialtoneTheme.sizes.icon.medium,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(start = 18.dp, end = 12.dp)
                )
            } else if (carrierNumber.isRemovable) {
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.delete,
                    color = DialtoneTheme.colors.semantic.icon.secondary,
                    size = DialtoneTheme.sizes.icon.medium,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(start = 18.dp, end = 12.dp)
                )
            }
        }
    }
}

/**
 * Maps the router's source to a screen mode, with HOME and SETTINGS sharing the SETTINGS mode. The
 * when must be exhaustive, so any new route source needs a branch here.
 */
fun CarrierPhoneRouteSource.toScreenType(): CarrierSelectionScreenType {
    return when (this) {
        CarrierPhoneRouteSource.ONBOARDING -> CarrierSelectionScreenType.ONBOARDING
        CarrierPhoneRouteSource.SETTINGS,
        CarrierPhoneRouteSource.HOME -> CarrierSelectionScreenType.SETTINGS
        CarrierPhoneRouteSource.CALLING_EXPERIENCE -> CarrierSelectionScreenType.CALL_EXPERIENCE
    }
}
