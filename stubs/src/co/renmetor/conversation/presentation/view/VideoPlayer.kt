// Stand-in for the MMS viewer's video player (src/main/java/.../presentation/view/VideoPlayer.kt, left out:
// it builds DASH, HLS and SmoothStreaming sources from media3 modules Maven Central does not serve here, and
// calls media3 through its minified internal names). This one plays a video link as one progressive stream on
// media3's ExoPlayer (media3-exoplayer is on the class path), with the members VideoMmsViewHolder calls.
package co.renmetor.conversation.presentation.view

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.garbeno.logging.AppLog
import okhttp3.OkHttpClient

class VideoPlayer(
    private val logger: AppLog,
    private val context: Context,
    @Suppress("unused") private val okHttpClient: OkHttpClient,
    private val onError: () -> Unit,
    private val playerStateListener: (playWhenReady: Boolean, playbackState: Int) -> Unit,
) {
    var player: ExoPlayer? = null
        private set

    private var resumePositionMs = 0L

    private val listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            logger.logError(TAG, "playback failed: ${error.errorCodeName}", error)
            player?.let { resumePositionMs = it.currentPosition.coerceAtLeast(0L) }
            onError()
        }

        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                playerStateListener(player.playWhenReady, player.playbackState)
            }
        }
    }

    /** Builds the player once (not playing yet) and prepares [url] on it, from where a released player stopped. */
    fun loadVideo(url: String) {
        val exo = player ?: ExoPlayer.Builder(context).build().also {
            it.addListener(listener)
            it.playWhenReady = false
            player = it
        }
        exo.setMediaItem(MediaItem.fromUri(url), resumePositionMs)
        exo.prepare()
    }

    /** Keeps the position for the next [loadVideo] and frees the player. */
    fun releasePlayer() {
        player?.run {
            resumePositionMs = currentPosition.coerceAtLeast(0L)
            release()
        }
        player = null
    }

    private companion object {
        val TAG: String = VideoPlayer::class.java.simpleName
    }
}
