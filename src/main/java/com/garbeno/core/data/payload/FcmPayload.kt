package com.garbeno.core.data.payload

/**
 * A push message's data as Firebase Messaging hands it over (RemoteMessage.getData()), routed by
 * its "type" key.
 */
data class FcmPayload(val data: Map<String, String>) : Payload
