/*
 * Draws the fallback thumbnail for media that can't be previewed: an open-file icon centred in a
 * rounded, filled box. With the defaults, the box is 64dp wide with 8dp corners. The height
 * parameter is used only as the corner radius and no height is set, so the box takes its height
 * from the icon.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garbeno.common.theme.DialpadTheme
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

@Composable
internal fun AlertMediaRowUndefined(
    width: Dp = 64.dp,
    height: Dp = 8.dp,
    color: Color = DialpadTheme.colors.surfaceSecondary,
) {
    // Clip comes before background, so the fill is cut to the rounded shape. The test tag lets UI
    // tests find this placeholder.
    Box(
        modifier = Modifier
            .testTag("alertMediaOther")
            .width(width)
            .clip(RoundedCornerShape(height))
            .background(color),
        contentAlignment = Alignment.Center
    ){
        DialtoneIcon(
            icon = DialtoneTheme.icons.regular.openFile,
            color = DialtoneTheme.colors.semantic.icon.secondary,
            size = DialtoneTheme.icons.normal.icon.extraLarge,
            description = null
        )
    }
}
