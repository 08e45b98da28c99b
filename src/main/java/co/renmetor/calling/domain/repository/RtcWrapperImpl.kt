/*
 * Bridges the app's call flow to a SwitchRTC instance, serving as the RtcWrapper that places,
 * pre-answers, accepts, monitors and moves calls, and as the SwitchRTCObserver that receives the
 * library's callbacks. A call attempt configures SwitchRTC on demand, starts a SIP call and then
 * suspends on syncChannel until a callback posts a Connected or Disconnected result; that result
 * decides whether the local call state is updated or the disconnect handler runs. Atomic flags
 * shared between callbacks and suspending calls track configuration, connection, a pending wait,
 * whether Connected was already sent and whether the next accept uses DTMF. reset() cancels the
 * timers and the connectivity collector, hangs up and clears the flags, so the next call
 * configures again.
 */
package co.renmetor.calling.domain.repository

import co.renmetor.calling.domain.usecase.CallDisconnectHandler
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase
import co.renmetor.calling.domain.usecase.callactions.UpdateLocalCallStateUseCase
import co.renmetor.calling.rtc.CallResult
import co.renmetor.calling.rtc.SwitchRTCLegConnectionState
import co.renmetor.calling.rtc.SwitchRTCLegConnectionStateGetter
import co.renmetor.calling.rtc.SwitchRTCLegConnectionStateSetter
import co.renmetor.calling.rtc.SwitchRTCLegIdMaintainer
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.di.AppScope
import co.renmetor.core.di.IODispatcher
import co.renmetor.core.domain.model.Call
import co.renmetor.core.domain.model.CallQuality
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.RemoteCallState
import co.renmetor.core.domain.model.SimpleLocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository
import co.renmetor.core.domain.repository.CallQualityProvider
import co.renmetor.core.domain.repository.RtcWrapper
import co.renmetor.core.domain.repository.SipConfigRepository
import co.renmetor.core.domain.repository.SwitchRtcProvider
import co.renmetor.core.domain.repository.UserRepository
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.RingbackTone
import co.renmetor.core.util.retry
import com.garbeno.connectivity.ConnectionStatus
import com.garbeno.connectivity.ConnectionType
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Handover
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.MediaConfig
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.SipConfig
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.SwitchRTCObserver
import com.garbeno.switchrtc.media.MediaController
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * callQualityProvider is nullable; when it is null, quality and stats updates are skipped and no
 * stats polling starts, and switchRtcProvider is only used to build the single SwitchRTC instance.
 */
