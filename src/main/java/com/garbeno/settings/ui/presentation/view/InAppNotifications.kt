/*
 * Shows a checkbox row for in-app notifications, checked from the view model's flag flow, and
 * sends each toggle to setInAppNotifications. Nothing is drawn while the flag is null.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.CheckBoxSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
fun InAppNotifications(
    viewModel: SettingsViewModel,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // The flow is fetched once per view model instance. Collection pauses while the lifecycle is
    // below STARTED.
    val ringInBackgroundState = remember(viewModel) { viewModel.getInAppNotificationsFlag() }.collectAsStateWithLifecycle()
    val title = stringResource(id = R.string.in_app_notifications_title)
    // A null flag hides the row, which keeps the !! below from throwing.
    if (ringInBackgroundState.value != null) {
        CheckBoxSetting(
            title = title,
            description = null,
            checked = ringInBackgroundState.value!!,
            onClick = viewModel::setInAppNotifications,
            innerPadding = innerPadding,
            modifier = modifier.testTag("inAppNotificationSetting")
        )
    }
}
