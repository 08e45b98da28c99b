package dialtone.dialpad.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.TextInputStyle
import components.TextInputTrailing
import components.TextInputType
import dialtone.colors.DialtoneTextColor
import dialtone.theme.DialtoneTheme
import dialtone.typography.DialtoneTextStyle

/**
 * [BasicTextField] styled with a [DialtoneTextStyle] and a [DialtoneTextColor].
 *
 * [BasicTextField] is not drawn with any decorations. The [decorationBox] is called with
 * innerTextField, which it should call to render the text, so that decorations such as an icon,
 * placeholder, helper message or error message can be placed around it.
 *
 * @param text of the text field as a [String]
 * @param enabled whether the text field is enabled or not,
 * see [BasicTextField] for details regarding disabled states.
 * @param textStyle of the text field
 * @param textColor of the text field, also used for the default [cursorBrush]
 * @param modifier a [Modifier]
 * @param textAlign of the text field
 * @param onValueChange called with the new text when it changes
 * @param readOnly a boolean if the text field should be read only,
 * see [BasicTextField] for details regarding disabled states.
 * @param singleLine a boolean if the text field should be a single line
 * or if it is multi line. see [BasicTextField] minLines and maxLines
 * @param minLines The minimum height in terms of minimum number of visible lines.
 * @param maxLines The maximum height in terms of maximum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is true.
 * @param cursorBrush when set a cursor brush
 * @param keyboardOptions to use
 * @param keyboardActions to use
 * @param visualTransformation applied to the displayed text
 * @param decorationBox which is the composable reference to use for decoration
 */
@Composable
public fun DialtoneBasicTextField(
  text: String,
  enabled: Boolean,
  textStyle: DialtoneTextStyle,
  textColor: DialtoneTextColor,
  modifier: Modifier = Modifier,
  textAlign: TextAlign = TextAlign.Unspecified,
  onValueChange: (String) -> Unit = {},
  readOnly: Boolean = false,
  singleLine: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = 1,
  cursorBrush: Brush = SolidColor(textColor.asColor().value),
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
    { innerTextField -> innerTextField() }
) {
  // Only color, line height, font size, weight, family and alignment are copied into the
  // TextStyle; everything else keeps TextStyle defaults. maxLines defaults to 1, so turning
  // singleLine off without raising maxLines still gives a one-line field, and BasicTextField
  // rejects minLines greater than maxLines.
  BasicTextField(
    value = text,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    textStyle = TextStyle(
      color = textColor.asColor().value,
      lineHeight = textStyle.lineHeight,
      fontSize = textStyle.fontSize,
      fontWeight = textStyle.fontWeight,
      fontFamily = textStyle.fontFamily,
      textAlign = textAlign
    ),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    maxLines = maxLines,
    minLines = minLines,
    visualTransformation = visualTransformation,
    cursorBrush = cursorBrush,
    decorationBox = decorationBox
  )
}

/**
 * An outlined
 * one-line text input of [type] holding [value], showing [placeholder] while empty, with an optional [leadingIcon]
 * before the text and [trailingIcon] after it; built on the [DialtoneBasicTextField] above.
 */
@Composable
public fun DialtoneBasicTextField(
  type: TextInputType,
  value: String,
  onValueChange: (String) -> Unit,
  placeholder: String,
  modifier: Modifier = Modifier,
  style: TextInputStyle = TextInputStyle.Default,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  trailingType: TextInputTrailing = TextInputTrailing.Icon,
) {
  DialtoneBasicTextField(
    text = value,
    enabled = true,
    textStyle = DialtoneTheme.typography.body.medium,
    textColor = DialtoneTheme.colors.semantic.text.primary,
    modifier = modifier,
    onValueChange = onValueChange,
    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = when (type) { TextInputType.TEXT -> KeyboardType.Text }),
    decorationBox = { innerTextField ->
      Row(
        modifier = when (style) {
          TextInputStyle.Default -> Modifier.border(1.dp, DialtoneTheme.colors.components.divider.secondary.value.value, DialtoneTheme.shapes.medium)
        }.padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        leadingIcon?.let { Box(Modifier.padding(end = 8.dp)) { it() } }
        Box(Modifier.weight(1f)) {
          if (value.isEmpty()) {
            DialtoneText(text = placeholder, style = DialtoneTheme.typography.body.medium, color = DialtoneTheme.colors.semantic.text.secondary)
          }
          innerTextField()
        }
        if (trailingType == TextInputTrailing.Icon) trailingIcon?.let { Box(Modifier.padding(start = 8.dp)) { it() } }
      }
    },
  )
}
