/*
 * Contract for handling a pushed payload together with its event-type string.
 */
package co.renmetor.core.data.pusher

interface PusherPayloadProcessor<in T> {

    fun process(payload: T, type: String)
}
