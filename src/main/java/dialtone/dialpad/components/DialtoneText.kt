/*
 * Renders theme-styled text through Material 3 Text for either a plain String or an
 * AnnotatedString. Each overload first rewrites the text's letter case according to the
 * DialtoneTextStyle's TextCase, using the two extension functions at the end, then passes the
 * style's font size, weight, family and line height along with the resolved color. Callers pick
 * the overload by text type; the annotated one also accepts inline content but no indent.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase
import dialtone.colors.DialtoneTextColor
import dialtone.typography.DialtoneTextStyle
import dialtone.typography.TextCase
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.style.TextIndent

/**
 * Because Material 3 Text lets explicit arguments override its style, the font fields and color
 * passed here win over LocalTextStyle.current, while textIndent is the only field layered onto the
 * ambient style. A null indent replaces any indent already set in that style.
 */
@Composable
fun DialtoneText(
    text: String,
    style: DialtoneTextStyle,
    color: DialtoneTextColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textIndent: TextIndent? = null,
) {
    val textString =
        text.transformCaseString(
            case = style.textCase,
        )
    Text(
        text = textString,
        modifier = modifier,
        color = color.asColor().value,
        fontSize = style.fontSize,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = style.lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = LocalTextStyle.current.copy(textIndent = textIndent),
    )
}

/**
 * The keys of inlineContent are matched against inline-content annotations inside annotatedText.
 * With the default empty persistent map, no placeholders are filled.
 */
@Composable
fun DialtoneText(
    annotatedText: AnnotatedString,
    style: DialtoneTextStyle,
    color: DialtoneTextColor,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: ImmutableMap<String, InlineTextContent> = persistentMapOf(),
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val textStringBuilder =
        annotatedText.transformCase(
            case = style.textCase,
        )
    Text(
        text = textStringBuilder,
        modifier = modifier,
        color = color.asColor().value,
        fontSize = style.fontSize,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = style.lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
    )
}

/**
 * Rewrites letter case with the given locales, LocaleList.current by default, read on each call.
 * For "hello world", CAPITALIZE yields "Hello world" and UPPERCASE yields "HELLO WORLD"; NONE
 * returns this same instance unchanged. The result stays an AnnotatedString, so it can go straight
 * to Text.
 */
fun AnnotatedString.transformCase(
    case: TextCase,
    localeList: LocaleList = LocaleList.current,
): AnnotatedString =
    when (case) {
        TextCase.CAPITALIZE -> capitalize(localeList)
        TextCase.LOWERCASE -> toLowerCase(localeList)
        TextCase.UPPERCASE -> toUpperCase(localeList)
        TextCase.NONE -> this
    }

/**
 * Plain-String twin of transformCase with the same mapping. Both are `when` expressions with no
 * else branch, so they must cover every TextCase; a new case will not compile until it is handled
 * in both.
 */
fun String.transformCaseString(
    case: TextCase,
    localeList: LocaleList = LocaleList.current,
): String =
    when (case) {
        TextCase.CAPITALIZE -> capitalize(localeList)
        TextCase.LOWERCASE -> toLowerCase(localeList)
        TextCase.UPPERCASE -> toUpperCase(localeList)
        TextCase.NONE -> this
    }
