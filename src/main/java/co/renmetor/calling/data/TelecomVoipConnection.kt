/*
 * A self-managed Android Telecom connection for one VoIP call, keyed by uuid, that passes
 * framework callbacks on to TelecomConnectionRepository. The class is its own CoroutineScope, so
 * most callbacks return at once and run their repository call in a coroutine launched on
 * Dispatchers.IO. The constructor sets up the connection and starts the caller-name lookup.
 * Answer, reject and state changes are only logged.
 */
package co.renmetor.calling.data

import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import android.util.Log
import co.renmetor.calling.domain.repository.TelecomConnectionRepository
import co.renmetor.core.domain.model.Call
import co.renmetor.core.util.AppLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TelecomVoipConnection(
    private val uuid: String,
    private val telecomConnectionRepository: TelecomConnectionRepository,
    private val appLog: AppLog
) : Connection(), CoroutineScope {

    companion object {
        private val TAG = "ActiveCall: ${TelecomVoipConnection::class.java.name}"
    }

    /**
     * The context has no Job, so nothing here cancels launched coroutines when the connection is
     * destroyed. Two quick launches, such as hold then unhold, have no guaranteed order.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Properties, capabilities and VoIP audio mode are set in the constructor, before the
     * caller-name lookup starts.
     */
    init {
        setConnectionProperties(
            PROPERTY_SELF_MANAGED
        )
        setConnectionCapabilities(
            CAPABILITY_HOLD or CAPABILITY_MUTE or CAPABILITY_SUPPORT_HOLD
        )
        setAudioModeIsVoip(true)
        initCallerDisplayName()
    }

    /**
     * The name is set later, from an IO thread. If the repository returns null, the fixed text
     * "DialpadCall" is shown instead.
     */
    private fun initCallerDisplayName() = launch {
        val callerDisplayName = telecomConnectionRepository.getCallerDisplayName(uuid) ?: "DialpadCall"
        setCallerDisplayName(callerDisplayName, TelecomManager.PRESENTATION_ALLOWED)
    }


    override fun onDisconnect() {
        super.onDisconnect()
        // The connection is marked disconnected, then destroyed, before the repository entry is
        // removed. deleteConnection is called directly on the callback thread, unlike the other
        // repository calls.
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
        appLog.d(TAG, "destroying connection")
        telecomConnectionRepository.deleteConnection(uuid)
    }

    override fun onSilence() {
        super.onSilence()
        launch {
            telecomConnectionRepository.silenceIncomingCallNotification(uuid)
        }
    }

    /**
     * This only reports the request to the repository with true. This method does not call
     * setOnHold() itself.
     */
    override fun onHold() {
        super.onHold()
        appLog.d(TAG, "Connection is requesting to be onHold")
        launch {
            telecomConnectionRepository.putCallOnHold(uuid, true)
        }
    }

    /**
     * This mirrors onHold with false. setActive() is not called here.
     */
    override fun onUnhold() {
        super.onUnhold()
        appLog.d(TAG, "Connection is requesting to be unhold")
        launch {
            telecomConnectionRepository.putCallOnHold(uuid, false)
        }
    }

    /**
     * Only logs. No setDisconnected() call is made here.
     */
    override fun onReject() {
        super.onReject()
        appLog.d(TAG, "ON Reject connection")
    }

    /**
     * Only logs. No setActive() call is made here.
     */
    override fun onAnswer() {
        super.onAnswer()
        appLog.d(TAG, "ON Answer connection")
    }

    /**
     * A null state, or a route not listed here, matches no branch and is ignored. Each matched
     * route launches its own update with its Call.AudioState value. Logging here uses
     * android.util.Log directly rather than appLog.
     */
    override fun onCallAudioStateChanged(state: CallAudioState?) {
        when(state?.route) {
            CallAudioState.ROUTE_BLUETOOTH -> {
                launch {
                    telecomConnectionRepository.updateAudioState(uuid, Call.AudioState.BLUETOOTH)
                }
                Log.i(TAG, "phone audio state bluetooth")
            }
            CallAudioState.ROUTE_EARPIECE -> {
                launch {
                    telecomConnectionRepository.updateAudioState(uuid, Call.AudioState.EARPIECE)
                }
                Log.i(TAG, "phone audio state earpiece")
            }
            CallAudioState.ROUTE_SPEAKER -> {
                launch {
                    telecomConnectionRepository.updateAudioState(uuid, Call.AudioState.SPEAKER)
                }
                Log.i(TAG, "phone audio state speaker")
            }
            CallAudioState.ROUTE_WIRED_HEADSET -> {
                launch {
                    telecomConnectionRepository.updateAudioState(uuid, Call.AudioState.WIRED_HEADSET)
                }
                Log.i(TAG, "phone audio state wired headset")
            }
        }
    }

    /**
     * Only logs the new state, without calling super. Unlisted values match no branch and log
     * nothing.
     */
    override fun onStateChanged(state: Int) {
        when (state){
            STATE_INITIALIZING -> Log.i(TAG, "initializing state")
            STATE_NEW -> Log.i(TAG, "new state")
            STATE_RINGING -> Log.i(TAG, "ringing state")
            STATE_DIALING -> Log.i(TAG, "dialing state")
            STATE_ACTIVE -> Log.i(TAG, "active state")
            STATE_HOLDING -> Log.i(TAG, "holding state")
            STATE_DISCONNECTED -> Log.i(TAG, "disconnected state")
            STATE_PULLING_CALL -> Log.i(TAG, "initializing state")
        }
    }

}
