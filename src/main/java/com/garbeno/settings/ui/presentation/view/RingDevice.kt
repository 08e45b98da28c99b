/*
 * Shows the ring-device setting as an on/off row and, once the row is tapped, a details pane with
 * a toggle that writes the choice through the view model. The row appears only after the view
 * model's state flow emits a non-null value. A saveable flag tracks whether the details pane is
 * open. A separate saveable copy of the value drives both the row text and the toggle.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.ToggleDetailsSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.onOffText

@Composable
internal fun RingDevice(
    viewModel: SettingsViewModel,
    setDetails: (title: String, content: @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Keyed on the view model, so the flow is fetched once per view model and not on every
    // recomposition.
    val remoteRingState by remember(viewModel) { viewModel.getCallerIdSettingState() }.collectAsStateWithLifecycle()
    val currentRingState = rememberSaveable {
        mutableStateOf(false)
    }

    if (remoteRingState != null) {
        // Seeded from the first non-null remote value and kept across recompositions and
        // configuration changes. Later remote emissions do not change it, except through the reset
        // in the toggle callback.
        val localRingState = rememberSaveable {
            mutableStateOf(remoteRingState!!)
        }
        val value = onOffText(isOn = localRingState.value)
        val title = stringResource(R.string.ring_device_setting_title)
        val toggleTitle = stringResource(R.string.ring_device_toggle_title)
        val semanticTitle = stringResource(R.string.ring_device_setting_title)
        PlainSetting(
            title = title,
            description = value,
            innerPadding = innerPadding,
            modifier = modifier.semantics {
                onClick(label = semanticTitle, action = null)
                testTag = "ringDeviceSetting"
            },
            onClick = { currentRingState.value = true }
        )

        // While the pane is open this block runs on every recomposition. It re-registers the back
        // handler that closes the pane and supplies the details content again before showing it.
        if (currentRingState.value) {
            setOnBackPressed { currentRingState.value = false }
            setDetails(title) { innerPadding ->
                ToggleDetailsSetting(
                    description = toggleTitle,
                    toggled = localRingState.value,
                    onClick = { isChecked ->
                        localRingState.value = isChecked
                        viewModel.setRingNotification(isChecked) {
                            // The toggle sets the local value first. This lambda, passed to
                            // setRingNotification, puts the local value back to the remote one,
                            // reading the collected state at the moment it runs.
                            localRingState.value = remoteRingState!!
                        }
                    },
                    innerPadding = innerPadding,
                    modifier = Modifier.testTag("ringDeviceToggle")
                )
            }
            showDetails()
        }
    }
}
