/*
 * Draws MediaErrorOverlay at fixed small sizes, a 6 sp value and a 24 dp icon, for failed
 * thumbnails in alert rows.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.share.presentation.view.util.MediaErrorOverlay

@Composable
fun AlertMediaErrorOverlay() {
    MediaErrorOverlay(
        6.sp,
        iconSize = 24.dp,
    )
}
