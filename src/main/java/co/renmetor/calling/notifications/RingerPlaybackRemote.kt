/*
 * Sets up a media session that reports a playing state and a relative remote volume provider, so
 * the system sends volume key events to the caller's callback. Construction configures the
 * session, start() activates it and stop() releases it.
 */
package co.renmetor.calling.notifications

import android.content.Context
import android.media.VolumeProvider
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper

class RingerPlaybackRemote(
    val context: Context,
    val onAdjustVolume: () -> Unit
    ) {

    private val mediaSession: MediaSession = MediaSession(context, TAG)

    fun start() {
        // The system routes volume keys only to an active session, so the provider takes no effect
        // until this runs.
        mediaSession.isActive = true
    }

    fun stop() {
        mediaSession.release()
    }

    init {
        // The callback is empty; passing the main looper's handler makes session callbacks run on
        // the main thread.
        mediaSession.setCallback(object : MediaSession.Callback() {}, Handler(Looper.getMainLooper()))

        // Reporting STATE_PLAYING makes this session the one the system picks for volume key
        // routing.
        val state  = PlaybackState.Builder()
            .setState(PlaybackState.STATE_PLAYING, 0, 0f)
            .setActions(PlaybackState.ACTION_STOP)
            .build()

        // Volume key presses are forwarded to onAdjustVolume instead of changing a real volume
        val volumeProvider = object : VolumeProvider(VolumeProvider.VOLUME_CONTROL_RELATIVE, 100, 50) {
            // The direction is ignored, so up, down and zero adjustments all trigger the same
            // callback.
            override fun onAdjustVolume(direction: Int) {
                onAdjustVolume.invoke()
            }
        }

        mediaSession.setPlaybackState(state)
        mediaSession.setPlaybackToRemote(volumeProvider)
    }

    companion object {
        private const val TAG = "RingerPlaybackRemote"
    }
}
