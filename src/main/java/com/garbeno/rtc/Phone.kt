package com.garbeno.rtc

import androidx.annotation.IntDef
import com.garbeno.rtc.provider.Account
import com.garbeno.rtc.provider.Transport
import com.garbeno.rtc.provider.VoipErrors
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Phone is a public interface to operating the VOIP library. It allows initiating outbound calls,
 * hanging up, and rejecting inbound calls. The singleton instance of this class is initialized by
 * calling [Phone.initialize], passing in a [Delegate] which houses the account/transport and an
 * interface to the remote API, and a [CallObserver.Delegate] which is responsible for
 * receiving notifications from the libraries.
 */
class Phone<T : Callee, S, R> private constructor(
    private val phoneDelegate: Delegate<T, S, R>,
    private val callObserverDelegate: CallObserver.Delegate<T, S, R>
) {

    interface Delegate<T : Callee, S, R> {
        /**
         * Returns the delay (in seconds) to hang up a call if the state remains calling.
         */
        val callTimeout: Int

        /**
         * Returns the current account that should be used for making calls.
         */
        val account: Account?

        /**
         * Returns true if the user is logged in.
         */
        val isLoggedIn: Boolean

        /**
         * Returns true if the user is in the process of logging in.
         */
        val isLoginInProgress: Boolean

        /**
         * Returns true if voip is enabled for the user.
         */
        val isVoipEnabled: Boolean

        /**
         * Set by configure around the stack's own configure call.
         */
        var isConfigureInProgress: Boolean

        /**
         * Returns the current transport that should be used for making calls.
         */
        val transport: Transport?

        /**
         * The default outbound key to use when placing an outbound call, which is used to set the
         * X-UV-TARGET header.
         */
        val defaultOutboundKey: String

        /**
         * The RTC stack to actually use for making calls.
         */
        @RtcType
        val rtcStackType: Int

        /**
         * The number that should be called during PreAnswer.
         */
        val preanswerNumber: String

        /**
         * Returns a new RtcStack instance.
         */
        fun getNewRtcStack(): RtcStack<T, S, R>

        /**
         * May be called on the phone executor or on a stack callback thread.
         */
        fun getCallee(
            number: String,
            contactKey: String,
            targetKey: String,
            displayName: String? = null,
            imageUrl: String? = null
        ): T

        /**
         * remoteProperty defaults to "state".
         */
        fun patchRemote(call: Call<T, S, R>, remoteState: Any?, remoteProperty: String = "state")

        fun postRemote(
            call: Call<T, S, R>,
            onSuccess: (rtcCallId: Int) -> Unit,
            onFailure: () -> Unit
        )
    }

    companion object {
        private var instanceField: Phone<*, *, *>? = null

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Callee, S, R> getInstance(): Phone<T, S, R> {
            // Throws if initialize has not run, because a null field cannot be cast to the
            // non-null type. Type arguments are erased, so a mismatch with the initialized types
            // is not caught here.
            return instanceField as Phone<T, S, R>
        }

        @JvmStatic
        fun <T : Callee, S, R> initialize(
            phoneDelegate: Delegate<T, S, R>,
            callObserverDelegate: CallObserver.Delegate<T, S, R>
        ) {
            // Only the first call creates the instance. Later calls are ignored, even with
            // different delegates, until tearDown clears the field.
            if (instanceField == null) {
                instanceField = Phone(phoneDelegate, callObserverDelegate)
            }
        }

        @JvmStatic
        fun tearDown() {
            // Disposes the hangup subscription and tears down the stack before the field is
            // cleared. After that, initialize can build a fresh instance.
            instanceField?.let {
                it.hangupCallDisposable?.dispose()
                it.rtcStack?.tearDown()
                it.phoneExecutor.shutdownNow()
            }
            instanceField = null
        }

        const val TEST_RTC_STACK: Int = 0
        const val SWITCH_RTC_STACK: Int = 1

        @IntDef(TEST_RTC_STACK, SWITCH_RTC_STACK)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class RtcType

        private const val CALL = 0
        private const val CALL_PREANSWER = 1
        private const val CHECK_CONNECTED = 2
    }

    @IntDef(CALL, CALL_PREANSWER, CHECK_CONNECTED)
    @MustBeDocumented
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginConfigureType

    /**
     * Single thread, so callee lookups and connect timeouts run one at a time, in submission
     * order.
     */
    private val phoneExecutor = Executors.newSingleThreadScheduledExecutor()
    private val callObserver = CallObserver(callObserverDelegate)
    private val accountObserver = AccountObserver()
    /**
     * Holds at most one pending task per type. It is guarded by this instance's monitor.
     */
    private val configTasks = hashMapOf<Int, PhoneTask>()
    var account: Account? = null
    var transport: Transport? = null
        private set

    var rtcStack: RtcStack<T, S, R>? = null
        private set

    /**
     * Created with the instance. Hangups requested through CallManager do not patch the remote.
     */
    @Suppress("UNCHECKED_CAST")
    private val hangupCallDisposable = CallManager.getInstance()
        .ofType(Call.NeedHangupTransaction::class.java)
        .subscribe { transaction ->
            hangup(transaction.call as Call<T, S, R>, "hangup", false)
        }

    private fun attachOutgoingHeaders(
        headers: HashMap<String, String>,
        contactKey: String?,
        targetKey: String?
    ) {
        // A null targetKey falls back to the default outbound key. "blocked" hides caller id, so
        // the two headers are exclusive. For example, targetKey "blocked" with contactKey "c1"
        // gives Privacy=id and X-UV-CONTACT=c1.
        val target = targetKey ?: phoneDelegate.defaultOutboundKey
        if ("blocked" == target) {
            headers["Privacy"] = "id"
        } else {
            headers["X-UV-TARGET"] = target
        }
        if (contactKey != null) {
            headers["X-UV-CONTACT"] = contactKey
        }
    }

    @Synchronized
    fun onLoginSuccess() {
        // A queued preanswer takes precedence. Only one task runs per login success, so a queued
        // CALL stays queued when both exist.
        if (configTasks.containsKey(CALL_PREANSWER)) {
            Logging.log("LoginProgress - callPreanswer")
            @Suppress("UNCHECKED_CAST")
            callPreanswer(
                (configTasks.remove(CALL_PREANSWER) as PreAnswerTask).call as Call<T, S, R>
            )
        } else if (configTasks.containsKey(CALL)) {
            Logging.log("LoginProgress - call")
            val callTask = configTasks.remove(CALL) as CallTask
            // Only number and keys are kept in the task. The replayed call uses default display
            // name, extension, callee and callbacks.
            call(callTask.number, callTask.contactKey, callTask.targetKey)
        }
    }

    @Synchronized
    internal fun enqueueConfigTask(@LoginConfigureType type: Int, phoneTask: PhoneTask) {
        Logging.log("Queuing task of type $type")
        // Keyed by type, so a second task of the same type replaces the first in the map. The
        // timeout is scheduled immediately; a callTimeout of 0 submits it to run at once.
        if (type == CHECK_CONNECTED) {
            val checkConnectedTask = phoneTask as CheckConnectedTask
            checkConnectedTask.checkConnectedFuture =
                submitRunnable(
                    checkConnectedTask.checkConnected,
                    phoneDelegate.callTimeout, TimeUnit.SECONDS
                )
            configTasks[type] = checkConnectedTask
        } else {
            configTasks[type] = phoneTask
        }
    }

    @Synchronized
    fun waitingToCall() = configTasks.containsKey(CALL)

    private fun propagateFailedCall(
        number: String, targetKey: String, contactKey: String
    ): Call<T, S, R> {

        val failedCall = Call(
            contactKey = contactKey,
            extension = callObserverDelegate.createNewCallExtension(),
            rtcCallId = -1,
            localCallState = "failed",
            phoneNumber = number,
            targetKey = targetKey
        )
        CallManager.getInstance().notify(Call.UpdatedTransaction(failedCall))
        return failedCall
    }

    internal interface PhoneTask

    internal class CheckConnectedTask(rtcCallId: Int) : PhoneTask {
        var checkConnectedFuture: Future<*>? = null
        val checkConnected: CheckConnected = CheckConnected(rtcCallId)
    }

    private class PreAnswerTask(val call: Call<*, *, *>) : PhoneTask
    private class CallTask(
        val number: String,
        val contactKey: String,
        val targetKey: String
    ) :
            PhoneTask

    /**
     * Runs callTimeout seconds after the stack assigns rtcCallId. If the call was initiated and is
     * in neither "none" nor "hangup", it is ended with reason -200 and hung up. A cancel(true)
     * from hangup sets the interrupt flag checked below.
     */
    internal class CheckConnected(private val rtcCallId: Int) : Runnable {
        override fun run() {
            val call = CallManager.getInstance().getCall<Callee, Any?, Any?>(rtcCallId)
            if (!Thread.currentThread().isInterrupted && call != null) {
                if (call.callInitiatedTime != -1L && !call.hasLocalState(
                        "none"
                    ) && !call.hasLocalState("hangup")
                ) {
                    val phone = getInstance<Callee, Any?, Any?>()
                    phone.callObserver.onCallEnded(rtcCallId, -1, -200)
                    phone.hangup(call, "hangup")
                }
            }
        }
    }

    fun onPreProcessCall(callState: String) {
        callObserverDelegate.onPreProcessCall(callState)
    }

    /**
     * A time of 0 submits without delay; other values are taken in timeUnit.
     */
    private fun submitRunnable(runnable: Runnable, time: Int, timeUnit: TimeUnit) = synchronized(phoneExecutor) {
        if (time == 0) {
            phoneExecutor.submit(runnable)
        } else {
            phoneExecutor.schedule(runnable, time.toLong(), timeUnit)
        }
    }

    /**
     * Call this method in order to initiate an outbound call.
     *
     * @param number.       The phone number or extension to initiate the outbound call. If this
     * is a blocked call, this parameter should still be a valid phone number
     * or extension it should be dialing.
     *
     * @param contactKey.   The contactKey is sent with the outbound call in the X-UV-CONTACT header.
     *
     * @param targetKey.    The targetKey is primarily used to determine the outbound caller id
     * number.
     * You can use the special key, 'blocked', to reveal no outbound caller id at all.
     *
     * @param displayName.  Passed to [Delegate.getCallee] when no callee is given.
     *
     * @param imageUrl.     Passed to [Delegate.getCallee] when no callee is given.
     *
     * @param extension     Custom extension data that app layer associates with each call.
     *
     * @param keepKeyOrder  When false, the contact key and the target key are swapped on the
     * created call.
     *
     * @param callee        The callee of the call. When null, it is resolved through the
     * [Delegate] on the phone executor.
     *
     * @param onSuccess     Custom onSuccess callback for callers so that callers resume to their
     * dedicated flow.
     *
     * @param onFailure     Custom onFailure callback for callers so that callers resume to their
     * dedicated flow.
     */
    fun call(
        number: String, contactKey: String, targetKey: String,
        displayName: String? = null, imageUrl: String? = null,
        extension: R = callObserverDelegate.createNewCallExtension(),
        keepKeyOrder: Boolean = true, callee: T? = null,
        onSuccess: (rtcCallId: Int) -> Unit = {},
        onFailure: () -> Unit = {}
    ): Future<*>? {
        Logging.log("Call with number $number contactKey = $contactKey targetKey = $targetKey")
        Logging.logVarz("Start call")
        // While login is in progress the call is deferred to onLoginSuccess. It returns null, and
        // the callbacks passed here are not kept.
        if (phoneDelegate.isLoginInProgress) {
            enqueueConfigTask(CALL, CallTask(number, contactKey, targetKey))
            return null
        }
        // "blocked" is replaced only for the callee lookup and the stored call. The headers still
        // get the raw targetKey, so a blocked call sends Privacy: id and no X-UV-TARGET.
        val sanitizedTargetKey =
            if ("blocked" == targetKey) phoneDelegate.defaultOutboundKey else targetKey
        return if (callee == null) {
            // A Future is returned only when the callee must be resolved on the single phone
            // thread. With a given callee, the call proceeds on the caller's thread and returns
            // null.
            phoneExecutor.submit {
                val newCallee =
                    phoneDelegate.getCallee(number, contactKey, sanitizedTargetKey, displayName, imageUrl)

                // Now that we have the Callee, proceed with initiating the call.
                callWithCallee(
                    newCallee, number, contactKey, targetKey, sanitizedTargetKey, extension,
                    keepKeyOrder, onSuccess, onFailure
                )
            }
        } else {
            callWithCallee(
                callee,
                number,
                contactKey,
                targetKey,
                sanitizedTargetKey,
                extension,
                keepKeyOrder,
                onSuccess,
                onFailure
            )
            null
        }
    }

    private fun callWithCallee(
        callee: T,
        number: String,
        contactKey: String,
        targetKey: String,
        sanitizedTargetKey: String,
        extension: R,
        keepKeyOrder: Boolean,
        onSuccess: (rtcCallId: Int) -> Unit,
        onFailure: () -> Unit
    ) {
        val calleeName = callee.displayName

        val initialCall = Call(
            isDebuggable = false,
            callee = callee,
            calleeName = calleeName,
            callInitiatedTime = System.currentTimeMillis(),
            contactKey = if (keepKeyOrder) contactKey else sanitizedTargetKey,
            targetKey = if (keepKeyOrder) sanitizedTargetKey else contactKey,
            phoneNumber = number,
            extension = extension,
            localCallState = "calling",
        )
        // Reason -300 marks a configure failure. The failed call is a new Call with rtcCallId -1,
        // not initialCall.
        if (!configure(initialCall)) {
            Logging.log("Unable to place this outbound call because we don't have a properly initialized RTCStack.")
            val failedCall = propagateFailedCall(number, targetKey, contactKey)
            callObserverDelegate.onCallEnded(
                failedCall,
                -1,
                -300
            )
            onFailure()
            return
        }

        val headers: HashMap<String, String> = HashMap()
        attachOutgoingHeaders(headers, contactKey, targetKey)

        val callManager = CallManager.getInstance()
        // Non-null here, because configure returned true only after an rtcStack existed or was
        // created.
        rtcStack!!.call(
            number, headers, CallDirection.OUTBOUND,
            { rtcCallId ->
                val call = initialCall.copy(rtcCallId = rtcCallId)
                callManager.update(call)
                callManager.isCalling = true
                // The connect timeout starts only once the stack has accepted the call and
                // assigned an id.
                enqueueConfigTask(
                    CHECK_CONNECTED,
                    CheckConnectedTask(rtcCallId)
                )
                callObserverDelegate.onCallStarted(call)
                onSuccess(rtcCallId)
            },
            { errorCode ->
                if (errorCode == VoipErrors.CALL_IN_PROGRESS) {
                    // This call is pre-answering and is now being used as a normal call.
                    phoneDelegate.postRemote(
                        callManager.getMatchingCall(initialCall),
                        onSuccess,
                        onFailure
                    )
                } else {
                    val failedCall = propagateFailedCall(number, targetKey, contactKey)
                    callObserverDelegate.onCallEnded(
                        failedCall,
                        -1,
                        -100 - errorCode
                    )
                    onFailure()
                }
            }
        )
    }

    fun callPreanswer(
        call: Call<T, S, R>,
        onSuccess: (rtcCallId: Int) -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        if (phoneDelegate.isLoginInProgress) {
            enqueueConfigTask(CALL_PREANSWER, PreAnswerTask(call))
            return
        }
        if (!configure(call)) {
            Logging.log("Unable to preanswer this call because we don't have a properly initialized RTCStack.")
            return
        }
        Logging.logVarz("Start PreAnswer")
        val preanswerHeaders: HashMap<String, String> = HashMap()
        preanswerHeaders["X-UV-STATE"] = "preanswer"
        preanswerHeaders["X-UV-CALL"] = call.id
        preanswerHeaders["X-UV-DTMF-PREANSWER"] = "true"
        preanswerHeaders["X-Sync-RBT-Caller-UUID"] = call.externalLegId
        preanswerHeaders["X-Sync-RBT-Ringback-Source"] = call.ringTone

        // attach caller instead of callee
        attachOutgoingHeaders(preanswerHeaders, null, call.targetKey)

        val initialCall = CallManager.getInstance().getCallWithUpdatedLocalState(
            call, "preanswering"
        )

        if (this.rtcStack == null) {
            return
        }
        // Disable recording before preanswer.
        this.rtcStack!!.isAudioRecording = false
        // Preanswer dials preanswerNumber as an inbound leg, with the call's id and state in
        // headers. Only the caller's target key is attached, with no contact key.
        this.rtcStack!!.call(
            phoneDelegate.preanswerNumber, preanswerHeaders,
            CallDirection.INBOUND, { rtcCallId ->
                val callManager = CallManager.getInstance()
                val currCall = callManager.getMatchingCall(initialCall)
                val callee = currCall.callee

                // The callee is resolved on the stack callback thread when the stored call has
                // none.
                val newCall = currCall.copy(
                    callee = callee ?: phoneDelegate.getCallee(
                        currCall.phoneNumber, currCall.contactKey,
                        currCall.targetKey, currCall.calleeName, null
                    ),
                    callInitiatedTime = System.currentTimeMillis(),
                    rtcCallId = rtcCallId,
                    localCallState = "preanswering"
                )

                callManager.update(newCall)
                callObserverDelegate.onCallStarted(newCall)
                onSuccess(rtcCallId)
            },
            { errorCode ->
                val callManager = CallManager.getInstance()
                val failedCall = callManager.getCallWithUpdatedLocalState(
                    callManager.getMatchingCall(initialCall), "failed"
                )
                callManager.notify(Call.UpdatedTransaction(failedCall))
                Logging.logError(
                    "Call PreAnswer failed for call: ${call.id} due to " +
                            "switchRtc error $errorCode"
                )
                // No remote patch, since the call already failed. onCallEnded follows with the
                // same -100 offset as outbound calls.
                hangup(call, "hangup", false)
                callObserverDelegate.onCallEnded(
                    failedCall,
                    -1,
                    -100 - errorCode
                )
                onFailure()
            }
        )
    }

    /**
     * Behavior:
     * 1. If the call should be accepted with PreAnswer, preanswer it and set state to take_it_here.
     * 2. If there is a connected call, put that call on hold and set this call to connected.
     * 3. If PreAnswered, enable recording, send DTMF and set state to connected.
     *
     * @param call Call object fetched on client side
     *
     */
    fun accept(call: Call<T, S, R>) {
        // Debuggable calls are reported connected without touching the stack.
        if (call.isDebuggable) {
            val newCall = call.copy(localCallState = "connected")
            callObserverDelegate.onCallStarted(newCall)
            return
        }

        Logging.log("Accept call with callId " + call.id)
        Logging.logVarz("Accept call")
        if (!configure(call)) {
            Logging.log("Unable to accept this call because we don't have a properly initialized RTCStack.")
            return
        }
        val callManager = CallManager.getInstance()
        var currCall = callManager.getMatchingCall(call)
        // Pre-answering sets take_it_here locally. The connected state comes later, through the
        // pre-answered branch.
        if (shouldAcceptWithPreAnswer() && rtcStack != null) {
            // If precall should be pre-answered, set state to take_it_here and tell core to preanswer
            callPreanswer(currCall)
            currCall = callManager.getCallWithUpdatedLocalState(currCall, "take_it_here")
        } else {
            // If there is an existing call in connected state, we wanna put it on hold before connecting a new call.
            val connectedCall = callManager.getCallWithLocalState<T, S, R>("connected")
            if (connectedCall != null) {
                Logging.log("Accept call has connectedCall " + connectedCall.id)
                // Only the hold state is stored locally. The remote patch is for the accepted
                // call.
                val onHoldCall = connectedCall.copy(holdState = "hold")
                callManager.update(onHoldCall)
                phoneDelegate.patchRemote(currCall, "connected")
                currCall = callManager.getCallWithUpdatedLocalState(currCall, "connected")
                callObserver.onCallConnected(currCall.index)
            } else if (callManager.isPreAnswered) {
                rtcStack!!.isAudioRecording = true
                sendDtmf(currCall, 1)
                Logging.log("Accept call no connectedCall")
                currCall = callManager.getCallWithUpdatedLocalState(currCall, "connected")
                callObserver.onCallConnected(currCall.index)
            }
        }
        callManager.userViewingCallId = currCall.id
        callObserverDelegate.onCallStarted(currCall)
    }

    fun hangup(call: Call<T, S, R>?, @Call.State patchCallState: String, remoteHangup: Boolean = true) {
        // Pending call and check-connected tasks are cleared before the null check. hangup(null)
        // still drops them and interrupts a timeout that is already running.
        synchronized(this) {
            configTasks.remove(CALL)
            val checkConnectedTask = configTasks.remove(CHECK_CONNECTED)
            if (checkConnectedTask is CheckConnectedTask && checkConnectedTask.checkConnectedFuture != null) {
                checkConnectedTask.checkConnectedFuture!!.cancel(true)
            }
        }
        if (call == null || call.isDebuggable) {
            return
        }

        Logging.log("Hangup call with callId " + call.id)
        if (remoteHangup) {
            Logging.logVarz("Hangup call")
        }
        val callManager = CallManager.getInstance()
        val hangupCall = callManager.getCallWithUpdatedLocalState(call, "hangup")
        if (remoteHangup) {
            phoneDelegate.patchRemote(hangupCall, patchCallState)
        }
        // Other calls still use the stack, so only this call is reported ended, with 200.
        if (callManager.hasOtherActiveCalls(hangupCall)) {
            // If other calls are still active, the rtc stack is not hung up;
            // only the ended call is propagated.
            callObserverDelegate.onCallEnded(hangupCall, -1, 200)

            Logging.log("Has other active call, not hanging up rtc")
            return
        }
        val currCall = callManager.getMatchingCall(hangupCall)
        // In case we never actually started RTC stack
        if (rtcStack == null) {
            Logging.log("RTC Stack never existed.")
            callObserverDelegate.onCallEnded(currCall, -1, 200)
        }
        rtcStack?.hangup(currCall.index, mapOf("X-UV-STATE" to "hangup"))
    }

    internal fun destroyEndpoint() {
        rtcStack?.destroyEndpoint()
    }

    /**
     * Rejects the call. If there is a connected call, the call is only patched to voicemail.
     * If pre-answering, the call is hung up instead of being rejected on the rtc stack.
     *
     * @param call Call object to be rejected
     */
    fun reject(call: Call<T, S, R>?) {
        if (call == null || call.isDebuggable) {
            return
        }

        val callManager = CallManager.getInstance()
        // With a connected call, reject only patches the remote to voicemail. The stack and
        // pending tasks are untouched.
        if (callManager.hasConnectedCall()) {
            val pendingCall = callManager.getCallWithUpdatedLocalState(call, "voicemail")
            phoneDelegate.patchRemote(pendingCall, "voicemail")
            return
        }

        Logging.log("Rejecting call with callId " + call.id)
        Logging.logVarz("Reject call")
        synchronized(this) { configTasks.remove(CALL) }
        this.phoneDelegate.patchRemote(call, "voicemail")
        // The remote was already patched to voicemail, so hangup skips its own patch.
        if (callManager.isPreAnswering) {
            this.hangup(call, "hangup", false)
        } else {
            val currCall = callManager.getMatchingCall(call)
            if (rtcStack == null) {
                Logging.log("RTC Stack never existed.")
                callObserverDelegate.onCallEnded(currCall, -1, 200)
                return
            }
            rtcStack?.reject(currCall.index)
        }
    }

    /**
     * @param call Call object to send DTMF on
     * @param dtmf number to be send on the call
     */
    fun sendDtmf(call: Call<*, *, *>?, dtmf: Int) {
        if (call == null || call.isDebuggable) {
            return
        }

        rtcStack?.sendDtmf(call.index, dtmf)
    }

    private fun shouldAcceptWithPreAnswer(): Boolean {
        val callManager = CallManager.getInstance()
        // Preanswer is used only when no call is pre-answering, pre-answered, connected or
        // take_it_here.
        return !callManager.isPreAnswering && !callManager.isPreAnswered &&
                !callManager.hasConnectedCall() && !callManager.isTakeItHere
    }

    val isRegistered: Boolean
        get() = accountObserver.isRegistered

    internal fun configure(call: Call<T, S, R>): Boolean {
        // Nothing is cached or created unless the user is logged in with voip enabled.
        if (!phoneDelegate.isLoggedIn || !phoneDelegate.isVoipEnabled) {
            return false
        }

        var shouldConfigure = false
        val newAccount = phoneDelegate.account
        val newTransport = phoneDelegate.transport
        // The cached account and transport are replaced whenever the delegate's differ or either
        // is null, and a reconfigure is forced.
        if (newAccount == null || newAccount != account
            || newTransport == null || newTransport != transport
        ) {
            shouldConfigure = true
            account = newAccount
            transport = newTransport
        }
        if (account == null || transport == null) {
            Logging.logError("Unable to get account or transport from PhoneDelegate")
            return false
        }

        var firstSetup = true
        // An existing stack is reused only when its type still matches. Otherwise it is torn down
        // and replaced, and observers are attached to the new one.
        if (rtcStack != null && rtcStack!!.type == phoneDelegate.rtcStackType) {
            firstSetup = false
            if (rtcStack!!.account == null || rtcStack!!.transport == null) {
                shouldConfigure = true
            } else if (rtcStack!!.account != null && rtcStack!!.account != account) {
                shouldConfigure = true
            } else if (rtcStack!!.transport != null && rtcStack!!.transport != transport) {
                shouldConfigure = true
            }
        }
        if (firstSetup) {
            Logging.log("stack does not already exist, setting again")
            rtcStack?.tearDown()
            rtcStack = phoneDelegate.getNewRtcStack()
            rtcStack!!.setCallObserver(callObserver)
            rtcStack!!.setAccountObserver(accountObserver)
            shouldConfigure = true
        }
        if (shouldConfigure) {
            // The delegate flag is true only for the duration of the synchronous configure call.
            phoneDelegate.isConfigureInProgress = true
            rtcStack?.configure(account!!, transport!!)
            phoneDelegate.isConfigureInProgress = false
        }
        return true
    }
}
