/*
 * Composes MfaScreen with fixed sample values in two ways: a private composable lambda passing
 * timer, email, loading and theme values with singleton callback objects, and a public composable
 * function passing another argument set with empty lambdas. Neither holds state, and each expiry
 * is recomputed from Instant.now() on every composition.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import f0.b_2
import f0.d_2
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

private val MfaComposable17: @Composable () -> Unit = {
    MfaScreen(
        secondsLeft = 1,
        email = "jane.doe@mail.example",
        lockExpiryTimestamp = Instant.now().plusSeconds(4.76.minutes.inWholeSeconds),
        0L,
        verificationCode = MfaComposable17Action1,
        onCodeChanged = MfaComposable17Action2,
        verifyCode = MfaComposable17Action3,
        resendCode = MfaComposable17Action4,
        remindMeLater = MfaComposable17Action5,
        changeAccount = MfaComposable17Action6,
        showCodeSentMessage = "8481",
        isLoading = true,
        colors = b_2.b.g(),
        typography = d_2.b.f(),
    )
}

@Composable
fun mfaComposable17() {
    MfaScreen(
        displayType = 4,
        maskedDestination = "jane.doe@mail.example",
        linkExpiryTime = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        remainingSeconds = 0L,
        onCodeChanged = {},
        onDidTapUseAnotherMethodBtn = {},
        onDidTapSecondaryActionBtn = {},
        onDidTapResendActionBtn = {},
        onDidTapSubmitSecondaryActionBtn = {},
        onDidTapSubmitPrimaryActionBtn = {},
        isLinkCodeMgmt = true
    )
}
