/*
 * Draws text in which chosen character ranges act as links with their own colour, decoration and
 * tap handlers. A caller describes the links through the indicator block, which adds entries to a
 * list held by ClickableIndicator. Before the text is drawn, annotate styles each range that fits
 * the text. The last text layout is kept in state. On a tap or long press, it turns the pointer
 * position into a character offset. The indicator is asked first, and the caller's fallback
 * handler runs only when no link takes the gesture.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import dialtone.colors.DialtoneTextColor
import dialtone.theme.DialtoneTheme
import dialtone.typography.DialtoneTextStyle

/**
 * @property start - text position where link begins
 * @property end - text position where link ends
 */
private data class Link(
    val start: Int,
    val end: Int,
    val enabled: Boolean,
    val color: @Composable () -> DialtoneTextColor,
    val textDecoration: TextDecoration?,
    val onLongClick: (() -> Unit)?,
    val onClick: () -> Unit
)

/**
 * Collects the links of a [DialtoneLink] text, each a range
 * of the text (end exclusive) with its own click.
 */
class ClickableIndicator internal constructor() {
    /**
     * Links are kept in the order they were set, and that order decides which one wins when ranges
     * overlap.
     */
    private val links = mutableListOf<Link>()

    /**
     * The start is inclusive and the end exclusive; the colour defaults to the theme's brand text
     * colour.
     */
    fun setLink(
        startIndex: Int,
        endIndex: Int,
        enabled: Boolean = true,
        color: @Composable () -> DialtoneTextColor = { DialtoneTheme.colors.semantic.text.brand },
        textDecoration: TextDecoration? = null,
        onLongClick: (() -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        links += Link(startIndex, endIndex, enabled, color, textDecoration, onLongClick, onClick)
    }

    /**
     * Only enabled links match, and the first match in the list wins. With a link set from 3 to 7,
     * offsets 3 to 6 hit it but offset 7 does not.
     */
    private fun linkAt(offset: Int): Link? = links.firstOrNull { it.enabled && offset >= it.start && offset < it.end }

    /**
     * Returns whether a link took the tap, so the caller knows whether to run its own fallback.
     */
    internal fun clickAt(offset: Int): Boolean {
        val link = linkAt(offset) ?: return false
        link.onClick()
        return true
    }

    internal fun longClickAt(offset: Int): Boolean {
        // A matching link without a long-click handler counts as a miss, so the caller's long
        // press runs even over that link.
        val onLongClick = linkAt(offset)?.onLongClick ?: return false
        onLongClick()
        return true
    }

    /**
     * Composable because each link's colour is a composable lambda, which is read here.
     */
    @Composable
    internal fun annotate(text: AnnotatedString): AnnotatedString {
        val builder = AnnotatedString.Builder(text)
        // Styling skips empty or out-of-bounds ranges, and disabled links are still styled. Clicks
        // do not check these bounds. A link from 5 to 20 on 10-character text gets no style, but
        // offsets 5 to 9 still click it.
        links.filter { it.start >= 0 && it.end <= text.length && it.start < it.end }.forEach { link ->
            builder.addStyle(
                SpanStyle(color = link.color().asColor().value, textDecoration = link.textDecoration),
                link.start,
                link.end,
            )
        }
        return builder.toAnnotatedString()
    }
}

/**
 * Text whose ranges set in [indicator] are links: a tap on a link runs its click, a tap elsewhere
 * runs [onClick] with the tap position; a long press runs the link's long click, else [onLongPress].
 */
@Composable
fun DialtoneLink(
    text: AnnotatedString,
    style: DialtoneTextStyle,
    color: DialtoneTextColor,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onLongPress: (() -> Unit)? = null,
    onClick: ((Offset) -> Unit)? = null,
    indicator: ClickableIndicator.() -> Unit = {},
) {
    // The indicator block runs again on each recomposition and fills a new list.
    val clickableIndicator = ClickableIndicator().apply(indicator)
    // Stays null until the first layout is reported; until then, every gesture goes to the
    // fallback handlers.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    DialtoneText(
        annotatedText = clickableIndicator.annotate(text),
        style = style,
        color = color,
        modifier = modifier.pointerInput(clickableIndicator, onClick, onLongPress) {
            // getOffsetForPosition gives the character nearest the pointer, so a tap past the end
            // of a line still maps to an offset. The caller's onClick receives the raw position,
            // not the offset.
            detectTapGestures(
                onLongPress = { position ->
                    val offset = layout?.getOffsetForPosition(position)
                    if (offset == null || !clickableIndicator.longClickAt(offset)) onLongPress?.invoke()
                },
                onTap = { position ->
                    val offset = layout?.getOffsetForPosition(position)
                    if (offset == null || !clickableIndicator.clickAt(offset)) onClick?.invoke(position)
                },
            )
        },
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { layout = it },
    )
}

/** The same link text for a plain [text]. */
@Composable
fun DialtoneLink(
    text: String,
    style: DialtoneTextStyle,
    color: DialtoneTextColor,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onLongPress: (() -> Unit)? = null,
    onClick: ((Offset) -> Unit)? = null,
    indicator: ClickableIndicator.() -> Unit = {},
) = DialtoneLink(AnnotatedString(text), style, color, modifier, maxLines, overflow, onLongPress, onClick, indicator)

/**
 * [text] that is a link as a whole, in the link colour, running
 * [onClick] when tapped.
 */
@Composable
fun renderSimpleLink(
    text: String,
    style: DialtoneTextStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: DialtoneTextColor = DialtoneTheme.colors.semantic.text.brand,
) = DialtoneLink(text, style, color, modifier, onClick = { onClick() })
