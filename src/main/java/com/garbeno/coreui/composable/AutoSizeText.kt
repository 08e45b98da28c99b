package com.garbeno.coreui.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * Auto-resizing text to match the given width.
 * Will automatically grow up to font size of [style] (or the default font size if no [style] is set) and shrink down to [minFontSize]
 * If there is not enough space, the text will be clipped if [clip] is set or overflow and be visible
 *
 * @param modifier the Modifier to be applied to the Text
 * @param text the text to be displayed
 * @param maxWidth the maximum width of the Text composable
 * @param minFontSize minimum font size in sp
 * @param style style configuration for the text such as color, font, line height etc.
 * @param color the text color
 * @param clip whether to clip the text exceeding the maxWidth
 * @param onTextLayout callback that is executed when a new text layout is calculated. A [TextLayoutResult] object that callback
 * provides contains paragraph information, size of the text, baselines and other details. The
 * callback can be used to add additional decoration or functionality to the text. For example, to
 * draw selection around the text.
 */
@Composable
fun AutoSizeText(
    text: String,
    maxWidth: Float, // in dp
    minFontSize: TextUnit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = style.color,
    clip: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val defaultFontSize = style.fontSize.takeOrElse { DefaultFontSize }
    // Throws IllegalStateException unless that font size is strictly larger than minFontSize, so
    // the search range between them is never empty.
    check(defaultFontSize > minFontSize) {
        "Minimum font size has to be smaller than the default font size set in the text style."
    }

    // Each search step changes the size by 0.5 sp. For example, shrinking from 16 sp to 12 sp
    // takes at most 8 extra measurements.
    val fontSizeStep = 0.5.sp

    val currentFontSize = remember(defaultFontSize) { defaultFontSize }

    val density = LocalDensity.current
    // Measured layout widths are in pixels, so the dp limit is converted. For example, 100 dp at
    // density 2.0 gives 200 px.
    val scaledMaxWidth =
        with(density) {
            maxWidth.dp.toPx()
        }

    val textMeasurer = rememberTextMeasurer()
    // The fit is recomputed only when text, width, style or minimum size change, and onTextLayout
    // runs once per new layout rather than on every recomposition.
    val textLayout =
        remember(text, scaledMaxWidth, style, minFontSize) {
            findFittingTextLayout(
                text = text,
                textMeasurer = textMeasurer,
                style = style,
                visibleWidth = scaledMaxWidth,
                minimumFontSize = minFontSize,
                currentFontSize = currentFontSize,
                fontStepSize = fontSizeStep,
            ).also(onTextLayout)
        }

    // The canvas takes the measured size of the chosen layout, converted back to dp.
    val textSize =
        with(density) {
            DpSize(textLayout.size.width.toDp(), textLayout.size.height.toDp())
        }

    Canvas(
        modifier =
            modifier
                .semantics(mergeDescendants = false) { contentDescription = text }
                .size(textSize),
    ) {
        drawTextClipped(
            clip = clip,
            textLayout = textLayout,
            color = color,
        )
    }
}

private fun DrawScope.drawTextClipped(
    clip: Boolean,
    textLayout: TextLayoutResult,
    color: Color,
) {
    if (clip) {
        drawTextLayoutClipped(
            clipWidth = size.width,
            clipHeight = size.height,
            textLayout = textLayout,
            color = color,
        )
    } else {
        drawTextLayout(
            textLayout = textLayout,
            color = color,
        )
    }
}

private fun DrawScope.drawTextLayout(
    textLayout: TextLayoutResult,
    color: Color,
) {
    drawText(textLayoutResult = textLayout, color = color)
}

/**
 * Clips drawing to the given rectangle. Restoring in finally keeps the clip and size from leaking
 * into later drawing, even if drawing throws.
 */
private fun DrawScope.drawTextLayoutClipped(
    clipWidth: Float,
    clipHeight: Float,
    textLayout: TextLayoutResult,
    color: Color,
) {
    val previousSize = this.size
    drawContext.canvas.save()
    try {
        drawContext.transform.clipRect(
            left = 0f,
            top = 0f,
            right = clipWidth,
            bottom = clipHeight,
            clipOp = ClipOp.Intersect,
        )
        drawTextLayout(textLayout = textLayout, color = color)
    } finally {
        drawContext.canvas.restore()
        drawContext.size = previousSize
    }
}

/**
 * Picks a direction once, then steps by fontStepSize within minimumFontSize..style.fontSize.
 * Shrinking returns the first size narrower than visibleWidth. Growing returns the last layout
 * before one overflows.
 */
private fun findFittingTextLayout(
    text: String,
    textMeasurer: TextMeasurer,
    style: TextStyle,
    visibleWidth: Float,
    minimumFontSize: TextUnit,
    currentFontSize: TextUnit,
    fontStepSize: TextUnit,
): TextLayoutResult {
    val defaultFontSize = style.fontSize.takeOrElse { DefaultFontSize }
    var textLayout = textMeasurer.measureText(text, style, currentFontSize)

    val direction =
        when {
            // If the text is too wide and can shrink, it steps down. If it is narrower and can
            // grow, it steps up. Otherwise, including an exact fit, the first layout is returned
            // as is.
            textLayout.size.width > visibleWidth && currentFontSize > minimumFontSize ->
                -fontStepSize.value
            textLayout.size.width < visibleWidth && currentFontSize < defaultFontSize ->
                fontStepSize.value
            else -> return textLayout
        }

    var fontSize = currentFontSize.adjustFontSize(direction)

    while (fontSize >= minimumFontSize && fontSize <= defaultFontSize) {
        val measuredText = textMeasurer.measureText(text, style, fontSize)
        when {
            // The larger size overflows, so the previous, narrower layout is kept.
            measuredText.size.width > visibleWidth && direction > 0f -> return textLayout
            measuredText.size.width < visibleWidth && direction < 0f -> return measuredText
            measuredText.size.width.toFloat() == visibleWidth -> return measuredText
        }
        fontSize = fontSize.adjustFontSize(direction)
        textLayout = measuredText
    }

    // A bound was passed without a decision. When shrinking, this is the smallest size tried and
    // may still be wider than visibleWidth.
    return textLayout
}

private fun TextMeasurer.measureText(
    text: String,
    style: TextStyle,
    fontSize: TextUnit,
): TextLayoutResult {
    // The given size replaces the style's font size, and overflow is clipped.
    return measure(
        text = text,
        style = style.copy(fontSize = fontSize),
        overflow = TextOverflow.Clip,
    )
}

/** The size Compose gives text whose style leaves the font size unspecified. */
private val DefaultFontSize = 14.sp

/**
 * The result is always in sp. For example, 14.sp adjusted by -0.5 gives 13.5.sp.
 */
private fun TextUnit.adjustFontSize(adjustFontSize: Float): TextUnit {
    return (value + adjustFontSize).sp
}
