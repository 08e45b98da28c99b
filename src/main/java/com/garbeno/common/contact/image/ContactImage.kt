/*
 * Shows a contact photo from a URL as a circle, loading it asynchronously and choosing what to
 * draw from the painter's load state. A loaded image is cropped, faded and saturation-adjusted.
 * Loading and Empty states show the pulsing placeholder, and errors show the fallback icon.
 */
package com.garbeno.common.contact.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage

@Composable
fun ContactImage(
    url: String,
    size: Dp,
    contrast: Float = 1f,
    saturation: Float = 1f,
    backgroundColor: Color,
) {
    SubcomposeAsyncImage(url, contentDescription = null) {
        // The state is read inside the subcomposed content, so this branch is chosen again
        // whenever loading moves on to Success or Error.
        val painterState = painter.state
        when (painterState) {
            is AsyncImagePainter.State.Success -> {
                // contrast is passed to alpha: 1 draws the image opaque and 0.5 draws it half
                // transparent.
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.clip(CircleShape).size(size)
                        .alpha(contrast),
                    colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply {
                        // A saturation of 1 keeps the original colours and 0 turns the image
                        // grayscale.
                        setToSaturation(saturation)
                    })
                )
            }
            is AsyncImagePainter.State.Loading, AsyncImagePainter.State.Empty -> {
                // Empty comes before a request starts and shares the placeholder with Loading.
                LoadingContactImage(size, backgroundColor)
            }
            is AsyncImagePainter.State.Error -> {
                // The error circle uses ErrorContactImage's own colours, not backgroundColor.
                ErrorContactImage(size = size)
            }
        }
    }
}
