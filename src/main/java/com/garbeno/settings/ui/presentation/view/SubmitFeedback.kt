/*
 * Renders a single title-only settings row that, when clicked, opens the feedback form URL from
 * the view model in the given browser.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.garbeno.browser.Browser
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
fun SubmitFeedback(
    viewModel: SettingsViewModel,
    browser: Browser,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    val view = LocalContext.current
    val title = stringResource(id = R.string.submit_feedback_title)
    val a11yModifier = modifier
        .semantics {
            // The title also serves as the accessibility click label; the action is null, so the
            // click itself is handled by the onClick lambda given to PlainSetting.
            onClick(label = title, action = null)
            testTag = "submitFeedbackSetting"
        }

    // The row shows only a title; a null description leaves out the description text.
    PlainSetting(
        title = title,
        description = null,
        innerPadding = innerPadding,
        modifier = a11yModifier,
        onClick = remember(browser, view, viewModel) {
            {
                // The lambda is remembered per browser, context and view model, and the URL is
                // requested on each click rather than during composition.
                browser.launch(
                    context = view,
                    url = viewModel.getFeedbackFormUrl()
                )
            }
        }
    )
}
