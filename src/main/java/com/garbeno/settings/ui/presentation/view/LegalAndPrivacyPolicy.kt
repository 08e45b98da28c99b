/*
 * Renders a plain settings row for the legal and privacy policy. The row carries a test tag, and
 * tapping it opens the view model's legal URL in the supplied Browser.
 */
package com.garbeno.settings.ui.presentation.view

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.garbeno.browser.Browser
import com.garbeno.settings.R
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel

@Composable
fun LegalAndPrivacyPolicy(
    viewModel: SettingsViewModel,
    browser: Browser,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Captured during composition because the onClick lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    PlainSetting(
        title = stringResource(R.string.legal_and_privacy_policy),
        description = null,
        innerPadding = innerPadding,
        modifier = modifier.testTag("legalAndPrivacySetting"),
        onClick = { openPrivacyPolicy(browser, context, viewModel) }
    )
}

/**
 * The URL is read from the view model at click time, not when the row is composed.
 */
private fun openPrivacyPolicy(browser: Browser, context: Context, viewModel: SettingsViewModel) {
    browser.launch(context, viewModel.getLegalUrl())
}
