/*
 * Shows one shared item as a clipped thumbnail with a remove button on its corner. The Box fixes
 * the width and takes the height from the aspect ratio. Coil loads previewUri, and the painter
 * state decides what appears: the cropped image with the caller's overlay on success, an error
 * overlay on failure, and nothing while loading or empty. Taps on the image or the error overlay
 * go to onClick. The remove button calls onRemoveClick whatever the load state.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.share.domain.model.ShareMedia
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

@Composable
internal fun SizedImageContainer(
    media: ShareMedia,
    onClick: (ShareMedia) -> Unit,
    onRemoveClick: (ShareMedia) -> Unit,
    width: Dp = 96.dp,
    shape: Shape = RoundedCornerShape(8.dp),
    aspectRatio: Float = 1f,
    content: @Composable (modifier: Modifier) -> Unit = {}
) {
    // Height follows from width divided by ratio, so the defaults give 96×96dp and a ratio of 2f
    // would give 96×48dp.
    Box(
        modifier = Modifier
            .testTag("sizedImageContainer")
            .width(width)
            .aspectRatio(aspectRatio)
    ) {
        SubcomposeAsyncImage(
            model = media.previewUri,
            contentDescription = null,
            modifier = Modifier.clip(shape)
        ) {
            when (painter.state) {
                is AsyncImagePainter.State.Success -> {
                    SubcomposeAsyncImageContent(
                        modifier = Modifier
                            .testTag("sizedSuccessImage")
                            .fillMaxSize()
                            .clickable { onClick(media) },
                        contentScale = ContentScale.Crop
                    )
                    // Centred over the image and composed after it, so the overlay sits on top and
                    // appears only once the load succeeds.
                    content(Modifier.align(Alignment.Center))
                }
                is AsyncImagePainter.State.Error -> {
                    // The failure overlay keeps the click handler, so a failed item can still be
                    // opened.
                    ContainerMediaErrorOverlay(
                        modifier = Modifier.clickable { onClick(media) }
                    )
                }
                is AsyncImagePainter.State.Loading, AsyncImagePainter.State.Empty -> Unit
            }
        }

        // Composed last so it stays above the image. The offset moves it 12dp right and 12dp up
        // from the Box's top-start corner, past the top edge.
        RemoveMediaButton(
            onClick = { onRemoveClick(media) },
            modifier = Modifier.offset(12.dp, (-12).dp)
        )
    }
}

// Draws nothing
internal val emptySizedImageContent: @Composable (Modifier) -> Unit = { }
