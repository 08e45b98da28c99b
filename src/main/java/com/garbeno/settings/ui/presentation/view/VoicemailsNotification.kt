/*
 * Shows the voicemail-notification checkbox. It waits for the view model's stored setting and
 * keeps a local copy that the view model can roll back. On each resume it rechecks the system
 * notification permission and turns the setting off when that is denied.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.CheckBoxSetting
import com.garbeno.settings.ui.presentation.view.base.LifecycleComposable
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
internal fun VoicemailsNotification(viewModel: SettingsViewModel) {
    LifecycleComposable { event ->
        val notificationStatus = remember(viewModel) {
            // Keyed on viewModel, so recompositions keep collecting the same flow instead of
            // creating a new one.
            viewModel.isVoicemailsNotificationEnabled()
        }.collectAsState()

        // A null status means the stored value has not loaded yet, so nothing is drawn, and the
        // `!!` on the next line relies on this check.
        if (notificationStatus.value == null) {
            return@LifecycleComposable
        }

        // Optimistic checkbox state, reverted to the stored value when the update fails.
        val isEnabled = remember { mutableStateOf(notificationStatus.value!!) }

        // Updates the checkbox at once, then asks the view model to save the value; the trailing
        // lambda restores the last collected stored value.
        val setNotification = { enable: Boolean ->
            isEnabled.value = enable
            viewModel.setVoicemailsNotification(enable) {
                isEnabled.value = notificationStatus.value!!
            }
        }

        val isNotificationEnabled = remember { mutableStateOf(viewModel.areNotificationsEnabled) }
        // System notification permission may change while the screen is in the background.
        LaunchedEffect(event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                isNotificationEnabled.value = viewModel.areNotificationsEnabled
                // If permission was revoked while in the background, resuming writes false through
                // the same path, so the stored setting also becomes off.
                if (!isNotificationEnabled.value) {
                    setNotification(false)
                }
            }
        }

        // Checked only when both the setting and the permission are on, so true with false renders
        // unchecked.
        CheckBoxSetting(
            stringResource(id = R.string.setting_voicemails),
            null,
            true,
            areNotificationsEnabled = isNotificationEnabled.value,
            isChecked = isEnabled.value && isNotificationEnabled.value,
            onCheckedChanged = { enable -> setNotification(enable) },
        )
    }
}
