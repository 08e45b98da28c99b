/*
 * Embeds the ringing-dots view from its layout binding in Compose and starts its animation in the
 * update block, which runs after the view is created.
 */
package co.renmetor.calling.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.AndroidView
import co.renmetor.calling.databinding.RingingDotsProgressBinding

@Composable
internal fun RingingProgress(modifier: Modifier = Modifier) {
    // The binding is inflated without a parent, so AndroidView sizes and places the root.
    AndroidView(modifier = modifier, factory = { RingingDotsProgressBinding.inflate(LayoutInflater.from(it), null, false).root }) { root ->
        root.start()
    }
}
