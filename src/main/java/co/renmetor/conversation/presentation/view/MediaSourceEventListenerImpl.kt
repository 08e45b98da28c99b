package co.renmetor.conversation.presentation.view

import com.garbeno.logging.AppLog
import i3.n_2
import i3.q_2
import i3.s_2
import i3.z_2
import java.io.IOException

/**
 * Only load errors are handled, and they are logged, not rethrown.
 */
class MediaSourceEventListenerImpl(private val appLog: AppLog): z_2 {

    override fun f0(
        windowIndex: Int,
        mediaPeriodId: s_2.b_2?,
        loadEventInfo: n_2,
        mediaLoadData: q_2,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Only the error's string form is recorded; canceled loads are logged as well.
        appLog.logError(TAG, "internalError=$error")
    }

    companion object {
        private val TAG = MediaSourceEventListenerImpl::class.java.simpleName
    }
}
