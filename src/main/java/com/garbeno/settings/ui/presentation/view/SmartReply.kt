/*
 * Draws the smart reply row from SettingsViewModel.smartReplyState and, while a saveable flag is
 * set, pushes the toggle page into SettingsScreen's details side through the three callbacks. The
 * row and the switch share a local isOn, which the switch changes at once before handing the value
 * to the view model.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.ToggleDetailsSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.onOffText

/**
 * The smart reply row of the settings listing: on/off under the title; a tap opens the details
 * with the switch, which writes through SettingsViewModel.setSmartReplyEnabled and goes back to
 * the stored value when that fails.
 */
@Composable
internal fun SmartReply(
    settingsViewModel: SettingsViewModel,
    onShowingDetails: SetDetails,
    onShowDetails: ShowDetails,
    onSetOnBackPressed: SetOnBackPressed,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val stored by remember(settingsViewModel) { settingsViewModel.smartReplyState }.collectAsStateWithLifecycle()
    var detailsShown by rememberSaveable { mutableStateOf(false) }
    // Nothing is drawn until the state holds a value, so the saveable isOn below is created only
    // once a value exists.
    val storedValue = stored ?: return
    // Seeded once from the first stored value and kept across recreation, so a later change to
    // stored does not reset it.
    var isOn by rememberSaveable { mutableStateOf(storedValue) }
    val title = stringResource(R.string.smart_reply_title)
    val toggleTitle = stringResource(R.string.smart_reply_toggle_title)
    PlainSetting(title, onOffText(isOn), paddingValues, modifier.testTag("smartReplySetting")) { detailsShown = true }
    if (detailsShown) {
        // Runs on every recomposition while detailsShown is true; back only clears the flag.
        onSetOnBackPressed { detailsShown = false }
        onShowingDetails(title) { detailsPadding ->
            ToggleDetailsSetting(toggleTitle, isOn, { checked ->
                isOn = checked
                // storedValue is the one captured in this composition: stored true, switch turned
                // off, the lambda puts isOn back to true.
                settingsViewModel.setSmartReplyEnabled(checked) { isOn = storedValue }
            }, detailsPadding, Modifier.testTag("smartReplyToggle"))
        }
        onShowDetails()
    }
}
