/*
 * Shows a help row only while the view model's passwordScreenState flow holds a non-null value. A
 * tap launches that value through the browser with the current context.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.browser.Browser
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
fun Help(
    viewModel: SettingsViewModel,
    browser: Browser,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keying remember on the view model keeps the same flow across recompositions. Collection
    // follows the lifecycle.
    val helpUrlState = remember(viewModel) { viewModel.passwordScreenState }.collectAsStateWithLifecycle()
    // The row is composed only while the value is non-null. The click reads the current value at
    // tap time through !!.
    if (helpUrlState.value != null) {
        PlainSetting(
            title = stringResource(id = R.string.help_title),
            description = null,
            innerPadding = innerPadding,
            modifier = modifier.testTag("helpSetting"),
            onClick = { browser.launch(context, helpUrlState.value!!) }
        )
    }
}
