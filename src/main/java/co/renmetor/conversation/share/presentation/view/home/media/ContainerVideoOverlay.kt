/*
 * Draws a centered strip that marks a media thumbnail as a video: a small dark translucent rounded
 * badge holding a white video icon, followed by the duration text when one is given. The caller's
 * modifier comes first in the chain, then a 6dp inset and full width. Colors come from the
 * Dialtone theme, so the badge and text follow its semantic black and white tokens.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.presentation.view.util.VideoIcon
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.tokens.Color as DialtoneColor
import dialtone.theme.DialtoneTheme

@Composable
internal fun ContainerVideoOverlay(
    videoDuration: String?,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxWidth, so the 6dp inset surrounds the full-width row rather
    // than being taken out of the content width.
    Row(
        modifier = modifier.padding(6.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge is a 20dp square clipped to 4dp corners with the theme's black at 50% alpha,
        // so the video frame still shows through behind the icon.
        Box(
            modifier =
                Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .dialtoneBackground(
                        DialtoneColor(
                            DialtoneTheme.colors.semantic.text.neutralBlack.asColor().value.copy(alpha = 0.5f),
                        ),
                        RoundedCornerShape(4.dp),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // A 12dp icon inside the 20dp badge leaves a 4dp margin on every side, centered by the
            // Box alignment.
            VideoIcon(
                size = 12.dp,
                tint = DialtoneTheme.colors.semantic.icon.neutralWhite,
            )
        }
        // With a null duration only the badge is drawn, centered alone in the row.
        if (videoDuration != null) {
            val textColor = DialtoneTheme.colors.semantic.text.neutralWhite.asColor().value
            val durationStyle = DialtoneTheme.typography.body.small
            // Only size, weight, family and line height are taken from body small; all other
            // properties come from LocalTextStyle, and the color parameter sets the text color. A
            // zero offset with a 10f blur spreads the shadow evenly around the glyphs.
            Text(
                text = videoDuration,
                modifier = Modifier.testTag("video_duration"),
                color = textColor,
                // Shadow keeps the duration readable on top of bright video frames
                style =
                    LocalTextStyle.current.merge(
                        TextStyle(
                            fontSize = durationStyle.fontSize,
                            fontWeight = durationStyle.fontWeight,
                            fontFamily = durationStyle.fontFamily,
                            lineHeight = durationStyle.lineHeight,
                            shadow =
                                Shadow(
                                    color = DialtoneTheme.colors.semantic.text.neutralBlack.asColor().value,
                                    offset = Offset.Zero,
                                    blurRadius = 10f,
                                ),
                        ),
                    ),
            )
        }
    }
}
