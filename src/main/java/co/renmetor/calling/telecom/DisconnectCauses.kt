package co.renmetor.calling.telecom

import android.telecom.DisconnectCause
import com.garbeno.core.domain.model.LocalCallState

/**
 * The Telecom disconnect cause of a call that ends in this local state (CallingTelecomConnectionObserver):
 * hung up here, by the far end, rejected or declined to voicemail, missed, failed; any other state is UNKNOWN.
 */
internal fun LocalCallState.toDisconnectCause(): Int = when (this) {
    LocalCallState.LOCAL_HANGUP, LocalCallState.FORCE_HANGUP, LocalCallState.HANGUP_COMPLETE, LocalCallState.SWITCH_TO_CARRIER -> DisconnectCause.LOCAL
    LocalCallState.REMOTE_HANGUP -> DisconnectCause.REMOTE
    LocalCallState.REJECT, LocalCallState.VOICEMAIL -> DisconnectCause.REJECTED
    LocalCallState.ACCEPTING_TIMEOUT -> DisconnectCause.MISSED
    LocalCallState.FAILURE, LocalCallState.HANDOVER_FAILED -> DisconnectCause.ERROR
    else -> DisconnectCause.UNKNOWN
}
