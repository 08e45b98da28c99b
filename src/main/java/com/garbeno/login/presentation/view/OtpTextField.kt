/*
 * Renders a one-time-code input as a row of boxed character slots laid over a text field that
 * takes input but draws nothing. OtpTextField pins the cursor to the end of otpText and drops any
 * edit longer than otpCount. It reports each accepted edit together with a flag saying whether
 * every slot is now filled. The caller holds otpText and must pass the reported value back,
 * because the field is rebuilt from otpText on each composition. In the decoration box, each of
 * the otpCount CharView slots reads its own character from otpText by index and colours itself
 * from the enabled and error flags.
 */
package com.garbeno.login.presentation.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.G
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.z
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import components.Surface
import components.Text

import d1.y_2

import styles.borderStroke
import styles.themedPadding

import text.restyle

import theme.AppTheme

import tokens.BackgroundColor
import tokens.BorderColor

@Composable
private fun CharView(
    isFocused: Boolean,
    index: Int,
    text: String,
    isError: Boolean,
    modifier: Modifier = Modifier
) {
    // True for the slot where the next character will be entered
    val isLastChar = text.length == index
    // Slots past the end of the text show nothing; for example, text "12" at index 3 gives "".
    val charValue = if (index >= text.length) "" else text[index].toString()
    val focusModifier = modifier.focusable()
    // The branches are checked in order, so a disabled field shows the disabled colour even on the
    // input slot.
    val charPrimaryColor = if (!isFocused) {
        BackgroundColor.from(AppTheme.colors.base.disabledBackground)
    } else if (isLastChar) {
        AppTheme.colors.semantic.fill.primary
    } else {
        BackgroundColor.from(AppTheme.colors.base.defaultBackground)
    }
    val background = RoundedCornerShape(16.dp)
    val border = borderStroke(
        AppTheme.sizes.border.medium.width,
        if (!isFocused) {
            BorderColor.from(AppTheme.colors.base.disabledBorder)
        } else if (isLastChar) {
            AppTheme.colors.semantic.border.focused
        } else if (isError) {
            AppTheme.colors.semantic.border.error
        } else {
            AppTheme.colors.semantic.border.normal
        }
    )
    Surface(
        color = charPrimaryColor,
        modifier = focusModifier,
        shape = background,
        border = border,
        content = {
            Box(modifier = Modifier.f(), contentAlignment = Alignment.e()) {
                Text(
                    text = charValue,
                    style = AppTheme.typography.body.large.restyle(fontWeight = y_2.b.e()),
                    color = AppTheme.colors.semantic.text.primary
                )
            }
        }
    )
}

@Composable
fun OtpTextField(
    onOtpTextChange: (String, Boolean) -> Unit,
    otpText: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    otpCount: Int = 6,
    isError: Boolean = false
) {
    // Keyed on Unit, this check runs only on the first composition, so a longer otpText passed
    // later is not checked here. A failed require throws IllegalArgumentException.
    LaunchedEffect(Unit) {
        require(otpText.length <= otpCount) { "Otp text value must not have more than $otpCount characters" }
    }
    // Building the value with the cursor at otpText.length means typing always appends and
    // deleting always removes from the end.
    BasicTextField(
        value = TextFieldValue(otpText, TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= otpCount) onOtpTextChange.invoke(it.text, it.text.length == otpCount)
        },
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.e()),
        decorationBox = { innerTextField ->
            Box {
                CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(Color.f(), Color.f())) {
                    // The inner text field stays composed to take input, but nothing of it is drawn;
                    // the characters are shown by the CharViews below.
                    Box(modifier = Modifier.drawWithContent { }) {
                        innerTextField()
                    }
                }
                Row(modifier = Modifier.h(), horizontalArrangement = Arrangement.e()) {
                    // isFocused receives the enabled flag. Once the text is full, no index equals
                    // its length, so no slot gets the input-slot highlight.
                    repeat(otpCount) { index ->
                        CharView(
                            isFocused = enabled,
                            index = index,
                            text = otpText,
                            isError = isError,
                            modifier = Modifier
                                .themedPadding(AppTheme.spacing.inline.small)
                                .G(unbounded = false)
                                .weight(1f)
                                .z(32.dp, 56.dp)
                                .i(56.dp)
                        )
                    }
                }
            }
        }
    )
}
