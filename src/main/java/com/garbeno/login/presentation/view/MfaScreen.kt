/*
 * Renders a multi-factor sign-in screen that shows either a one-time-code entry form or, when the
 * account is blocked, a block countdown, with one action button below. MfaScreen holds the
 * screen-level state: whether the current code has expired, reset whenever otpExpiryTime changes,
 * and whether resend may be offered, reset whenever resendAvailableAt changes. It passes this
 * state down to VerifyOtpContent and Actions. CountDownTimer drives both the code-expiry and the
 * block countdowns by recomputing the seconds left from the wall clock once a second while the
 * lifecycle is resumed. The caller owns the typed code and the loading, submitting and blocked
 * flags, and it gets user events and timeouts back through callbacks.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imeAnimationTarget
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import com.garbeno.login.R
import components.AppButton
import components.AppIcon
import components.AppLoadingIndicator
import components.AppText
import components.ButtonSize
import modifiers.tokenBackground
import modifiers.tokenPadding
import paddings.ButtonPadding
import spacings.SpacingToken
import theme.AppTheme
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Stateless composable content slots of the MFA screen.
// The two slots typed with Long receive a value from their caller.

internal val MfaScreenLambda1: @Composable (Long) -> Unit = { }

internal val MfaScreenLambda12: @Composable (Long) -> Unit = { }

internal val MfaScreenLambda21: @Composable () -> Unit = { }

internal val MfaScreenLambda22: @Composable () -> Unit = { }

internal val MfaScreenLambda23: @Composable () -> Unit = { }

internal val MfaScreenLambda24: @Composable () -> Unit = { }

internal val MfaScreenLambda25: @Composable () -> Unit = { }

internal val MfaScreenLambda26: @Composable () -> Unit = { }

internal val MfaScreenLambda27: @Composable () -> Unit = { }

internal val MfaScreenLambda2: @Composable () -> Unit = { }

internal val MfaScreenLambda3: @Composable () -> Unit = { }

internal val MfaScreenLambda4: @Composable () -> Unit = { }

internal val MfaScreenLambda5: @Composable () -> Unit = { }

internal val MfaScreenLambda6: @Composable () -> Unit = { }

internal val MfaScreenLambda7: @Composable () -> Unit = { }

internal val MfaScreenLambda8: @Composable () -> Unit = { }

internal val MfaScreenLambda9: @Composable () -> Unit = { }

internal val MfaScreenLambda10: @Composable () -> Unit = { }

internal val MfaScreenLambda11: @Composable () -> Unit = { }

internal val MfaScreenLambda13: @Composable () -> Unit = { }

internal val MfaScreenLambda14: @Composable () -> Unit = { }

internal val MfaScreenLambda15: @Composable () -> Unit = { }

internal val MfaScreenLambda16: @Composable () -> Unit = { }

internal val MfaScreenLambda17: @Composable () -> Unit = { }

internal val MfaScreenLambda18: @Composable () -> Unit = { }

internal val MfaScreenLambda19: @Composable () -> Unit = { }

internal val MfaScreenLambda20: @Composable () -> Unit = { }

/**
 * Splits a second count into zero-padded minutes and seconds, for example 125 gives 2 and 5, so
 * "02:05". Minutes are not capped at 59 or at two digits, so 6000 gives "100:00".
 */
private fun formatMinutesSeconds(totalSeconds: Long): String {
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return "${"%02d".format(minutes)}:${"%02d".format(seconds)}"
}

/**
 * Keeps the first and last characters of the part before the first '@' and replaces every
 * character between them with '*', so "abcd@host" becomes "a**d@host". If there is no '@', indexOf
 * returns -1 and the input is returned unchanged, as it also is when '@' sits at index 0 or 1.
 */
private fun maskEmail(email: String): String {
    val atIndex = email.indexOf('@')
    // A local part shorter than two characters has nothing between its ends to mask
    if (atIndex <= 1) return email
    val localPart = email.substring(0, atIndex)
    val domain = email.substring(atIndex)
    // The range 1 until length - 1 holds exactly length - 2 characters, so the number of stars
    // always matches the hidden characters and the string keeps its length.
    val masked = localPart.replaceRange(1, localPart.length - 1, "*".repeat(localPart.length - 2))
    return "$masked$domain"
}

