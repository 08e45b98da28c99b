/*
 * Renders a two-option radio group for inbound VoIP calling and sends the user's pick to the view
 * model. Nothing is drawn until the view model's inbound state yields a non-null value, and that
 * first value seeds a saved selection. Picking Disabled applies at once. Picking Enabled first
 * requests microphone permission, then applies Enabled if it is granted or sends Disabled if it is
 * denied. Each apply updates the shown selection before calling setInboundVoipCalling, and the
 * lambda passed with that call resets the selection to the latest collected state.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsCallback
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.ui.presentation.view.base.DefaultRadioButton
import com.garbeno.settings.ui.presentation.view.base.RadioButton
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun InboundCallsStatePicker(
    viewModel: VoipCallingViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    innerPadding: PaddingValues
) {
    // Collection pauses with the lifecycle; until a non-null value arrives the whole picker is
    // skipped, so the non-null assertions below hold on first composition.
    val callingState = viewModel.inboundVoipState.collectAsStateWithLifecycle()
    if (getCallingState(callingState) != null) {
        // State shown as selected in the radio group
        val selectedState = rememberSaveable {
            // The initializer runs only once, and the value survives recreation, so later
            // emissions of the inbound state do not move the selection by themselves; only the
            // setters below change it.
            mutableStateOf(getCallingState(callingState)!!)
        }
        // State picked by the user, applied once permissions allow it
        val chosenState = remember { mutableStateOf(VoipCallingState.ENABLED) }
        // Used only on permission denial: it marks Disabled as selected and sends Disabled, even
        // though the user tapped Enabled.
        val disableCalling = {
            onDisableCallingClick(viewModel, selectedState, callingState)
        }
        // Sends whatever chosenState holds at call time, so chosenState must be set before this
        // runs, as onCallingStateSelected does.
        val applyChosenState = {
            applyChosenCallingState(viewModel, chosenState, selectedState, callingState)
        }
        // Rebuilt on every recomposition, but it only reads the remembered states, so any instance
        // sees the current values.
        val permissionsCallback = object : SettingsPermissionsCallback {
            override fun onPermissionsGranted() {
                applyChosenState()
            }

            override fun onPermissionsDenied() {
                disableCalling()
            }
        }
        // Each key is the enum's numeric value as text; onCallingStateSelected parses it back with
        // toInt and fromValue, so keys must stay in that form.
        val options = persistentListOf(
            DefaultRadioButton(
                key = VoipCallingState.ENABLED.value.toString(),
                title = if (viewModel.isNewCallingSettingsEnabled()) {
                    stringResource(R.string.calling_enabled_title_new)
                } else {
                    stringResource(R.string.calling_enabled_title)
                },
                description = if (viewModel.isNewCallingSettingsEnabled()) {
                    stringResource(R.string.calling_enabled_description_new)
                } else {
                    stringResource(R.string.calling_enabled_description)
                },
                isClickable = true,
                testTag = "enableHdCallingRadioButton"
            ),
            DefaultRadioButton(
                key = VoipCallingState.DISABLED.value.toString(),
                title = if (viewModel.isNewCallingSettingsEnabled()) {
                    stringResource(R.string.calling_disabled_title_new)
                } else {
                    stringResource(R.string.calling_disabled_title)
                },
                description = if (viewModel.isNewCallingSettingsEnabled()) {
                    stringResource(R.string.calling_disabled_description_new)
                } else {
                    stringResource(R.string.calling_disabled_description)
                },
                isClickable = if (viewModel.isNewCallingSettingsEnabled()) {
                    viewModel.hasCarrierPhoneNumber()
                } else {
                    true
                },
                testTag = "disableHdCallingRadioButton",
                isDisabled = viewModel.isNewCallingSettingsEnabled() && !viewModel.hasCarrierPhoneNumber()
            )
        )
        RadioGroupSetting(
            selectedKey = getSelectedState(selectedState).value.toString(),
            radioButtons = options,
            onClick = { radioButton, _ ->
                onCallingStateSelected(
                    settingsPermissionsManager,
                    permissionsCallback,
                    applyChosenState,
                    chosenState,
                    radioButton
                )
            },
            innerPadding = innerPadding
        )
    }
}

private fun getCallingState(
    callingState: State<VoipCallingState?>
) = callingState.value

/**
 * Sets the selection first, then sends Disabled; the lambda resets the selection from the
 * collected state whenever the view model invokes it.
 */
private fun onDisableCallingClick(
    viewModel: VoipCallingViewModel,
    selectedState: MutableState<VoipCallingState>,
    callingState: State<VoipCallingState?>
) {
    val disabledState = VoipCallingState.DISABLED
    setSelectedState(selectedState, disabledState)
    viewModel.setInboundVoipCalling(disabledState) {
        restoreDisabledCallingState(callingState, selectedState)
    }
}

/**
 * Reads the collected state at the moment the view model calls back, not when the request was
 * sent.
 */
private fun restoreDisabledCallingState(callingState: State<VoipCallingState?>, selectedState: MutableState<VoipCallingState>) {
    val sentCallingState = getCallingState(callingState)
    setSelectedState(selectedState, sentCallingState!!)
}

private fun getSelectedState(selectedState: MutableState<VoipCallingState>) = selectedState.value

private fun setSelectedState(selectedState: MutableState<VoipCallingState>, state: VoipCallingState) {
    selectedState.value = state
}

private fun applyChosenCallingState(
    viewModel: VoipCallingViewModel,
    chosenState: MutableState<VoipCallingState>,
    selectedState: MutableState<VoipCallingState>,
    callingState: State<VoipCallingState?>
) {
    // For example, after a tap on Disabled, chosenState is DISABLED, so Disabled is selected and
    // sent with the reset lambda attached.
    setSelectedState(selectedState, getStateValue(chosenState))
    viewModel.setInboundVoipCalling(getStateValue(chosenState)) {
        restoreEnabledCallingState(callingState, selectedState)
    }
}

private fun getStateValue(chosenState: MutableState<VoipCallingState>) = chosenState.value

private fun restoreEnabledCallingState(
    callingState: State<VoipCallingState?>,
    selectedState: MutableState<VoipCallingState>
) {
    val sentCallingState = getCallingState(callingState)
    setSelectedState(selectedState, sentCallingState!!)
}

/**
 * The tapped option becomes chosenState before branching, so both the direct apply and the later
 * permission callback send that same value.
 */
private fun onCallingStateSelected(
    settingsPermissionsManager: SettingsPermissionsManager,
    permissionsCallback: SettingsPermissionsCallback,
    applyChosenState: () -> Unit,
    chosenState: MutableState<VoipCallingState>,
    radioButton: RadioButton
) {
    // Throws NumberFormatException if a key is not an integer string; the keys built above always
    // are.
    val selectedState = VoipCallingState.fromValue(radioButton.key.toInt())
    setChosenState(chosenState, selectedState)
    when (selectedState) {
        VoipCallingState.DISABLED -> applyChosenState()

        // The result arrives through permissionsCallback, where a grant applies chosenState
        // (ENABLED) and a denial sends DISABLED.
        VoipCallingState.ENABLED -> settingsPermissionsManager.requestMicrophonePermissions(permissionsCallback)
        // ASK is not among the offered options
        VoipCallingState.ASK -> {}
    }
}

private fun setChosenState(
    chosenState: MutableState<VoipCallingState>,
    state: VoipCallingState
) {
    chosenState.value = state
}
