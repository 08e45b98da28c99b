/*
 * Clears read state for a channel or a thread when a universal payload says so, choosing the
 * branch from the "type" entry. A "channel" payload passes its "channel_key" to
 * channelDao.markAsRead, and a "thread" payload passes a key built from "thread_id" to
 * threadDao.updateDateAccessed. Both writes run in externalScope, so process returns before they
 * finish. Any other type, or a missing key entry, does nothing.
 */
package com.garbeno.core.data.payload

import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.logging.AppLog
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MembershipAffinityProcessorImpl(
    private val appLog: AppLog,
    private val channelDao: ChannelDao,
    private val clock: Clock,
    private val externalScope: CoroutineScope,
    private val threadDao: ThreadMemberDao
) : MembershipAffinityProcessor {

    override fun process(
        payload: UniversalPayload,
        isQueueable: Boolean
    ) {
        when (payload.data["type"]) {
            "channel" -> {
                payload.data["channel_key"]?.let { channelKey ->
                    appLog.logDebug(tag, "Reset unread count and mentions for channel with key = $channelKey")
                    externalScope.launch {
                        // A missing or non-numeric "date_accessed" gives null here, so "abc" falls
                        // back to the current clock time.
                        val payloadDateAccessed = payload.data["date_accessed"]?.toLongOrNull()
                        val dateAccessed = payloadDateAccessed ?: clock.millis()
                        channelDao.markAsRead(channelKey, dateAccessed)
                    }
                }
            }

            "thread" -> {
                payload.data["thread_id"]?.let { threadId ->
                    val threadKey: String = "ThreadMember:$threadId"
                    appLog.logDebug(tag, "Reset unread count and mentions for thread with id = $threadKey")
                    externalScope.launch {
                        val payloadDateAccessed = payload.data["date_accessed"]?.toLongOrNull()
                        // Same fallback as the channel branch: the payload time wins, otherwise
                        // clock.millis() is used.
                        val dateAccessed = payloadDateAccessed ?: clock.millis()
                        threadDao.updateDateAccessed(threadKey, dateAccessed)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The tag comes from the interface, not this class, so log lines show the name
         * "MembershipAffinityProcessor".
         */
        private val tag = MembershipAffinityProcessor::class.java.simpleName
    }
}
