package co.renmetor.conversation.share.presentation.view.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme

/**
 * Renders a media-error placeholder using a vector icon and text.
 *
 * @param textSize The font size of the text displayed in the error overlay.
 * @param iconSize The size of the icon displayed in the error overlay.
 * @param modifier [Modifier] to be applied to the overlay container.
 * @param iconColor The tint color of the error icon. Defaults to the theme's foreground color.
 * @param backgroundColor The background color of the overlay. Defaults to the theme's background color.
 * @param textStyle The text style used for the error message text.
 */
@Composable
fun MediaErrorOverlay(
    textSize: TextUnit,
    iconSize: Dp,
    modifier: Modifier = Modifier,
    iconColor: Color = DialpadTheme.colors.foreground,
    backgroundColor: Color = DialpadTheme.colors.background,
    textStyle: TextStyle =
        TextStyle(
            color = DialpadTheme.colors.foreground,
            fontWeight = FontWeight.Bold,
        ),
) {
    val mediaErrorIcon = Icons.Default.Warning

    // The caller's modifier comes first, so its padding or size constraints sit outside the
    // background. The background follows fillMaxWidth so it fills the full width. Centering only
    // shows when the caller makes the column taller than its content.
    Column(
        modifier =
            modifier
                .testTag("mediaErrorOverlay")
                .fillMaxWidth()
                .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative (no content description); the text below carries the message for
        // accessibility.
        Icon(
            imageVector = mediaErrorIcon,
            contentDescription = null,
            modifier = Modifier
                .testTag("mediaErrorOverlayIcon")
                .size(iconSize),
            tint = iconColor,
        )
        // The explicit fontSize overrides any font size set in textStyle.
        Text(
            text = stringResource(R.string.media_error_overlay_text),
            modifier = Modifier.testTag("mediaErrorOverlayText"),
            fontSize = textSize,
            style = textStyle,

            )
    }
}
