package com.garbeno.composer.toolbar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.garbeno.composer.R
import dialtone.dialpad.components.DialtoneText
import modifiers.spacingPadding
import dialtone.theme.DialtoneTheme
import tokens.ThemeColor

/**
 * Function that draws the message text input field.
 *
 * @param text current text written by a user.
 * @param enabled whether the text field is interactable.
 * @param onValueChange callback to inform about updated text.
 * @param modifier optional modifier for styling or positioning of the text field.
 * @param onLayoutChanged callback receiving the bottom of the last visible line (at most six lines)
 * and the height of the text field.
 */
@Composable
internal fun InputField(
    text: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onLayoutChanged: (Float, Int) -> Unit = { _, _ -> },
) {
    // The cursor brush below uses this same colour, so the cursor always matches the typed text.
    val textColor = ThemeColor.from(DialtoneTheme.colors.palette.textHigh)
    val baseTextStyle = DialtoneTheme.typography.styles.bodyLarge
    val textStyle = TextStyle(
        color = textColor.color.value,
        fontSize = baseTextStyle.getFontSize(),
        lineHeight = baseTextStyle.getLineHeight(),
        fontWeight = baseTextStyle.getFontWeight(),
        fontFamily = baseTextStyle.getFontFamily()
    )
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrectEnabled = true,
    )
    // Only a disabled field passes its text through ComposerVisualTransformation; an enabled field
    // shows the text unchanged.
    val visualTransformation = if (enabled) VisualTransformation.None else ComposerVisualTransformation
    val cursorBrush = SolidColor(textColor.color.value)
    val decorationBox = composerDecorationBox(text, enabled)
    // Reports the bottom of line index lineCount minus one, capped at six lines. With 9 lines it
    // reports the bottom of index 5. With 2 lines it reports the bottom of index 1. This caps the
    // reported content height at six lines however long the text grows.
    val onLayoutChangedWithMaxLines: (TextLayoutResult) -> Unit = { layoutResult ->
        // Line indexes are zero-based, so the last of at most six lines is the coerced count minus one.
        onLayoutChanged(
            layoutResult.getLineBottom(layoutResult.lineCount.coerceAtMost(6) - 1),
            layoutResult.size.height
        )
    }

    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .spacingPadding(
                DialtoneTheme.dimens.spacing.inner2,
                if (enabled) DialtoneTheme.dimens.spacing.inner2 else DialtoneTheme.dimens.spacing.inner1
            )
            .testTag("inputField"),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        onTextLayout = onLayoutChangedWithMaxLines,
        cursorBrush = cursorBrush,
        decorationBox = decorationBox
    )
}

/**
 * Font size of the leading newline in the disabled placeholder. This keeps that extra line small
 * compared with a full body-text line.
 */
private val textFieldPadding = 4.sp

/**
 * Rebuilt on each recomposition, capturing the current text and enabled flag. The placeholder
 * therefore tracks both without extra state.
 */
@Composable
private fun composerDecorationBox(
    text: String,
    enabled: Boolean
) = @Composable { innerTextField: @Composable () -> Unit ->
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder shares the Box and top-start alignment with the inner field. The cursor
        // therefore starts over the placeholder's first character rather than below it.
        if (text.isEmpty()) {
            DialtoneText(
                text = buildAnnotatedString {
                    // The leading newline is added only in the disabled state. It pushes the
                    // placeholder text down, matching the smaller vertical padding a disabled
                    // field gets.
                    if (!enabled) {
                        withStyle(SpanStyle(fontSize = textFieldPadding, baselineShift = BaselineShift(-1f))) {
                            append("\n")
                        }
                    }

                    append(stringResource(id = R.string.composer_type_a_message_message_composer_placeholder))
                },
                style = DialtoneTheme.typography.styles.bodyLarge,
                color = ThemeColor.from(DialtoneTheme.colors.palette.textLow)
            )
        }

        // BasicTextField requires innerTextField to be called exactly once, whether or not the
        // placeholder is shown.
        innerTextField()
    }
}
