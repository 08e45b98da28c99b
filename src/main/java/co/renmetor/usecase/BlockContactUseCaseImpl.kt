/*
 * Turns a block or unblock request into a single "blocked" field edit and passes it to the shared
 * editContact helper, together with the API client, both DAOs, the dispatcher, the logger, Gson
 * and the JSON adapter. Success is reported as true whenever the helper returns without throwing.
 * Cancellation is rethrown; any other exception is logged and reported as false.
 */
package co.renmetor.usecase

import kotlinx.coroutines.CoroutineDispatcher

import co.renmetor.conversation.usecase.BlockContactUseCase
import co.renmetor.db.DaoClient
import co.renmetor.network.client.ContactApiClient
import co.renmetor.serialization.gson.gson
import co.renmetor.usecase.common.editContact

import com.garbeno.core.data.network.model.BlockedSetting
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog

import java.util.concurrent.CancellationException

/**
 * A usecase class to handle all [Contact.blocked] operations.
 */
class BlockContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val coreContactDao: ContactDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val coreContactJsonAdapter: ContactJsonAdapter,
) : BlockContactUseCase {

    companion object {
        private val TAG = BlockContactUseCaseImpl::class.java.simpleName
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun blockContact(
        isBlocked: Boolean,
        allowVoicemail: Boolean,
        contactKey: String,
        targetKey: String
    ): Boolean =
        try {
            editContact(
                contactApi,
                daoClient,
                coreContactDao,
                ioDispatcher,
                appLog,
                gson(),
                coreContactJsonAdapter,
                contactKey,
                targetKey,
                mapOf(
                    "blocked" to if (isBlocked) {
                        // With isBlocked true, allowVoicemail picks VOICEMAIL (true) or
                        // IVR_OUT_OF_SERVICE (false); with isBlocked false, an empty string is
                        // sent and allowVoicemail is ignored.
                        if (allowVoicemail) BlockedSetting.VOICEMAIL.value else BlockedSetting.IVR_OUT_OF_SERVICE.value
                    } else {
                        ""
                    }
                )
            )
            // Whatever editContact returns is discarded, so true means only that no exception was
            // thrown.
            true
        } catch (e: CancellationException) {
            // Cancellation must be caught first: it is itself an Exception, and the next catch
            // would otherwise turn it into false.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Block contact failed", e)
            // No local state is reverted here; false is the caller's only sign of failure.
            false
        }
}
