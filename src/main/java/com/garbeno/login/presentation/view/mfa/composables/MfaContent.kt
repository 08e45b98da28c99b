/*
 * Draws a screen where the user types a six-digit one-time code, sees its expiry countdown and
 * error state, and can resend the code, submit it or switch to another method. The caller holds
 * all state and passes it in as plain values; the screen derives from them which controls are
 * enabled or loading. Every tap or edit goes back out through onMfaAction as a UiAction, so the
 * screen changes only after the caller sends new values. A private warning row, a public countdown
 * formatter and an orientation check support the main composable.
 */
package com.garbeno.login.presentation.view.mfa.composables

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeAnimationSource
import androidx.compose.foundation.layout.imeAnimationTarget
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.garbeno.login.R
import com.garbeno.login.presentation.view.mfa.UiAction
import com.garbeno.login.presentation.view.mfa.UiState
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.background
import com.garbeno.login.presentation.view.LoginLayout
import dialtone.theme.DialtoneTheme

/**
 * Keeps no state of its own beyond scroll position. Even the typed code is the otp argument, so a
 * caller that ignores UiAction.OtpValueChange leaves the field unchanged.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun MfaContent(
    attemptsLeft: Int,
    description: @Composable () -> Unit,
    otpError: UiState.OtpError,
    countdownSeconds: Long,
    isInProgress: Boolean,
    resendAllowed: Boolean,
    submitAllowed: Boolean,
    useSmsAllowed: Boolean,
    smsAvailable: Boolean,
    otp: String,
    onMfaAction: (UiAction) -> Unit,
    adaptiveInfo: WindowAdaptiveInfo,
    modifier: Modifier = Modifier,
    action: UiAction? = null
) {
    // Keyed on countdownSeconds, so the block is rebuilt for each new value; a value of exactly 0
    // counts as expired.
    val isCountdownZero by remember(countdownSeconds) {
        derivedStateOf { countdownSeconds == 0L }
    }

    // Example: attemptsLeft 2, countdownSeconds 30 and resendAllowed false enable the field.
    // Attempts reaching 0, the countdown reaching 0 or resendAllowed turning true disables it and
    // also hides the timer label below.
    val otpInputEnabled by remember(isCountdownZero, attemptsLeft, resendAllowed) {
        derivedStateOf {
            attemptsLeft > 0 && !isCountdownZero && !resendAllowed
        }
    }

    // && binds tighter than ||, so this reads submitAllowed || (smsAvailable && !resendAllowed).
    // With submitAllowed false, smsAvailable true and resendAllowed false, the result is true.
    val resendVisible by remember(submitAllowed, resendAllowed, smsAvailable) {
        derivedStateOf {
            submitAllowed || smsAvailable && !resendAllowed
        }
    }

    // The trailing || resendAllowed covers the whole conjunction, so resendAllowed alone is enough
    // to give true. Otherwise a 5-character otp gives false even with attempts left, time left and
    // NoError.
    val submitVisible by remember(isCountdownZero, attemptsLeft, otp, resendAllowed, otpError) {
        derivedStateOf {
            attemptsLeft > 0 && !isCountdownZero && otp.length == 6 && otpError is UiState.OtpError.NoError || resendAllowed
        }
    }

    val isImeVisible by rememberUpdatedState(WindowInsets.isImeVisible)
    // Source and target insets are equal only when no keyboard animation is running, so the scroll
    // below waits until the keyboard has finished moving.
    val isImeSettled = WindowInsets.imeAnimationSource == WindowInsets.imeAnimationTarget
    val scrollState = rememberScrollState()
    // Once the keyboard is fully shown, scroll so the bottom actions stay reachable
    if (isImeVisible && isImeSettled) {
        // With a Unit key, the effect runs once each time the condition turns true. When the
        // keyboard starts moving or hides, the effect leaves composition, so the next time the
        // keyboard settles it scrolls again to the final maxValue.
        LaunchedEffect(Unit) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .semantics {
                // Exposes the test tags in this subtree as resource ids, so UI automation tools
                // outside Compose tests can find them.
                testTagsAsResourceId = true
                testTag = "mfaContent"
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                // The primary surface: the inverse of the primary text colour.
                .background(DialtoneTheme.colors.semantic.text.primaryInverted.asColor().value)
                .padding(horizontal = DialtoneTheme.spacing.scale.large)
                .fillMaxSize()
                .then(
                    // Limit the content width on wide or landscape windows
                    if (adaptiveInfo.windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT || isLandscape()) {
                        // wrapContentWidth centres the column in the full width, and widthIn caps
                        // it at LoginLayout.contentMaxWidth. Compact portrait windows use the full
                        // width.
                        Modifier.wrapContentWidth().widthIn(0.dp, LoginLayout.contentMaxWidth)
                    } else {
                        Modifier
                    }
                )
                .verticalScroll(scrollState)
                .statusBarsPadding()
                .imePadding()
        ) {
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.large))
            DialtoneText(
                text = stringResource(R.string.mfa_title),
                style = DialtoneTheme.typography.body.title,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.medium))
            description()
            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.scale.small))
            // The length of 6 matches the otp.length == 6 check in submitVisible. The second
            // argument of the change callback is ignored.
            OtpTextField(
                isError = otpError !is UiState.OtpError.NoError,
                isEnabled = otpInputEnabled,
                modifier = Modifier.fillMaxWidth().testTag("otpTextField"),
                onOtpTextChange = { newOtp, _ ->
                    onMfaAction(UiAction.OtpValueChange(newOtp))
                },
                otpText = otp,
                length = 6
            )
            // NoError draws nothing. Each other case adds one warning row under the field, and the
            // field is shown in its error style for all of them.
            when (otpError) {
                is UiState.OtpError.TooManyAttempts -> {
                    OtpCodeWarning(text = stringResource(R.string.mfa_too_many_attempts))
                }

                is UiState.OtpError.IncorrectCode -> {
                    // attemptsRemaining is passed twice: once as the quantity that selects the
                    // plural form and once as the format argument, so 1 picks the singular
                    // wording.
                    OtpCodeWarning(
                        text = pluralStringResource(
                            R.plurals.mfa_incorrect_code_attempts,
                            otpError.attemptsRemaining,
                            otpError.attemptsRemaining
                        )
                    )
                }

                is UiState.OtpError.ExpiredCode -> {
                    OtpCodeWarning(text = stringResource(R.string.mfa_code_expired))
                }

                is UiState.OtpError.NoError -> {}
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer after this label keeps the resend button at the end of the
                // row whether or not the label is shown.
                if (otpInputEnabled) {
                    DialtoneText(
                        text = stringResource(R.string.mfa_code_expires_in, formatCountdown(countdownSeconds)),
                        style = DialtoneTheme.typography.body.small,
                        color = DialtoneTheme.colors.semantic.text.secondary,
                        modifier = Modifier
                            .padding(vertical = DialtoneTheme.spacing.scale.medium)
                            .testTag("countDownTimer")
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // The disabled border and content colours are copied from the default ones, so the
                // button looks the same when disabled. It is enabled by resendVisible and shows
                // loading while submitAllowed is true.
                DialtoneButton(
                    text = stringResource(R.string.mfa_resend_code),
                    color = DialtoneTheme.colors.components.button.mutedOutlined.copy(
                        borderDisabled = DialtoneTheme.colors.components.button.mutedOutlined.borderDefault,
                        contentDisabled = DialtoneTheme.colors.components.button.mutedOutlined.contentDefault
                    ),
                    style = DialtoneItemStyle.Custom(
                        DialtoneTheme.typography.button.small,
                        DialtoneTheme.sizes.button.small,
                        DialtoneItemStyle.Small.space.copy(
                            start = DialtoneTheme.space.button.medium.start,
                            end = DialtoneTheme.space.button.medium.end
                        )
                    ),
                    enabled = resendVisible,
                    modifier = Modifier.testTag("resendButton"),
                    onClick = { onMfaAction(UiAction.ResendClick) },
                    loading = submitAllowed
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth()
            ) {
                // Enabled by submitVisible and shows loading while resendAllowed is true. The
                // click sends only OtpSubmitClick, without the code, so the caller submits the otp
                // value it holds.
                DialtoneButton(
                    text = stringResource(R.string.mfa_submit),
                    color = DialtoneTheme.colors.components.button.defaultPrimary,
                    style = DialtoneItemStyle.Large,
                    enabled = submitVisible,
                    modifier = Modifier
                        .padding(vertical = DialtoneTheme.spacing.scale.large)
                        .fillMaxWidth(),
                    onClick = { onMfaAction(UiAction.OtpSubmitClick) },
                    loading = resendAllowed
                )
                // This button appears only when the caller supplies an action. UseSmsClick selects
                // the SMS label and any other action the alternative-method label; a click sends
                // that same action back.
                if (action != null) {
                    val useSmsText = stringResource(
                        if (action is UiAction.UseSmsClick) {
                            R.string.mfa_use_sms
                        } else {
                            R.string.mfa_use_alternative_method
                        }
                    )
                    DialtoneButton(
                        text = useSmsText,
                        color = DialtoneTheme.colors.components.button.mutedOutlined,
                        style = DialtoneItemStyle.Large,
                        enabled = !isInProgress || useSmsAllowed,
                        modifier = Modifier
                            .padding(bottom = DialtoneTheme.spacing.scale.large)
                            .fillMaxWidth()
                            .testTag("useAlternativeMfaOptionButton"),
                        onClick = { onMfaAction(action) },
                        loading = useSmsAllowed
                    )
                }
            }
        }
    }
}

/**
 * Draws one critical-coloured row for the error text. The icon has no content description, so
 * accessibility services read only the text.
 */
@Composable
private fun OtpCodeWarning(
    text: String, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.alert,
            color = DialtoneTheme.colors.semantic.icon.critical,
            size = DialtoneTheme.icons.normal.icon.small,
            description = null
        )
        Spacer(modifier = Modifier.width(10.dp))
        DialtoneText(
            text = text,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.critical
        )
    }
}

/**
 * Splits the total with integer division and remainder and pads each part to at least two digits.
 * For example, 125 gives "02:05" and 0 gives "00:00". The padding is a minimum width, so 6000
 * gives "100:00".
 */
fun formatCountdown(totalSeconds: Long): String {
    val minutes = totalSeconds / 60
    val remainingSeconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, remainingSeconds)
}

@Composable
private fun isLandscape(): Boolean {
    // Reading LocalConfiguration makes the calling composable recompose on rotation, which
    // re-evaluates the width limit in MfaContent.
    val configuration = LocalConfiguration.current
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
