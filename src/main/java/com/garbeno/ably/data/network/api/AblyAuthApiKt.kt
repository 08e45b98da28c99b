/*
 * Recognises channel-auth requests by a substring of their encoded URL path.
 */
package com.garbeno.ably.data.network.api

import okhttp3.Request

internal fun Request.isAblyAuthRequest(): Boolean {
    return url.encodedPath.contains("api/realtime/channelauth")
}
