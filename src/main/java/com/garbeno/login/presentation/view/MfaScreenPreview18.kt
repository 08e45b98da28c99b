/*
 * Previews MfaScreen under LoginTheme with a four-digit code, a hidden send button, trust-device
 * state FeatureEnabled and empty callbacks, so interacting with the preview changes nothing.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.Instant
import state.SendCodeButton
import state.TrustDeviceState

@Preview
@Composable
internal fun MfaScreenPreview18() {
    LoginTheme {
        // Expiration is recomputed from Instant.now() on each composition, keeping about two
        // minutes remaining whenever the preview renders.
        MfaScreen(
            codeLength = 4,
            challengeId = "123",
            correlationId = "jane.doe@mail.example",
            expiration = Instant.now().plusSeconds(120),
            sentAt = 0,
            sendButton = SendCodeButton.Hidden,
            onCodeValueChanged = {},
            onSendNewCode = {},
            onSendCode = { },
            onGoBack = { },
            onOpenRecaptcha = { },
            onClearFields = {},
            trustDeviceState = TrustDeviceState.FeatureEnabled,
        )
    }
}
