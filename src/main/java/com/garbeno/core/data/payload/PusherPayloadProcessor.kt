/*
 * Generic contract for handling pusher payloads whose data has type T.
 */
package com.garbeno.core.data.payload

interface PusherPayloadProcessor<T> {

    fun process(payload: PusherPayload<T>)
}
