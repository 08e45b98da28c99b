/*
 * Stores a contact received in a pushed message into the local contact table. process returns at
 * once, and the conversion and upsert run later in a coroutine on externalScope. Callers therefore
 * never see when the write finishes or whether it failed.
 */
package com.garbeno.core.data.pusher

import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PusherAffinityPayloadProcessorImpl(
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    private val externalScope: CoroutineScope,
) : PusherAffinityPayloadProcessor {

    override fun process(payload: Contact, type: String) {
        externalScope.launch {
            val contact = payload.asContactWithDetails()
            appLog.logDebug(TAG, "Updating contact ${contact?.contact?.key}")
            // The log line is written even when the conversion gives null, and in that case
            // nothing is stored.
            if (contact != null) {
                contactDao.upsertContactsWithDetails(arrayOf(contact))
            }
        }
    }

    companion object {
        /**
         * The tag uses the interface name rather than the name of this class.
         */
        private val TAG = PusherAffinityPayloadProcessor::class.java.simpleName
    }
}
