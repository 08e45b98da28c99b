/*
 * Holds shared composable lambdas for the basic text field: a pass-through decorator and a
 * preview. The preview calls example twice, once with text and once empty, with a theme spacer
 * between them, so the typed state and the hint state appear together.
 */
package dialtone.dialpad.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import dialtone.theme.DialtoneTheme

internal object BasicTextFieldSingletons {
    /**
     * Adds no decoration: it only invokes the inner field, so the field draws with no hint, border
     * or padding of its own.
     */
    val basicTextFieldDecorator:
        @Composable
        (
            innerTextField: @Composable () -> Unit,
        ) -> Unit =
        { innerTextField ->
            innerTextField()
        }

    /**
     * The first call passes non-empty text, so no hint shows; the second passes an empty string,
     * the only case that draws the hint.
     */
    val dialtonePreview: @Composable ColumnScope.() -> Unit =
        {
            example("Preview")

            Spacer(modifier = Modifier.size(DialtoneTheme.motion.dimensions().spacer().size()))

            example("")
        }

    @Composable
    private fun example(text: String) {
        val topStyle = DialtoneTheme.shapes.textStyles().field()

        // onValueChange ignores input and value is the fixed argument, so the preview text stays
        // the same whatever is typed.
        DialtoneBasicTextField(
            m2TextDomain = false,
            maxLines = 3,
            value = text,
            onValueChange = { /* do nothing */ },
            enabled = true,
            textStyle = topStyle,
            colors = DialtoneTheme.colors.components().textField().colors(),
            modifier = Modifier,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The hint is composed before innerTextField inside the Box, so the field
                    // draws over it; both align to the start edge, centred vertically.
                    if (text.isEmpty()) {
                        // Hint text reuses the field's font settings with the hint color.
                        BasicText(
                            text = "Hint preview",
                            style =
                                TextStyle(
                                    color =
                                        DialtoneTheme.colors
                                            .components()
                                            .textField()
                                            .hint()
                                            .default()
                                            .color(),
                                    lineHeight = topStyle.lineHeight,
                                    fontSize = topStyle.fontSize,
                                    fontWeight = topStyle.fontWeight,
                                    fontFamily = topStyle.fontFamily,
                                ),
                        )
                    }
                    // Called in both branches, so the field itself is present whether or not the
                    // hint shows.
                    innerTextField()
                }
            },
        )
    }
}
