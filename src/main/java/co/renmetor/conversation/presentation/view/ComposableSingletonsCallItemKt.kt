/*
 * Keeps two icon-drawing composable lambdas as single shared instances. Each takes a String it
 * never reads and draws a small primary-colored icon: one a phone glyph, the other a missed-call
 * glyph.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

internal object ComposableSingletonsCallItemKt {
    private val firstCallItemLambda: @Composable (String) -> Unit = { it ->
        DialtoneIcon(
            name = DialtoneTheme.icons.glyphs().phone(),
            color = DialtoneTheme.colors.palette().icon().primary(),
            size = DialtoneTheme.shapes.sizes().icon().small()
        )
    }
    private val secondCallItemLambda: @Composable (String) -> Unit = { it ->
        DialtoneIcon(
            name = DialtoneTheme.icons.glyphs().missedCall(),
            color = DialtoneTheme.colors.palette().icon().primary(),
            size = DialtoneTheme.shapes.sizes().icon().small()
        )
    }

    /**
     * Returns the same stored instance on every call, so a caller passing it as content sees an
     * unchanged lambda across recompositions.
     */
    internal fun getFirstCallItemLambda() = firstCallItemLambda

    internal fun getSecondCallItemLambda() = secondCallItemLambda
}
