/*
 * Plays one media item full-screen in Compose by hosting a media3 PlayerView inside AndroidView.
 * One ExoPlayer is kept per context. One effect loads and starts the item whenever the media
 * changes. A second effect ties play and pause to the host lifecycle and releases the player when
 * it leaves composition.
 */
package co.renmetor.conversation.share.presentation.view.home.media

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import co.renmetor.conversation.share.domain.model.ShareMedia

@Composable
internal fun VideoPlayerContainer(
    context: Context,
    media: ShareMedia,
    backgroundColor: Color
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on context, so recomposition reuses the same player instead of building another.
    val player = remember(context) {
        ExoPlayer.Builder(context).build()
    }

    // Keyed on media: a new item first stops the old playback in onDispose, then its source is set
    // and prepared.
    DisposableEffect(media) {
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(media.uri))
        player.setMediaSource(mediaSource)
        player.prepare()
        // Begins playing as soon as preparation completes, with no separate play call.
        player.playWhenReady = true

        onDispose {
            player.stop()
        }
    }

    DisposableEffect(player) {
        // Follows the lifecycle: resumes on start, pauses on stop
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> player.play()
                Lifecycle.Event.ON_STOP -> player.pause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // The observer is removed before release, so no later lifecycle event calls play or pause
        // on a released player.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }

    AndroidView(
        factory = {
            PlayerView(context).apply {
                hideController()
                setPlayer(player)
            }
        },
        modifier = Modifier
            .testTag("videoPlayerContainer")
            .fillMaxSize()
            .background(backgroundColor)
    )
}
