/*
 * Adds a search contact to a contact group on the server and stores the returned group locally. A
 * contact without affinity is first sent to the update endpoint and saved. Only then is the group
 * request sent. Each contact the server returns is saved on the IO dispatcher under the current
 * user's key. Any non-cancellation exception is logged and becomes a Failure result, which carries
 * a contact parsed from an HTTP error body when one exists.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.db.view.SearchContact
import co.renmetor.network.client.ContactApiClient
import co.renmetor.util.ContactUtil
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Use case that adds a [SearchContact] to an existing contact group.
 */
class AddToGroupUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val serializer: Serializer,
    private val appLog: AppLog
) : AddToGroupUseCase {

    override suspend operator fun invoke(groupKey: String, groupTargetKey: String, contactToAdd: SearchContact): AddToGroupUseCase.Result {

        return try {
            // If this pre-update throws, the group request is never sent and the catch block
            // builds the result.
            if (!contactToAdd.hasAffinity) {
                updateContact(contactToAdd)
            }

            // Asks the server to add exactly one contact key to the group for the given target.
            val requestBody = mapOf(
                "update_contact_group" to "add",
                "contact_keys" to arrayOf(contactToAdd.key),
                "target_key" to groupTargetKey
            )

            val groupContact = contactApi.updateContactGroup(groupKey, requestBody)
            withContext(ioDispatcher) {
                ContactUtil.saveContact(
                    groupContact,
                    daoClient = daoClient,
                    appLog = appLog,
                    userId = User.getInstance().key
                )
            }

            AddToGroupUseCase.Result.Success(group = groupContact)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Add to group failed", e)

            (e as? HttpException)?.let {
                // The error body may carry the current state of the contact
                val errorContact = ContactUtil.parseHttpError(it, serializer)
                // Only a parsed error contact is saved and returned; otherwise the result is a
                // Failure with no contact.
                if (errorContact != null) {
                    withContext(ioDispatcher) {
                        ContactUtil.saveContact(
                            errorContact,
                            daoClient = daoClient,
                            appLog = appLog,
                            userId = User.getInstance().key
                        )
                    }

                    return AddToGroupUseCase.Result.Failure(errorContact)
                }
            }

            return AddToGroupUseCase.Result.Failure()
        }
    }

    private suspend fun updateContact(contact: SearchContact) {
        // The server's reply shadows the parameter, so the server's version is what gets saved.
        val contact = contactApi.updateContact(contact.key, contact)
        withContext(ioDispatcher) {
            ContactUtil.saveContact(contact, daoClient = daoClient, appLog = appLog, userId = User.getInstance().key)
        }
    }

    companion object {
        private val TAG = AddToGroupUseCaseImpl::class.java.simpleName
    }
}
