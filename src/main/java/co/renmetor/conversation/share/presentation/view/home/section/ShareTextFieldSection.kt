/*
 * Shows the share text in a borderless, transparent text field whose text color animates to a
 * separate color while the text is a URI.
 */
package co.renmetor.conversation.share.presentation.view.home.section

import androidx.compose.animation.animateColorAsState
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.share.domain.model.ShareText
import co.renmetor.conversation.share.presentation.view.util.getShareCustomColor
import com.garbeno.common.theme.DialpadTheme

/**
 * Stateless: it shows text.value and passes each edit to onTextChange without storing anything, so
 * the caller must supply the updated ShareText for the field to change, while isUri only chooses
 * the color.
 */
@Composable
internal fun ShareTextFieldSection(
    text: ShareText,
    onTextChange: (String) -> Unit,
    fontSize: TextUnit = 16.sp,
    textColor: Color = DialpadTheme.colors.textPrimary,
    uriTextColor: Color = getShareCustomColor(),
    cursorColor: Color = DialpadTheme.colors.primary,
) {
    // Text color animates between the plain and the URI color
    val color by animateColorAsState(if (text.isUri) uriTextColor else textColor)
    // The background and both indicator colors are transparent, so the field has no fill and no
    // underline whether focused or not.
    TextField(
        value = text.value,
        onValueChange = onTextChange,
        modifier = Modifier.testTag("shareTextFieldSection"),
        textStyle = TextStyle(fontSize = fontSize),
        colors = TextFieldDefaults.textFieldColors(
            textColor = color,
            backgroundColor = Color.Transparent,
            cursorColor = cursorColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
