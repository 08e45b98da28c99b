package co.renmetor.conversation.presentation.view

import E3.e_2
import E3.f_2
import E3.m_2
import E3.o_2

import N2.B_2
import N2.v_2
import N2.y_2

import S2.d_2
import S2.h_2
import S2.l_2
import S2.p_2

import W2.b_2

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

import i3.G_2

import kotlin.math.max

import l3.n_2

import m3.i_2

import okhttp3.OkHttpClient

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

    private var player: ExoPlayer? = null

    private lateinit var videoUrl: String

    private var retryPending = false

    private val bandwidthMeter = l3.a_2.b_2()

    private val renderersFactory = n_2(context, bandwidthMeter)

    private val trackSelector: i_2 = i_2.b_2(context).a()

    private val loadControl: b_2 = n3.a_2()

    fun getPlayer(): ExoPlayer? {
        return player
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun createDataSourceFactory(usesBandwidthMeter: Boolean): d_2.a_2 {
        return buildDataSourceFactory(
            if (usesBandwidthMeter) trackSelector else null,
        )
    }

    private fun buildHttpDataSourceFactory(
        bandwidthMeter: p_2?,
    ): l_2 {
        return T2.a_2.b_2(okHttpClient).d(Q2.I_2.v0(context, "ExampleApp"))
            .c(bandwidthMeter).c(trackSelector)
    }

    private fun buildDataSourceFactory(
        bandwidthMeter: p_2?,
    ): d_2.a_2 {

        val upstreamDataSourceFactory: l_2 =
            buildHttpDataSourceFactory(bandwidthMeter)
        return h_2.a_2(context, upstreamDataSourceFactory).c(bandwidthMeter)
    }

    private fun createMediaSource2(uri: Uri): i3.s_2 {
        val mediaItem = v_2.a(uri)
        return when (val type = Q2.I_2.A0(uri)) {
            // DASH
            0 -> {
                // The first factory wraps dataSourceFactory, which is metered by trackSelector.
                // The second is built with a null meter.
                val mediaSource: DashMediaSource = DashMediaSource.Factory(
                    androidx.media3.exoplayer.dash.d_2.a_2(dataSourceFactory),
                    createDataSourceFactory(false),
                )
                    .a(mediaItem)
                mediaSource
            }
            // SmoothStreaming
            1 -> {
                SsMediaSource.Factory(
                    androidx.media3.exoplayer.smoothstreaming.a_2.a_3(dataSourceFactory),
                    createDataSourceFactory(false),
                )
                    .a(mediaItem)
            }
            // HLS
            2 -> {
                HlsMediaSource.Factory(dataSourceFactory).a(mediaItem)
            }
            // Progressive
            4 -> {

                G_2.b_2(dataSourceFactory)
                    .b(mediaItem)
            }
            else -> {
                // Throws IllegalStateException for any type other than 0, 1, 2 or 4, and this
                // propagates out of loadVideo.
                error("Unsupported type: $type")
            }
        }
    }

    /**
     * Property initializers run top to bottom, so this must stay below trackSelector, okHttpClient
     * and context, which the factory reads; moving it above trackSelector would pass null as the
     * meter.
     */
    private val dataSourceFactory = createDataSourceFactory(true)

    private val mediaSourceEventListener = MediaSourceEventListenerImpl(logger)

    private fun logMetadata(metadata: y_2) {
        for (i1 in 0 until metadata.e()) {
            val metadataEntry = metadata.d(i1)
            when (metadataEntry) {
                is E3.n_2 -> {
                    String.format("%s: value=%s", metadataEntry.a, metadataEntry.c)
                }
                is o_2 -> {
                    String.format("%s: url=%s", metadataEntry.a, metadataEntry.c)
                }
                is m_2 -> {
                    String.format("%s: owner=%s", metadataEntry.a, metadataEntry.b)
                }
                is G3.b_2 -> {
                    String.format(
                        "SCTE-35 splice command: type=%s.",
                        metadataEntry::class.java.simpleName,
                    )
                }
                is f_2 -> {
                    String.format(
                        "%s: mimeType=%s, filename=%s, description=%s",
                        metadataEntry.a, metadataEntry.b, metadataEntry.c, metadataEntry.d,
                    )
                }
                is E3.a_2 -> {
                    String.format(
                        "%s: mimeType=%s, description=%s",
                        metadataEntry.a, metadataEntry.b, metadataEntry.c,
                    )
                }
                is e_2 -> {
                    String.format(
                        "%s: language=%s, description=%s",
                        metadataEntry.a, metadataEntry.b, metadataEntry.c,
                    )
                }
                is E3.i_2 -> {
                    String.format("%s", metadataEntry.a)
                }
                is B3.a_2 -> {
                    String.format(
                        "EMSG: scheme=%s, id=%d, value=%s",
                        metadataEntry.a, metadataEntry.d, metadataEntry.b,
                    )
                }
                else -> ""
            }.run {
                // Entries of unrecognized types produce an empty string and are skipped.
                if (this.isNotEmpty()) {
                    logger.logInfo(TAG, "  $this")
                }
            }
        }
    }

    private var resumeWindowIndex = -1

    // Unset time value
    private var resumePositionMs = -9223372036854775807L

    private fun saveResumePosition() {
        player?.let {
            resumeWindowIndex = it.k()
            // Clamped at 0, so a negative reading is never stored and cannot be confused with the
            // unset value.
            resumePositionMs = max(0L, it.Q())
        }
    }

    private fun resetResumeState() {
        // These must match the initial values above, since -1 is what loadVideo treats as "no
        // saved position".
        resumeWindowIndex = -1
        resumePositionMs = -9223372036854775807L
    }

    fun loadVideo(url: String) {
        videoUrl = url

        // One player is built and reused across loads until releasePlayer clears it.
        if (player == null) {
            player = ExoPlayer.b_2(context).h(trackSelector)
                .i(renderersFactory).g().apply {
                    this.a(loadControl)
                    this.l(PlayerEventListener())
                    this.o(false)
                }
        }

        // A saved position is applied only when a window was recorded. Its inverse is passed to b
        // below.
        val haveResumePosition = resumeWindowIndex != -1
        if (haveResumePosition) {
            player?.C(resumeWindowIndex, resumePositionMs)
        }
        player?.let {
            val mediaSource: i3.s_2 = createMediaSource2(Uri.parse(videoUrl))
            mediaSource.q(mainHandler, mediaSourceEventListener)

            it.b(mediaSource, !haveResumePosition)
            it.prepare()
        }
        // Cleared after every load, so a successful reload ends the pending retry.
        retryPending = false
    }

    fun releasePlayer() {
        player?.run {
            // The position is saved before release, so the next loadVideo can resume where
            // playback stopped.
            saveResumePosition()
            this.release()
        }
        player = null
    }

    // Listeners

    private inner class PlayerEventListener : B_2.d_2 {

        /**
         * The whole cause chain is walked, because the marker exception may be wrapped at any
         * depth. A null error returns false.
         */
        private fun isBehindLiveWindow(e: ExoPlaybackException?): Boolean {
            // Only source errors can be caused by falling behind the live window
            if (e == null || e.q != 0) {
                return false
            }
            var cause: Throwable? = e.i()
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    return true
                }
                cause = cause.cause
            }
            return false
        }

        override fun m0(e: PlaybackException) {
            // Errors that are not ExoPlaybackException are ignored entirely, and retryPending
            // stays unchanged.
            if (e !is ExoPlaybackException) {
                return
            }

            // Renderer error
            if (e.q == 1) {
                // Only decoder initialization failures reach onError. Execution still continues to
                // the retry handling below.
                val cause: Exception = e.h()
                if (cause is MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    onError()
                }
            }

            retryPending = true

            // When playback has fallen behind the live window, the saved position is stale, so it
            // is cleared before reloading. The reload reuses the existing player, because player
            // is still non-null here.
            if (isBehindLiveWindow(e)) {
                resetResumeState()
                loadVideo(videoUrl)
            } else {
                // For any other error only the position is kept, so a later loadVideo can resume
                // from it.
                saveResumePosition()
            }
        }

        override fun X(reason: Int) {
            // The position is saved only while an error is pending, so ordinary events leave the
            // stored resume state untouched.
            if (retryPending) {
                saveResumePosition()
            }
        }

        override fun i0(playWhenReady: Boolean, playbackState: Int) {
            playerStateListener(playWhenReady, playbackState)
        }

        override fun u(metadata: y_2) {
            logger.logInfo(TAG, "onMetadata [")
            logMetadata(metadata)
            logger.logInfo(TAG, "]")
        }
    }
}
