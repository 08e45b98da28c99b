/*
 * Names the processor type that takes whole Payload.Data objects.
 */
package co.renmetor.core.data.pusher

interface PusherConnectedEndPointProcessor : PusherPayloadProcessor<Payload.Data>
