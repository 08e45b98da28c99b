/*
 * Shows a sheet listing the audio endpoints a call can route to, with the current one highlighted,
 * and an optional warning toast asking for Bluetooth permission. The public composable reads two
 * flows from the view model as lifecycle-aware state and passes plain values and callbacks to the
 * private Content composable. Tapping a row activates that endpoint and then calls the caller's
 * onSelection. The toast's action goes back to the view model's permission request.
 */
package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.view.viewModel.AudioOutputSheetViewModel
import co.renmetor.calling.components.callControls.view.viewModel.SelectableOptionViewModel
import com.garbeno.coreui.R as CoreR
import com.garbeno.coreui.composable.SelectableOption
import com.garbeno.telecom.TelecomAudioEndpoint
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToast
import dialtone.dialpad.components.DialtoneToastType
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

@Composable
internal fun AudioOutputSheet(
    viewModel: AudioOutputSheetViewModel,
    onSelection: () -> Unit,
) {
    // remember keeps the same flow reference across recompositions, so collection is not restarted
    // on each one. Collection pauses while the lifecycle is below STARTED.
    val audioOptions by remember { viewModel.audioOptions }.collectAsStateWithLifecycle()
    val showBluetoothPermissionMessage by remember { viewModel.showBluetoothPermissionMessage }
        .collectAsStateWithLifecycle()

    // The endpoint is activated before onSelection runs, so routing has already changed when the
    // caller reacts.
    Content(
        options = audioOptions,
        showBluetoothPermissionMessage = showBluetoothPermissionMessage,
        onEndpointSelected = { endpoint ->
            endpoint.activate()
            onSelection()
        },
        onBluetoothPermissionClick = {
            viewModel.requestBluetoothPermission()
        },
    )
}

@Composable
private fun Content(
    options: List<SelectableOptionViewModel<TelecomAudioEndpoint>>,
    showBluetoothPermissionMessage: Boolean = false,
    onEndpointSelected: (TelecomAudioEndpoint) -> Unit = {},
    onBluetoothPermissionClick: () -> Unit = {},
) {
    // With an empty list nothing is drawn at all, not even the title or the Bluetooth warning.
    if (options.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(vertical = 22.dp)
                .semantics {
                    // This groups the title, rows and toast so accessibility services read them
                    // together before moving on.
                    isTraversalGroup = true
                },
        ) {
            DialtoneText(
                text = stringResource(CoreR.string.audio_output_title),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            Spacer(modifier = Modifier.height(14.dp))

            options.forEach { option ->
                Box(
                    modifier = if (option.isSelected) {
                        Modifier.dialtoneBackground(
                            color = DialtoneTheme.colors.semantic.background.active,
                        )
                    } else {
                        Modifier
                    },
                ) {
                    // A non-null label wins. Otherwise a positive labelResource is resolved. For
                    // example, label null and labelResource 0 gives an empty string.
                    val label = option.label
                        ?: if (option.labelResource > 0) {
                            stringResource(option.labelResource)
                        } else {
                            ""
                        }
                    SelectableOption(
                        isChecked = option.isSelected,
                        label = label,
                        onClick = { onEndpointSelected(option.option) },
                        defaultIcon = option.icon,
                    )
                }
            }

            // The Bluetooth permission toast is drawn only while the view model's flag is true.
            if (showBluetoothPermissionMessage) {
                Spacer(modifier = Modifier.height(14.dp))

                DialtoneToast(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(R.string.bluetooth_permission_title),
                    description = stringResource(R.string.bluetooth_permission_description),
                    style = DialtoneToastType.Warning,
                    actionLabel = stringResource(R.string.bluetooth_permission_action),
                    onAction = onBluetoothPermissionClick,
                    onDismiss = null,
                )
            }
        }
    }
}
