/*
 * Renders the outbound VoIP calling choice as a three-option radio group and turns each tap into a
 * write on the view model. A tap first records the chosen state in a remembered pending slot, then
 * either applies it at once or asks for microphone permission. The permission callback reads that
 * slot later, so the slot must be written before the request is made. A granted permission applies
 * the pending state and a denied one stores DISABLED instead. The group is drawn only after the
 * view model's state flow has produced a non-null value.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsCallback
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.provider.model.VoipCallingState
import com.garbeno.settings.ui.presentation.view.base.DefaultRadioButton
import com.garbeno.settings.ui.presentation.view.base.RadioGroupSetting
import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun OutboundCallsStatePicker(
    viewModel: VoipCallingViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    innerPadding: PaddingValues,
) {
    val outboundVoipState = viewModel.outboundVoipState.collectAsStateWithLifecycle()
    // Holds the option picked by the most recent tap until the permission result arrives; each tap
    // overwrites it before it requests permission or applies it.
    val pendingState = remember { mutableStateOf(VoipCallingState.ENABLED) }
    val disableCalling = { disableHdCalling(viewModel) }
    val enablePendingCalling = { applyStoredState(viewModel, pendingState) }
    // Rebuilt on every composition; both branches end in a setOutboundVoipCallingAsync call, so a
    // denial after choosing ENABLED or ASK stores DISABLED.
    val permissionsCallback = object : SettingsPermissionsCallback {
        override fun onPermissionsGranted() {
            enablePendingCalling()
        }

        override fun onPermissionsDenied() {
            disableCalling()
        }
    }
    // Keys are the enum's numeric value as text, which onStateSelected parses back. With the new
    // calling settings on and no carrier phone number, DISABLED and ASK are greyed out and not
    // clickable; otherwise all three are clickable and only the titles and descriptions change.
    val radioButtons = persistentListOf(
        DefaultRadioButton(
            key = VoipCallingState.ENABLED.value.toString(),
            title = if (viewModel.isNewCallingSettingsEnabled()) stringResource(R.string.high_definition_audio_enabled_title) else stringResource(R.string.use_cellular_data),
            description = if (viewModel.isNewCallingSettingsEnabled()) stringResource(R.string.high_definition_audio_enabled_description) else stringResource(R.string.use_cellular_data_description),
            isClickable = true,
            testTag = "enableHdCallingRadioButton",
        ),
        DefaultRadioButton(
            key = VoipCallingState.DISABLED.value.toString(),
            title = if (viewModel.isNewCallingSettingsEnabled()) stringResource(R.string.high_definition_audio_disabled_title) else stringResource(R.string.dont_use_cellular_data),
            description = if (viewModel.isNewCallingSettingsEnabled()) stringResource(R.string.high_definition_audio_disabled_description) else stringResource(R.string.dont_use_cellular_data_description),
            isClickable = if (viewModel.isNewCallingSettingsEnabled()) viewModel.hasCarrierPhoneNumber() else true,
            testTag = "disableHdCallingRadioButton",
            isDisabled = if (viewModel.isNewCallingSettingsEnabled()) !viewModel.hasCarrierPhoneNumber() else false,
        ),
        DefaultRadioButton(
            key = VoipCallingState.ASK.value.toString(),
            title = stringResource(R.string.ask_before_each_call),
            description = null,
            isClickable = if (viewModel.isNewCallingSettingsEnabled()) viewModel.hasCarrierPhoneNumber() else true,
            testTag = "chooseBeforeEachCallRadioButton",
            isDisabled = if (viewModel.isNewCallingSettingsEnabled()) !viewModel.hasCarrierPhoneNumber() else false,
        )
    )
    // Nothing is drawn while the collected state is null. The selected key comes from the stored
    // state, not from pendingState, so the highlighted option moves only after the view model
    // emits the new value.
    outboundVoipState.value?.let {
        RadioGroupSetting(
            selectedKey = it.value.toString(),
            radioButtons = radioButtons,
            onClick = { radioButton, checked ->
                onStateSelected(
                    settingsPermissionsManager = settingsPermissionsManager,
                    callback = permissionsCallback,
                    enablePendingCalling = enablePendingCalling,
                    pendingState = pendingState,
                    radioButton = radioButton,
                    checked = checked,
                )
            },
            innerPadding = innerPadding
        )
    }
}

private fun disableHdCalling(viewModel: VoipCallingViewModel) {
    viewModel.setOutboundVoipCallingAsync(VoipCallingState.DISABLED)
}

/**
 * Reads the pending slot at call time, so it writes whatever the latest tap chose, including after
 * an asynchronous permission grant.
 */
private fun applyStoredState(
    viewModel: VoipCallingViewModel,
    pendingState: MutableState<VoipCallingState>,
) {
    viewModel.setOutboundVoipCallingAsync(pendingState.value)
}

// ENABLED and ASK go through the permission request first; DISABLED is applied directly.
private fun onStateSelected(
    settingsPermissionsManager: SettingsPermissionsManager,
    callback: SettingsPermissionsCallback,
    enablePendingCalling: () -> Unit,
    pendingState: MutableState<VoipCallingState>,
    radioButton: com.garbeno.settings.ui.presentation.view.base.RadioButton,
    checked: Boolean,
) {
    // Turns the tapped key back into the enum through its numeric value; for example, tapping the
    // ASK button stores ASK here.
    pendingState.value = VoipCallingState.fromValue(radioButton.key.toInt())

    when (pendingState.value) {
        VoipCallingState.ENABLED,
        VoipCallingState.ASK -> {
            settingsPermissionsManager.requestMicrophonePermissions(callback)
        }
        // Goes through the same pending-state path, which now holds DISABLED, so no permission is
        // requested for this option.
        VoipCallingState.DISABLED -> enablePendingCalling()
    }
}
