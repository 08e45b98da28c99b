/*
 * Renders MfaScreen with fixed values, callbacks that do nothing, and both a lockout end and a
 * challenge expiry taken from the clock.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

@Composable
private fun MfaLambda5() {
    val lockoutDuration = 5.minutes
    val now = Instant.now()

    val lockedUntil = now
        .plusSeconds(lockoutDuration.inWholeSeconds)

    val expiration = 10.minutes
    // Reads the clock again, so this 600-second expiry may start a moment after the time the
    // lockout counts from.
    val expiresAt = Instant.now().plusSeconds(expiration.inWholeSeconds)

    MfaScreen(
        email = "sam@mail.example",
        challengeExpiresAt = expiresAt,
        codeLength = 4,
        attempts = 0L,
        onResendCode = {},
        onChangeEmailAddress = {},
        onTrustTwoFactorAuth = {},
        onBackPress = {},
        onCompleteLogin = {},
        onOpenLink = {},
        lockout = lockedUntil,
        lockoutExpired = true,
    )
}
