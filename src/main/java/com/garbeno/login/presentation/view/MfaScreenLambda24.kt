/*
 * Shows MfaScreen with fixed sample values: a four-digit SMS code, an email, entered code "1254",
 * zero remaining seconds and callbacks that do nothing.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

object MfaScreenLambda24 {
    @Composable
    operator fun invoke() {
        // The timer ends 566 seconds from the current instant, because 9.44 minutes is 566.4
        // seconds and inWholeSeconds drops the fraction.
        MfaScreen(
            smsDigitCount = 4,
            emailFromSecondStep = "alex@mail.example",
            resendCodeTimerEndTime = Instant.now().plusSeconds(9.44.minutes.inWholeSeconds),
            remainingTimeSeconds = 0L,
            onSendCodeViaEmail = {},
            onSendCodeViaSms = {},
            onResendCode = {},
            onResendCodeViaDifferentMethod = {},
            onMfaCodeChange = {},
            onVerifyCode = {},
            userInputCode = "1254",
        )
    }
}
