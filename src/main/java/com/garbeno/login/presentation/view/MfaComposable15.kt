/*
 * Draws MfaScreen in display type 4 for a masked email, with zero remaining seconds and resend
 * flagged as available. Each tap or code-change handler is empty, so user input changes nothing.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Composable
fun mfaComposable15() {
    // The resend time is read from the clock each time this function runs: the current time plus
    // 145 whole seconds.
    val resendAvailableTime = Instant.now().plusSeconds(145.seconds.inWholeSeconds)
    MfaScreen(
        displayType = 4,
        maskedDestination = "jane.doe@mail.example",
        linkExpiryTime = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        remainingSeconds = 0L,
        resendAvailableTime = resendAvailableTime,
        onCodeChanged = {},
        onDidTapUseAnotherMethodBtn = {},
        onDidTapSecondaryActionBtn = {},
        onDidTapResendActionBtn = {},
        onDidTapSubmitSecondaryActionBtn = {},
        onDidTapSubmitPrimaryActionBtn = {},
        isResendAvailable = true
    )
}
