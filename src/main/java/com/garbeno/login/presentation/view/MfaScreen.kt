package com.garbeno.login.presentation.view

import androidx.compose.runtime.Composable

// Stateless composable content slots of the MFA screen.
// The two slots typed with Long receive a value from their caller.

internal val MfaScreenLambda1: @Composable (Long) -> Unit = { }

/**
 * The body ignores its Long, so every value produces the same empty output. Changing the parameter
 * type would break callers that pass one.
 */
internal val MfaScreenLambda12: @Composable (Long) -> Unit = { }

/**
 * Every slot from here on has an empty body, so calling one draws nothing. Each is a top-level
 * val, built once and shared by all callers.
 */
internal val MfaScreenLambda21: @Composable () -> Unit = { }

internal val MfaScreenLambda22: @Composable () -> Unit = { }

internal val MfaScreenLambda23: @Composable () -> Unit = { }

internal val MfaScreenLambda24: @Composable () -> Unit = { }

internal val MfaScreenLambda25: @Composable () -> Unit = { }

internal val MfaScreenLambda26: @Composable () -> Unit = { }

internal val MfaScreenLambda27: @Composable () -> Unit = { }

internal val MfaScreenLambda2: @Composable () -> Unit = { }

internal val MfaScreenLambda3: @Composable () -> Unit = { }

internal val MfaScreenLambda4: @Composable () -> Unit = { }

internal val MfaScreenLambda5: @Composable () -> Unit = { }

internal val MfaScreenLambda6: @Composable () -> Unit = { }

internal val MfaScreenLambda7: @Composable () -> Unit = { }

internal val MfaScreenLambda8: @Composable () -> Unit = { }

internal val MfaScreenLambda9: @Composable () -> Unit = { }

internal val MfaScreenLambda10: @Composable () -> Unit = { }

internal val MfaScreenLambda11: @Composable () -> Unit = { }

internal val MfaScreenLambda13: @Composable () -> Unit = { }

internal val MfaScreenLambda14: @Composable () -> Unit = { }

internal val MfaScreenLambda15: @Composable () -> Unit = { }

internal val MfaScreenLambda16: @Composable () -> Unit = { }

internal val MfaScreenLambda17: @Composable () -> Unit = { }

internal val MfaScreenLambda18: @Composable () -> Unit = { }

internal val MfaScreenLambda19: @Composable () -> Unit = { }

internal val MfaScreenLambda20: @Composable () -> Unit = { }
