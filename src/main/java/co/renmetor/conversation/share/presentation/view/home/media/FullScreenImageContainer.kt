/*
 * Shows a shared item's URI full screen with Coil, inside a box filled with the given colour.
 * FullScreenImageContainer uses the default content slot. fullScreenImageLambda is a separate
 * content block that draws the fitted image only after a successful load, so the background stays
 * visible while loading or on error.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import co.renmetor.conversation.share.domain.model.ShareMedia
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

@Composable
internal fun FullScreenImageContainer(
    media: ShareMedia,
    color: Color,
    modifier: Modifier = Modifier,
) {
    SubcomposeAsyncImage(
        model = media.uri,
        contentDescription = null,
        modifier =
            modifier
                .testTag("fullScreenImageContainer")
                .fillMaxSize()
                .background(color),
    ) {
        // Draws the current painter without checking its state, unlike fullScreenImageLambda.
        SubcomposeAsyncImageContent()
    }
}

// Shows the image only once it has loaded successfully
internal val fullScreenImageLambda: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    if (painter.state is AsyncImagePainter.State.Success) {
        // Fit keeps the whole image visible and leaves the background showing around it.
        SubcomposeAsyncImageContent(
            modifier = Modifier
                .testTag("fullScreenSuccessImage")
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