/**
 * Counts whole seconds from now to the instant, so a past instant gives zero or a negative number;
 * CountDownTimer treats any value at or below zero as expired.
 */
private fun secondsUntil(instant: Instant): Long {
    return Instant.now().until(instant, ChronoUnit.SECONDS)
}

@Composable
private fun AccountBlockedIcon(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .tokenBackground(AppTheme.colors.palette.surface.accent, CircleShape)
            .size(72.dp),
        contentAlignment = Alignment.Center
    ) {
        AppIcon(
            painter = AppTheme.icons.outlined.blocked,
            tint = AppTheme.colors.palette.icon.primary,
            size = AppTheme.sizes.component.icon.large,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Shown in place of the code form while the account is blocked. Its timer counts down to
 * blockedUntil and calls onBlockedTimerExpired when that instant passes.
 */
@Composable
private fun AccountBlockedContent(
    blockedUntil: Instant,
    onBlockedTimerExpired: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            AccountBlockedIcon()
        }
        Spacer(Modifier.height(16.dp))
        // The slot lambda gets the current seconds left on each recomposition of the timer and
        // formats them as mm:ss.
        CountDownTimer(
            otpExpiryTime = blockedUntil,
            onTimeout = onBlockedTimerExpired
        ) { seconds ->
            AppText(
                text = formatMinutesSeconds(seconds),
                style = AppTheme.typography.text.titleLarge,
                color = AppTheme.colors.palette.text.heading,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(4.dp))
        AppText(
            text = stringResource(R.string.mfa_account_blocked_title),
            style = AppTheme.typography.text.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = AppTheme.colors.palette.text.primary,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        Column(modifier = Modifier.padding(start = 10.dp)) {
            AppText(
                text = stringResource(R.string.mfa_account_blocked_message),
                style = AppTheme.typography.text.bodyMedium,
                color = AppTheme.colors.palette.text.primary,
                modifier = Modifier,
            )
            Spacer(Modifier.height(4.dp))
            AppText(
                text = stringResource(R.string.mfa_account_blocked_hint),
                style = AppTheme.typography.text.bodyMedium,
                color = AppTheme.colors.palette.text.primary,
                modifier = Modifier,
            )
        }
    }
}

/**
 * Shows exactly one full-width button. The back-to-login button replaces submit when showBack is
 * true, and submit stays disabled unless the caller enables it, because isSubmitEnabled defaults
 * to false.
 */
@Composable
private fun Actions(
    showBack: Boolean,
    onClickBackToLogin: () -> Unit,
    onClickSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    isSubmitEnabled: Boolean = false,
) {
    if (showBack) {
        AppButton(
            text = stringResource(R.string.mfa_back_to_login),
            onClick = onClickBackToLogin,
            colors = AppTheme.colors.palette.button.secondary,
            size = ButtonSize.Default,
            modifier = modifier.fillMaxWidth(),
        )
    } else {
        AppButton(
            text = stringResource(R.string.mfa_submit),
            onClick = onClickSubmit,
            colors = AppTheme.colors.palette.button.primary,
            size = ButtonSize.Default,
            modifier = modifier.fillMaxWidth(),
            enabled = isSubmitEnabled,
        )
    }
}

/**
 * Counts seconds down to otpExpiryTime, hands the latest value to content, and calls onTimeout
 * once the count reaches zero or below. Counting only runs while the lifecycle is resumed, and
 * each tick reads the wall clock, so time spent paused is still subtracted.
 */
@Composable
private fun CountDownTimer(
    otpExpiryTime: Instant,
    onTimeout: () -> Unit,
    content: @Composable (seconds: Long) -> Unit
) {
    // Keyed on the expiry instant, so passing a new instant discards the old count and starts
    // again from the new remaining time.
    var timerValue by remember(otpExpiryTime) { mutableLongStateOf(secondsUntil(otpExpiryTime)) }
    // Lets the running loop call the latest onTimeout without restarting the effect when the
    // caller passes a new lambda.
    val currentOnTimeout by rememberUpdatedState(onTimeout)

    content(timerValue)

    // Restarts on each resume and whenever otpExpiryTime changes, cancelling the previous loop
    // through onPauseOrDispose.
    LifecycleResumeEffect(otpExpiryTime) {
        // Ticks once a second while resumed, then reports the timeout
        val tickingJob = lifecycleScope.launch {
            // The stored value is checked before the first delay, so an expiry that has already
            // passed skips the loop and reports the timeout at once. This also happens on every
            // resume after expiry, so onTimeout can be called more than once.
            while (timerValue > 0L) {
                delay(1.seconds)
                timerValue = secondsUntil(otpExpiryTime)
            }
            // Only reached when the loop ends normally; a cancelled job never reports a timeout.
            currentOnTimeout()
        }

        onPauseOrDispose { tickingJob.cancel() }
    }
}

/**
 * isImeVisible and imeAnimationTarget are experimental layout APIs, so the opt-in is needed.
 * Default parameters describe a phone-sized window with a code that is not blocked, loading or
 * submitting.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MfaScreen(
    remainingAttempts: Int,
    email: String,
    otpExpiryTime: Instant,
    resendAvailableAt: Long,
    onBlockedTimerExpired: () -> Unit,
    onClickSubmit: () -> Unit,
    onClickResend: () -> Unit,
    onClickBackToLogin: () -> Unit,
    onOtpTimeoutWithResendUnavailable: () -> Unit,
    onOtpValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    blockedUntil: Instant = Instant.MIN,
    isAccountBlocked: Boolean = false,
    isLoading: Boolean = false,
    isSubmitting: Boolean = false,
    otpValue: String = "",
    showRemainingAttempts: Boolean = false,
    windowHeightSizeClass: WindowHeightSizeClass = WindowHeightSizeClass.Medium,
    windowWidthSizeClass: WindowWidthSizeClass = WindowWidthSizeClass.Compact,
) {
    // Despite its name, this flag marks the current code as expired. The VerifyOtpContent timeout
    // sets it, and a new otpExpiryTime resets it to false, which enables the field and submit
    // again.
    var isBlockedState by remember(otpExpiryTime) { mutableStateOf(false) }

    // Keyed on resendAvailableAt, so a new resend time clears it until that time is reached.
    var isResendAllowed by remember(resendAvailableAt) { mutableStateOf(false) }

    // Reflects whether the on-screen keyboard is visible. rememberUpdatedState gives a State that
    // follows the latest value on each recomposition.
    val canShowResend by rememberUpdatedState(WindowInsets.isImeVisible)
    val density = LocalDensity.current
    // The current keyboard inset equals its animation target only when the keyboard is not
    // animating, so the check is true once opening or closing has finished.
    val isImeSettled = WindowInsets.ime.getBottom(density) == WindowInsets.imeAnimationTarget.getBottom(density)

    val scrollState = rememberScrollState()

    // Keyed on resendAvailableAt, so each new resend time starts a fresh wait. Pausing cancels the
    // wait, and resuming recomputes it from the current time.
    LifecycleResumeEffect(resendAvailableAt) {
        // Waits until the resend time (epoch seconds) is reached
        val waitUntilShowingResend = lifecycleScope.launch {
            // Whole epoch seconds. For example, with now at 100 and resendAvailableAt at 130, the
            // job waits 30 seconds, while a time already reached sets the flag without waiting.
            val now = Instant.now().epochSecond
            if (now < resendAvailableAt) {
                delay((resendAvailableAt - now).seconds)
            }
            isResendAllowed = true
        }

        onPauseOrDispose {
            waitUntilShowingResend.cancel()
        }
    }

    // Scroll to the bottom once the keyboard has finished opening
    if (canShowResend && isImeSettled) {
        // The effect sits inside the condition, so it runs once each time the condition turns true
        // and is dropped when the keyboard hides. The scroll therefore happens once per keyboard
        // opening, not on every recomposition.
        LaunchedEffect(Unit) {
            launch {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }

    // imePadding is applied before verticalScroll, so the scrollable area shrinks above the
    // keyboard, and maxValue then measures how far the form hides behind it.
    val screenModifier = modifier
        .testTag("mfaScreen")
        .semantics { testTagsAsResourceId = true }
        .fillMaxSize()
        .tokenBackground(AppTheme.colors.palette.surface.background)
        .tokenPadding(horizontal = AppTheme.spacing.scale.medium)
        .systemBarsPadding()
        .imePadding()
        .verticalScroll(scrollState)

    // Compact widths fill the screen. Wider windows shrink to the content's width, capped at the
    // theme's maximum content width.
    Column(
        modifier = if (windowWidthSizeClass == WindowWidthSizeClass.Compact) {
            screenModifier.fillMaxSize()
        } else {
            screenModifier.wrapContentWidth().widthIn(min = 0.dp, max = AppTheme.sizes.layout.content.maxWidth)
        }
    ) {
        if (windowHeightSizeClass == WindowHeightSizeClass.Compact) {
            Spacer(Modifier.height(AppTheme.spacing.scale.small.value))
        } else {
            Spacer(Modifier.height(AppTheme.spacing.scale.large.value))
        }
        // The blocked layout fully replaces the code form, and Actions then shows the back button
        // instead of submit.
        if (isAccountBlocked) {
            AccountBlockedContent(
                blockedUntil = blockedUntil,
                onBlockedTimerExpired = onBlockedTimerExpired
            )
        } else {
            // The timeout lambda marks the code expired and reports a timeout only while the
            // resend time is still in the future. If resend is already possible, only the expired
            // warning appears. Resend is offered once its time is reached, or while submitting,
            // but never while loading.
            VerifyOtpContent(
                remainingAttempts = remainingAttempts,
                email = email,
                otpExpiryTime = otpExpiryTime,
                otpValue = otpValue,
                onOtpTimeout = {
                    isBlockedState = true
                    if (resendAvailableAt > Instant.now().epochSecond) {
                        onOtpTimeoutWithResendUnavailable()
                    }
                },
                onOtpValueChange = onOtpValueChange,
                onClickResend = onClickResend,
                showRemainingAttempts = showRemainingAttempts,
                isSubmitting = isSubmitting,
                isOtpExpired = isBlockedState,
                isLoading = isLoading,
                isResendAvailable = (isResendAllowed || isSubmitting) && !isLoading
            )
        }
        // The weighted spacer above Actions is added only for compact widths or expanded heights.
        if (windowWidthSizeClass == WindowWidthSizeClass.Compact ||
            windowHeightSizeClass == WindowHeightSizeClass.Expanded
        ) {
            Spacer(Modifier.weight(1f))
        }
        // Submit needs at least six characters, for example "12345" keeps it disabled. It also
        // needs no loading, no submission in progress and a code that has not expired.
        Actions(
            showBack = isAccountBlocked,
            onClickBackToLogin = onClickBackToLogin,
            onClickSubmit = onClickSubmit,
            modifier = Modifier.tokenPadding(vertical = AppTheme.spacing.scale.large),
            isSubmitEnabled = otpValue.length >= 6 && !isLoading && !isSubmitting && !isBlockedState
        )
    }
}

/**
 * Lays out the title, the masked address and the code entry area. Loading replaces the whole entry
 * area with a fixed-height indicator, so the resend button is hidden then too.
 */
@Composable
private fun VerifyOtpContent(
    remainingAttempts: Int,
    email: String,
    otpExpiryTime: Instant,
    otpValue: String,
    onOtpTimeout: () -> Unit,
    onOtpValueChange: (String) -> Unit,
    onClickResend: () -> Unit,
    showRemainingAttempts: Boolean,
    isSubmitting: Boolean,
    isOtpExpired: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isResendAvailable: Boolean = false
) {
    Column(modifier = modifier) {
        AppText(
            text = stringResource(R.string.mfa_title),
            style = AppTheme.typography.text.titleLarge,
            color = AppTheme.colors.palette.text.heading,
        )
        Spacer(Modifier.height(4.dp))
        AppText(
            text = stringResource(R.string.mfa_code_sent_to, maskEmail(email)),
            style = AppTheme.typography.text.bodyMedium,
            color = AppTheme.colors.palette.text.primary,
        )
        Spacer(Modifier.height(32.dp))
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(122.dp)
            ) {
                AppLoadingIndicator(
                    color = AppTheme.colors.palette.icon.accent,
                    size = AppTheme.sizes.component.icon.large,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        } else {
            AppText(
                text = stringResource(R.string.mfa_enter_code),
                style = AppTheme.typography.text.labelMedium,
                color = AppTheme.colors.palette.text.primary,
            )
            Spacer(Modifier.height(6.dp))
            // The arguments are passed by position. The field's enabled flag is off while
            // submitting or after expiry, and the 6 matches the minimum length MfaScreen requires
            // before enabling submit.
            OtpTextField(
                { value, _ -> onOtpValueChange(value) },
                otpValue,
                Modifier
                    .fillMaxWidth()
                    .testTag("otpTextField"),
                !isSubmitting && !isOtpExpired,
                6,
                showRemainingAttempts,
            )
            // While submitting, this single warning takes the place of the attempts warning, the
            // timer and the expired notice.
            if (isSubmitting) {
                Spacer(Modifier.height(8.dp))
                OtpCodeWarning(
                    text = stringResource(R.string.mfa_code_unavailable),
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            } else {
                if (showRemainingAttempts) {
                    Spacer(Modifier.height(6.dp))
                    // remainingAttempts both chooses the plural form and fills the number into the
                    // text.
                    OtpCodeWarning(
                        text = pluralStringResource(
                            R.plurals.mfa_remaining_attempts,
                            remainingAttempts,
                            remainingAttempts
                        ),
                        modifier = Modifier.padding(vertical = 4.dp)
                    )
                }
                Spacer(Modifier.height(8.dp))
                // After expiry the timer is removed from composition, which disposes its effect
                // and stops its loop. A later change of otpExpiryTime resets the expired flag and
                // brings a fresh timer back.
                if (isOtpExpired) {
                    OtpCodeWarning(
                        text = stringResource(R.string.mfa_code_expired),
                        modifier = Modifier.padding(vertical = 4.dp)
                    )
                } else {
                    CountDownTimer(
                        otpExpiryTime = otpExpiryTime,
                        onTimeout = onOtpTimeout
                    ) { seconds ->
                        AppText(
                            text = formatMinutesSeconds(seconds),
                            style = AppTheme.typography.text.bodySmall,
                            color = AppTheme.colors.palette.text.primary,
                        )
                    }
                }
            }
            // The resend button uses a custom smaller size and padding so it sits as a compact
            // secondary action under the timer.
            if (isResendAvailable) {
                AppButton(
                    text = stringResource(R.string.mfa_resend_code),
                    onClick = onClickResend,
                    colors = AppTheme.colors.palette.button.secondary,
                    size = ButtonSize.Custom(
                        AppTheme.typography.button.medium.style,
                        AppTheme.sizes.component.button.small,
                        ButtonPadding.of(
                            AppTheme.spacing.scale.xSmall,
                            AppTheme.spacing.scale.xxSmall,
                            SpacingToken.of(5.5.dp)
                        )
                    ),
                )
            }
        }
    }
}

/**
 * A warning icon and warning-coloured text in one vertically centred row, spanning the full width,
 * used for every notice in the code form.
 */
@Composable
private fun OtpCodeWarning(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            painter = AppTheme.icons.outlined.warning,
            tint = AppTheme.colors.palette.icon.primary,
            size = AppTheme.sizes.component.icon.small,
        )
        Spacer(Modifier.width(10.dp))
        AppText(
            text = text,
            style = AppTheme.typography.text.bodySmall,
            color = AppTheme.colors.palette.text.warning,
        )
    }
}
