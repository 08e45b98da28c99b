/*
 * Renders MfaScreen once with fixed arguments, an expiry a set span from now, and callbacks that
 * do nothing.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

@Composable
private fun MfaLambda27() {
    val expiration = 9.75.minutes
    val now = Instant.now()

    // 9.75 minutes is exactly 585 seconds, so inWholeSeconds loses nothing to truncation here.
    val expiresAt = now
        .plusSeconds(expiration.inWholeSeconds)
    MfaScreen(
        email = "alex@mail.example",
        challengeExpiresAt = expiresAt,
        codeLength = 4,
        attempts = Long.MAX_VALUE,
        onResendCode = {},
        onChangeEmailAddress = {},
        onTrustTwoFactorAuth = {},
        onBackPress = {},
        onCompleteLogin = {},
        onOpenLink = {},
        expiredCode = true,
        totpCode = "7",
    )
}
