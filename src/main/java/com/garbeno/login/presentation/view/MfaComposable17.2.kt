package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable
import java.time.Instant
import kotlin.time.Duration.Companion.minutes

@Composable
fun mfaComposable17() {
    // The omitted resendAvailableTime and isResendAvailable take MfaScreen's defaults; the link
    // expires 600 s after each run.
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
