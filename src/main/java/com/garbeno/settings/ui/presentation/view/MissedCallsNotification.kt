/*
 * Shows the missed calls notification setting as a checkbox driven by one viewModel flow collected
 * as Compose state. A toggle first sets a local optimistic value and then asks viewModel to save,
 * passing a callback that copies the collected value back. On each resume the device-wide
 * notification flag is reread, and if it is off the setting is saved as false.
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
fun MissedCallsNotification(viewModel: SettingsViewModel) = LifecycleComposable { event ->
    val isEnabled = remember(viewModel) {
        viewModel.isMissedCallsNotificationEnabled()
    }.collectAsState()

    // Nothing is rendered while the collected value is null, and the optimistic state is seeded
    // from the first non-null value and kept across recompositions.
    isEnabled.value?.let { isEnabledValue ->
        val optimisticIsEnabled = remember { mutableStateOf(isEnabledValue) }
        val setNotification: (Boolean) -> Unit = { enabled ->
            optimisticIsEnabled.value = enabled
            viewModel.setMissedCallsNotification(enabled) {
                optimisticIsEnabled.value = isEnabled.value!!
            }
        }

        val areNotificationsEnabled = remember {
            mutableStateOf(viewModel.areNotificationsEnabled)
        }

        // Keyed on event, so the effect restarts for each lifecycle event but acts only on
        // ON_RESUME.
        LaunchedEffect(event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                areNotificationsEnabled.value = viewModel.areNotificationsEnabled
                // Disable the checkbox if the user has manually disabled the device notifications
                if (!areNotificationsEnabled.value) {
                    setNotification(false)
                }
            }
        }

        CheckBoxSetting(
            stringResource(R.string.setting_missed_calls),
            null,
            isInitiallyChecked = true,
            areNotificationsEnabled = areNotificationsEnabled.value,
            isChecked = optimisticIsEnabled.value && areNotificationsEnabled.value,
            onCheckedChanged = setNotification
        )
    }
}
