/*
 * Composes MfaScreen with fixed arguments: a 600-second deadline, a current instant of zero, and
 * three entered characters against a length of four. It is the only composing object here that
 * sets loginOnly to true; the other two leave that parameter at its default.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import input.ActionOption
import input.KeyboardOption
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

internal object MfaScreenLambda16 {
    @Composable
    public operator fun invoke() {
        val now = Instant.now()
        // Ten minutes is 600 whole seconds, added to the instant captured just above.
        val stateDelayInstant = now.plusSeconds(10.minutes.inWholeSeconds)
        val stateCodeLength = 4
        MfaScreen(
            stateCodeLength = stateCodeLength,
            stateCountryEmoji = "sam@company.example",
            stateDelayInstant = stateDelayInstant,
            stateCurrentInstant = 0L,
            onBackPress = MfaScreenLambda16_1,
            onAuthenticate = MfaScreenLambda16_2,
            onResend = MfaScreenLambda16_3,
            onLoginAsDifferentUser = MfaScreenLambda16_4,
            onLaunchedEffect = MfaScreenLambda16_5,
            onChangeMfaChannel = MfaScreenLambda16_6,
            loginOnly = true,
            stateCode = "848",
            stateMessageTemplate = KeyboardOption.Alternative,
            stateSelectedMfaChannel = ActionOption.Default
        )
    }
}
