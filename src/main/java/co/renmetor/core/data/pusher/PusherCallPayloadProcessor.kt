package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.Call

/**
 * A processor for call payloads coming in from Pusher.
 */
interface PusherCallPayloadProcessor : PusherPayloadProcessor<Call>
