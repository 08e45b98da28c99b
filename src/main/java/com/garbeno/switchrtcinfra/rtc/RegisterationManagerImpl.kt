/*
 * Registers with SwitchRTC using the SIP registration config and keeps the resulting Registration,
 * applying each later config to it. Once a registration is stored, its event flow is collected on
 * the external scope. Registering, registered and failed events become RegistrationState updates
 * for the leg connection manager. Incoming calls are set up, matched to a leg id through the DP
 * registration manager, saved in the repository and rung, or hung up when no match is found.
 */
package com.garbeno.switchrtcinfra.rtc

import com.garbeno.logging.AppLog
import com.garbeno.switchrtc.Registration
import com.garbeno.switchrtc.SwitchRTC
import com.garbeno.switchrtc.event.RegistrationEvent
import com.garbeno.switchrtcinfra.data.RegistrationState
import com.garbeno.switchrtcinfra.repository.SipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRtcRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import java.util.concurrent.atomic.AtomicReference

internal class RegisterationManagerImpl constructor(private val appLog: AppLog,
                                          private val configRepo: SipConfigRepository,
                                          private val externalScope: CoroutineScope,
                                          private val ioDispatcher: CoroutineDispatcher,
                                          private val dpRegistrationManager: DpRegistrationManager,
                                          private val configurationManager: SwitchRtcConfigurationManager,
                                          private val switchRTCLegConnectionManager: SwitchRTCLegConnectionManager,
                                          private val switchRtcRepository: SwitchRtcRepository
) : RegisterationManager {

    companion object {
        private val TAG: String = "ActiveCall: " + RegisterationManager::class.java.getSimpleName()
    }

    /**
     * Holds the one stored registration, null until the first successful register call; the config
     * collector reads and sets it.
     */
    private val registrationRef: AtomicReference<Registration?> = AtomicReference(null)

    override fun initializedSaveRegistration(switchRTC: SwitchRTC) {
        // The config flow is collected on the external scope, so each emitted config is handled in
        // order for as long as the flow emits.
        externalScope.launch(ioDispatcher) {
            configRepo.registrationConfigFlow().collect { config ->
                appLog.info(TAG, "Config changed")
                // With a stored registration the new config is applied to it; otherwise a fresh
                // registration is requested with that config.
                registrationRef.get()?.update(config) ?: run {
                    val result = switchRTC.register(config = config)
                    result.onSuccess { registration ->
                        appLog.info(TAG, "Saving registration information $registration")
                        // Only the first successful registration is stored and observed; if one is
                        // already stored, the new one is neither kept nor observed.
                        if (registrationRef.compareAndSet(null, registration)) {
                            observeRegistrationEventFlow(registration)
                        }
                    }.onFailure {
                        // A failed register leaves the reference null, so the next emitted config
                        // tries to register again.
                        appLog.error(TAG, "Failed to register $result")
                    }
                }
            }
        }
    }

    /**
     * Matches an incoming call to a leg: the X-PRIMARY-A header must parse as a Long (for example
     * "42" gives 42L), which is the key passed to fetchRegistration.
     */
    private suspend fun handleInboundLegReceivedEvent(event: RegistrationEvent.Incoming) {
        val call = event.call
        val e2eCallStateMachineTimestamp = call.headers["X-E2E-CALL-TIMESTAMPS"]
        val primaryLegUUID = call.headers["X-PRIMARY-A"]
        val timestamp = primaryLegUUID?.toLongOrNull()
        if (timestamp != null) {

            appLog.info(TAG, "Registration Incoming call received: $timestamp")
            val callConfig = configurationManager.callConfig()
            val audioDeviceSelectorConfig = configurationManager.audioDeviceSelectorConfig()

            // The call is configured before the leg lookup, so the saved call already carries its
            // call and audio device settings.
            call.setup(callConfig, audioDeviceSelectorConfig)

            // On success the call is saved under the returned leg id before ringing, so the
            // repository can find it once the call rings.
            dpRegistrationManager.fetchRegistration(timestamp).onSuccess { legId ->
                switchRtcRepository.saveCall(legId, call)

                // reset the call headers
                call.setHeaders(emptyMap())
                call.ringing()
            }.onFailure {
                resolveLegAfterFailure(event)
            }

        } else {
            // A missing or non-numeric X-PRIMARY-A header takes the same hang-up path as a failed
            // leg lookup.
            resolveLegAfterFailure(event)
        }
    }

    private suspend fun resolveLegAfterFailure(event: RegistrationEvent.Incoming) {
        appLog.error(TAG, "Failed to Inbound call leg :${event.call.id} for call ${event.call.headers["X-PRIMARY-A"]}")
        // Suspends until the call emits its first event, then hangs up the call carried by that
        // event.
        val callEvent = event.call.eventFlow.first()
        callEvent.call.hangup()
    }

    private fun observeRegistrationEventFlow(registration: Registration): Job {
        // Runs on the external scope, so observation continues after initializedSaveRegistration
        // returns, until the event flow completes or the scope is cancelled.
        return externalScope.launch(ioDispatcher) {
            registration.eventFlow
                .onCompletion { appLog.info(TAG, "Registration event flow completed") }
                .collect { event ->
                    when (event) {
                        is RegistrationEvent.Incoming -> {
                            // Handled inline, so later registration events wait until this call's
                            // leg lookup or hang-up finishes.
                            handleInboundLegReceivedEvent(event)
                        }

                        is RegistrationEvent.Registered -> {
                            appLog.info(TAG, "Registration complete")
                            switchRTCLegConnectionManager.updateRegistrationState(RegistrationState.Registered(event.registration.id))
                        }

                        is RegistrationEvent.NotRegistered -> {
                            appLog.warn(TAG, "Registration failed ${event.reason}")
                            switchRTCLegConnectionManager.updateRegistrationState(RegistrationState.RegistrationFailed(event.registration.id, event.reason))
                        }

                        is RegistrationEvent.Info -> {
                            appLog.info(TAG, "Registration info ${event.registration.id} and $event")
                        }

                        is RegistrationEvent.Registering -> {
                            appLog.info(TAG, "Event flow for registration id: ${event.registration.id}, $event")
                            switchRTCLegConnectionManager.updateRegistrationState(RegistrationState.Registering(event.registration.id))
                        }

                        is RegistrationEvent.Notification -> {
                            appLog.info(TAG, "Incoming notification ${event.registration.id}")
                        }

                        else -> {
                            // Intentionally Ignored
                        }
                    }
                }
        }
    }
}
