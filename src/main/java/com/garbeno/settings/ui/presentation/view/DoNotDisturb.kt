/*
 * Shows one settings row for notification policy access, with an on/off status taken from the view
 * model. Tapping the row or using its accessibility action opens the system notification policy
 * access screen. The status is read again each time the lifecycle reports ON_RESUME, so the row is
 * up to date when the user comes back from that screen.
 */
package com.garbeno.settings.ui.presentation.view

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.Lifecycle
import com.garbeno.core.util.startActivityOrElse
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.LifecycleComposable
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.onOffText

@Composable
internal fun DoNotDisturb(
    viewModel: SettingsViewModel,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    LifecycleComposable { event ->
        val context = LocalContext.current

        // remember keeps this value across recompositions, so it changes only when the resume
        // branch below assigns it.
        var isNotificationsAllowed by remember { mutableStateOf(viewModel.isNotificationsAllowed()) }

        // Re-read the state whenever the screen resumes
        if (event == Lifecycle.Event.ON_RESUME) {
            // Assigning the state recomposes the block, so the title and status below show the new
            // value.
            isNotificationsAllowed = viewModel.isNotificationsAllowed()
        }

        val title = stringResource(id = R.string.dnd_setting_title)
        val status = onOffText(isNotificationsAllowed)
        val noteTitle = stringResource(id = R.string.setting_click_label)

        // clearAndSetSemantics drops the semantics of PlainSetting's children, so accessibility
        // services read one node: the title, a period, then the status.
        val decoratedModifier = modifier.clearAndSetSemantics {
            contentDescription = "$title. $status"
            // This accessibility click repeats the visual click below, and returning true reports
            // the action as handled.
            onClick(label = noteTitle) {
                Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).startActivityOrElse(context)
                true
            }
            testTag = "dndSetting"
        }
        PlainSetting(
            title = title,
            description = status,
            innerPadding = innerPadding,
            modifier = decoratedModifier
        ) {
            // Same intent as the accessibility action above, so change both together if the target
            // screen changes.
            Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).startActivityOrElse(context)
        }
    }
}
