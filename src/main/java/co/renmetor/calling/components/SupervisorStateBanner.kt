/*
 * Draws a full-width highlighted strip that shows one line of caller-supplied text in the body
 * text style, with the content padded by 24dp on every side inside the surface.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme

@Composable
internal fun SupervisorStateBanner(
    text: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        color = DialpadTheme.colors.highlightSurface,
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(24.dp)
        ) {
            // Limited to one line, so text longer than the padded width ends in an ellipsis
            // instead of wrapping.
            Text(
                text = text,
                color = DialpadTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CallingThemePieces.getTextAppearanceBody3(),
            )
        }
    }
}
