/*
 * Renders MfaScreen with fixed sample values and no-op callbacks, matching mfaComposable3 except
 * for its Instant.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

val mfaComposable4 = @Composable {
    // 9.55 minutes is 573 whole seconds, so the Instant falls 573 seconds after the moment this
    // lambda runs.
    MfaScreen(
        4,
        "sam@mail.example",
        Instant.now().plusSeconds((9.55).minutes.inWholeSeconds),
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
