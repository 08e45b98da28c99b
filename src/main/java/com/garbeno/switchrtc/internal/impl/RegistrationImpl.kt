/*
 * Tracks one registration on the native client and reports its progress as events. register() logs
 * build and device details and asks the native client to register, and update() and deregister()
 * forward their calls to it. The native client reports back through the suspend on* handlers,
 * which update a synchronized state holder and emit RegistrationEvents on eventFlow. The native
 * client is held only weakly and is released when the registration fails or reports
 * not-registered; after that, calls return NOT_INITIALIZED. Logger.track in register() is paired
 * with Logger.untrack on each path that ends the registration.
 */
package com.garbeno.switchrtc.internal.impl

import android.os.Build
import com.garbeno.switchrtc.CallId as Id
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.Registration
import com.garbeno.switchrtc.config.RegistrationConfig
import com.garbeno.switchrtc.event.RegistrationEvent
import com.garbeno.switchrtc.fromInt
import com.garbeno.switchrtc.internal.JniSwitchRTCClient
import com.garbeno.switchrtc.internal.flow.ChannelSharedFlow
import com.garbeno.switchrtc.reasonOrNull
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow

/**
 * [Registration] implementation.
 *
 * @property rid identifier of this registration.
 * @property config registration configuration.
 * @property state current state of the registration.
 * @property stateTime time when [state] was entered. If the registration never entered it,
 * this is the time when the registration was created.
 * @property stateUpdatedTime time when [state] was updated last time. If the registration never entered it,
 * this is the time when the registration was created.
 * @property eventFlow flow of [RegistrationEvent]s.
 *
 * @param id registration ID.
 * @param config registration configuration.
 * @param nativeClient native client.
 * @param scope scope for asynchronous execution.
 */
