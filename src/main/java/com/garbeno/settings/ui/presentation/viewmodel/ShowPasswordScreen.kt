package com.garbeno.settings.ui.presentation.viewmodel

/**
 * Determines whether the password screen should be shown.
 */
fun shouldShowPassword(
    hasPassword: Boolean,
    isLocked: Boolean
) = hasPassword && !isLocked
