/*
 * Calls MfaScreen with fixed values, an expiry computed from the current clock, and callbacks that
 * ignore every event.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

@Composable
private fun MfaLambda4() {
    val expiration = 4.76.minutes
    val now = Instant.now()

    // 4.76 minutes is 285.6 seconds, and inWholeSeconds drops the fraction, which leaves an expiry
    // 285 seconds out.
    val expiresAt = now
        .plusSeconds(expiration.inWholeSeconds)
    MfaScreen(
        email = "sam@mail.example",
        challengeExpiresAt = expiresAt,
        codeLength = 1,
        attempts = 0L,
        onResendCode = {},
        onChangeEmailAddress = {},
        onTrustTwoFactorAuth = {},
        onBackPress = {},
        onCompleteLogin = {},
        onOpenLink = {},
        totpCode = "848",
        isTestFlow = true,
    )
}
