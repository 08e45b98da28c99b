/*
 * Composes MfaScreen with fixed sample values and singleton no-op callbacks, turning on the
 * resend-limit message together with a code-sent message. Unlike the other variants it passes no
 * colors or typography. The lock expiry is 10 minutes, or 600 seconds, after Instant.now().
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

private val MfaComposable2: @Composable () -> Unit = {
    MfaScreen(
        secondsLeft = 4,
        email = "jane.doe@mail.example",
        lockExpiryTimestamp = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        0L,
        verificationCode = MfaComposable2Action1,
        onCodeChanged = MfaComposable2Action2,
        verifyCode = MfaComposable2Action3,
        resendCode = MfaComposable2Action4,
        remindMeLater = MfaComposable2Action5,
        changeAccount = MfaComposable2Action6,
        showMaxCodeResendsExceededMessage = true,
        showCodeSentMessage = "848",
    )
}
