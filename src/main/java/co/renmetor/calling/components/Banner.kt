/*
 * Draws a one-line banner: an elevated Surface holding a full-width, fixed-height colored row
 * whose single text line is vertically centered and cut with an ellipsis when too long.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun Banner(
    backgroundColor: Color,
    text: String,
    modifier: Modifier = Modifier,
    action: BannerAction? = null
) = Surface(
    modifier = modifier,
    elevation = 8.dp
) {
    // The background comes before the padding, so the color fills the whole 56dp row, including
    // the 16dp side insets.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes the text take all the remaining row width, which gives the ellipsis a
        // fixed bound to cut at.
        Text(
            text = text,
            modifier = Modifier.weight(1.0f),
            style = CallingThemePieces.getTextAppearanceBody2(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
