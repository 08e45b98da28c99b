/*
 * Loads a media item's URI with Coil into a square thumbnail, width by width, with rounded
 * corners, and chooses what to draw from the painter state. Only a successful load shows the
 * cropped image and the caller's overlay content. An error shows AlertMediaErrorOverlay, and
 * loading and empty states draw nothing.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.imageLoader
import co.renmetor.conversation.share.domain.model.ShareMedia

@Composable
internal fun AlertMediaRowImage(
    media: ShareMedia,
    width: Dp = 64.dp,
    cornerRadius: Dp = 8.dp,
    content: @Composable (Modifier) -> Unit = {},
) {
    // Uses the context's Coil image loader. Size comes before clip, so by default a 64 dp square
    // gets 8 dp corners.
    SubcomposeAsyncImage(
        model = media.uri,
        contentDescription = null,
        imageLoader = LocalContext.current.imageLoader,
        modifier = Modifier
            .testTag("alertMediaRowImageContainer")
            .size(width)
            .clip(RoundedCornerShape(cornerRadius)),
    ) {
        when (painter.state) {
            is AsyncImagePainter.State.Success -> {
                SubcomposeAsyncImageContent(
                    modifier = Modifier
                        .testTag("alertMediaRowSuccessImage")
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // Caller content draws after the image, so it sits on top, centred through the box
                // scope's align. The lambda receives that Modifier so it can chain more modifiers
                // onto it.
                content(Modifier.align(Alignment.Center))
            }

            is AsyncImagePainter.State.Error -> AlertMediaErrorOverlay()

            is AsyncImagePainter.State.Loading, AsyncImagePainter.State.Empty -> Unit
        }
    }
}