internal class RegistrationImpl(
    id: UUID,
    config: RegistrationConfig,
    nativeClient: JniSwitchRTCClient,
    scope: CoroutineScope,
) :
    Registration
{
    // rid pairs the UUID with Id.NOW; its timeKnown and nanoTicks go with every native call that
    // concerns this registration.
    override val rid = Id(id, Id.NOW)
    override var id = rid.id
    // Replaced only by a successful update(), so it holds the last configuration the native call
    // accepted.
    override var config = config
        private set

    override val state: Registration.State
        get() = _state.state
    override val stateTime: Instant
        get() = _state.time
    override val stateUpdatedTime: Instant
        get() = _state.updatedTime

    // The on* handlers are suspend functions because they emit into this flow.
    override val eventFlow = ChannelSharedFlow<RegistrationEvent>(scope, 0, 3, BufferOverflow.SUSPEND)

    // Every getter and mutator is synchronized on the instance, so a reader never sees a state
    // paired with a time from another update.
    private class AtomicState {
        @get:Synchronized
        var state = Registration.State.REGISTERING
            private set

        @get:Synchronized
        var time = Instant.now()
            private set

        @get:Synchronized
        var updatedTime = time
            private set

        // time changes only on a real transition, while updatedTime changes on every call.
        // Starting at REGISTERING/t0, set(REGISTERING, t1) leaves time at t0 and makes updatedTime
        // t1; set(REGISTERED, t2) then makes both t2.
        @Synchronized
        fun set(state: Registration.State, time: Instant) {
            if (this.state != state) {
                this.state = state
                this.time = time
            }
            this.updatedTime = time
        }

        @Synchronized
        fun getAndSet(state: Registration.State, time: Instant): Registration.State {
            val oldState = this.state
            if (oldState != state) {
                this.state = state
                this.time = time
            }
            this.updatedTime = time
            return oldState
        }
    }

    // state management
    private val _state = AtomicState()

    // Held weakly so this object does not keep the native client alive; get() returns null once
    // the client is collected or clear() has run, and the public methods then return
    // NOT_INITIALIZED.
    private val nativeClient = WeakReference(nativeClient)

    // public SRTC API
    // outgoing

    internal fun register(start: Long): Result<RegistrationImpl> {
        // A successful result leaves the state in REGISTERING; REGISTERED is reached only through
        // onRegistered.
        val nc = nativeClient.get() ?:
            return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")

        try {
            // Starts logging for rid; each failure path below undoes this with untrack.
            Logger.track(rid)

            with(Logger) {
                log(rid, LogLevel.Info, LogTag.NONE, "register", FILENAME, "Registering")

                // fmt: off
                log(rid, LogLevel.Info, LogTag.CFG, "register", FILENAME,
                    "SwitchRTC (android, " +
                            "2.7.5, " +
                            "1, " +
                            "d078f9901f14b1ea740c963d3b75e61ac533e886, " +
                            "119.6045.2.14.0.34, " +
                            "$start)")
                // fmt: on
                // capitalize first letter of manufacturer
                val manufacturer = Build.MANUFACTURER.run {
                    // Uppercases only the first character, so "samsung" becomes "Samsung"; an
                    // empty manufacturer is logged as it is.
                    if (isNotEmpty()) this[0].titlecase() + substring(1) else this
                }

                // fmt: off
                log(rid, LogLevel.Info, LogTag.CFG, "register", FILENAME,
                    "  Device ($manufacturer ${Build.MODEL}, " +
                                "SDK: ${Build.VERSION.SDK_INT}, " +
                                "Release: ${Build.VERSION.RELEASE}, " +
                                "Brand: ${Build.BRAND}, " +
                                "Design: ${Build.DEVICE}, " +
                                "Hardware: ${Build.HARDWARE}, " +
                                "Id: ${Build.ID}, " +
                                "Product: ${Build.PRODUCT}" +
                            ")")
                // fmt: on
            }

            // Result.fromInt turns the native int code into a Result, using this registration as
            // the success value and the message on failure.
            val result = Result.fromInt(
                Logger.callAndLogErrors(rid, "nativeRegister", LogLevel.Error, "register", FILENAME) {
                    // Headers go as parallel key and value arrays taken from the same map; with no
                    // headers both arrays are null.
                    nc.nativeRegister(
                        /* name */ id.toString(),
                        /* cid.timeKnown */ rid.timeKnown,
                        /* cid.nanoTicks */ rid.nanoTicks,
                        /* username */ config.username,
                        /* password */ config.password,
                        /* headersLength */ config.headers?.size ?: -99,
                        /* headerKeys */ config.headers?.keys?.toTypedArray(),
                        /* headerValues */ config.headers?.values?.toTypedArray()
                    )
                },
                this@RegistrationImpl, "failed to register"
            )

            // A failed native call ends the registration at once: the state becomes
            // NOT_REGISTERED, the client is dropped and logging is untracked.
            if (result.isFailure) {
                _state.set(Registration.State.NOT_REGISTERED, Instant.now())
                nativeClient.clear()

                Logger.untrack(rid)
            }

            return result
        }
        catch (error: VirtualMachineError) {
            throw error
        }
        catch (error: ThreadDeath) {
            throw error
        }
        catch (error: Throwable) {
            _state.set(Registration.State.NOT_REGISTERED, Instant.now())
            nativeClient.clear()

            Logger.untrack(rid)

            throw error
        }
    }

    // Needs an active registration and a live client. The stored config is replaced only after the
    // native side accepts the new values.
    override fun update(config: RegistrationConfig): Result<Unit> {
        with(Logger) {
            log(rid, LogLevel.Info, LogTag.CFG, "update", FILENAME, "Updating registration config")
        }

        if (!isActive)
            return Reason.INVALID_STATE.toResult("registration is not active")

        val nc = nativeClient.get() ?:
            return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")

        val result = Result.fromInt(
            Logger.callAndLogErrors(rid, "nativeUpdateSession", LogLevel.Error, "update", FILENAME) {
                nc.nativeUpdateSession(
                    /* name */ rid.toString(),
                    /* cid.timeKnown */ rid.timeKnown,
                    /* cid.nanoTicks */ rid.nanoTicks,
                    /* username */ config.username,
                    /* password */ config.password,
                    /* headersLength */ config.headers?.size ?: -99,
                    /* headerKeys */ config.headers?.keys?.toTypedArray(),
                    /* headerValues */ config.headers?.values?.toTypedArray()
                )
            },
            "failed to update registration config"
        )

        if (result.isFailure)
            with(Logger) {log(rid, LogLevel.Error, LogTag.CFG, "update", FILENAME,
                "Failed to update registration config; ${result.reasonOrNull()}")
            }
        else this.config = config

        return result
    }

    // Forwards deregistration to the native client and logs a failure. The state is not changed
    // here; the move to NOT_REGISTERED happens in onNotRegistered.
    override fun deregister(): Result<Unit> {
        with(Logger) {log(rid, LogLevel.Info, LogTag.NONE, "deregister", FILENAME, "Deregistering")}

        if (!isActive)
            return Reason.INVALID_STATE.toResult("registration is not active")

        val nc = nativeClient.get() ?:
            return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")

        val result = Result.fromInt(
            Logger.callAndLogErrors(rid, "nativeDeregister", LogLevel.Error, "deregister", FILENAME) {
                nc.nativeDeregister(
                    /* name */ rid.toString(),
                    /* cid.timeKnown */ rid.timeKnown,
                    /* cid.nanoTicks */ rid.nanoTicks
                )
            },
            "failed to deregister"
        )

        if (result.isFailure)
            with(Logger) {log(rid, LogLevel.Error, LogTag.NONE, "deregister", FILENAME,
                "Failed to deregister; ${result.reasonOrNull()}")
            }

        return result
    }

    // notifications from the native client
    internal suspend fun onRegistered() {
        with(Logger) {log(rid, LogLevel.Info, LogTag.NONE, "onRegistered", FILENAME, "Registered notification")}

        if (!isActive) return

        val oldState = _state.getAndSet(Registration.State.REGISTERED, Instant.now())
        // Only a real transition emits Registered; a repeated notification while already
        // REGISTERED just refreshes stateUpdatedTime.
        if (oldState != Registration.State.REGISTERED)
            eventFlow.emit(RegistrationEvent.Registered(this))
    }

    // Unlike onRegistered, this emits a Registering event on every notification, even when the
    // state was already REGISTERING, so each reason reaches listeners.
    internal suspend fun onRegistering(reason: Reason) {
        with(Logger) {log(rid, LogLevel.Info, LogTag.NONE, "onRegistering", FILENAME,
            "Registering notification; reason: $reason")
        }

        if (!isActive) return

        _state.set(Registration.State.REGISTERING, Instant.now())
        eventFlow.emit(RegistrationEvent.Registering(this, reason))
    }

    // Logged under the call's cid rather than rid. Emitted without checking isActive, as are
    // onInfo and onNotify.
    internal suspend fun onIncomingCall(call: InboundCallImpl) {
        with(Logger) {log(call.cid, LogLevel.Info, LogTag.NONE, "onIncomingCall", FILENAME,
            "Incoming call notification from registration: $rid")
        }

        eventFlow.emit(RegistrationEvent.Incoming(this, call))
    }

    internal suspend fun onInfo(sip: NetworkConnectionStatus, info: String) {
        with(Logger) {log(rid, LogLevel.Info, LogTag.NONE, "onInfo", FILENAME,
            "Info notification; sip: $sip, info: $info")
        }

        eventFlow.emit(RegistrationEvent.Info(this, sip, info))
    }

    // The finally block releases the native client and untracks rid on every path: the inactive
    // early return, a normal emit, or an emit that throws or is cancelled.
    internal suspend fun onNotRegistered(reason: Reason) {
        try {
            if (!isActive) return

            with(Logger) {log(rid, LogLevel.Info, LogTag.NONE, "onNotRegistered", FILENAME,
                "Not registered notification; reason: $reason")
            }

            _state.set(Registration.State.NOT_REGISTERED, Instant.now())
            eventFlow.emit(RegistrationEvent.NotRegistered(this, reason))
        }
        finally {
            // untrack when in not registered state.
            nativeClient.clear()
            Logger.untrack(rid)
        }
    }

    // Forwards the content type, body and headers unchanged in a Notification event; only the
    // content type is logged.
    internal suspend fun onNotify(contentType: String, body: String, headers: Map<String, String>) {
        with(Logger) {log(rid, LogLevel.Info, LogTag.NONE, "onNotify", FILENAME,
            "Notification; contentType: $contentType")}

        eventFlow.emit(RegistrationEvent.Notification(this, contentType, body, headers))
    }

    companion object {
        private const val FILENAME = "RegistrationImpl.kt"
    }
}
