/*
 * Applies Dialtone text styling to a range of an AnnotatedString that is being built. Each public
 * extension builds a SpanStyle through a private getSpanStyle overload and then adds it over start
 * to end. One path uses a span color with enabled and disabled variants for both foreground and
 * background. The other uses an optional text color and sets no background.
 */
package dialtone.dialpad.components

import dialtone.colors.DialtoneSpanStyleColor
import dialtone.colors.DialtoneTextColor
import dialtone.typography.DialtoneTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun AnnotatedString.Builder.addDialtoneSpanStyle(
    start: Int,
    end: Int,
    color: DialtoneSpanStyleColor,
    textStyle: DialtoneTextStyle? = null,
    enabled: Boolean = true,
    textDecoration: TextDecoration? = null
) {
    // When enabled is false, the disabled variant replaces both the foreground and the background
    // color.
    val style = getSpanStyle(enabled, color, textStyle, textDecoration)
    addStyle(style, start, end)
}

@Composable
fun AnnotatedString.Builder.addDialtoneTextStyle(
    start: Int,
    end: Int,
    textStyle: DialtoneTextStyle? = null,
    textColor: DialtoneTextColor? = null,
    textDecoration: TextDecoration? = null
) {
    // A null argument leaves that attribute unspecified, so the text's surrounding style decides
    // it.
    addStyle(getSpanStyle(textStyle, textColor, textDecoration), start, end)
}

@Composable
private fun getSpanStyle(
    textStyle: DialtoneTextStyle?,
    textColor: DialtoneTextColor?,
    textDecoration: TextDecoration?
): SpanStyle {
    return SpanStyle(
        color = textColor?.asColor()?.value ?: Color.Unspecified,
        fontSize = textStyle?.fontSize ?: TextUnit.Unspecified,
        fontWeight = textStyle?.fontWeight,
        fontFamily = textStyle?.fontFamily,
        textDecoration = textDecoration
    )

}

@Composable
private fun getSpanStyle(
    enabled: Boolean,
    color: DialtoneSpanStyleColor,
    textStyle: DialtoneTextStyle?,
    textDecoration: TextDecoration?
): SpanStyle {

    // The foreground goes through asColor(), but the background is read directly through .value.
    val foreground = if (enabled) color.foreground.asColor().value else color.foregroundDisabled.asColor().value
    val background = if (enabled) color.background.value else color.backgroundDisabled.value

    return SpanStyle(
        color = foreground,
        fontSize = textStyle?.fontSize ?: TextUnit.Unspecified,
        fontWeight = textStyle?.fontWeight,
        fontFamily = textStyle?.fontFamily,
        background = background,
        textDecoration = textDecoration
    )
}
