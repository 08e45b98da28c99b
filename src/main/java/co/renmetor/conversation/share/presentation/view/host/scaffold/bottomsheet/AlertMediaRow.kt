/*
 * Builds one row of the rejected-share alert, with a thumbnail slot, the media name and the
 * rejection reason, and no trailing slot. The thumbnail is a preview only for image or video
 * media. Any other type, or an item with no media at all, gets the generic file placeholder. For
 * videos, the preview content from getMediaContent adds a play overlay.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.RejectedShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import com.garbeno.common.layout.CommonSectionalLayout

@Composable
internal fun AlertMediaRow(
    media: RejectedShareMedia,
    modifier: Modifier = Modifier
) {
    CommonSectionalLayout(
        start = {
            val mediaType = media.media?.type
            if (mediaType == ShareMediaType.IMAGE || mediaType == ShareMediaType.VIDEO) {
                AlertMediaRowImage(media.media, content = media.getMediaContent())
            } else {
                AlertMediaRowUndefined()
            }
        },
        content = {
            AlertMediaTitleAndDescription(media)
        },
        end = null,
        modifier = modifier,
    )
}

// Videos get a play overlay on top of the media preview.
private fun RejectedShareMedia.getMediaContent(): @Composable (Modifier) -> Unit {
    // A null type falls into the else branch and gets the plain box, with no overlay.
    return when (media?.type) {
        ShareMediaType.VIDEO -> {
            { modifier ->
                Box(contentAlignment = Alignment.Center) {
                    // The caller's modifier goes on this inner box, so the overlay is centred over
                    // it instead of being sized by it.
                    Box(modifier) { }

                    AlertVideoOverlay(Modifier.size(24.dp))
                }
            }
        }
        else -> {
            { modifier ->
                Box(modifier) { }
            }
        }
    }
}
