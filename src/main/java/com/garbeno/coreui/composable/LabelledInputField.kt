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
import components.IconView
import components.InputTextField
import components.StyledText
import dialtone.InputSize
import iconography.Icon
import modifiers.background
import modifiers.border
import modifiers.padding
import modifiers.roleClickable
import modifiers.width
import app.design.theme.InputTextStyle
import theme.Dialtone
import dialtone.colors.InputColor
import themecolors.TextColor
import typography.DialtoneTextStyle

@Composable
fun LabelledInputField(
    value: String,
    modifier: Modifier = Modifier,
    colors: InputColor = Dialtone.colors.palette.input.default,
    enabled: Boolean = true,
    icon: Icon? = null,
    contentDescription: String? = null,
    supportingText: String? = null,
    contentPadding: PaddingValues? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    label: String? = null,
    labelStyle: DialtoneTextStyle = Dialtone.typography.styles.label,
    isPassword: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    onIconClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    inputSize: InputSize = Dialtone.sizes.component.input.default,
    textStyle: InputTextStyle = Dialtone.typography.component.input.builder.create(
        Dialtone.typography.styles.body.copy(lineHeight = Dialtone.typography.styles.compactLineHeight)
    ),
    supportingTextStyle: InputTextStyle = Dialtone.typography.component.input.builder.create(
        Dialtone.typography.styles.caption
    ),
) {
    // This is set by onFocusChanged on the text field and drives the border and background
    // colours.
    var isFocused by remember { mutableStateOf(false) }

    // These metrics are copied out so the placeholder and supporting text can be built as plain
    // TextStyles with their own colours while matching the given styles' sizing.
    val textLineHeight = textStyle.style.lineHeight
    val textFontSize = textStyle.style.fontSize
    val textFontWeight = textStyle.style.fontWeight
    val textFontFamily = textStyle.style.fontFamily
    val supportingLineHeight = supportingTextStyle.style.lineHeight
    val supportingFontSize = supportingTextStyle.style.fontSize
    val supportingFontWeight = supportingTextStyle.style.fontWeight
    val supportingFontFamily = supportingTextStyle.style.fontFamily

    // This is applied inside the text field's modifier chain in the order background, border, then
    // padding, so the padding sits inside the border.
    val fieldStyle: Modifier.() -> Modifier = {
        val shape = RoundedCornerShape(inputSize.radius.dp)
        // Border colour: supporting text first, then focus, then the enabled state
        val borderColor = if (!supportingText.isNullOrBlank()) {
            // A non-blank supportingText is treated as an error state, so this border wins even
            // while the field is focused or disabled.
            colors.errorBorder
        } else if (isFocused) {
            colors.focusedBorder
        } else if (enabled) {
            colors.border
        } else {
            colors.disabledBorder
        }
        val backgroundColor = if (isFocused) {
            colors.focusedBackground
        } else if (enabled) {
            colors.background
        } else {
            colors.disabledBackground
        }
        val start = Dialtone.spacing.scale.leading
        val end = Dialtone.spacing.scale.inset
        background(backgroundColor, shape)
            .border(inputSize.borderWidth.dp, borderColor, shape)
            .padding(start, Dialtone.spacing.scale.vertical, end, Dialtone.spacing.scale.vertical)
    }

    // The caller's modifier applies to the whole column, while the field gets its own modifier
    // chain.
    Column(modifier = modifier) {
        if (!label.isNullOrBlank()) {
            // Semantics are cleared here because the input field already announces the label as
            // its own content description, so it would otherwise be read twice.
            StyledText(
                label,
                labelStyle,
                Dialtone.colors.palette.text.label,
                Modifier.padding(bottom = Dialtone.spacing.scale.gap).clearAndSetSemantics {},
            )
        }

        // Only email, password and phone keyboards request autofill, and any other type passes an
        // empty list.
        val autofillTypes = when (keyboardType) {
            KeyboardType.Email -> listOf(AutofillType.EmailAddress)
            KeyboardType.Password -> listOf(AutofillType.Password)
            KeyboardType.Phone -> listOf(AutofillType.PhoneNumber)
            else -> emptyList()
        }

        // An explicit visualTransformation overrides isPassword. Autofilled text goes through the
        // same onValueChange as typed text, and the field's content description carries the label.
        InputTextField(
            value = value,
            enabled = enabled,
            style = textStyle.style,
            color = TextColor.from(colors.text),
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
            cursorBrush = SolidColor(colors.text.color),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
            visualTransformation = visualTransformation
                ?: if (isPassword) PasswordVisualTransformation('*') else VisualTransformation.None,
            decorationBox = { innerTextField ->
                Row(
                    modifier = contentPadding?.let { Modifier.padding(it) } ?: Modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier) {
                        // The placeholder shares the Box with innerTextField and is drawn only
                        // while value is empty and a non-blank placeholder exists; it copies the
                        // field's font metrics so it lines up with typed text.
                        if (value.isEmpty() && !placeholder.isNullOrBlank()) {
                            BasicText(
                                placeholder,
                                style = TextStyle(
                                    color = colors.placeholder.color,
                                    fontSize = textFontSize,
                                    fontWeight = textFontWeight,
                                    fontFamily = textFontFamily,
                                    lineHeight = textLineHeight,
                                ),
                            )
                        }
                        innerTextField()
                    }
                    // The icon is clickable with the button role, and contentDescription is used
                    // only as its click label. Without an icon, no spacer is added.
                    if (icon != null) {
                        Spacer(Modifier.width(Dialtone.spacing.scale.gap))
                        IconView(
                            icon,
                            Modifier.roleClickable(
                                onClickLabel = contentDescription,
                                role = Role.Button,
                            ) { onIconClick() },
                            Dialtone.colors.palette.icon.action,
                            Dialtone.sizes.component.icon.input,
                        )
                    }
                }
            },
        )

        // This uses the same non-blank check as the error border, so the message row and the error
        // border always appear together.
        if (!supportingText.isNullOrBlank()) {
            Row(
                modifier = Modifier.padding(top = Dialtone.spacing.scale.inset),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconView(
                    icon = Dialtone.icons.input.supporting,
                    tint = Dialtone.colors.palette.icon.message,
                    size = Dialtone.sizes.component.icon.input,
                )
                Spacer(Modifier.width(Dialtone.spacing.scale.gap.dp))
                BasicText(
                    supportingText,
                    style = TextStyle(
                        color = Dialtone.colors.palette.text.message.base.color,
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
