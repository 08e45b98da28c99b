/*
 * Fixes the shared error overlay at 12sp and 48dp for the small thumbnail containers, passing the
 * caller's modifier straight through.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.conversation.share.presentation.view.util.MediaErrorOverlay

@Composable
internal fun ContainerMediaErrorOverlay(modifier: Modifier = Modifier) {
    MediaErrorOverlay(12.sp, 48.dp, modifier)
}
