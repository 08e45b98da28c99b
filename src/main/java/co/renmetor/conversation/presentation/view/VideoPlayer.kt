/*
 * Wraps one ExoPlayer that streams a URL over OkHttp and picks a DASH, SmoothStreaming, HLS or
 * progressive source from the URI. loadVideo builds the player on first use, applies any saved
 * resume point and prepares the source. releasePlayer saves that point and drops the player, so
 * the two calls can alternate. The inner listener writes into the shared resume and retryPending
 * fields, and reloads the same URL when playback falls behind a live window.
 */
package co.renmetor.conversation.presentation.view

import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame

import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener

import androidx.media3.exoplayer.analytics.AnalyticsListener

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.BehindLiveWindowException

import com.garbeno.logging.AppLog

import androidx.media3.exoplayer.source.ProgressiveMediaSource

import kotlin.math.max

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

import okhttp3.OkHttpClient

/**
 * PlayerEventListener invokes both callbacks: onError only for decoder initialization failures,
 * and playerStateListener on every state change.
 */
@Suppress("SwallowedException")
class VideoPlayer(
    private val logger: AppLog,
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val onError: () -> Unit,
    private val playerStateListener: (playWhenReady: Boolean, playbackState: Int) -> Unit,
) {

    companion object {

        private val TAG = VideoPlayer::class.java.simpleName
    }

    /**
     * Null until the first loadVideo and again after releasePlayer; each use is a safe call, so
     * methods do nothing while it is null.
     */
    private var player: ExoPlayer? = null

    /**
     * onPlayerError reads this to reload, which can only happen once loadVideo has set it and
     * built a player.
     */
    private lateinit var videoUrl: String

    /**
     * Set when a playback error arrives and cleared at the end of loadVideo; while set, position
     * discontinuities refresh the resume point.
     */
    private var retryPending = false

    /**
     * Holds an adaptive track selection factory, which is passed into the DefaultTrackSelector
     * below.
     */
    private val bandwidthMeter = androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory()

    private val renderersFactory = DefaultTrackSelector(context, bandwidthMeter)

    /**
     * Acts as the player's bandwidth meter and as the transfer listener for metered data sources,
     * so those downloads feed its estimate.
     */
    private val trackSelector: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    private val loadControl: AnalyticsListener = androidx.media3.exoplayer.util.EventLogger()

    fun getPlayer(): ExoPlayer? {
        return player
    }

    /**
     * Media source events are delivered to mediaSourceEventListener on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Passing false gives an unmetered factory, used for DASH and SmoothStreaming manifest
     * loading.
     */
    private fun createDataSourceFactory(usesBandwidthMeter: Boolean): DataSource.Factory {
        return buildDataSourceFactory(
            if (usesBandwidthMeter) trackSelector else null,
        )
    }

    private fun buildHttpDataSourceFactory(
        bandwidthMeter: TransferListener?,
    ): HttpDataSource.Factory {
        return androidx.media3.datasource.okhttp.OkHttpDataSource.Factory(okHttpClient).setUserAgent(androidx.media3.common.util.Util.getUserAgent(context, "ExampleApp"))
            .setTransferListener(bandwidthMeter)
    }

    private fun buildDataSourceFactory(
        bandwidthMeter: TransferListener?,
    ): DataSource.Factory {

        val upstreamDataSourceFactory: HttpDataSource.Factory =
            buildHttpDataSourceFactory(bandwidthMeter)
        // DefaultDataSource serves non-HTTP URIs itself and delegates HTTP(S) to the OkHttp
        // factory; the same listener is set on both layers.
        return DefaultDataSource.Factory(context, upstreamDataSourceFactory).setTransferListener(bandwidthMeter)
    }

    /**
     * The type is inferred from the URI, for example a path ending in .m3u8 gives 2 and an HLS
     * source, while .mp4 gives 4 and a progressive source; media data uses the metered
     * dataSourceFactory.
     */
    private fun createMediaSource2(uri: Uri): androidx.media3.exoplayer.source.MediaSource {
        val mediaItem = MediaItem.fromUri(uri)
        return when (val type = androidx.media3.common.util.Util.inferContentType(uri)) {
            // DASH
            0 -> {
                val mediaSource: DashMediaSource = DashMediaSource.Factory(
                    androidx.media3.exoplayer.dash.DefaultDashChunkSource.Factory(dataSourceFactory),
                    createDataSourceFactory(false),
                )
                    .createMediaSource(mediaItem)
                mediaSource
            }
            // SmoothStreaming
            1 -> {
                SsMediaSource.Factory(
                    androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource.Factory(dataSourceFactory),
                    createDataSourceFactory(false),
                )
                    .createMediaSource(mediaItem)
            }
            // HLS
            2 -> {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            }
            // Progressive
            4 -> {

                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            }
            else -> {
                // Any other inferred type throws IllegalStateException out of loadVideo.
                error("Unsupported type: $type")
            }
        }
    }

    /**
     * Initialized at construction after trackSelector, which it needs; createMediaSource2 only
     * reads it later.
     */
    private val dataSourceFactory = createDataSourceFactory(true)

    private val mediaSourceEventListener = MediaSourceEventListenerImpl(logger)

    private fun logMetadata(metadata: Metadata) {
        for (index in 0 until metadata.length()) {
            val metadataEntry = metadata.get(index)
            // Branch order matters: the specific ID3 frame types must precede the generic Id3Frame
            // branch, which would otherwise match them and log only the id.
            when (metadataEntry) {
                is androidx.media3.extractor.metadata.id3.TextInformationFrame -> {
                    String.format("%s: value=%s", metadataEntry.id, metadataEntry.value)
                }
                is UrlLinkFrame -> {
                    String.format("%s: url=%s", metadataEntry.id, metadataEntry.url)
                }
                is PrivFrame -> {
                    String.format("%s: owner=%s", metadataEntry.id, metadataEntry.owner)
                }
                is androidx.media3.extractor.metadata.scte35.SpliceCommand -> {
                    String.format(
                        "SCTE-35 splice command: type=%s.",
                        metadataEntry::class.java.simpleName,
                    )
                }
                is GeobFrame -> {
                    String.format(
                        "%s: mimeType=%s, filename=%s, description=%s",
                        metadataEntry.id, metadataEntry.mimeType, metadataEntry.filename, metadataEntry.description,
                    )
                }
                is androidx.media3.extractor.metadata.id3.ApicFrame -> {
                    String.format(
                        "%s: mimeType=%s, description=%s",
                        metadataEntry.id, metadataEntry.mimeType, metadataEntry.description,
                    )
                }
                is CommentFrame -> {
                    String.format(
                        "%s: language=%s, description=%s",
                        metadataEntry.id, metadataEntry.language, metadataEntry.description,
                    )
                }
                is androidx.media3.extractor.metadata.id3.Id3Frame -> {
                    String.format("%s", metadataEntry.id)
                }
                is androidx.media3.extractor.metadata.emsg.EventMessage -> {
                    String.format(
                        "EMSG: scheme=%s, id=%d, value=%s",
                        metadataEntry.schemeIdUri, metadataEntry.id, metadataEntry.value,
                    )
                }
                else -> ""
            }.run {
                // Entries of unknown type map to an empty string and are skipped.
                if (this.isNotEmpty()) {
                    logger.logInfo(TAG, "  $this")
                }
            }
        }
    }

    /**
     * -1 means no saved point; loadVideo seeks only when this differs from -1.
     */
    private var resumeWindowIndex = -1

    // Unset time value
    private var resumePositionMs = -9223372036854775807L

    /**
     * Must run before release because it reads the live player; a negative content position such
     * as -200 is stored as 0.
     */
    private fun saveResumePosition() {
        player?.let {
            resumeWindowIndex = it.currentMediaItemIndex
            resumePositionMs = max(0L, it.contentPosition)
        }
    }

    /**
     * Makes the next loadVideo start from the default position.
     */
    private fun resetResumeState() {
        resumeWindowIndex = -1
        resumePositionMs = -9223372036854775807L
    }

    fun loadVideo(url: String) {
        // A different URL discards the previous resume point, while reloading the same URL keeps
        // it.
        if (::videoUrl.isInitialized && videoUrl != url) {
            resetResumeState()
        }
        videoUrl = url

        // Built once and reused until releasePlayer, starting paused because playWhenReady is
        // false.
        if (player == null) {
            player = ExoPlayer.Builder(context).setBandwidthMeter(trackSelector)
                .setTrackSelector(renderersFactory).build().apply {
                    this.addAnalyticsListener(loadControl)
                    this.addListener(PlayerEventListener())
                    this.setPlayWhenReady(false)
                }
        }

        val haveResumePosition = resumeWindowIndex != -1
        if (haveResumePosition) {
            // The seek happens before the source is set, and the resetPosition argument below is
            // false in this case, so the seek is kept.
            player?.seekTo(resumeWindowIndex, resumePositionMs)
        }
        player?.let {
            val mediaSource: androidx.media3.exoplayer.source.MediaSource = createMediaSource2(Uri.parse(videoUrl))
            mediaSource.addEventListener(mainHandler, mediaSourceEventListener)

            it.setMediaSource(mediaSource, !haveResumePosition)
            it.prepare()
        }
        retryPending = false
    }

    fun releasePlayer() {
        player?.run {
            // Saved before release so a later loadVideo with the same URL resumes at the same item
            // and position.
            saveResumePosition()
            this.release()
        }
        player = null
    }

    // Listeners

    private inner class PlayerEventListener : Player.Listener {

        /**
         * Walks the whole cause chain, so a BehindLiveWindowException wrapped at any depth counts.
         */
        private fun isBehindLiveWindow(e: ExoPlaybackException?): Boolean {
            // Only source errors can be caused by falling behind the live window
            if (e == null || e.type != ExoPlaybackException.TYPE_SOURCE) {
                return false
            }
            var cause: Throwable? = e.sourceException
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    return true
                }
                cause = cause.cause
            }
            return false
        }

        override fun onPlayerError(e: PlaybackException) {
            // Other PlaybackException types leave the resume state untouched.
            if (e !is ExoPlaybackException) {
                return
            }

            // Renderer error
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                val cause: Exception = e.rendererException
                // Handling continues after onError, so the resume point is still saved below.
                if (cause is MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    onError()
                }
            }

            retryPending = true

            // The same URL is reloaded from the default position because the resume state was just
            // reset; other errors only save the position.
            if (isBehindLiveWindow(e)) {
                resetResumeState()
                loadVideo(videoUrl)
            } else {
                saveResumePosition()
            }
        }

        /**
         * Keeps the saved point current across jumps until loadVideo clears retryPending.
         */
        override fun onPositionDiscontinuity(reason: Int) {
            if (retryPending) {
                saveResumePosition()
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            playerStateListener(playWhenReady, playbackState)
        }

        override fun onMetadata(metadata: Metadata) {
            // The opening and closing lines bracket the entries of one metadata group in the log.
            logger.logInfo(TAG, "onMetadata [")
            logMetadata(metadata)
            logger.logInfo(TAG, "]")
        }
    }
}
