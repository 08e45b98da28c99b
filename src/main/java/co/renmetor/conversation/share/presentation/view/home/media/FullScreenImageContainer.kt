package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

// Shows the image only once it has loaded successfully
internal val fullScreenImageLambda: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    if (painter.state is AsyncImagePainter.State.Success) {
        // Fit scales the whole image inside the bounds without cropping. The tag exists only in
        // the success state.
        SubcomposeAsyncImageContent(
            modifier = Modifier
                .testTag("fullScreenSuccessImage")
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
