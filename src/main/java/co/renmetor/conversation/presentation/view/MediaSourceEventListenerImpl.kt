/*
 * Media source listener that overrides only load errors and writes the IOException to the app log
 * under the class's simple name. The window, period, load details and cancel flag are ignored. All
 * other callbacks keep the interface's default no-op behaviour.
 */
package co.renmetor.conversation.presentation.view

import com.garbeno.logging.AppLog
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import java.io.IOException

class MediaSourceEventListenerImpl(private val appLog: AppLog): MediaSourceEventListener {

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        appLog.logError(TAG, "internalError=$error")
    }

    companion object {
        private val TAG = MediaSourceEventListenerImpl::class.java.simpleName
    }
}
