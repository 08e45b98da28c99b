/*
 * Sets or clears a contact's spam flag through the shared editContact helper. The Boolean is
 * mapped to a SpamSetting, and its value is sent as the only field in the change map. The helper
 * gets the API client, both contact stores, the IO dispatcher, the logger and both serializers.
 * Any non-cancellation exception from it is logged and turned into false.
 */
package co.renmetor.usecase

import co.renmetor.conversation.usecase.MarkContactAsSpamUseCase
import co.renmetor.db.DaoClient
import co.renmetor.network.client.ContactApiClient
import co.renmetor.serialization.gson.createGson
import co.renmetor.usecase.common.editContact
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.network.model.SpamSetting
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

class MarkContactAsSpamUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val coreContactDao: ContactDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val coreContactJsonAdapter: ContactJsonAdapter
) : MarkContactAsSpamUseCase {

    override suspend fun invoke(
        isSpam: Boolean,
        contactKey: String,
        targetKey: String
    ): Boolean {
        return try {
            // true maps to VOICEMAIL and false to NOT_SPAM; only the chosen setting's value goes
            // to the server.
            val spamSetting = if (isSpam) {
                SpamSetting.VOICEMAIL
            } else {
                SpamSetting.NOT_SPAM
            }
            // A new Gson instance is created on every call and passed to editContact next to the
            // core JSON adapter.
            val gson = createGson()
            editContact(
                contactApi,
                daoClient,
                coreContactDao,
                ioDispatcher,
                appLog,
                gson,
                coreContactJsonAdapter,
                contactKey,
                targetKey,
                mapOf("spam" to spamSetting.value)
            )
            true
        } catch (e: CancellationException) {
            // Must come before the Exception clause, since CancellationException is itself an
            // Exception.
            throw e
        } catch (e: Exception) {
            appLog.logError(LOG_TAG, "Mark contact as spam failed", e)
            false
        }
    }

    companion object {
        private val LOG_TAG = MarkContactAsSpamUseCaseImpl::class.java.simpleName
    }
}
