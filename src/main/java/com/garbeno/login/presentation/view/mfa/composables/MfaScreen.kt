/*
 * Renders the multi-factor sign-in screen by picking one content composable for each UiState
 * variant and sending every user action back through the single onMfaAction callback. Email and
 * SMS verification share MfaContent and differ only in the description text, the alternate-channel
 * progress flag and the optional switch action. The blocked and success states get click handlers
 * that emit fixed actions.
 */
package com.garbeno.login.presentation.view.mfa.composables

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.garbeno.login.R
import com.garbeno.login.presentation.view.mfa.UiAction
import com.garbeno.login.presentation.view.mfa.UiState
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * The caller owns the state: this composable only reads uiState and reports intents, so new
 * screens need a UiState variant plus a branch here.
 */
@Composable
internal fun MfaScreen(
    uiState: UiState,
    onMfaAction: (UiAction) -> Unit,
    adaptiveInfo: WindowAdaptiveInfo,
    phoneNumberUtil: PhoneNumberUtil,
    modifier: Modifier = Modifier
) {
    // In both verification branches takeIf yields null when the other channel is unavailable, so
    // MfaContent gets no switch action for it.
    when (uiState) {
        is UiState.SmsSetup -> SmsSetupContent(
            uiState,
            onMfaAction,
            adaptiveInfo,
            phoneNumberUtil,
            modifier.semantics { setSmsSetupSemantics() }
        )

        is UiState.EmailVerification -> MfaContent(
            uiState.attemptsRemaining,
            { MfaContentDescription(R.string.V, uiState.maskedEmail) },
            uiState.otpError,
            uiState.remainingSeconds,
            uiState.isInProgress,
            uiState.isOtpInProgress,
            uiState.isResendInProgress,
            uiState.isSmsInProgress,
            uiState.isResendAvailable,
            uiState.otp,
            onMfaAction,
            adaptiveInfo,
            modifier,
            UiAction.UseSmsClick.takeIf { uiState.isSmsOptionAvailable }
        )

        is UiState.SmsVerification -> MfaContent(
            uiState.attemptsRemaining,
            { MfaContentDescription(R.string.W, uiState.maskedPhoneNumber) },
            uiState.otpError,
            uiState.remainingSeconds,
            uiState.isInProgress,
            uiState.isOtpInProgress,
            uiState.isResendInProgress,
            uiState.isEmailInProgress,
            uiState.isResendAvailable,
            uiState.otp,
            onMfaAction,
            adaptiveInfo,
            modifier,
            UiAction.UseEmailClick.takeIf { uiState.isEmailOptionAvailable }
        )

        is UiState.AccountBlocked -> AccountBlockedContent(
            uiState.remainingSeconds,
            { onBackToLoginClick(onMfaAction) },
            adaptiveInfo,
            modifier
        )

        is UiState.GoodToGo -> GoodToGoContent(
            { onGotItClick(onMfaAction, uiState) },
            adaptiveInfo,
            modifier
        )
    }
}

/**
 * With testTagsAsResourceId set, the smsSetupContent tag is exposed as a resource id, so UI
 * automation tools outside Compose can find the node.
 */
private fun SemanticsPropertyReceiver.setSmsSetupSemantics() {
    testTagsAsResourceId = true
    testTag = "smsSetupContent"
}

private fun onBackToLoginClick(onMfaAction: (UiAction) -> Unit) {
    onMfaAction.invoke(UiAction.BackToLoginClick)
}

/**
 * uiState must be GoodToGo; the only caller passes it from that branch, where the access token
 * comes from.
 */
private fun onGotItClick(onMfaAction: (UiAction) -> Unit, uiState: UiState) {
    onMfaAction.invoke(UiAction.GotItClick((uiState as UiState.GoodToGo).accessToken))
}
