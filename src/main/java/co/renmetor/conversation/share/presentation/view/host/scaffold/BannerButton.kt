/*
 * Draws a Material button that shows a text label, with defaults taken from the theme's accent
 * colors, a 12sp normal-weight style and 8dp rounded corners. The caller can override each
 * default, and the button is tagged "bannerButton" for UI tests.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbeno.common.theme.DialpadTheme
import androidx.compose.ui.text.font.FontWeight

@Composable
fun BannerButton(
    text: String,
    onClick: () -> Unit,
    textStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
    shape: Shape = RoundedCornerShape(8.dp),
    contentColor: Color = DialpadTheme.colors.accent,
    containerColor: Color = DialpadTheme.colors.accentBackground,

    ) {
    // containerColor fills the Material backgroundColor slot. Because the default textStyle sets
    // no color, the label falls back to contentColor.
    Button(
        onClick = onClick,
        modifier = Modifier.testTag("bannerButton"),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor
        )
    ) {
        Text(text = text, style = textStyle)
    }
}
