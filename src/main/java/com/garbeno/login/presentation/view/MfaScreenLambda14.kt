/*
 * Composes MfaScreen each time it is called, with fixed arguments. These are a code length of four
 * with three characters entered, a deadline 120 seconds ahead, a current instant of zero, and six
 * singleton callbacks whose bodies are empty.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import input.ActionOption
import input.KeyboardOption
import java.time.Instant

internal object MfaScreenLambda14 {
    @Composable
    public operator fun invoke() {
        // Recomputed on every call, because nothing remembers it across recompositions.
        val stateDelayInstant = Instant.now().plusSeconds(120)
        val stateCodeLength = 4
        MfaScreen(
            stateCodeLength = stateCodeLength,
            stateCountryEmoji = "alex@company.example",
            stateDelayInstant = stateDelayInstant,
            stateCurrentInstant = 0L,
            onBackPress = MfaScreenLambda14_1,
            onAuthenticate = MfaScreenLambda14_2,
            onResend = MfaScreenLambda14_3,
            onLoginAsDifferentUser = MfaScreenLambda14_4,
            onLaunchedEffect = MfaScreenLambda14_5,
            onChangeMfaChannel = MfaScreenLambda14_6,
            stateCode = "123",
            stateMessageTemplate = KeyboardOption.Default,
            stateSelectedMfaChannel = ActionOption.Alternative
        )
    }
}
