/*
 * Routes each recognised channel event in a payload to one ChannelDao call, chosen by the event
 * field. Every branch needs channel_key; without it, process returns before launching anything,
 * and unknown or missing events are ignored. The DAO work runs on the external scope, so process
 * returns before the store changes.
 */
package co.renmetor.conversation.data

import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.data.store.dao.ChannelDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelPayloadProcessorImpl(
    private val channelDao: ChannelDao,
    private val externalScope: CoroutineScope,
) : ChannelPayloadProcessor {
    override fun process(payload: UniversalPayload, isQueueable: Boolean) {
        val event = payload.data["event"]
        when (event) {
            "delete" -> {
                val channelKey = payload.data["channel_key"] ?: return
                externalScope.launch { channelDao.markAsUnread(channelKey) }
            }
            "member_add" -> {
                val channelKey = payload.data["channel_key"] ?: return
                externalScope.launch { channelDao.archiveChannel(channelKey) }
            }
            "member_remove" -> {
                val channelKey = payload.data["channel_key"] ?: return
                externalScope.launch { channelDao.deleteChannel(channelKey) }
            }
        }

    }
}
