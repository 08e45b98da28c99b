/*
 * Sends a request asking the server to remove one contact key from a group, stores the returned
 * contact locally on the IO dispatcher, and maps the outcome to a Result. The same response string
 * is parsed twice: gson builds the Contact entity handed to ContactUtil.saveContact, and
 * contactJsonAdapter builds the core model upserted through contactDao. Cancellation is rethrown.
 * Any other exception is logged, and an HttpException whose body parses into a contact also has
 * that contact saved and returned inside Failure.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.network.client.ContactApiClient
import co.renmetor.serialization.gson.gson
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class RemoveFromGroupUseCaseImpl(
    private val contactApiClient: ContactApiClient,
    private val daoClient: DaoClient,
    private val contactDao: ContactDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val serializer: Serializer,
    private val appLog: AppLog,
    private val contactJsonAdapter: ContactJsonAdapter
) : RemoveFromGroupUseCase {

    override suspend fun removeFromGroup(
        groupKey: String,
        groupTargetKey: String,
        contactKeyToRemove: String
    ): RemoveFromGroupUseCase.Result {
        return try {
            // The single key is wrapped in a one-element array under "contact_keys", and the
            // "remove" value selects the group operation.
            val params = mapOf(
                "update_contact_group" to "remove",
                "contact_keys" to arrayOf(contactKeyToRemove),
                "target_key" to groupTargetKey
            )

            val responseString = contactApiClient.updateContactGroupJson(groupKey, params)
            val contactResponse = gson().fromJson(responseString, Contact::class.java)

            // A response without a target key is saved under the current user's key, so both this
            // call and the error path key saves by User.instance.key.
            if (contactResponse.targetKey.isEmpty()) {
                contactResponse.targetKey = User.instance.key
            }

            withContext(ioDispatcher) {
                ContactUtil.saveContact(contactResponse, daoClient, appLog, User.instance.key)
                // Also store the core model of the contact
                val coreContact = contactJsonAdapter.fromJson(responseString)!!
                // Either `!!` throws if parsing yields null. That exception lands in the generic
                // catch and gives Failure, even though saveContact has already written the entity.
                contactDao.upsertContactsWithDetails(arrayOf(coreContact.asContactWithDetails()!!))
            }

            RemoveFromGroupUseCase.Result.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Remove from group failed", e)

            // Non-HTTP errors, or HTTP errors that parse to null, give a Failure carrying no
            // contact.
            val contactError = (e as? HttpException)
                ?.let { ContactUtil.parseHttpError(it, serializer) }

            if (contactError == null) {
                RemoveFromGroupUseCase.Result.Failure()
            } else {
                withContext(ioDispatcher) {
                    ContactUtil.saveContact(contactError, daoClient, appLog, User.instance.key)
                }
                RemoveFromGroupUseCase.Result.Failure(contactError)
            }
        }
    }

    companion object {
        private val TAG = RemoveFromGroupUseCaseImpl::class.java.simpleName
    }
}
