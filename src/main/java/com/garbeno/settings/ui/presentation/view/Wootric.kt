/*
 * Shows a checkbox row for one on/off setting. It reads the current value from the view model as
 * lifecycle-aware state and writes each toggle back through the view model.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.CheckBoxSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
fun Wootric(
    viewModel: SettingsViewModel,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Keyed on viewModel, so the StateFlow is fetched once per view model instance and not on
    // every recomposition.
    val state = remember(viewModel) { viewModel.getWootricState() }.collectAsStateWithLifecycle()
    val wootric_screen_title = stringResource(R.string.wootric_setting_title)
    // While the value is null, nothing is drawn; the row appears once a Boolean arrives.
    state.getEnabledValue()?.let { isOn ->
        CheckBoxSetting(
            title = wootric_screen_title,
            description = null,
            checked = isOn,
            onClick = viewModel::setWootricEnabled,
            modifier = modifier.testTag("wootricSetting"),
            innerPadding = innerPadding
        )
    }
}

/**
 * Reading value during composition makes this scope recompose when the state changes.
 */
private fun State<Boolean?>.getEnabledValue(): Boolean? = value
