/*
 * Shows a settings row with the on/off state of a personal setting from the view model, and a tap
 * opens a details pane made with callbacks from the caller. A saveable flag controls the pane: a
 * tap sets it. While the flag is true, the composable registers a back handler that clears it,
 * passes the title and DozeDetails content to setDetails, and calls showDetails. The state is read
 * again on ON_RESUME, so the row and the details show changes made elsewhere.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.Lifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.LifecycleComposable
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.onOffText

@Composable
internal fun Doze(
    viewModel: SettingsViewModel,
    setDetails: (String, @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    LifecycleComposable { event ->
        val context = LocalContext.current

        var isMyDndAllowed by remember { mutableStateOf(viewModel.isPersonalSettingEnabled()) }

        // Re-read the state whenever the screen resumes
        if (event == Lifecycle.Event.ON_RESUME) {
            isMyDndAllowed = viewModel.isPersonalSettingEnabled()
        }

        val state = onOffText(isMyDndAllowed)
        val title = stringResource(id = R.string.doze_setting_title)
        val description = stringResource(id = R.string.doze_setting_description)
        val note = stringResource(id = R.string.setting_click_label)
        // rememberSaveable keeps the pane open across configuration changes. It starts closed.
        var dozeDetailsEnabled by rememberSaveable { mutableStateOf(false) }

        // Unlike clearAndSetSemantics, semantics merges with PlainSetting's own semantics and only
        // adds an accessibility click label; action = null gives no action of its own.
        val decoratedModifier = modifier.semantics {
            onClick(label = note, action = null)
            testTag = "dozeSetting"
        }
        PlainSetting(
            title = title,
            description = state,
            innerPadding = innerPadding,
            modifier = decoratedModifier
        ) {
            // Only sets the flag, and the block below shows the details on the next recomposition.
            dozeDetailsEnabled = true
        }
        // All three calls run on every recomposition while the flag is true, for example after
        // each ON_RESUME, so the callbacks get repeated calls.
        if (dozeDetailsEnabled) {
            // Clearing the flag on back stops the calls below from the next recomposition on.
            setOnBackPressed {
                dozeDetailsEnabled = false
            }
            setDetails(title) {
                // enabled takes the current value, so a refresh on resume passes the new state
                // through setDetails again. The PaddingValues argument is not used.
                DozeDetails(
                    description = description,
                    context = context,
                    enabled = isMyDndAllowed
                )
            }
            showDetails()
        }
    }
}
