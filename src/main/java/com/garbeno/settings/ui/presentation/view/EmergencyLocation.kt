/*
 * Shows an emergency-location row whose description says, as on/off text, whether location
 * permission is granted, and opens a details pane when tapped. Whether the row is shown is read
 * once from the view model. The permission flag is read again on each resume. A tap sets a saved
 * flag, and while that flag is true the code sets a back handler that clears it, installs the
 * details content and calls showDetails.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.Lifecycle
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.ui.presentation.view.base.LifecycleComposable
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.onOffText

@Composable
fun EmergencyLocation(
    viewModel: SettingsViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    setDetails: (title: String, Details: @Composable ((PaddingValues) -> Unit)) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    LifecycleComposable { lifecycleEvent ->
        val context = LocalContext.current
        // This is read once and kept across configuration changes, so later changes in the view
        // model are not picked up while the saved value exists.
        val emergencyLocationEnabled = rememberSaveable { mutableStateOf(viewModel.isEmergencyLocationShown()) }
        // This uses plain remember, not rememberSaveable, so a fresh composition reads the
        // permission again. The same state object goes to the details pane, so both see the
        // refresh on resume.
        val locationPermissionState = remember { mutableStateOf(settingsPermissionsManager.hasLocationPermission()) }
        val title = stringResource(id = R.string.emergency_location_title)
        val subtitle = stringResource(id = R.string.emergency_location_details)
        // The description follows the permission, not the enabled flag, so it updates on resume
        // when the permission was granted or revoked elsewhere.
        val emergencyLocationState = onOffText(locationPermissionState.value)
        val semanticsText = stringResource(id = R.string.emergency_location_semantics)
        // The permission may have changed while the app was in the background
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            locationPermissionState.value = settingsPermissionsManager.hasLocationPermission()
        }
        // This is saveable, so an open details pane stays open after rotation.
        val showDetailItem = rememberSaveable { mutableStateOf(false) }
        // When this is false no row is drawn, but the details branch below still runs if its saved
        // flag is set.
        if (emergencyLocationEnabled.value) {
            PlainSetting(
                title = title,
                description = emergencyLocationState,
                innerPadding = innerPadding,
                modifier = modifier.semantics {
                    onClick(label = semanticsText, action = null)
                    testTag = "emergencyLocationSetting"
                },
                onClick = { showDetailItem.value = true }
            )
        }
        if (showDetailItem.value) {
            // Back clears the flag, which drops this branch on the next recomposition.
            setOnBackPressed { showDetailItem.value = false }
            setDetails(title) { EmergencyLocationDetails(subtitle, context, locationPermissionState) }
            showDetails()
        }
    }
}
