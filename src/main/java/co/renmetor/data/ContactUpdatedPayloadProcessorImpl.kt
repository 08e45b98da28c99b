/*
 * Handles a contact-update payload: process reads string fields from its data map, then does the
 * work in a coroutine launched on the external scope, so that work runs after process returns. The
 * coroutine takes the first branch that matches: delete the local contact and post an event, save
 * the embedded contact JSON for the current user, or fetch the contact by key and target key.
 */
package co.renmetor.data

import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.events.ContactDeletedOrArchived
import co.renmetor.network.serialization.parseJson
import co.renmetor.usecase.DeleteLocalContactUseCase
import co.renmetor.usecase.GetContactUseCase
import co.renmetor.util.ContactUtil
import com.garbeno.core.data.payload.UniversalPayload
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

internal class ContactUpdatedPayloadProcessorImpl(
    private val appLog: AppLog,
    private val daoClient: DaoClient,
    private val deleteLocalContact: DeleteLocalContactUseCase,
    private val eventBus: EventBus,
    private val externalScope: CoroutineScope,
    private val getContact: GetContactUseCase,
    private val serializer: Serializer,
    private val userRepository: UserRepository
) : ContactUpdatedPayloadProcessor {
    override fun process(payload: UniversalPayload, isQueueable: Boolean) {
        val data = payload.data
        // A value that is present but is not a String throws here, before anything is launched.
        val key = data["key"] as String?
        val targetKey = data["target_key"] as String?
        val contactData = data["contact"] as String?

        externalScope.launch {
            val isDeleted = payload.data["action"] == "delete" || payload.data["state"] == "deleted"

            // A deletion without a key does not count as one here and falls through to the
            // contact-data branch.
            if (isDeleted && key != null) {
                deleteLocalContact.deleteContact(key)
                eventBus.post(ContactDeletedOrArchived(key))
            } else if (contactData != null) {
                val contactJson = parseJson(contactData)
                val transformedJson = ContactUtil.toContactJson(contactJson)
                // Falls back to the raw payload when the contact JSON cannot be transformed
                val jsonString = transformedJson?.toString() ?: contactData
                // If deserialization yields null, the coroutine ends without saving anything.
                val contact = serializer.deserialize(jsonString, Contact::class) ?: return@launch
                // This suspends until the user flow emits once, and that user's key is passed to
                // saveContact.
                val currentUser = userRepository.observeUser().first()
                ContactUtil.saveContact(contact, daoClient, appLog, currentUser.key)
            } else if (key != null && targetKey != null) {
                // This is reached only when the payload is not a keyed deletion and carries no
                // contact data.
                getContact.fetchContact(key, targetKey)
            }
        }
    }
}
