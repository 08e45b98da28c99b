/*
 * Keeps a single SwitchRTC registration for the user and turns its events into registration state
 * and handled inbound call legs. setSwitchRtc starts a collector on the registration config that
 * either updates the held registration in place or creates one, register does a one-off
 * registration with the current config, and unregister deregisters and clears it. Every successful
 * registration passes a compare-and-set on currentRegistration, so only one is held and observed
 * at a time. Its event flow is collected on externalScope with ioDispatcher. Incoming legs with a
 * numeric X-PRIMARY-A header are set up and passed to dpRegistrationManager, then either stored
 * and rung or hung up.
 */
package com.garbeno.switchrtcinfra.rtc.dp

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.Registration
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.config.RegistrationConfig
import com.garbeno.switchrtc.event.RegistrationEvent
import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository
import com.garbeno.switchrtcinfra.rtc.SwitchRTCLegConnectionManager
import com.garbeno.switchrtcinfra.rtc.SwitchRtcConfigurationManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

class RegistrationManagerImpl(
    private val appLog: AppLog,
    private val configRepo: DpSipConfigRepository,
    private val configurationManager: SwitchRtcConfigurationManager,
    private val externalScope: CoroutineScope,
    private val dpRegistrationManager: DpRegistrationManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
    private val switchRtcRepository: SwitchRtcRepository,
    ) : RegistrationManager {

    /**
     * The one registration this manager holds, with null meaning none. It is shared by the config
     * collector, register and unregister, which can run on different coroutines, hence the atomic
     * reference.
     */
    private val currentRegistration = AtomicReference<Registration?>(null)

    /**
     * The reason is only logged. The current value of the config flow is read once, suspending
     * until one is available. The held registration is not checked here: if one already exists,
     * performRegistration deregisters the new one instead of replacing it.
     */
    override suspend fun register(switchRTC: SwitchRTC, reason: Reason) {
        appLog.logInfo(logTag, "Retrying registration due to reason: $reason")
        configRepo.registrationConfig.first().let { registrationConfig ->
            performRegistration(switchRTC, registrationConfig)
        }
    }

    override suspend fun unregister() {
        appLog.logInfo(logTag, "User logged out. Initiating local SwitchRTC registration cleanup.")
        // The registration is deregistered before the reference is cleared. Once it is null, the
        // next distinct config or register call creates a fresh registration rather than updating.
        currentRegistration.get()?.deregister()
        currentRegistration.set(null)
    }

    override fun setSwitchRtc(switchRTC: SwitchRTC) {
        // Each call launches its own collector, which runs until externalScope is cancelled or the
        // config flow completes. The passed switchRTC is captured for every later registration
        // made by that collector.
        externalScope.launch(ioDispatcher) {
            // distinctUntilChanged drops re-emissions equal to the previous config, so an
            // unchanged config neither updates nor re-registers.
            configRepo.registrationConfig
                .distinctUntilChanged()
                .collect { registrationConfig ->
                    appLog.logInfo(
                        logTag,
                        "Registration config changed, attempting to update or register."
                    )
                    // With a held registration the new config is applied to it in place. When
                    // earlier registration attempts failed, the reference is still null, so each
                    // new distinct config retries a full registration.
                    currentRegistration.get()?.let { existingRegistration ->
                        appLog.logInfo(
                            logTag,
                            "Updating existing registration with new config."
                        )
                        existingRegistration.update(registrationConfig)
                    } ?: run {
                        appLog.logInfo(
                            logTag,
                            "No existing registration, initiating new phone registration."
                        )
                        performRegistration(switchRTC, registrationConfig)
                    }
                }
        }
    }

    /**
     * This method does not suspend, because switchRTC.register returns a Result directly. On
     * failure only a log is written and currentRegistration stays null.
     */
    private fun performRegistration(
        switchRTC: SwitchRTC,
        registrationConfig: RegistrationConfig
    ) {
        switchRTC.register(config = registrationConfig)
            .onSuccess { newRegistration ->
                appLog.logInfo(
                    logTag,
                    "[Registration]: initiated successfully. Saving registration information."
                )
                // Only the first successful registration is stored and observed. If one is already
                // held (for example a retry racing the config collector), the new registration is
                // neither saved nor observed, and it is deregistered.
                if (!currentRegistration.compareAndSet(null, newRegistration)) {
                    appLog.logWarning(
                        logTag,
                        "Registration object already set. Not observing new flow; consider updating existing."
                    )
                    // Deregistration runs in a coroutine on externalScope so this non-suspending
                    // callback does not wait for it.
                    externalScope.launch(ioDispatcher) { newRegistration.deregister() }
                    return@onSuccess
                }
                observeRegistrationEventFlow(newRegistration)
            }.onFailure {
                appLog.logError(logTag, "Failed to initiate registration: ${it.message}", it)
            }
    }

    /**
     * The returned Job is not kept by the caller, so the collector lives as long as externalScope
     * or the event flow. Events are handled one at a time, and handling an Incoming event
     * suspends, so later events such as state changes wait until that leg is resolved.
     */
    private fun observeRegistrationEventFlow(registration: Registration): Job =
        externalScope.launch(ioDispatcher) {
            registration.eventFlow
                .onCompletion { cause ->
                    if (cause != null) {
                        appLog.logError(
                            logTag,
                            "Registration event flow completed with an error: ${cause.message}",
                            cause
                        )
                    } else {
                        appLog.logInfo(logTag, "[Registration]: event flow completed normally.")
                    }
                }
                .collect { event ->
                    when (event) {
                        is RegistrationEvent.Incoming -> {
                            appLog.logInfo(
                                logTag,
                                "[Registration]: Received Incoming event for call leg: ${event.call.id}"
                            )
                            handleInboundLegReceivedEvent(event)
                        }

                        is RegistrationEvent.Registered -> {
                            appLog.logInfo(
                                logTag,
                                "[Registration]: Registered successfully with ID: ${event.registration.id}"
                            )
                            // The leg connection manager is the only consumer of registration
                            // state here. Registering, Registered and NotRegistered each replace
                            // the state with one tagged by the registration id.
                            switchRTCLegConnectionManager.setRegistrationState(
                                RegistrationState.Registered(event.registration.id)
                            )
                        }

                        is RegistrationEvent.NotRegistered -> {
                            // Reason.FAILED only raises the log level. Every NotRegistered event,
                            // whatever its reason, is reported as RegistrationFailed.
                            if (event.reason == Reason.FAILED) {
                                appLog.logWarning(
                                    logTag,
                                    "[Registration]: Registration failed for ID: ${event.registration.id} with reason: ${event.reason}",
                                )
                            } else {
                                appLog.logInfo(
                                    logTag,
                                    "[Registration]: Registration Not registered ${event.registration.id} with reason: ${event.reason}",
                                )
                            }
                            switchRTCLegConnectionManager.setRegistrationState(
                                RegistrationState.RegistrationFailed(
                                    event.registration.id,
                                    event.reason
                                )
                            )
                        }

                        is RegistrationEvent.Info -> {
                            // Info and Notification events change no state and are only logged.
                            appLog.logDebug(
                                logTag,
                                "[Registration]: Registration info for ID: ${event.registration.id}, Event: $event"
                            )
                        }

                        is RegistrationEvent.Registering -> {
                            appLog.logInfo(
                                logTag,
                                "[Registration]: Registering with ID: ${event.registration.id}"
                            )
                            switchRTCLegConnectionManager.setRegistrationState(
                                RegistrationState.Registering(event.registration.id)
                            )
                        }

                        is RegistrationEvent.Notification -> {
                            appLog.logInfo(
                                logTag,
                                "[Registration]: Received notification for ID: ${event.registration.id}"
                            )
                        }
                    }
                }
        }

    private suspend fun handleInboundLegReceivedEvent(event: RegistrationEvent.Incoming) {
        // The primary call id must parse as a Long. For example "12345" gives 12345L, while a
        // missing header or "12a" gives null, and the leg is hung up and the method returns before
        // any setup.
        val idFromHeader = event.call.headers["X-PRIMARY-A"]?.toLongOrNull() ?: run {
            appLog.logError(
                logTag,
                "Missing or invalid REMOTE_CALL_ID for incoming leg: ${event.call.id}. Resolving as failure."
            )
            resolveLegAfterFailure(event)
            return
        }
        // A copy of the headers is taken so the config builder gets a mutable map without touching
        // the leg's own header map.
        val headers = event.call.headers.toMutableMap()
        // The timestamp header may be absent, and orEmpty keeps the argument passed to receiveCall
        // non-null.
        val serializedDatadogE2eTimestamp = headers["X-E2E-CALL-TIMESTAMPS"]
        // The leg is set up before receiveCall, so it is configured even when receiveCall then
        // fails and the leg is hung up.
        event.call.setup(
            config = configurationManager.createInboundCallConfig(headers),
            videoController = configurationManager.getVideoController()
        )
        when (val result = dpRegistrationManager.receiveCall(
            idFromHeader,
            serializedDatadogE2eTimestamp.orEmpty()
        )) {
            is ReceivedCallResult.Success -> {
                appLog.logInfo(
                    logTag,
                    "successfully processed call ${idFromHeader}. Saving call locally."
                )
                // The leg is stored under the uuid returned by receiveCall before it is set
                // ringing, so lookups by that uuid can find it once ringing starts.
                switchRtcRepository.registerCall(result.uuid, event.call)
                event.call.ringing()
                appLog.logInfo(logTag, "Call $idFromHeader set to ringing state.")
                // The header map is rebuilt from the leg's current headers, and only the timestamp
                // entry is replaced by the value returned from receiveCall.
                event.call.setHeaders(
                    event.call.headers.toMutableMap().apply {
                        put("X-E2E-CALL-TIMESTAMPS", result.e2eTimestamp)
                    }
                )
            }

            is ReceivedCallResult.Failure -> {
                appLog.logError(
                    logTag,
                    "failed to process incoming call ${idFromHeader}: ${result.exception.message}"
                )
                // A Failure result ends the same way as a bad header: the leg is hung up and
                // nothing is stored.
                resolveLegAfterFailure(event)
            }
        }
    }

    /**
     * This runs for both a bad X-PRIMARY-A header and a failed receiveCall, and the log falls back
     * to "Unknown" when the header is absent.
     */
    private suspend fun resolveLegAfterFailure(event: RegistrationEvent.Incoming) {
        appLog.logError(
            logTag,
            "Attempting to resolve (hangup) inbound call leg: ${event.call.id} for primary call: ${
                event.call.headers["X-PRIMARY-A"] ?: "Unknown"
            } after processing failure."
        )

        try {
            // Suspends until the leg emits its first event, then hangs up the call carried by that
            // event. Cancellation is rethrown. Any other exception, including a flow that completes
            // without emitting, is logged rather than rethrown.
            event.call.eventFlow.first().let { callEvent ->
                callEvent.call.hangup()
                appLog.logInfo(
                    logTag,
                    "Successfully hung up call leg: ${event.call.id}."
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so cancelling externalScope still stops the event collector
            // instead of being logged as a hang-up error.
            throw e
        } catch (e: Exception) {
            appLog.logError(
                logTag,
                "Error while hanging up failed call leg: ${event.call.id}: ${e.message}",
                e
            )
        }
    }

    companion object {
        /**
         * The tag is built from the RegistrationManager interface name rather than this class, so
         * logs from this implementation carry the interface name.
         */
        private val logTag = "ActiveCall: ${RegistrationManager::class.java.simpleName}"
    }
}
