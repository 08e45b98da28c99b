/*
 * Draws the play icon laid over video thumbnails at 24dp. Its tint is the app theme's icon tint,
 * wrapped as a design-system icon colour. The caller's modifier is passed through unchanged.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.presentation.view.util.VideoIcon
import com.garbeno.common.theme.DialpadTheme
import dialtone.colors.DialtoneIconColor
import dialtone.tokens.Color as DialtoneColor

@Composable
internal fun AlertVideoOverlay(modifier: Modifier = Modifier){
    VideoIcon(size = 24.dp, tint = DialtoneIconColor.of(DialtoneColor(DialpadTheme.colors.iconTint)), modifier = modifier)
}
