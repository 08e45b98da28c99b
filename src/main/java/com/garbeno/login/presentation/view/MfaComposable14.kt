/*
 * Renders MfaScreen in display type 4 for a fixed masked email, with a link that expires 600
 * seconds from now, a resend time 145 seconds ahead, and every callback left as a no-op.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Composable
fun mfaComposable14() {
    // 145.seconds.inWholeSeconds is 145, so resend opens 145 seconds after this call.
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
