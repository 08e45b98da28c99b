/*
 * Marks or unmarks a contact as a favorite on the server, then stores the returned contact locally
 * under the current user's key. Returns the server's contact, or logs and returns null if either
 * step throws; cancellation is still propagated.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FavoriteContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog
) : FavoriteContactUseCase {

    companion object {
        private val TAG = FavoriteContactUseCaseImpl::class.java.simpleName
    }

    override suspend fun invoke(contactKey: String, favorite: Boolean): Contact? {
        return try {
            // Only the favorite field is sent, and the result is the server's updated contact.
            val contact =
                contactApi.updateContact(contactKey = contactKey, updateData = mapOf("favorite" to favorite))
            // The network call stays on the caller's context, and only the local save moves to
            // ioDispatcher. If the save fails, the result is null even though the server already
            // changed.
            withContext(ioDispatcher) {
                ContactUtil.saveContact(
                    contact = contact,
                    daoClient = daoClient,
                    appLog = appLog,
                    userId = User.instance.key
                )
            }
            contact
        } catch (e: CancellationException) {
            // Re-throw cancellation to properly handle structured concurrency
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Favorite contact failed", e)
            null
        }
    }
}
