/*
 * Draws the theme's regular video icon at a caller-chosen square size and tint, tagged "videoIcon"
 * for UI tests and given no description text.
 */
package co.renmetor.conversation.share.presentation.view.util

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

@Composable
fun VideoIcon(size: Dp, tint: DialtoneIconColor, modifier: Modifier = Modifier) {
    val icon = DialtoneTheme.icons.regular.video

    // The caller's modifier is extended rather than replaced, so its own settings stay ahead of
    // the test tag and size.
    DialtoneIcon(
        icon = icon,
        modifier = modifier.testTag("videoIcon").size(size),
        color = tint,
        description = null,
    )
}
