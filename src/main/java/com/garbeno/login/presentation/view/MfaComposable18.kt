/*
 * Composes MfaScreen with fixed sample values, theme objects and singleton no-op callbacks, with
 * the change-PIN message and a pending-action expiry turned on. Both expiries are computed from
 * Instant.now() when the lambda composes.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import f0.b_2
import f0.d_2
import java.time.Instant
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

private val MfaComposable18: @Composable () -> Unit = {
    MfaScreen(
        secondsLeft = 4,
        email = "jane.doe@mail.example",
        lockExpiryTimestamp = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        0L,
        pendingActionExpiryTimestamp = Instant.now()
            .plusSeconds(145.seconds.inWholeSeconds),
        showChangePinMessage = true,
        colors = b_2.b.g(),
        typography = d_2.b.f(),
        verificationCode = MfaComposable18Action1,
        onCodeChanged = MfaComposable18Action2,
        verifyCode = MfaComposable18Action3,
        resendCode = MfaComposable18Action4,
        remindMeLater = MfaComposable18Action5,
        changeAccount = MfaComposable18Action6,
    )
}
