/*
 * Adds either an unsaved contact or a phone number to an existing contact and returns the contact
 * as updated by the server, or null on failure. For an unsaved source, the server merges it into
 * the target, the result is saved locally, and only then is the source contact deleted locally.
 * For a phone number, the number is appended to the target's phones and the full phone lists go
 * through the shared editContact helper.
 */
package co.renmetor.usecase

import co.renmetor.conversation.usecase.ContactDeleteOrArchiveOperationProvider
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.PhoneNumber
import co.renmetor.db.view.SearchContact
import co.renmetor.network.client.ContactApiClient
import co.renmetor.serialization.gson.defaultGson
import co.renmetor.usecase.common.deleteLocalContact
import co.renmetor.usecase.common.editContact
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

internal class AddToExistingContactUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val daoClient: DaoClient,
    private val coreContactDao: ContactDao,
    private val userRepository: UserRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val appLog: AppLog,
    private val contactDeleteOrArchiveOperationProvider: ContactDeleteOrArchiveOperationProvider,
    private val eventBus: EventBus,
    private val coreContactJsonAdapter: ContactJsonAdapter
) : AddToExistingContactUseCase {
    /**
     * A non-cancellation exception at any step yields null, even when it is thrown after the
     * remote update has already succeeded.
     */
    override suspend operator fun invoke(
        targetContact: SearchContact,
        addSource: AddToExistingContactUseCase.AddSource
    ): Contact? {
        return try {
            when (addSource) {
                is AddToExistingContactUseCase.AddSource.ByUnsavedContact -> {
                    // The source is named by addSource.contactKey and the request is sent against
                    // targetContact.key, with the target key also passed in the body.
                    val params = mapOf<String, Any?>(
                        "copy_from_contact" to addSource.contactKey,
                        "save_to_remote" to true,
                        "target_key" to targetContact.targetKey
                    )
                    val editedContact = contactApi.updateContact(targetContact.key, params)

                    // Persist the merged contact locally before removing the unsaved one
                    withContext(ioDispatcher) {
                        ContactUtil.saveContactLocally(
                            editedContact,
                            daoClient,
                            appLog,
                            targetContact.targetKey
                        )
                    }

                    val contactDao = daoClient.contactDao()
                    val phoneNumberDao = daoClient.phoneNumberDao()

                    // Runs after the local save, so if the save throws, the unsaved contact is not
                    // deleted.
                    deleteLocalContact(
                        contactDao = contactDao,
                        coreContactDao = coreContactDao,
                        phoneNumberDao = phoneNumberDao,
                        contactDeleteOrArchiveOperationProvider = contactDeleteOrArchiveOperationProvider,
                        eventBus = eventBus,
                        appLog = appLog,
                        contactKey = addSource.contactKey
                    )
                    editedContact
                }

                is AddToExistingContactUseCase.AddSource.ByPhoneNumber -> {
                    // first() suspends until the user flow emits once, and only that value's
                    // default region is used to read the number.
                    val user = userRepository.observeUser().first()
                    val newNumberDetail = PhoneNumber(
                        number = addSource.phoneNumber,
                        defaultRegion = user.defaultRegion
                    )
                    newNumberDetail.type = "phoneDetail"
                    // Must come before building params, because phones and phonesDetails are read
                    // from targetContact right after.
                    targetContact.addPhone(newNumberDetail)

                    // The complete phone lists are sent, not only the new number.
                    val params = mapOf<String, Any>(
                        "save_to_remote" to true,
                        "edit" to true,
                        "phones" to targetContact.phones,
                        "phones_details" to targetContact.phonesDetails
                    )
                    editContact(
                        contactApi = contactApi,
                        daoClient = daoClient,
                        coreContactDao = coreContactDao,
                        ioDispatcher = ioDispatcher,
                        appLog = appLog,
                        gson = defaultGson(),
                        coreContactJsonAdapter = coreContactJsonAdapter,
                        contactKey = targetContact.key,
                        targetKey = targetContact.targetKey,
                        request = params
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged and
            // turned into null. This catch must stay before the generic Exception catch.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Add to existing contact failed", e)
            null
        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = AddToExistingContactUseCaseImpl::class.java.simpleName
    }
}
