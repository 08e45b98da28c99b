/*
 * Builds a Coil image loader for composables that can decode images through Android's ImageDecoder
 * and can render video files as still frames. The loader is remembered for each Context, so
 * recomposition reuses the same instance.
 */
package co.renmetor.conversation.share.presentation.view.util

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder

@Composable
fun imageLoader(context: Context): ImageLoader {
    return remember(context) {
        ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder()
                    .apply {
                        add(ImageDecoderDecoder.Factory())
                        // Without this factory, video sources would have no decoder and would fail
                        // to load as images.
                        add(VideoFrameDecoder.Factory())
                    }
                    .build()
            )
            .build()
    }
}
