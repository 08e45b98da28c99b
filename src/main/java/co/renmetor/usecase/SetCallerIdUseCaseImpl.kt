/*
 * Sends the chosen caller ID number for a contact to the contact API, saves the contact the server
 * returns on the IO dispatcher, and returns that contact. Any failure except cancellation is
 * logged and gives null.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class SetCallerIdUseCaseImpl(
  private val contactApi: ContactApiClient,
  private val daoClient: DaoClient,
  private val ioDispatcher: CoroutineDispatcher,
  private val appLog: AppLog,
) : SetCallerIdUseCase {

  override suspend fun setCallerId(contactKey: String, number: String): Contact? {
    return try {
      val contact =
        contactApi.updateContact(contactKey, mapOf(KEY_SELECT to number))
      withContext(ioDispatcher) {
        ContactUtil.saveContact(contact, daoClient, appLog, User.instance.key)
      }
      contact
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // A failed save is also reported as null, even though the server update succeeded.
      appLog.logError(TAG, "Set caller ID failed", e)
      null
    }
  }

  companion object {
    private const val KEY_SELECT = "selected_caller_id"

    private val TAG: String = SetCallerIdUseCaseImpl::class.java.simpleName
  }
}
