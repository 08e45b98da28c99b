/*
 * Shows the live translation row and, when it is tapped, opens a details page with an on/off
 * switch for the feature. The row appears only once the view model's live translation flow holds a
 * non-null value. Two saved flags drive the screen. One records whether the details page is open.
 * The other keeps a local copy of the switch, which changes as soon as the user taps it and is
 * then synced back to the view model's value through a callback.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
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
fun LiveTranslation(
    viewModel: SettingsViewModel,
    setDetails: (title: String, content: @Composable (detailsPadding: PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (action: () -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Remembering keyed on the view model reuses one flow per view model instead of collecting a
    // new flow on each recomposition.
    val toggleState = remember(viewModel) { viewModel.liveTranslateState }.collectAsStateWithLifecycle()
    // Whether the details page is open; it starts closed and is kept across saved instance state.
    val translateEnabledState = rememberSaveable {
        createTranslateToggleState()
    }

    // A null value means the setting is not known yet, so nothing is drawn until the flow gives
    // true or false.
    if (toggleState.getTranslateSetting() != null) {
        // Set only once, from the first non-null value. Later changes from the view model reach it
        // only through the callback in setTranslateEnabled.
        val toggleSetting = rememberSaveable { createTranslateState(toggleState.getTranslateSetting()) }
        val title = stringResource(id = R.string.live_translation_title)
        val description = stringResource(id = R.string.live_translation_toggle_title)
        val clickLabel = stringResource(id = R.string.live_translation_click_label)
        PlainSetting(
            modifier = modifier.semantics {
                // Only sets the accessibility click label; the click itself is handled by PlainSetting
                onClick(label = clickLabel, action = null)
                testTag = "translateSetting"
            },
            title = title,
            description = onOffText(toggleSetting.isTranslateToggled()),
            innerPadding = innerPadding,
            onClick = {
                translateEnabledState.enableTranslate()
            }
        )
        // While the page is open, each recomposition registers the back action, sets the details
        // content and calls showDetails again. Pressing back clears the flag, and the page is no
        // longer requested.
        if (translateEnabledState.isTranslationEnabled()) {
            setOnBackPressed { translateEnabledState.disableTranslate() }
            setDetails(title) {
                ToggleDetailsSetting(
                    innerPadding = it,
                    modifier = Modifier.testTag("translateToggle"),
                    description = description,
                    toggled = toggleSetting.isTranslateToggled(),
                    onClick = { value ->
                        toggleSetting.setTranslateEnabled(
                            viewModel = viewModel,
                            liveTranslation = toggleState,
                            value = value
                        )
                    }
                )
            }
            showDetails()
        }
    }
}

private fun MutableState<Boolean>.enableTranslate() {
    this.setTranslationEnabled(true)
}

private fun MutableState<Boolean>.disableTranslate() {
    this.setTranslationEnabled(false)
}

private fun createTranslateToggleState(): MutableState<Boolean> = mutableStateOf(false)

private fun MutableState<Boolean>.isTranslationEnabled(): Boolean = this.value

private fun MutableState<Boolean>.setTranslationEnabled(value: Boolean) {
    this.value = value
}

private fun State<Boolean?>.getTranslateSetting(): Boolean? = value

/**
 * The caller checks for null first, so the non-null assertion holds here.
 */
private fun createTranslateState(translateEnabled: Boolean?): MutableState<Boolean> = mutableStateOf(
    translateEnabled!!
)

private fun MutableState<Boolean>.isTranslateToggled(): Boolean = value

private fun MutableState<Boolean>.setTranslateToggled(value: Boolean) {
    this.value = value
}

/**
 * The switch flips at once to the tapped value. Whenever the view model calls back, the switch is
 * reset to the flow's current value. For example, if the user taps on but the flow still reads
 * false, the switch goes back to off.
 */
private fun MutableState<Boolean>.setTranslateEnabled(
    viewModel: SettingsViewModel,
    liveTranslation: State<Boolean?>,
    value: Boolean
) {
    setTranslateToggled(value)
    viewModel.setLiveTranslateEnabled(value) {
        val translateSetting = liveTranslation.getTranslateSetting()
        // This throws if the flow holds null when the callback runs.
        setTranslateToggled(value = translateSetting!!)
    }
}
