/*
 * Shows a no-audio warning row whose summary reflects a local toggle; tapping it opens a details
 * pane with a switch that saves the choice through the view model. Two saveable boolean states
 * drive it: one says whether the pane is open, the other holds the toggle the user sees. The
 * caller's setDetails, showDetails and setOnBackPressed hooks publish the pane and let back close
 * it.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.ToggleDetailsSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.util.onOffText

@Composable
internal fun NoAudioWarning(
    viewModel: SettingsViewModel,
    setDetails: SetDetails,
    showDetails: ShowDetails,
    setOnBackPressed: SetOnBackPressed,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val noAudio by remember(viewModel) { viewModel.noAudioState }.collectAsStateWithLifecycle()

    // Saveable, so an open details pane stays open when the activity is recreated.
    val warningShown: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    // If the noAudio Setting isn't set, don't allow changing it
    if (noAudio == null) return

    // Seeded from noAudio only on first composition; later emissions of noAudioState don't reset
    // it. The !! holds because of the return above.
    val toggleValue: MutableState<Boolean> = rememberSaveable { mutableStateOf(noAudio!!) }

    val title = stringResource(R.string.no_audio_warning_title)
    val summary = onOffText(toggleValue.isToggleOn)
    val details = stringResource(R.string.no_audio_warning_details)
    val clickLabel = stringResource(R.string.no_audio_warning_action_label)

    PlainSetting(
        title = title,
        description = summary,
        innerPadding = innerPadding,
        modifier = modifier.semantics {
            setNoAudioSemantics(
                clickLabel = clickLabel,
            )
        },
        onClick = { warningShown.showWarning() },
    )

    // While the flag is true, each recomposition registers back handling and the details content
    // again, then shows them; back clears the flag and ends this branch.
    if (warningShown.isWarningShown) {
        setOnBackPressed { warningShown.hideWarning() }
        // On failure the toggle reverts to the noAudio captured by this composition, i.e. the last
        // observed stored value, not necessarily the value before the user's tap.
        setDetails(title) { innerPadding: PaddingValues ->
            ToggleDetailsSetting(
                description = details,
                toggled = toggleValue.isToggleOn,
                onClick = { newToggleValue: Boolean ->
                    // Immediately allow toggling
                    toggleValue.setToggleValue(newToggleValue)
                    // Persist the new value
                    viewModel.setNoAudioWarningEnabled(
                        isOn = newToggleValue,
                        onFailure = {
                            // Revert toggle on remote failure
                            toggleValue.setToggleValue(noAudio!!)
                        },
                    )
                },
                innerPadding = innerPadding,
                modifier = Modifier.testTag("noAudioToggle"),
            )
        }
        showDetails()
    }
}

/**
 * The click action is left null, so only the label is added and the row's own onClick still
 * handles taps.
 */
private inline fun SemanticsPropertyReceiver.setNoAudioSemantics(clickLabel: String) {
    onClick(label = clickLabel, action = null)
    testTag = "noAudioSetting"
}

/**
 * This and toggleValue both read and write the same value property; the name only marks which
 * state a call site means.
 */
private var MutableState<Boolean>.warningShown: Boolean
    get() = value
    set(warningShown) {
        value = warningShown
    }

private inline fun MutableState<Boolean>.showWarning() {
    warningShown = true
}

private inline fun MutableState<Boolean>.hideWarning() {
    warningShown = false
}

private inline val MutableState<Boolean>.isWarningShown
    get() = warningShown

/*
 * Toggle Setting
 */

private var MutableState<Boolean>.toggleValue: Boolean
    get() = value
    set(toggleValue) {
        value = toggleValue
    }

internal inline val MutableState<Boolean>.isToggleOn
    get() = toggleValue

/**
 * Without this name, the JVM setter generated for the toggleValue extension property would clash
 * with this function's signature.
 */
@JvmName("updateToggleValue")
internal inline fun MutableState<Boolean>.setToggleValue(status: Boolean) {
    toggleValue = status
}
