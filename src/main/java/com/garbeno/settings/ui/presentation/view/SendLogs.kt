/*
 * Renders a send-logs row whose state comes entirely from the caller: isSendingLogs switches
 * ProgressBarSetting into its loading display, and taps go straight to onSendLogsClick. The
 * resolved title is also the accessibility click label, and a fixed test tag lets UI tests find
 * the row.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.ProgressBarSetting

@Composable
internal fun SendLogs(
    isSendingLogs: Boolean,
    onSendLogsClick: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(R.string.j0)

    ProgressBarSetting(
        title = title,
        description = null,
        isLoading = isSendingLogs,
        onClick = onSendLogsClick,
        innerPadding = innerPadding,
        modifier = modifier.semantics {
            // A null action adds only the label; ProgressBarSetting still performs the click
            // through onSendLogsClick.
            onClick(label = title, action = null)
            testTag = "sendLogsSetting"
        }
    )
}
