package com.garbeno.core.data.pusher

/**
 * Generic over the payload model [T]; the event name is passed separately as [type].
 */
interface PusherPayloadProcessor<T> {

    /** Processes the [payload] received for the given event [type]. */
    fun process(payload: T, type: String)
}
