/*
 * Hands each Pusher contact payload to the app-wide coroutine scope, which converts it to a
 * contact-with-details record and inserts it through the contact DAO; process returns without
 * waiting for the write.
 */
package co.renmetor.core.data.pusher

import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.store.dao.ContactDao
import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.util.AppLog

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PusherAffinityPayloadProcessorImpl @Inject constructor(
    private val appLog: AppLog,
    private val contactDao: ContactDao,
    @AppCoroutineScope private val externalScope: CoroutineScope,
) : PusherAffinityPayloadProcessor {

    override fun process(payload: Contact, type: String) {
        externalScope.launch {
            val details = payload.asContactWithDetails()
            appLog.d(TAG, "Updating contact ${details?.contact?.key}")
            // A null conversion skips the insert, so only the log line runs and it shows a null
            // key.
            details?.let { contactDao.insert(it) }
        }
    }

    companion object {
        private const val TAG = "PusherAffinityPayloadProcessor"
    }
}
