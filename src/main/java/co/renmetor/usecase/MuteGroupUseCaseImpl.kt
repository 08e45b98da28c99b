package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Mutes or unmutes a contact group's notifications for the target (the contact's is_muted, as the
 * target sees it) and stores the group the server answers. A failure is logged and the group stays as
 * it was.
 */
class MuteGroupUseCaseImpl(
    private val contactApiClient: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
) : MuteGroupUseCase {

    override suspend fun invoke(contactKey: String, targetKey: String, mute: Boolean) {
        try {
            val group = contactApiClient.updateContact(contactKey, mapOf("is_muted" to mute, "target_key" to targetKey))
            withContext(ioDispatcher) {
                ContactUtil.saveContact(group, daoClient, appLog, targetKey)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Mute group failed", e)
        }
    }

    companion object {
        private val TAG = MuteGroupUseCaseImpl::class.java.simpleName
    }
}
