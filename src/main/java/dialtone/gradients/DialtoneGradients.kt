/*
 * Builds the shared gradient set, whose one brush, ai, blends two theme tokens.
 */
package dialtone.gradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.ThemeTokens

/** Gradient brushes shared by every theme variant. */
class DialtoneGradients(
    val ai: Brush,
)

/**
 * Without offsets, linearGradient runs from the drawn area's top-left to its bottom-right.
 */
fun dialtoneGradients(): DialtoneGradients = DialtoneGradients(
    ai = Brush.linearGradient(
        listOf(ThemeTokens.violet7C52FF, ThemeTokens.pinkFF1BA4),
    ),
)
