/*
 * Shows MfaScreen with fixed sample values: a four-digit SMS code, an email, a single entered
 * digit "7" and callbacks that do nothing.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

object MfaScreenLambda25 {
    @Composable
    operator fun invoke() {
        // Here 9.75 minutes gives exactly 585 seconds, and remainingTimeSeconds takes the largest
        // Long value, unlike the zero used by its neighbours.
        MfaScreen(
            smsDigitCount = 4,
            emailFromSecondStep = "alex@mail.example",
            resendCodeTimerEndTime = Instant.now().plusSeconds(9.75.minutes.inWholeSeconds),
            remainingTimeSeconds = Long.MAX_VALUE,
            onSendCodeViaEmail = {},
            onSendCodeViaSms = {},
            onResendCode = {},
            onResendCodeViaDifferentMethod = {},
            onMfaCodeChange = {},
            onVerifyCode = {},
            userInputCode = "7",
        )
    }
}
