/*
 * Renders MfaScreen with fixed sample values and no-op callbacks, differing from mfaComposable4 in
 * its e-mail, Instant and final string.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

val mfaComposable5 = @Composable {
    // 9.12 minutes is 547.2 seconds, and inWholeSeconds drops the fraction, so 547 seconds are
    // added to the current time.
    MfaScreen(
        4,
        "kim@mail.example",
        Instant.now().plusSeconds((9.12).minutes.inWholeSeconds),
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
        "44"
    )
}
