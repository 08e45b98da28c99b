/*
 * Shows MfaScreen with a different sample email, entered code "848", zero remaining seconds and
 * callbacks that do nothing.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

object MfaScreenLambda26 {
    @Composable
    operator fun invoke() {
        // Of these three calls, only this one passes showResendButton, set to true, and its timer
        // ends 600 seconds after the current instant.
        MfaScreen(
            emailFromSecondStep = "sam@mail.example",
            smsDigitCount = 4,
            resendCodeTimerEndTime = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
            remainingTimeSeconds = 0L,
            onVerifyCode = {},
            onSendCodeViaEmail = {},
            onSendCodeViaSms = {},
            onResendCode = {},
            onResendCodeViaDifferentMethod = {},
            onMfaCodeChange = {},
            showResendButton = true,
            userInputCode = "848"
        )
    }
}
