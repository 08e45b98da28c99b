/*
 * Draws a single-line text input that can have a label above it, a clickable icon at its end and
 * an alert row with supporting text below it. The field is controlled: it always shows `value`,
 * and both typed edits and autofill results go back through `onValueChange`, so the caller must
 * pass the new text back in. One remembered focus flag links the focus modifier to the colour
 * logic in `fieldStyle`. A non-blank `supportingText` is read in two places: it turns the border
 * to the error colour and it shows the alert row.
 */
package com.garbeno.coreui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.garbeno.coreui.util.autofill
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneBasicTextField
import dialtone.dialpad.components.DialtoneText
import dialtone.InputSize
import dialtone.icons.Icon
import dialtone.dialpad.modifiers.dialtoneBackground
import app.design.theme.InputTextStyle
import dialtone.theme.DialtoneTheme
import dialtone.colors.DialtoneInputColor
import dialtone.colors.DialtoneTextColor
import dialtone.typography.DialtoneTextStyle

/**
 * When an explicit `visualTransformation` is given, it takes priority over `isPassword`.
 * `KeyboardType.Password` only changes the keyboard and the autofill hint, and it never masks the
 * text on its own.
 */
@Composable
fun LabelledInputField(
    value: String,
    modifier: Modifier = Modifier,
    colors: DialtoneInputColor = DialtoneTheme.colors.components.input.default,
    enabled: Boolean = true,
    icon: Icon? = null,
    contentDescription: String? = null,
    supportingText: String? = null,
    contentPadding: PaddingValues? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    label: String? = null,
    labelStyle: DialtoneTextStyle = DialtoneTheme.typography.body.strong,
    isPassword: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    onIconClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    inputSize: InputSize = DialtoneTheme.sizes.input,
    textStyle: InputTextStyle = InputTextStyle(DialtoneTheme.typography.body.medium),
    supportingTextStyle: InputTextStyle = InputTextStyle(DialtoneTheme.typography.body.small),
) {
    // This flag is held in Compose state, so each focus change recomposes the field and
    // `fieldStyle` picks new border and background colours.
    var isFocused by remember { mutableStateOf(false) }

    // These metrics are copied out so the placeholder can be drawn with the input's size, weight,
    // family and line height and sit exactly where typed text appears. Only its colour differs.
    val textLineHeight = textStyle.value.lineHeight
    val textFontSize = textStyle.value.fontSize
    val textFontWeight = textStyle.value.fontWeight
    val textFontFamily = textStyle.value.fontFamily
    val supportingLineHeight = supportingTextStyle.value.lineHeight
    val supportingFontSize = supportingTextStyle.value.fontSize
    val supportingFontWeight = supportingTextStyle.value.fontWeight
    val supportingFontFamily = supportingTextStyle.value.fontFamily

    // This extension lambda is applied inside the field's modifier chain, so the padding it ends
    // with falls inside the border and background. That gives medium horizontal and small vertical
    // space around the text.
    val fieldStyle: Modifier.() -> Modifier = {
        val shape = RoundedCornerShape(inputSize.borderRadius)
        // Border colour: supporting text first, then focus, then the enabled state
        val borderColor = if (!supportingText.isNullOrBlank()) {
            // This branch wins even when the field is focused or disabled. For example, a focused
            // field with supporting text "Required" gets `borderError` but still
            // `backgroundFocus`.
            colors.borderError
        } else if (isFocused) {
            colors.borderFocus
        } else if (enabled) {
            colors.borderDefault
        } else {
            colors.borderDisabled
        }
        val backgroundColor = if (isFocused) {
            // The background has no error case. With a non-blank `supportingText` it still follows
            // only focus and then the enabled state.
            colors.backgroundFocus
        } else if (enabled) {
            colors.backgroundDefault
        } else {
            colors.backgroundDisabled
        }
        val start = DialtoneTheme.spacing.scale.medium
        val end = DialtoneTheme.spacing.scale.medium
        dialtoneBackground(backgroundColor, shape)
            .border(inputSize.borderWidth, borderColor.value.value, shape)
            .padding(start, DialtoneTheme.spacing.scale.small, end, DialtoneTheme.spacing.scale.small)
    }

    Column(modifier = modifier) {
        // A null, empty or all-whitespace label is skipped. Any other label is hidden from
        // accessibility here with `clearAndSetSemantics` and is instead set as the field's content
        // description below, so it is read together with the field.
        if (!label.isNullOrBlank()) {
            DialtoneText(
                label,
                labelStyle,
                DialtoneTheme.colors.semantic.text.primary,
                Modifier.padding(bottom = DialtoneTheme.spacing.scale.small).clearAndSetSemantics {},
            )
        }

        // Only the email, password and phone keyboard types map to an autofill hint. Every other
        // keyboard type passes an empty list.
        val autofillTypes = when (keyboardType) {
            KeyboardType.Email -> listOf(AutofillType.EmailAddress)
            KeyboardType.Password -> listOf(AutofillType.Password)
            KeyboardType.Phone -> listOf(AutofillType.PhoneNumber)
            else -> emptyList()
        }

        // `onFocusChanged` comes before `fieldStyle` in the chain so that the focus it reports
        // drives the colours. The `autofill` callback reuses `onValueChange`, so autofilled text
        // takes the same path as typed text.
        DialtoneBasicTextField(
            text = value,
            enabled = enabled,
            textStyle = textStyle.value,
            textColor = DialtoneTextColor(colors.foregroundDefault),
            modifier = Modifier
                .onFocusChanged { isFocused = it.isFocused }
                .fillMaxWidth()
                .fieldStyle()
                .autofill(autofillTypes) { onValueChange(it) }
                .semantics(mergeDescendants = true) { this.contentDescription = label ?: "" },
            onValueChange = onValueChange,
            readOnly = false,
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(colors.foregroundDefault.value),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
            visualTransformation = visualTransformation
                ?: if (isPassword) PasswordVisualTransformation('*') else VisualTransformation.None,
            decorationBox = { innerTextField ->
                Row(
                    modifier = contentPadding?.let { Modifier.padding(it) } ?: Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The Box stacks the placeholder under the editable text, so both begin at the
                    // same point. With `SpaceBetween`, the icon is pushed to the far end of the
                    // Row.
                    Box(Modifier) {
                        // The placeholder appears only while `value` is exactly empty. A single
                        // space from the caller hides it.
                        if (value.isEmpty() && !placeholder.isNullOrBlank()) {
                            BasicText(
                                placeholder,
                                style = TextStyle(
                                    color = colors.foregroundPlaceholder.value,
                                    fontSize = textFontSize,
                                    fontWeight = textFontWeight,
                                    fontFamily = textFontFamily,
                                    lineHeight = textLineHeight,
                                ),
                            )
                        }
                        // This must be called for the editable text and cursor to show at all,
                        // because the decoration box takes over the field's layout.
                        innerTextField()
                    }
                    if (icon != null) {
                        // The spacer is added only together with the icon, so a field without an
                        // icon has no trailing gap.
                        Spacer(Modifier.width(DialtoneTheme.spacing.scale.small))
                        // Tapping the icon calls only `onIconClick` and never changes `value`.
                        // `contentDescription` becomes the click label that accessibility services
                        // announce for this button.
                        DialtoneIcon(
                            icon,
                            Modifier.clickable(
                                onClickLabel = contentDescription,
                                role = Role.Button,
                            ) { onIconClick() },
                            DialtoneTheme.colors.semantic.icon.secondary,
                            inputSize.icon,
                        )
                    }
                }
            },
        )

        // This uses the same non-blank test as the error border, so the alert row and the red
        // border always appear together.
        if (!supportingText.isNullOrBlank()) {
            Row(
                modifier = Modifier.padding(top = DialtoneTheme.spacing.scale.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The alert icon uses the same `inputSize.icon` size as the trailing icon, so both
                // icons in the component match.
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.alert,
                    color = DialtoneTheme.colors.semantic.icon.critical,
                    size = inputSize.icon,
                )
                Spacer(Modifier.width(DialtoneTheme.spacing.scale.small))
                // Supporting text borrows its metrics from `supportingTextStyle` but always uses
                // the critical text colour, whatever the input's `colors` are.
                BasicText(
                    supportingText,
                    style = TextStyle(
                        color = DialtoneTheme.colors.semantic.text.critical.asColor().value,
                        fontSize = supportingFontSize,
                        fontWeight = supportingFontWeight,
                        fontFamily = supportingFontFamily,
                        lineHeight = supportingLineHeight,
                    ),
                )
            }
        }
    }
}
