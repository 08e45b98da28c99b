package com.garbeno.core.data.payload

/**
 * Base class for pusher payloads.
 */
sealed class PusherPayload<out T> : Payload {

    /**
     * With out T, a PusherPayload<Call> can be used as a PusherPayload<Any>.
     */
    abstract val data: T
}
