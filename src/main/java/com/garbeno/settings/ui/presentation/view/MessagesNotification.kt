/*
 * Shows the messages notification setting as a checkbox, fed by two viewModel flows collected as
 * Compose state: whether the setting is allowed and whether it is enabled. A toggle first updates
 * a local optimistic value and then asks viewModel to save, passing a callback that copies the
 * collected value back. On each resume the device-wide notification flag is reread, and if it is
 * off the setting is saved as false.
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
fun MessagesNotification(viewModel: SettingsViewModel) = LifecycleComposable { event ->
    val isAllowed = remember(viewModel) {
        viewModel.isMessagesNotificationAllowed()
    }.collectAsState()

    val isEnabled = remember(viewModel) {
        viewModel.isMessagesNotificationEnabled()
    }.collectAsState()
    // Nothing is drawn until both collected values are non-null.
    if (isAllowed.value != null && isEnabled.value != null) {
        // Seeded once from isEnabled and kept across recompositions, so later emissions of
        // isEnabled only reach it through the save callback.
        val optimisticIsEnabled = remember { mutableStateOf(isEnabled.value!!) }
        val setNotification: (Boolean) -> Unit = { enabled ->
            optimisticIsEnabled.value = enabled
            viewModel.setMessagesNotification(enabled) {
                optimisticIsEnabled.value = isEnabled.value!!
            }
        }

        val areNotificationsEnabled = remember {
            mutableStateOf(viewModel.areNotificationsEnabled)
        }

        LaunchedEffect(event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                areNotificationsEnabled.value = viewModel.areNotificationsEnabled
                // Disable the checkbox if the user has manually disabled the device notifications
                if (!areNotificationsEnabled.value) {
                    setNotification(false)
                }
            }
        }

        // The checkbox is checked only when both flags are true, so a stored true with device
        // notifications off still shows unchecked.
        CheckBoxSetting(
            stringResource(R.string.setting_messages),
            null,
            isInitiallyChecked = isAllowed.value!!,
            areNotificationsEnabled = areNotificationsEnabled.value,
            isChecked = optimisticIsEnabled.value && areNotificationsEnabled.value,
            onCheckedChanged = setNotification
        )
    }
}
