/*
 * Renders the SMS setup step of multi-factor sign-in from a UiState.SmsSetup snapshot, and sends
 * every user input back through onMfaAction. An example number for the device's region is built
 * once per PhoneNumberUtil as the placeholder. The state's phone number error is mapped to a
 * localised message shown under the field. The in-progress flags disable every input and show a
 * spinner only on the button whose request is running. The layout is a scrolling column, narrowed
 * and centred on non-compact windows, with the buttons after a weighted spacer.
 */
package com.garbeno.login.presentation.view.mfa.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.garbeno.coreui.composable.LabelledInputField
import com.garbeno.login.R
import com.garbeno.login.presentation.view.LoginLayout
import com.garbeno.login.presentation.view.mfa.UiAction
import com.garbeno.login.presentation.view.mfa.UiState
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * The SMS method is not registered yet: the user enters a phone number (with its country code)
 * and asks for a code, or goes back to the email method when that one is available. Every input
 * goes out as a [UiAction]; the view model checks the number and fills [UiState.SmsSetup].
 */
@Composable
internal fun SmsSetupContent(
    uiState: UiState.SmsSetup,
    onMfaAction: (UiAction) -> Unit,
    adaptiveInfo: WindowAdaptiveInfo,
    phoneNumberUtil: PhoneNumberUtil,
    modifier: Modifier = Modifier,
) {
    // An example number of the device's region, in international form, shows the expected shape.
    val placeholder = remember(phoneNumberUtil) {
        // The locale's country can be empty, for example for a language-only locale, and then "US"
        // is used. When the library has no example number for the region, the placeholder is an
        // empty string.
        val region = Locale.getDefault().country.ifEmpty { "US" }
        phoneNumberUtil.getExampleNumber(region)
            ?.let { phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
            .orEmpty()
    }
    // The mapping is exhaustive over the error cases. NoError maps to null, so the field shows no
    // supporting text.
    val errorText = when (uiState.phoneNumberError) {
        UiState.PhoneNumberError.NoError -> null
        UiState.PhoneNumberError.CountryCodeRequired -> stringResource(R.string.mfa_phone_country_code_required)
        UiState.PhoneNumberError.InvalidNumber -> stringResource(R.string.mfa_phone_invalid_number)
        UiState.PhoneNumberError.NotSupportedCountryNumber -> stringResource(R.string.mfa_phone_unsupported_country)
        UiState.PhoneNumberError.VoipNumber -> stringResource(R.string.mfa_phone_voip_number)
        UiState.PhoneNumberError.DialpadNumber -> stringResource(R.string.mfa_phone_app_number)
        UiState.PhoneNumberError.InvalidInput -> stringResource(R.string.mfa_phone_invalid_input)
    }

    // Order matters here. The background comes before the padding so that it also fills the side
    // margins. The scroll comes before the status bar and keyboard insets, so those insets are
    // part of the scrolled content and the field can be scrolled above the keyboard.
    Column(
        modifier = modifier
            // The primary surface: the inverse of the primary text colour.
            .background(DialtoneTheme.colors.semantic.text.primaryInverted.asColor().value)
            .padding(horizontal = DialtoneTheme.spacing.scale.large)
            .fillMaxSize()
            .then(
                if (adaptiveInfo.windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT) {
                    // On a medium or expanded window the column wraps its width, is capped at
                    // LoginLayout.contentMaxWidth (400dp), and is centred in the space available.
                    Modifier.wrapContentWidth().widthIn(0.dp, LoginLayout.contentMaxWidth)
                } else {
                    Modifier
                }
            )
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .imePadding()
    ) {
        // A large gap above the title, then a medium one below it.
        Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.large))
        DialtoneText(
            text = stringResource(R.string.mfa_sms_setup_title),
            style = DialtoneTheme.typography.body.title,
            color = DialtoneTheme.colors.semantic.text.primary
        )
        Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.medium))
        // The description carries the masked email, so it is left out, together with its spacer,
        // when that email is empty.
        if (uiState.maskedEmail.isNotEmpty()) {
            MfaContentDescription(R.string.mfa_sms_setup_description, uiState.maskedEmail)
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.medium))
        }
        // The field shows only uiState.phoneNumber. Each keystroke goes out as PhoneNumberChange,
        // and the text changes only once the view model sends back a new state. The field is
        // disabled while any request is running.
        LabelledInputField(
            value = uiState.phoneNumber,
            modifier = Modifier.fillMaxWidth().testTag("phoneNumberInput"),
            enabled = !uiState.isInProgress,
            supportingText = errorText,
            keyboardType = KeyboardType.Phone,
            label = stringResource(R.string.mfa_phone_number_label),
            onValueChange = { onMfaAction(UiAction.PhoneNumberChange(it)) },
            placeholder = placeholder
        )
        // This weighted spacer takes whatever height the column leaves for it, so any spare height
        // ends up between the field and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
        ) {
            // isInProgress disables both buttons while any request runs, but only isSmsInProgress
            // shows the spinner here. That way the user sees which request is running and cannot
            // start a second one.
            DialtoneButton(
                text = stringResource(R.string.mfa_send_code),
                onClick = { onMfaAction(UiAction.SendCodeClick) },
                color = DialtoneTheme.colors.components.button.defaultPrimary,
                style = DialtoneItemStyle.Large,
                enabled = !uiState.isInProgress,
                loading = uiState.isSmsInProgress,
                modifier = Modifier
                    .padding(vertical = DialtoneTheme.spacing.scale.large)
                    .fillMaxWidth()
                    .testTag("sendCodeButton")
            )
            // The email fallback appears only when that method can be used. It uses the shared
            // in-progress flag to stay disabled and its own flag for the spinner.
            if (uiState.isEmailOptionAvailable) {
                DialtoneButton(
                    text = stringResource(R.string.mfa_use_alternative_method),
                    onClick = { onMfaAction(UiAction.UseEmailClick) },
                    color = DialtoneTheme.colors.components.button.mutedOutlined,
                    style = DialtoneItemStyle.Large,
                    enabled = !uiState.isInProgress,
                    loading = uiState.isEmailInProgress,
                    modifier = Modifier
                        .padding(bottom = DialtoneTheme.spacing.scale.large)
                        .fillMaxWidth()
                        .testTag("useAlternativeMfaOptionButton")
                )
            }
        }
    }
}
