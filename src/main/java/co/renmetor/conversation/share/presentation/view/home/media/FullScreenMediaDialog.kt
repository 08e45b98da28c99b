/*
 * Shows one shared media item in a dialog that is not held to the platform's default dialog width,
 * and picks the content from the media type. Images and videos each get their own full-screen
 * container, both with the given background color, which defaults to black.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType

@Composable
internal fun FullScreenMediaDialog(
    media: ShareMedia,
    context: Context,
    onDismissRequest: () -> Unit,
    color: Color = Color.Black,
) {
    // Back presses and outside taps only call onDismissRequest; the caller must stop composing
    // this dialog to close it.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
            ),
    ) {
        when (media.type) {
            ShareMediaType.IMAGE -> {
                FullScreenImageContainer(media = media, color = color)
            }
            ShareMediaType.VIDEO -> {
                VideoPlayerContainer(context = context, media = media, backgroundColor = color)
            }
            // OTHER media puts no content inside the dialog.
            ShareMediaType.OTHER -> Unit
        }
    }
}
