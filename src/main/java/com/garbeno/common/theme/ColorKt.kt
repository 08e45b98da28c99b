package com.garbeno.common.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val seedColor = Color(0xFFE20074)

private val accentColor = Color(0x26E20074)

/**
 * Returns the file-private accentColor, which is computed once when this file is first loaded, not
 * on each read.
 */
internal val AccentColor: Color
    get() = accentColor

/**
 * The design system's onSurfaceVariant (DialpadColors) read through Material's Colors, for text that
 * takes its colour from MaterialTheme.colors (VoipCallingExplanationBanner).
 */
val Colors.onSurfaceVariant: Color
    @Composable
    get() = DialpadTheme.colors.onSurfaceVariant
