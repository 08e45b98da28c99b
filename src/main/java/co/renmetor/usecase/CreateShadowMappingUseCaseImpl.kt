/*
 * Requests a shadow mapping for a phone number and target, turns the returned contact JSON into a
 * core contact and then a legacy Contact, saves it on the IO dispatcher and returns it. Every
 * event bus post is gated on notifyEventBus, so callers can run the flow silently. An HTTP 404
 * from the mapping step falls back to plain contact creation through createContact. Any other
 * failure posts error events and returns null.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.db.entity.toLegacyContact
import co.renmetor.events.ContactCreated
import co.renmetor.events.ContactCreatedError
import co.renmetor.events.ShadowNumberCreated
import co.renmetor.events.ShadowNumberError
import co.renmetor.interfaces.BaseTarget
import co.renmetor.interfaces.createShadowMappingRequest
import co.renmetor.network.client.ContactApiClient
import co.renmetor.usecase.common.createContact
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.network.json.getFirstError
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.domain.repository.ShadowMappingRepository
import com.garbeno.logging.AppLog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class CreateShadowMappingUseCaseImpl(
    private val contactApi: ContactApiClient,
    private val shadowMappingRepository: ShadowMappingRepository,
    private val daoClient: DaoClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventBus: EventBus,
    private val coreContactJsonAdapter: ContactJsonAdapter,
    private val appLog: AppLog,
    private val networkJson: Json
) : CreateShadowMappingUseCase {
 
    /**
     * Returns the saved contact, or the fallback createContact result on a 404, or null when the
     * mapping has no contact or any other exception occurs.
     */
    override suspend fun createShadowMapping(
        phoneNumber: String,
        targetKey: String,
        target: BaseTarget,
        notifyEventBus: Boolean
    ): Contact? {
        try {
            val mappingRequest = createShadowMappingRequest(target, phoneNumber, targetKey)
            val shadowData = shadowMappingRepository.fetchShadowMapping(mappingRequest, targetKey)
            // Re-encodes the contact JsonObject to a string so the core JSON adapter can parse it;
            // a null contact encodes as the JSON literal null.
            val contactJsonString = networkJson.encodeToString(JsonObject.serializer().nullable, shadowData.contact)
            val coreContact = coreContactJsonAdapter.fromJson(contactJsonString)
            if (notifyEventBus) {
                // ShadowNumberCreated is posted before the null check below, so subscribers can
                // receive it with a null contact.
                eventBus.post(ShadowNumberCreated(shadowData.toDomainModel(), coreContact?.toLegacyContact()))
            }
 
            // With no parsed contact, ContactCreatedError is reported and the method stops without
            // saving anything.
            coreContact ?: run {
                if (notifyEventBus) {
                    eventBus.post(ContactCreatedError())
                }
                appLog.logVerbose(TAG, "Contact is null")
                return null
            }
            val contact = coreContact.toLegacyContact()
            // The save runs on ioDispatcher under the current user's key, and ContactCreated is
            // posted only after it finishes.
            withContext(ioDispatcher) {
                ContactUtil.saveContact(
                    contact,
                    daoClient,
                    appLog,
                    User.getInstance().key
                )
            }
 
            if (notifyEventBus) {
                eventBus.post(ContactCreated(contact))
            }
            return contact
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            appLog.logError(TAG, "Create shadow number failed", e)
            // A 404 from the mapping call switches to direct contact creation, posting
            // ShadowNumberError first and passing isTransferring as false.
            if (e is HttpException && e.code() == 404 && target != null) {
                if (notifyEventBus) {
                    eventBus.post(ShadowNumberError())
                }
                return createContact(
                    contactApi,
                    daoClient,
                    ioDispatcher,
                    eventBus,
                    appLog,
                    target,
                    User.getInstance().key,
                    notifyEventBus = notifyEventBus,
                    isTransferring = false
                )
            }
            if (notifyEventBus) {
                // Example: the target is a Contact with type "mobile" and the first HTTP error is
                // "INVALID_NUMBER", so ContactCreatedError carries "mobile". Otherwise it carries
                // no type, and ShadowNumberError follows in both cases.
                if ((target as? Contact)?.type != null && !target.type.isNullOrEmpty() &&
                    (e as? HttpException)?.getFirstError() == "INVALID_NUMBER"
                ) {
                    eventBus.post(ContactCreatedError(target.type))
                } else {
                    eventBus.post(ContactCreatedError())
                }
                eventBus.post(ShadowNumberError())
            }
        }
        // Reached only after a non-404 failure has been handled in the catch block.
        return null
    }
 
    companion object {
        private val TAG = CreateShadowMappingUseCaseImpl::class.java.simpleName
    }
}