@AppScope
class RtcWrapperImpl @Inject constructor(
    internal val appLog: AppLog,
    private val callDisconnectHandler: CallDisconnectHandler,
    private val callQualityProvider: CallQualityProvider?,
    internal val callRepo: ActiveCallRepository,
    private val configRepo: SipConfigRepository,
    internal val dialpadConnectivityManager: DialpadConnectivityManager,
    @AppCoroutineScope internal val externalScope: CoroutineScope,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val mediaController: MediaController,
    internal val switchRTCLegConnectionStateSetter: SwitchRTCLegConnectionStateSetter,
    internal val switchRTCLegConnectionStateGetter: SwitchRTCLegConnectionStateGetter,
    internal val switchRTCLegIdMaintainer: SwitchRTCLegIdMaintainer,
    switchRtcProvider: SwitchRtcProvider,
    private val rejectIncomingCallUseCase: RejectIncomingCallUseCase,
    private val updateLocalCallStateUseCase: UpdateLocalCallStateUseCase,
    internal val userRepo: UserRepository
) : RtcWrapper, SwitchRTCObserver {

    /**
     * Assigned only in ensureConfigured; reading it before the first successful configuration
     * throws, as with any lateinit property.
     */
    override lateinit var mediaConfig: MediaConfig
        private set
    override var shouldRegister = true
    override lateinit var sipConfig: SipConfig
        private set

    /**
     * Cleared by reset, so the next call path reads the config again and calls configure on the
     * library again.
     */
    private val configured = AtomicBoolean(false)
    /**
     * True from the first Connected result until reset; it keeps the stats loop going and makes
     * outgoingCall start a watchdog.
     */
    private val connected = AtomicBoolean(false)
    /**
     * Set after a pre-answer so the first accept sends DTMF 1; cleared once that DTMF is sent or
     * after an outgoing call's wait, so later accepts go through the API.
     */
    private val answerWithDtmf = AtomicBoolean(true)


    /**
     * Registers this object as the observer, so every library callback below arrives on this
     * instance.
     */
    private val switchRtc: SwitchRTC = switchRtcProvider.createInstance(this)
    /**
     * A channel built with no capacity is a rendezvous: each send suspends until a receiver takes
     * it, which is why sends are launched in externalScope rather than run inside callbacks.
     */
    internal val syncChannel = Channel<CallResult>()
    /**
     * True only while processCallAndSetState is waiting; onCallDisconnected reads it to decide who
     * handles the disconnect.
     */
    private val syncRequired = AtomicBoolean(false)
    /**
     * True once a Connected result was sent for the current call attempt, so only one is sent.
     */
    private val connectedSent = AtomicBoolean(false)
    /**
     * Counts handover events, so a handover timer only acts if no later event arrived.
     */
    private val handoverSeq = AtomicLong(0L)

    init {
        switchRtc.setLogLevel(LogLevel.Info)
    }

    /**
     * Holds the coroutine that feeds connectivity changes to SwitchRTC; replaced on each
     * configuration and cancelled by reset.
     */
    private var callScope: CoroutineScope? = null

    /**
     * Non-null while stats polling runs; startStatsTimer treats non-null as already running.
     */
    private var statsTimer: Job? = null
    /**
     * At most one pending handover timeout, replaced or cancelled on every handover event and on
     * reset.
     */
    private var handoverTimer: Job? = null


    /**
     * Cancelling before the 30 s delay ends stops that timer from resetting SwitchRTC; the message
     * becomes the cancellation cause.
     */
    override fun resetHandoverTimer(message: String) {
        handoverTimer?.cancel(CancellationException(message))
        handoverTimer = null
    }

    /**
     * The uuid is not used; whatever call SwitchRTC holds is torn down through reset.
     */
    override fun hangupSwitchRtc(message: String, uuid: String?) {
        reset(message)
    }

    /**
     * Hands the disconnect code and error type to the shared disconnect handler, which finishes
     * the call on the app side.
     */
    suspend fun onCallEnded(disconnectionCode: Int, disconnectType: ErrorType) {
        callDisconnectHandler.executeDueToSwitchRtcDisconnection(disconnectionCode, disconnectType)
    }

    /**
     * Maps the latest connectivity value to a network-type bit mask and an IPv6 flag, for example
     * (TYPE_WIFI, true) on Wi-Fi with IPv6.
     */
    override val networkStatus: Pair<Int, Boolean>
        get() = dialpadConnectivityManager.networkConnectionStatus.value.toNetworkStatusPair()


    /**
     * Library log lines and SIP transaction traces all go to the SIP log, prefixed so they can be
     * told apart.
     */
    override fun logLine(level: Int, data: String) = appLog.sip("$TAG: level $level $data")
    override fun logSipRsx(message: String) = appLog.sip("SIP RSX: $message", "target")
    override fun logSipTsx(message: String) = appLog.sip("SIP TSX: $message", "target")

    /**
     * Stats are logged and, when a quality provider exists, forwarded to it.
     */
    override fun onGetStats(stats: List<RTCStats>) {
        appLog.sip(stats.toString())
        callQualityProvider?.onCallStats(stats)
    }
    /**
     * Marking the leg CONNECTED releases the wait in accept; sendConnected resolves a pending wait
     * at most once per attempt.
     */
    override fun onCallStarted() {
        appLog.d(TAG, "Call started!")
        switchRTCLegConnectionStateSetter.setSwitchRTCState(SwitchRTCLegConnectionState.CONNECTED)
        sendConnected()
        externalScope.launch {
            callRepo.refreshActiveCalls()
        }
    }

    /**
     * Runs the disconnect path: refresh calls, mark the leg disconnected, deliver or handle the
     * result, then reset and destroy the endpoint.
     */
    override fun onCallDisconnected(
        errorType: ErrorType,
        cause: Int,
    ) {
        appLog.e(TAG, "onCallDisconnected: type: $errorType, cause: $cause")

        // The refresh is launched without waiting, so it may finish after the reset below.
        externalScope.launch {
            callRepo.refreshActiveCalls()
        }
        switchRTCLegConnectionStateSetter.setSwitchRTCState(SwitchRTCLegConnectionState.DISCONNECTED)
        val status = CallResult.Disconnected(cause, errorType)

        // While a wait is pending, the waiter owns the disconnect and calls onCallEnded itself.
        // If nobody receives it within 5 s, it is logged and handled through onCallEnded.
        if (syncRequired.get()) {
            externalScope.launch {
                try {
                    withTimeout(5000L) {
                        syncChannel.send(status)
                    }
                } catch (error: Exception) {
                    appLog.e(
                        TAG,
                        "Sync required but channel timed out!\n$status",
                        error
                    )
                    this@RtcWrapperImpl.onCallEnded(status.code, status.type)
                }
            }
        } else {
            externalScope.launch {
                this@RtcWrapperImpl.onCallEnded(status.code, status.type)
            }
        }

        // reset runs synchronously, before the launched coroutines above need to run, and clears
        // configured, so the destroyed endpoint is configured again by the next call.
        reset("Call disconnected with ${status.code} need to reset SwitchRtc")
        switchRtc.destroyEndpoint()
    }

    override fun onCallHandoverStateChange(state: Handover.State, reason: Handover.Reason) {
        // The sequence number is taken on the callback thread, so the order of events, not the
        // order in which coroutines run, decides which handover timer is current.
        val seq = handoverSeq.incrementAndGet()
        externalScope.launch {
            // Without a connected call the event is ignored, but the sequence number was still
            // bumped, so any pending timer will no longer act.
            val call = callRepo.getConnectedCall() ?: return@launch

            appLog.d(
                TAG,
                "Handover triggered for call ${call.uuid}. Switch state to $state for reason $reason"
            )

            val newState = when (state) {
                // A failed handover reports the network as down, drops any pending timeout and
                // marks the call HANDOVER_FAILED.
                Handover.State.Failed -> {
                    dialpadConnectivityManager.reportNetworkConnectivity(false)
                    resetHandoverTimer("SwitchRTC handover failed with reason $reason!")
                    LocalCallState.HANDOVER_FAILED
                }
                Handover.State.Needed -> {
                    resetHandoverTimer("SwitchRTC handover needed with reason $reason")
                    if (reason == Handover.Reason.NETWORKLOST) {
                        dialpadConnectivityManager.reportNetworkConnectivity(false)
                    }
                    // The timer was cancelled just above, so at most one handover timer is
                    // pending. If no Completed or other non-Failed state arrives within 30 s,
                    // SwitchRTC is reset, unless a later handover event arrived meanwhile.
                    handoverTimer = externalScope.launch {
                        delay(HANDOVER_TIMEOUT)
                        if (handoverSeq.get() == seq) {
                            reset("SwitchRTC handover timed out with reason $reason")
                        }
                    }

                    // While a handover is only needed, the call keeps its current local state.
                    call.localCallState
                }
                else -> {
                    // Every other state ends the handover and marks the call CONNECTED, but only
                    // Completed reports connectivity as restored.
                    if (state == Handover.State.Completed) {
                        dialpadConnectivityManager.reportNetworkConnectivity(true)
                    }

                    resetHandoverTimer("SwitchRTC handover successful, cancelling timer!")


                    appLog.d(TAG, "Connection restored, handover completed!")

                    LocalCallState.CONNECTED
                }
            }

            // The chosen state is written for the call that was connected when the event was
            // handled.
            updateLocalCallStateUseCase(call.uuid, newState)
        }

    }




    override fun onQualityOfServiceUpdate(qualityOfService: QualityOfService) {
        // Satisfaction levels at or above Satisfied count as GOOD and all lower levels as BAD; the
        // MOS score is only logged.
        val satisfaction = if (qualityOfService.satisfaction >= QualityOfService.Satisfaction.Satisfied) {
            CallQuality.GOOD
        } else {
            CallQuality.BAD
        }
        callQualityProvider?.onCallQuality(satisfaction)
        appLog.sip("QualityOfService ${qualityOfService.satisfaction} - ${qualityOfService.mosScore}")
    }

    /**
     *
     * [onDtmf] DTMF signaling
     */
    override fun onDtmf(dtmf: String) {
        appLog.d(TAG, "onDtmf $dtmf")
    }

    /**
     * [onIncomingCall] signals a pending sync that the call is connected
     */
    override fun onIncomingCall(desc: String, headers: HashMap<String, String>) {
        appLog.d(TAG, "onIncomingCall desc: $desc")
        sendConnected()
    }

    override fun onRemoteRinging(headers: HashMap<String, String>) {
        appLog.d(TAG, "onRemoteRinging, callIndex")
    }


    /**
     * [onRegistered] handles registrations
     */
    override fun onRegistered(accountId: Int) {
        appLog.i(TAG, "Registered account $accountId")
    }

    override fun onSIPNotify(body: String, headers: HashMap<String, String>) {
        appLog.d(TAG, "onSIPNotify body: $body, headers: $headers")
    }

    override fun onUnregistered(accountId: Int) {
        appLog.i(TAG, "Unregistered account $accountId")
    }

    override fun onNetworkChanged(availableNetworks: Int, useIPv6: Boolean) {
        appLog.d(
            TAG,
            "onNetworkChanged availableNetworks: $availableNetworks, use IPv6: $useIPv6"
        )
        // Call switchrtc library to inform of the new connectivity.
        switchRtc.onNetworkChanged(availableNetworks, useIPv6)
    }

    /**
     * Whichever of onOutgoingCall, onIncomingCall or onCallStarted comes first resolves the
     * pending wait; connectedSent drops the later ones.
     */
    override fun onOutgoingCall() {
        appLog.d(TAG, "onOutgoingCall")
        sendConnected()
    }

    override suspend fun sendDtmf(value: Int) {
        switchRtc.sendDtmf(value)
    }

    /**
     * Runs the configuration at most once until the next reset: read config, store it, configure
     * the library, restart the connectivity collector, then set the flag.
     */
    private suspend fun ensureConfigured() {
        if (configured.get()) {
            return
        }

        // Throws a timeout if the config flow emits nothing within 10 s, leaving configured false
        // so the next call tries again.
        val config = withTimeout(RTC_TIMEOUT) {
            configRepo.switchRtcConfig.first()
        }

        mediaConfig = config.mediaConfig
        sipConfig = config.sipConfig

        switchRtc.configure()
        // Cancelling the previous scope first keeps a single collector feeding connectivity
        // changes to SwitchRTC.
        callScope?.cancelIfActive()
        callScope = CoroutineScope(ioDispatcher)
        callScope?.launch {
            // Keep SwitchRTC informed about connectivity changes
            dialpadConnectivityManager.networkConnectionStatus.collect { status ->
                val (availableNetworks, useIPv6) = status.toNetworkStatusPair()
                switchRtc.onNetworkChanged(availableNetworks, useIPv6)
            }
        }

        // Set last, so a failure in any step above leaves the wrapper unconfigured.
        configured.set(true)
    }

    /**
     * Constructs the SIP headers for a call placed through SwitchRTC.
     */
    private fun getOutgoingCallHeaders(
        contactKey: String?,
        targetKey: String,
        extraHeaders: Map<String, String>? = null
    ) = HashMap<String, String>().apply {
        // A blocked target sends "Privacy: id" and no target header; any other key is sent as the
        // target, for example "abc" gives X-UV-TARGET: abc.
        if (targetKey == BLOCKED) {
            put(PRIVACY, "id")
        } else {
            put(TARGET, targetKey)
        }
        contactKey?.let { put(CONTACT, it) }
        // Extra headers are added last, so they overwrite any key already set above.
        extraHeaders?.let { putAll(it) }
    }


    /**
     * Suspends until SwitchRTC reports the call was placed or failed; on failure a Disconnected
     * result is queued first, so the following wait still receives an outcome.
     */
    private suspend fun connectToSwitchRTC(
        uuid: String,
        number: String,
        headers: HashMap<String, String>,
    ) = suspendCoroutine<Unit> { continuation ->
        connectedSent.set(false)
        appLog.d(TAG, "Connecting rtc with call to $number...")
        switchRtc.call(
            number,
            headers,
            mediaController,
            { continuation.resume(Unit) },
            { error ->
                sendFailure(error)
                continuation.resume(Unit)
            }
        )
    }

    /**
     * compareAndSet lets only the first caller since connectToSwitchRTC cleared the flag send
     * Connected.
     */
    private fun sendConnected() {
        if (connectedSent.compareAndSet(false, true)) {
            externalScope.launch {
                syncChannel.send(CallResult.Connected)
            }
        }
    }

    /**
     * The library's error code becomes the Disconnected code, with the type fixed to SWITCHRTC.
     */
    internal fun sendFailure(message: Int) {
        externalScope.launch {
            syncChannel.send(CallResult.Disconnected(message, ErrorType.SWITCHRTC))
        }
    }

    /**
     * Waits up to 10 s for one result; a timeout propagates to the caller, and finally clears
     * syncRequired in every case.
     */
    private suspend fun processCallAndSetState(
        uuid: String,
        newState: LocalCallState?
    ) {
        syncRequired.set(true)
        try {
            when (val result = withTimeout(RTC_TIMEOUT) { syncChannel.receive() }) {
                is CallResult.Connected -> handleCallConnected(uuid, newState)
                is CallResult.Disconnected -> {
                    // A Disconnected result received here is handled by this waiter, which is why
                    // onCallDisconnected skips it while syncRequired is set.
                    onCallEnded(result.code, result.type)
                }
            }
        } finally {
            syncRequired.set(false)
        }
    }

    /**
     * Pre-answer passes a null state, so only the connected flag and stats polling change.
     */
    private suspend fun handleCallConnected(uuid: String?, newState: LocalCallState?) {
        connected.set(true)

        if (uuid != null && newState != null) {
            appLog.d(TAG, "RTC call successful! Setting state $newState to call $uuid")
            updateLocalCallStateUseCase(uuid, newState)
        }

        if (callQualityProvider != null) {
            startStatsTimer()
        }
    }

    /**
     * The first stats request comes 3 s after connecting, then every 3 s until connected is
     * cleared or reset cancels the job.
     */
    private fun startStatsTimer() {
        if (statsTimer != null) return

        statsTimer = externalScope.launch {
            while (connected.get()) {
                delay(3_000L)
                switchRtc.gatherCallStats()
            }
        }
    }
    /**
     * Starts a timer to check that the local call state has moved on from [badLocalState]. If it
     * is still [badLocalState], terminal, or the call is not in the repository, we assume the
     * state is bad, reset SwitchRTC and try again.
     */
    private fun startCallWatchDog(
        localCall: SimpleLocalCallState,
        badLocalState: LocalCallState = LocalCallState.OUTGOING
    ) = externalScope.launch {
        delay(TIMEOUT)
        // A call missing from the repository gives null, so the default true treats it as bad, as
        // do the watched state or any terminal state.
        val isCallInBadState = callRepo.getLocalCallState(localCall.uuid).firstOrNull()
            ?.let {
                it.localCallState == badLocalState || it.localCallState.isTerminal()
            } ?: true

        if (isCallInBadState) {
            appLog.d(TAG, "Woof woof! We're in a bad localState!! Resetting SwitchRTC and trying again!")
            reset("bad local state need to reset SwitchRTC")
            // Placing the call again restarts the whole flow, including configuration, since reset
            // cleared it.
            outgoingCall(localCall)
        }
    }

    /**
     * The watchdog is only armed when an earlier leg is already connected.
     */
    override suspend fun outgoingCall(localCall: SimpleLocalCallState) {
        ensureConfigured()

        val call = callRepo.getCallFlow(localCall.uuid).first()

        if (connected.get()) {
            startCallWatchDog(localCall)
        }

        createOutgoingCall(call)
    }

    /**
     * Builds headers from the call, places it, then waits for the result and sets REMOTE_RINGING
     * when it connects.
     */
    private suspend fun createOutgoingCall(repoCall: Call) {
        appLog.d(TAG, "Placing outgoing call through SwitchRTC directly")
        appLog.varz("Start call")

        val headers = getOutgoingCallHeaders(
            contactKey = repoCall.contactKey,
            targetKey = repoCall.targetKey
        )
        connectToSwitchRTC(
            uuid = repoCall.uuid,
            number = repoCall.phoneNumber,
            headers = headers,
        )
        processCallAndSetState(
            uuid = repoCall.uuid,
            newState = LocalCallState.REMOTE_RINGING
        )
        // Reached only if the wait did not throw; the next accept then goes through the API
        // instead of DTMF.
        answerWithDtmf.set(false)
        appLog.d(TAG, "Placing outgoing call through API")

    }

    override suspend fun preAnswer(localCall: SimpleLocalCallState) {
        // Any leg state other than DISCONNECTED counts as already connected, so no second leg is
        // placed.
        if (switchRTCLegConnectionStateGetter.switchRTCState.value != SwitchRTCLegConnectionState.DISCONNECTED) {
            appLog.d(TAG, "NO Need to pre-answer already connected to switchRTC")
            return
        }
        appLog.d(TAG, "Not connected to switchRTC need to pre-answer")
        appLog.varz("Start PreAnswer")
        doPreAnswer(localCall)
    }

    /**
     * Dials the user's own number with headers marking a pre-answer of this call, then waits
     * without changing the local state.
     */
    private suspend fun doPreAnswer(localCall: SimpleLocalCallState) {
        ensureConfigured()
        val call = callRepo.getCallFlow(localCall.uuid).first()

        val user = userRepo.get().first()

        val extraHeaders = mutableMapOf<String, String>().apply {
            put(STATE, RemoteCallState.PREANSWER.toString())
            put(CALL, call.id.toString())
            put(DTMF_PREANSWER, "true")
        }
        val headers = getOutgoingCallHeaders(
            contactKey = call.contactKey,
            targetKey = call.targetKey,
            extraHeaders = extraHeaders,
        )

        // The ringback caller id is only sent when the call has an external leg id; the ringback
        // source is always derived from the user's country.
        call.externalLegId?.let { headers[RBT_ID] = it }
        headers[RBT_SRC] = RingbackTone.tone(user.country)

        appLog.d(TAG, "Calling user's uberphone to pre-answer call $call")

        connectToSwitchRTC(
            uuid = call.uuid,
            number = user.uberPhone,
            headers = headers,
        )
        processCallAndSetState(call.uuid, null)

        // The next accept answers this pre-answered leg by sending DTMF 1.
        answerWithDtmf.set(true)
    }

    /**
     * Makes sure a leg exists, waits for it to be CONNECTED, then answers by DTMF or API; if the
     * retried block still fails, the incoming call is rejected.
     */
    override suspend fun accept(localCall: SimpleLocalCallState) {
        ensureConfigured()
        appLog.varz("Accepting call ${localCall.uuid}")
        if (switchRTCLegConnectionStateGetter.switchRTCState.value == SwitchRTCLegConnectionState.DISCONNECTED) {
            preAnswer(localCall)
        }

        val result = runCatching {
            retry(5) {
                // Only proceed if we are connected to switchRTC
                val switchRTCState = withTimeout(TIMEOUT) {
                    switchRTCLegConnectionStateGetter.switchRTCState.first {
                        it == SwitchRTCLegConnectionState.CONNECTED
                    }
                }
                if (switchRTCState != SwitchRTCLegConnectionState.CONNECTED) {
                    retryAccepting(localCall)
                } else {
                    accepting(localCall)
                    appLog.d(
                        TAG,
                        "RTC STATE NOW IN ACCEPT ${switchRTCLegConnectionStateGetter.switchRTCState.value}"
                    )
                }
            }
        }
        if (result.isFailure) {
            appLog.d(TAG, "Error accepting the call ")
            rejectIncomingCallUseCase.execute(localCall.uuid)
        }
    }

    /**
     * The flag is cleared right after sending DTMF 1, so a repeated accept on the same leg goes
     * through the API.
     */
    private suspend fun accepting(localCall: SimpleLocalCallState) {

        if (answerWithDtmf.get()) {
            appLog.d(
                TAG,
                "Accepting call ${localCall.uuid} by sending DTMF 1"
            )
            switchRtc.sendDtmf(1)
            answerWithDtmf.set(false)
        } else {
            appLog.d(TAG, "Accepting call ${localCall.uuid} by API request")
            alreadyConnectedToSwitchRtcAcceptThroughApi(localCall)
        }
    }

    /**
     * An API failure is logged and turned into a full reset, a new pre-answer and another accept.
     */
    private suspend fun alreadyConnectedToSwitchRtcAcceptThroughApi(localCall: SimpleLocalCallState) {
        try {
            appLog.d(
                TAG,
                "Already pre-answered call ${localCall.uuid}, connecting right away"
            )
            callRepo.acceptCallThroughApi(localCall.uuid)
        } catch (error: Exception) {
            appLog.e(
                TAG,
                "Error accepting call using the api ${localCall.uuid}, resetting SwitchRTC.",
                error
            )
            retryAccepting(localCall)
        }
    }

    /**
     * Order matters: reset drops the old leg, doPreAnswer places a new one and sets the DTMF flag,
     * and accept then answers it with DTMF 1.
     */
    private suspend fun retryAccepting(localCall: SimpleLocalCallState) {
        reset("In a bad state need to reset SwitchRTC")
        doPreAnswer(localCall)
        accept(localCall)
    }

    /**
     * When already configured this only logs and returns; otherwise it dials "monitor_" plus the
     * call id, for example "monitor_42", as the user.
     */
    override suspend fun monitor(uuid: String) {
        if (configured.get()) {
            appLog.d(
                TAG,
                "Already connected, use the API(?) to set the participant state to monitor"
            )
            return
        }

        ensureConfigured()
        appLog.d(TAG, "Listening in on call $uuid")
        // A call missing from the repository ends monitoring silently.
        val call = callRepo.getSimpleCall(uuid) ?: return
        val user = userRepo.get().first()

        val number = "monitor_${call.id}"
        // Throws if the call has no operator key; the user's key is sent as the contact.
        val headers = getOutgoingCallHeaders(user.key, call.operatorKey!!)
        appLog.d(TAG, "number: $number, headers: $headers")

        connectToSwitchRTC(
            uuid = uuid,
            number = number,
            headers = headers,
        )
    }

    /**
     * Tears down in order: handover timer, leg state, stats, library hangup, connectivity
     * collector, then flags.
     */
    private fun reset(message: String) {
        appLog.d(TAG, message)

        resetHandoverTimer(message)

        switchRTCLegConnectionStateSetter.setSwitchRTCState(SwitchRTCLegConnectionState.DISCONNECTED)

        resetStatsTimer()
        switchRtc.hangup()

        callScope?.cancelIfActive()
        connected.set(false)
        // With configured false, the next call path reads the config again and restarts the
        // collector.
        configured.set(false)
    }

    /**
     * Quality drops to NONE and stats are emptied before the polling job is cancelled.
     */
    private fun resetStatsTimer() {
        appLog.d(TAG, "Resetting call stats and quality.")
        callQualityProvider?.run {
            onCallQuality(CallQuality.NONE)
            onCallStats(emptyList())
        }

        appLog.d(TAG, "Resetting call stats timer.")
        statsTimer?.cancel()
        statsTimer = null
    }

    /**
     * Drops any current leg first, then dials the user's own number with the user's key as both
     * contact and target, and sets TAKE_IT_HERE once connected.
     */
    override suspend fun takeItHere(localCall: SimpleLocalCallState) {
        reset("Taking the call here need to reset SwitchRTC")
        ensureConfigured()

        val call = callRepo.getCallFlow(localCall.uuid).first()
        val user = userRepo.get().first()

        val headers = getOutgoingCallHeaders(user.key, user.key)
        connectToSwitchRTC(
            uuid = localCall.uuid,
            number = user.uberPhone,
            headers = headers,
        )
        processCallAndSetState(call.uuid, LocalCallState.TAKE_IT_HERE)
    }

    /**
     * Each connection type maps to one bit of the mask; UNKNOWN maps to no bits.
     */
    private fun ConnectionType.toNicMaskType(): Int {
        return when (this) {
            ConnectionType.WIFI -> TYPE_WIFI
            ConnectionType.CELLULAR -> TYPE_CELLULAR
            ConnectionType.VPN -> TYPE_VPN
            ConnectionType.ETHERNET -> TYPE_ETHERNET
            ConnectionType.UNKNOWN -> TYPE_NONE
        }
    }

    private fun ConnectionStatus.toNetworkStatusPair(): Pair<Int, Boolean> {
        return when (this) {
            is ConnectionStatus.Active -> {
                // Or-ing with TYPE_NONE leaves the bit unchanged, for example cellular without
                // IPv6 gives (0b0010, false); an inactive status always gives (0, false).
                this.connectionType.toNicMaskType() or TYPE_NONE to this.isIpV6Available
            }
            is ConnectionStatus.Inactive -> {
                TYPE_NONE to false
            }
        }
    }
    /**
     * cancel throws IllegalStateException on a scope without a Job; that case is swallowed so
     * reset can go on.
     */
    private fun CoroutineScope.cancelIfActive() {
        if (isActive) {
            try {
                cancel()
            } catch (error: IllegalStateException) {
                // Ignored
            }
        }
    }
    companion object {
        /**
         * Used both for the watchdog delay and for the wait for a CONNECTED leg in accept.
         */
        private const val TIMEOUT = 10_000L

        private val TAG = "ActiveCall: ${RtcWrapper::class.java.simpleName}"

        // bit mask of network types
        private const val TYPE_NONE = 0b0000
        private const val TYPE_WIFI = 0b0001
        private const val TYPE_CELLULAR = 0b0010
        private const val TYPE_VPN = 0b0100
        private const val TYPE_ETHERNET = 0b1000

        /**
         * Bounds both the config read and the wait for a call result.
         */
        private const val RTC_TIMEOUT = 10_000L

        /**
         * How long a needed handover may stay unresolved before SwitchRTC is reset.
         */
        private const val HANDOVER_TIMEOUT = 30_000L

        /**
         * SIP header names and values placed on outgoing calls through getOutgoingCallHeaders and
         * doPreAnswer.
         */
        private const val CALL = "X-UV-CALL"
        private const val TARGET = "X-UV-TARGET"
        private const val CONTACT = "X-UV-CONTACT"
        private const val PLAY_RINGTONE = "X-UV-RINGTONE"
        private const val RBT_ID = "X-Sync-RBT-Caller-UUID"
        private const val CALL_ID = "X-PRIMARY-A"
        private const val STATE = "X-UV-STATE"
        private const val PRIVACY = "Privacy"
        private const val BLOCKED = "blocked"
        private const val IGNORE_PRECACHE = "X-Ignore-Precache-XML"
        private const val DTMF_PREANSWER = "X-UV-DTMF-PREANSWER"
        private const val RBT_SRC = "X-Sync-RBT-Ringback-Source"
    }
}
