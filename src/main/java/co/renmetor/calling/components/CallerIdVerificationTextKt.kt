/*
 * Shows a name in headline style, followed by a small tinted verification icon when the caller is
 * verified, all in one vertically centred row. The tint defaults to the theme's icon tint.
 */
package co.renmetor.calling.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R

@Composable
fun CallerIdVerificationText(
    isVerified: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = DialpadTheme.colors.iconTint,
) {
    // The caller's modifier gets 8.dp of top padding, which keeps this row apart from the avatar
    // spacing above it.
    Row(
        modifier = modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Centre alignment only has an effect when the name wraps onto more than one line within
        // the row.
        Text(
            text = text,
            style = CallingThemePieces.getTextAppearanceHeadline4(),
            textAlign = TextAlign.Center,
        )
        // The spacer is added even when there is no icon, so an unverified row is 4.dp wider than
        // its text.
        Spacer(modifier = Modifier.width(4.dp))
        if (isVerified) {
            // ColorFilter.tint paints the icon in the given color while keeping its alpha, so the
            // drawable's own colours are not shown.
            Image(
                painter = painterResource(R.drawable.ic_caller_id_verified),
                // 'null' is used for decorative images to signal to screen readers
                // that their content can be ignored.
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(color),
            )
        }
    }
}
