/*
 * Declares a payload processor type specialized to Payload.Data.
 */
package com.garbeno.core.data.pusher

internal interface PusherConnectedEndPointProcessor : PusherPayloadProcessor<Payload.Data>
