/*
 * Composes MfaScreen with fixed sample values, theme objects and singleton no-op callbacks, with
 * the invalid-code message turned on. The lock expiry is recomputed from Instant.now() on each
 * composition and lands 600 seconds ahead.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import f0.b_2
import f0.d_2
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

private val MfaComposable19: @Composable () -> Unit = {
    MfaScreen(
        secondsLeft = 4,
        email = "jane.doe@mail.example",
        lockExpiryTimestamp = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        0L,
        colors = b_2.b.g(),
        typography = d_2.b.f(),
        verificationCode = MfaComposable19Action1,
        onCodeChanged = MfaComposable19Action2,
        verifyCode = MfaComposable19Action3,
        resendCode = MfaComposable19Action4,
        remindMeLater = MfaComposable19Action5,
        changeAccount = MfaComposable19Action6,
        showInvalidCodeMessage = true,
    )
}
