/*
 * Composes MfaScreen with fixed arguments built the same way as the 120-second variant. It differs
 * in a deadline 585 seconds ahead, two entered characters against a length of four, and the
 * alternative keyboard option paired with the default action option.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import input.ActionOption
import input.KeyboardOption
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

internal object MfaScreenLambda15 {
    @Composable
    public operator fun invoke() {
        val now = Instant.now()
        // 9.75 minutes converts exactly to 585 whole seconds; inWholeSeconds would drop any
        // fractional second.
        val stateDelayInstant = now.plusSeconds(9.75.minutes.inWholeSeconds)
        val stateCodeLength = 4
        MfaScreen(
            stateCodeLength = stateCodeLength,
            stateCountryEmoji = "alex@company.example",
            stateDelayInstant = stateDelayInstant,
            stateCurrentInstant = 9223372036854775807L,
            onBackPress = MfaScreenLambda15_1,
            onAuthenticate = MfaScreenLambda15_2,
            onResend = MfaScreenLambda15_3,
            onLoginAsDifferentUser = MfaScreenLambda15_4,
            onLaunchedEffect = MfaScreenLambda15_5,
            onChangeMfaChannel = MfaScreenLambda15_6,
            stateCode = "71",
            stateMessageTemplate = KeyboardOption.Alternative,
            stateSelectedMfaChannel = ActionOption.Default
        )
    }
}
