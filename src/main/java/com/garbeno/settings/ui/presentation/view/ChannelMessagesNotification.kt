/*
 * Shows a checkbox for channel message notifications once both the allowed and enabled flows from
 * the view model have emitted a value. A local checked state follows the user's taps at once and
 * falls back to the reported value if saving fails. On each ON_RESUME it reads the app-wide
 * notification setting again, and if that is off it turns the option off through the same handler,
 * which also saves false.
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

/**
 * Optimistically disables the Channel Messages Notification when user has disabled notifications for the app from System Settings.
 */
@Composable
fun ChannelMessagesNotification(
    viewModel: SettingsViewModel
) = LifecycleComposable { lifecycleEvent ->

    val isChannelMessagesNotificationAllowed = remember(viewModel) { viewModel.isChannelMessagesNotificationAllowed() }.collectAsState()
    val isChannelMessagesNotificationEnabled = remember(viewModel) { viewModel.isChannelMessagesNotificationEnabled() }.collectAsState()

    if (isChannelMessagesNotificationAllowed.value == null || isChannelMessagesNotificationEnabled.value == null) return@LifecycleComposable

    // Without a key, this takes the first non-null enabled value only once; later emissions change
    // it only through the failure reset.
    val isChecked = remember { mutableStateOf(isChannelMessagesNotificationEnabled.value!!) }
    val onCheckedChange: (Boolean) -> Unit = { newState ->
        isChecked.value = newState
        viewModel.setChannelMessagesNotification(newState) {
            // Reset the checkbox state back to the reported value
            isChecked.value = isChannelMessagesNotificationEnabled.value!!
        }
    }

    var areNotificationsEnabled = remember { mutableStateOf(viewModel.areNotificationsEnabled) }

    // The effect restarts for every new lifecycle event, but only ON_RESUME does any work.
    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            areNotificationsEnabled.value = viewModel.areNotificationsEnabled
            // While notifications stay off, each resume saves false again through the view model.
            if (areNotificationsEnabled.value.not()) onCheckedChange(false)
        }
    }

    // The shown checked value is ANDed with the system setting, so the box appears unchecked
    // whenever app notifications are off.
    CheckBoxSetting(
        stringResource(R.string.setting_channel_messages),
        null,
        isChannelMessagesNotificationAllowed.value!!,
        areNotificationsEnabled.value,
        isChecked.value && areNotificationsEnabled.value,
        onCheckedChanged = onCheckedChange
    )
}
