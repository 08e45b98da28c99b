/*
 * Renders MfaScreen with fixed sample values and no-op callbacks, so nothing tapped on the screen
 * has any effect.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

val mfaComposable3 = @Composable {
    // The Instant is the current time plus 600 seconds (10 minutes), read again each time this
    // lambda runs.
    MfaScreen(
        4,
        "sam@mail.example",
        Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        0,
        onBackPressed = { },
        onResendOtpClicked = { },
        onVerifyPressed = { },
        goToCallUs = { },
        { },
        onError = { },
        null,
        null,
        false,
        false,
        false,
        "848"
    )
}
