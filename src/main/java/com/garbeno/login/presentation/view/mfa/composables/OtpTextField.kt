/*
 * Draws a one-time-code entry as a row of separate character cells backed by a single
 * BasicTextField. The field's own text is hidden, and the cells are drawn over the same area from
 * otpText. The caller owns the string: each accepted edit is reported through onOtpTextChange
 * together with a flag for whether every cell is filled, and only a new otpText passed back in
 * changes what is shown. CharView draws one cell and picks its colours from the enabled, active
 * and error state.
 */
package com.garbeno.login.presentation.view.mfa.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import dialtone.colors.BorderBrush
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBorderStroke
import androidx.compose.foundation.layout.padding
import dialtone.theme.DialtoneTheme

/**
 * Nothing is stored here, so if the caller ignores onOtpTextChange the cells never change.
 */
@Composable
fun OtpTextField(
    onOtpTextChange: (value: String, otpInputFilled: Boolean) -> Unit,
    otpText: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    length: Int = 6,
    isError: Boolean = false,
) {
    // Keyed on Unit, so the length check runs only on first composition and throws
    // IllegalArgumentException then; a longer otpText passed in later is not checked here.
    LaunchedEffect(Unit) {
        require(otpText.length <= length) { "Otp text value must not have more than $length characters" }
    }

    // The value is rebuilt on each composition with the cursor pinned to the end, so edits can
    // only append or delete at the end of the code.
    BasicTextField(
        modifier = modifier,
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= length) {
                // Edits longer than length are dropped without a callback; with length 6, a
                // seventh digit is ignored, while reaching exactly six characters reports filled
                // as true.
                onOtpTextChange.invoke(it.text, it.text.length == length)
            }
        },
        enabled = isEnabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        decorationBox = { innerTextField ->
            Box {
                // Transparent handle and selection colours stop a selection handle or highlight
                // from showing over the hidden field.
                CompositionLocalProvider(
                    LocalTextSelectionColors provides TextSelectionColors(
                        handleColor = Color.Transparent,
                        backgroundColor = Color.Transparent
                    )
                ) {
                    // Keeps the real text field in place for input but draws nothing of it.
                    Box(
                        modifier = Modifier
                            .drawWithContent { }
                    ) { innerTextField() }
                }
                // The cells sit in the same Box as the hidden field, so the field underneath still
                // receives taps and key input.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A cell is drawn for every position, including positions not yet typed;
                    // weight shares the width evenly, within 32 to 56 dp per cell.
                    repeat(length) { index ->
                        CharView(
                            isEnabled = isEnabled,
                            index = index,
                            otpText = otpText,
                            isError = isError,
                            modifier = Modifier
                                .padding(DialtoneTheme.spacing.scale.extraSmall)
                                .wrapContentWidth(unbounded = false)
                                .weight(1f)
                                .widthIn(min = 32.dp, max = 56.dp)
                                .height(56.dp)
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun CharView(
    isEnabled: Boolean,
    index: Int,
    otpText: String,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    // The cell right after the last entered character is the one being typed into.
    val isActive = otpText.length == index
    // Positions past the text show an empty string; with otpText "12", index 0 shows "1" and index
    // 2 is blank and active.
    val char = if (index >= otpText.length) "" else otpText[index].toString()

    // A disabled state takes priority over active for the background, and isError has no effect on
    // the background, only on the border.
    val surfaceColor = when {
        !isEnabled -> DialtoneSurfaceColor(DialtoneTheme.colors.components.input.default.backgroundDisabled)
        isActive -> DialtoneSurfaceColor(DialtoneTheme.colors.components.input.default.backgroundFocus)
        else -> DialtoneSurfaceColor(DialtoneTheme.colors.components.input.default.backgroundDefault)
    }
    val borderWidth = DialtoneTheme.sizes.input.borderWidth.value
    // Border priority is disabled, then active, then error, so the active cell keeps its focus
    // border even when isError is true.
    val borderColor = when {
        !isEnabled -> DialtoneTheme.colors.components.input.default.borderDisabled
        isActive -> DialtoneTheme.colors.components.input.default.borderFocus
        isError -> DialtoneTheme.colors.components.input.default.borderError
        else -> DialtoneTheme.colors.components.input.default.borderDefault
    }

    DialtoneSurface(
        surfaceColor,
        modifier.focusable(),
        RoundedCornerShape(16.dp),
        dialtoneBorderStroke(borderWidth, borderColor)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            DialtoneText(
                char,
                DialtoneTheme.typography.heading.medium.copy(fontWeight = FontWeight.SemiBold),
                DialtoneTheme.colors.semantic.text.primary
            )
        }
    }
}
