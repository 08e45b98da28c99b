/*
 * Authorizes a list of channel names through ChannelAuthApi and merges the per-channel results
 * into one map keyed as the server answers.
 */
package com.garbeno.core.data.network.api

import com.garbeno.core.data.network.model.BulkChannelAuthItemData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Channels are authorized in parallel requests of at most 100 channels each.
suspend fun ChannelAuthApi.bulkChannelAuth(
    socketId: String,
    channels: List<String>,
    onError: (Exception) -> Unit
): Map<String, BulkChannelAuthItemData> =
    coroutineScope {
        val chunkJobs = channels.chunked(100).map { chunk ->
            async {
                // Indexes restart at 0 in each chunk, so 250 channels make three requests using
                // channel_name[0..99], [0..99] and [0..49].
                val queryMap = chunk.mapIndexed { i, channelName ->
                    "channel_name[$i]" to channelName
                }.toMap()
                // Only each item's data is kept, and the keys are whatever the server returns.
                authenticateChannels(socketId, queryMap).mapValues { it.value.data }
            }
        }
        // Results are merged in chunk order, and a chunk whose await throws is passed to onError
        // instead of being added.
        buildMap {
            chunkJobs.forEach { job ->
                try {
                    putAll(job.await())
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation is not reported through onError.
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }
