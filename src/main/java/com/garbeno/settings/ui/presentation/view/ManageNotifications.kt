/*
 * Shows a settings row with a title and no summary; tapping it opens the system notification
 * settings for this app.
 */
package com.garbeno.settings.ui.presentation.view

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.garbeno.core.util.startActivityOrElse
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting

@Composable
fun ManageNotifications(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val description = stringResource(R.string.manage_setting_content_description)
    val title = stringResource(R.string.manage_notifications_title)
    PlainSetting(
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = description
            testTag = "manageNotificationSetting"
        },
        title = title,
        description = null,
        innerPadding = innerPadding,
        onClick = {
            openNotificationSettings(context = context)
        }
    )
}

/**
 * The app's own package name goes in the standard package extra, so the system screen opens for
 * this app rather than for the device as a whole.
 */
private fun openNotificationSettings(context: Context) {
    val intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
    // The launch goes through the core startActivityOrElse helper rather than a direct
    // Context.startActivity call.
    intent.startActivityOrElse(context)
}
