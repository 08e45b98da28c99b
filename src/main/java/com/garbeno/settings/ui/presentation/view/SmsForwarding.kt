/*
 * Shows the SMS forwarding row and, once it is tapped, hands the host a details pane with an
 * on/off toggle through setDetails and showDetails. Two view model flows drive it: one decides
 * whether the row appears, and the other sets the toggle's starting value. The toggle state is
 * kept locally and written back through setSmsForwardingNotification, whose callback resets it.
 * setOnBackPressed lets the host close the pane by clearing isDetailsShown.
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
fun SmsForwarding(
    viewModel: SettingsViewModel,
    setDetails: (String, @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // remember(viewModel) keeps the same flow object across recompositions, so collection does not
    // restart; both values stay null until the first emission.
    val isReceivingSMSFlagNullable by remember(viewModel) { viewModel.smsForwardingAllowedState }.collectAsStateWithLifecycle()
    val showDetailsFlagNullable by remember(viewModel) { viewModel.smsForwardingState }.collectAsStateWithLifecycle()
    var isDetailsShown by rememberSaveable { mutableStateOf(false) }

    // Nothing is shown until both flags have been loaded
    if (isReceivingSMSFlagNullable != null && showDetailsFlagNullable != null) {
        // Set only on first entry into this branch; later emissions of the stored flag do not
        // overwrite it, and the saved value survives recreation.
        var isEnabled by rememberSaveable { mutableStateOf(showDetailsFlagNullable!!) }

        val onValueText = onOffText(isOn = isEnabled)
        val detailedText = stringResource(id = R.string.sms_forwarding_title)
        val smsForwardingDetailsText = stringResource(id = R.string.sms_forwarding_toggle_title)
        val smsForwardingSettingText = stringResource(id = R.string.sms_forwarding_click_label)

        // The row is hidden when receiving is not allowed, but the details block below checks only
        // isDetailsShown, so a pane restored as open still appears.
        if (isReceivingSMSFlagNullable!!) {
            PlainSetting(
                title = detailedText,
                description = onValueText,
                innerPadding = innerPadding,
                modifier = modifier.semantics {
                    onClick(label = smsForwardingSettingText, action = null)
                    testTag = "smsForwardingSetting"
                }
            ) {
                isDetailsShown = true
            }
        }

        if (isDetailsShown) {
            // These calls run during composition, so they repeat on each recomposition while the
            // pane is open; the back handler and content are set before showDetails.
            setOnBackPressed { isDetailsShown = false }

            setDetails(detailedText) { detailsInnerPadding ->
                ToggleDetailsSetting(
                    description = smsForwardingDetailsText,
                    toggled = isEnabled,
                    onClick = { checked ->
                        isEnabled = checked
                        // Reverts the toggle to the stored flag value
                        viewModel.setSmsForwardingNotification(checked) {
                            // The delegated local is read when the callback runs, so it gives the
                            // latest collected flag rather than the value from this composition.
                            isEnabled = showDetailsFlagNullable!!
                        }
                    },
                    innerPadding = detailsInnerPadding,
                    modifier = Modifier.testTag("smsForwardingToggle")
                )
            }

            showDetails()
        }
    }
}
