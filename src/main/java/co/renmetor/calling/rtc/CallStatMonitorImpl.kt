package co.renmetor.calling.rtc

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.EventWrapper
import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtcinfra.rtc.CallStatMonitor
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CallStatMonitorImpl(
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val userRepository: UserRepository,
) : CallStatMonitor, CallAudioMonitor {

    /**
     * Serializes the launched coroutines so the read, copy and write of callAudioState for one
     * stats report never interleave with another report.
     */
    private val statsMutex: Mutex = Mutex()
    private var callAudioState: CallAudioState? = null

    private val _audioState = MutableStateFlow(EventWrapper(false))
    override fun getAudioEvents(): StateFlow<EventWrapper<Boolean>> = _audioState.asStateFlow()

    override fun onCallStats(cid: UUID, stats: List<RTCStats>) {
        externalScope.launch {
            statsMutex.withLock {
                // A report for a different cid replaces the tracked state, so each new call starts
                // with no audio and no warning, and any pending warning event is cleared.
                val currentState = callAudioState
                    ?.takeIf { it.cid == cid }
                    ?: CallAudioState(cid = cid, hasAudio = false, hasSentWarning = false)
                        .also { callAudioState = it; _audioState.value = EventWrapper(false) }
                // Stats without a media-source entry or a numeric totalAudioEnergy are skipped
                // without changing state.
                val mediaSourceStats = stats.find { it.type == "media-source" } ?: return@launch
                val totalAudioEnergy = (mediaSourceStats.members["totalAudioEnergy"] as? Double) ?: return@launch
                // totalAudioEnergy accumulates over the call, so any positive value means
                // input audio has been captured.
                if (totalAudioEnergy > 0 && !currentState.hasAudio) {
                    appLog.logInfo(TAG, "onCallStats() input audio detected for cid=$cid")
                    callAudioState = currentState.copy(hasAudio = true)
                    // Detected audio also clears any warning event already emitted.
                    _audioState.value = EventWrapper(false)
                } else if (!currentState.hasAudio && !currentState.hasSentWarning) {
                    val user = userRepository.observeUser().first()
                    val muted = user.muted
                    val totalSamples = mediaSourceStats.members["totalSamplesDuration"] as? Double
                    // Warns at most once per cid, and only after more than 15 units of
                    // totalSamplesDuration with no energy while the user is unmuted.
                    if (totalSamples != null && totalSamples > 15 && !muted) {
                        appLog.logWarning(TAG, "No input audio detected after 15 seconds. cid=$cid")
                        callAudioState = currentState.copy(hasSentWarning = true)
                        _audioState.value = EventWrapper(true)
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = CallStatMonitorImpl::class.java.simpleName
    }

    private data class CallAudioState(
        val cid: UUID,
        val hasAudio: Boolean,
        val hasSentWarning: Boolean,
    )
}
