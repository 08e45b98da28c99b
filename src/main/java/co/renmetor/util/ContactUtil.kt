package co.renmetor.util

import android.content.Context
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.entity.User
import co.renmetor.network.Api
import co.renmetor.usecase.CreateContactUseCase
import co.renmetor.usecase.CreateShadowMappingUseCase
import com.garbeno.logging.AppLog
import com.garbeno.serialization.Serializer
import com.garbeno.settings.provider.SettingsProvider
import co.renmetor.usecase.GetContactUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Stores the contacts the legacy API clients return in the legacy contact table. A contact is
 * filed under a target key (the user, a department, ...); a contact that arrives without one is
 * filed under the key the caller gives.
 */
object ContactUtil {
    private val TAG = ContactUtil::class.java.simpleName

    /** Stores [contact], filed under [userId] when it names no target of its own. */
    suspend fun saveContact(contact: Contact, daoClient: DaoClient, appLog: AppLog, userId: String) {
        if (contact.targetKey.isEmpty()) {
            contact.targetKey = userId
        }
        appLog.logDebug(TAG, "Saving contact ${contact.key} under ${contact.targetKey}")
        daoClient.contactDao().upsert(contact)
    }

    /** Stores [contact] under [targetKey], whatever target it named before. */
    suspend fun saveContactLocally(contact: Contact, daoClient: DaoClient, appLog: AppLog, targetKey: String) {
        contact.targetKey = targetKey
        appLog.logDebug(TAG, "Saving contact ${contact.key} locally under $targetKey")
        daoClient.contactDao().upsert(contact)
    }

    /**
     * Stores a page of contacts, those without a target filed under [contactsFilter] when given.
     * The legacy contact row has no favourite flag, so a favourites page ([isFavoriteFetch]) is
     * stored like any other.
     */
    suspend fun saveContacts(
        contacts: List<Contact>,
        daoClient: DaoClient,
        contactsFilter: String? = null,
        isFavoriteFetch: Boolean = false,
    ) {
        val contactDao = daoClient.contactDao()
        contacts.forEach { contact ->
            if (contact.targetKey.isEmpty() && contactsFilter != null) {
                contact.targetKey = contactsFilter
            }
            contactDao.upsert(contact)
        }
    }

    /** Stores the contact the server returned after its selected phone number changed. */
    suspend fun saveSelectedPhone(contact: Contact, daoClient: DaoClient, appLog: AppLog, appUserKey: String) =
        saveContact(contact, daoClient, appLog, appUserKey)

    /** Marks [contact]'s conversation under [targetKey] as read. */
    suspend fun applyReadState(contact: Contact, daoClient: DaoClient, appLog: AppLog, targetKey: String) {
        appLog.logDebug(TAG, "Marking contact ${contact.key} read under $targetKey")
        daoClient.contactDao().setUnreadState(contact.key, targetKey, 0)
    }

    /**
     * The contact an error answer carries as its body (the server answers a refused change with the
     * contact's current state), or null when the body is no contact.
     */
    fun parseHttpError(e: HttpException, serializer: Serializer): Contact? =
        e.response()?.errorBody()?.string()?.let { serializer.deserialize(it, Contact::class) }?.takeIf { it.key.isNotEmpty() }

    /**
     * Links the number called from the phone's own dialer ([dialpadNumber]) to a shadow number of the caller ID
     * chosen for it ([otherPartyNumber], its target key; SelectCallerIdActivity): the shadow mapping is asked for
     * and its events (ShadowNumberCreated, ShadowNumberError) carry the call on; where the server has no shadow
     * number for it (404) the contact is made instead.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun linkContactAndShadow(
        context: Context?,
        dialpadNumber: String,
        otherPartyNumber: String,
        isoRegion: Boolean,
        createContact: CreateContactUseCase,
        createShadowMapping: CreateShadowMappingUseCase,
        settingsProvider: SettingsProvider,
    ): Contact? = createShadowMapping.createShadowMapping(dialpadNumber, otherPartyNumber, Contact("", otherPartyNumber), notifyEventBus = true)

    /**
     * The contact stored under [targetKey], or a new one with these keys while none is; either way it is fetched
     * anew from the server in [scope] (GetContactUseCase stores what the server answers).
     */
    fun getOrCreateContact(
        contactKey: String,
        targetKey: String,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        getContact: GetContactUseCase,
    ): Contact {
        if (contactKey.isNotEmpty()) scope.launch(dispatcher) { getContact(contactKey, targetKey, cached = false) }
        return Contact.get(contactKey, targetKey) ?: Contact(contactKey, targetKey)
    }

    /** The JSON object [value] (parseJson's result) is, or null when it is none. */
    fun toJsonObject(value: Any?): JSONObject? = value as? JSONObject

    /**
     * [user]'s JSON with the fields of [json] (a user payload's user) laid over it: fields the
     * payload leaves out keep their values. Null when [json] is. Throws JSONException when
     * either side is no JSON object.
     */
    fun mergeUserJson(user: User, json: JSONObject?): JSONObject? =
        json?.let { mergeJson(JSONObject(Api.serializer().serialize(user)), it) }

    /**
     * A user payload's contact JSON ([json], with its target_key) laid over the contact stored under
     * the same key and target, or [json] alone while none is stored. Null when [json] is.
     */
    fun mergeContactJson(json: JSONObject?): JSONObject? {
        json ?: return null
        val stored = Contact.get(json.optString("key"), json.optString("target_key")) ?: return json
        return mergeJson(JSONObject(Api.serializer().serialize(stored)), json)
    }

    /**
     * A contact payload's JSON (parsed, [json]) as the contact to store: laid over the contact stored under the
     * same key and target (see [mergeContactJson]); null when it holds no JSON object.
     */
    fun toContactJson(json: Any?): JSONObject? = mergeContactJson(json as? JSONObject)

    private fun mergeJson(base: JSONObject, over: JSONObject): JSONObject =
        base.apply { over.keys().forEach { put(it, over.get(it)) } }
}
