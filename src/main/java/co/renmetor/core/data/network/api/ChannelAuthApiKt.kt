@file:JvmName("ChannelAuthApiKt")

package co.renmetor.core.data.network.api

import co.renmetor.core.data.network.model.BulkChannelAuthItemData

/**
 * Builds the query in format: channel_name[0]=value0&channel_name[1]=value1
 * and returns the auth data of each item by its key.
 */
suspend fun ChannelAuthApi.bulkChannelAuth(
    pusherClientSocketId: String,
    channelNames: List<String>
): Map<String, BulkChannelAuthItemData> {
    // ["a", "b"] gives channel_name[0]=a and channel_name[1]=b; an empty list sends only
    // socket_id.
    val queryMap = mutableMapOf<String, String>().apply {
        channelNames.forEachIndexed { index, value ->
            put("channel_name[$index]", value)
        }
    }

    // Result keys are whatever the response holds; only each item's data is kept.
    return bulkChannelAuth(pusherClientSocketId, queryMap).mapValues { (_, response) ->
        response.data
    }
}
