/*
 * Shows MfaScreen in display type 4 for a masked email with isLinkCodeMgmt set. No resend time or
 * resend flag is passed, and every handler is empty.
 */
package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

@Composable
fun mfaComposable16() {
    // 10.minutes.inWholeSeconds yields 600, so the link expires ten minutes after this call.
    MfaScreen(
        displayType = 4,
        maskedDestination = "jane.doe@mail.example",
        linkExpiryTime = Instant.now().plusSeconds(10.minutes.inWholeSeconds),
        remainingSeconds = 0L,
        onCodeChanged = {},
        onDidTapUseAnotherMethodBtn = {},
        onDidTapSecondaryActionBtn = {},
        onDidTapResendActionBtn = {},
        onDidTapSubmitSecondaryActionBtn = {},
        onDidTapSubmitPrimaryActionBtn = {},
        isLinkCodeMgmt = true
    )
}
