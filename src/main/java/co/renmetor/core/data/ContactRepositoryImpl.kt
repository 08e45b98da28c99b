/*
 * Serves contacts by reading the local contact DAO first and filling gaps from the contact, bulk,
 * phone and user APIs, then writing the fetched rows back into the DAO. Observing methods return
 * DAO flows that start a network load when the DAO emits null and hide that null, so a caller sees
 * data only once the DAO emits again after the insert. When no target key is given, the credential
 * manager's default user key is used. Remote search and recent-contact lists are paged straight
 * from the API without being stored, while bulk and single fetches log failures instead of
 * throwing.
 */
package co.renmetor.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.renmetor.core.auth.CredentialManager
import co.renmetor.core.data.network.api.BulkApi
import co.renmetor.core.data.network.api.ContactApi
import co.renmetor.core.data.network.api.PhoneApi
import co.renmetor.core.data.network.api.UserApi
import co.renmetor.core.data.network.model.Contact
import co.renmetor.core.data.store.dao.ContactDao
import co.renmetor.core.data.store.model.BaseContact
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.ContactWithDetails
import co.renmetor.core.domain.model.DisplayContact
import co.renmetor.core.domain.model.MentionSuggestion
import co.renmetor.core.domain.repository.ContactRepository
import co.renmetor.core.util.AppLog
import co.renmetor.core.util.onEachNull
import co.renmetor.core.util.api.ApiNetworkResponseError
import co.renmetor.core.util.api.ApiResponseSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@AppScope
class ContactRepositoryImpl @Inject constructor(
    private val appLog: AppLog,
    private val bulkApi: BulkApi,
    private val contactApi: ContactApi,
    private val contactDao: ContactDao,
    private val credentialManager: CredentialManager,
    private val phoneApi: PhoneApi,
    private val userApi: UserApi
) : ContactRepository {

    /**
     * Each null from the DAO starts a network load that inserts the contact, and filterNotNull
     * hides that null. A failed load throws inside the flow, so collectors receive that exception.
     * distinctUntilChanged drops repeated equal rows before mapping.
     */
    override fun getContact(key: String): Flow<DisplayContact> {
        return contactDao.getContact(key)
            .onEachNull { loadContactFromNetwork(key, null) }
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.asDomainModel() }
    }

    /**
     * A null or empty targetKey switches to the default user key, and flatMapLatest restarts the
     * DAO query whenever that key changes.
     */
    override fun getContactWithDetails(contactKey: String, targetKey: String?): Flow<ContactWithDetails> {
        return if (!targetKey.isNullOrEmpty()) {
            contactDao.getContactWithDetails(contactKey, targetKey)
        } else {
            credentialManager.getDefaultUserKey()
                .flatMapLatest { defaultUserKey -> contactDao.getContactWithDetails(contactKey, defaultUserKey) }
        }.onEachNull {
            // An empty targetKey is passed as null, so loadContactFromNetwork resolves the default
            // user key itself.
            loadContactFromNetwork(contactKey, targetKey?.ifEmpty { null })
        }.filterNotNull()
            .distinctUntilChanged()
            .map { it.asDomainModel() }
    }

    /**
     * Returns null at every failure point: no stored contact for the default user, any exception
     * from the phone call, a non-success status, an empty body or a failed insert.
     */
    override suspend fun getContactDialNumberForTypedNumber(typedNumber: String): ContactRepository.ContactWithDialNumber? {
        val defaultUserKey = credentialManager.getDefaultUserKey().first()
        val currentContact = contactDao.getContact(defaultUserKey).first() ?: return null
        val phoneResponse =
            try {
                phoneApi.postPhone(
                    mapOf(
                        "caller_id_change" to (currentContact.primaryPhone ?: ""),
                        "phone_number" to typedNumber,
                        "target_key" to defaultUserKey
                    )
                )
            } catch (e: Exception) {
                return null
            }
        if (!phoneResponse.isSuccessful) {
            return null
        }
        val apiPhone = phoneResponse.body() ?: return null
        val apiContact = apiPhone.contact.asStoreModel()
        try {
            contactDao.insert(apiContact)
        } catch (e: Exception) {
            return null
        }
        // The key is read from the model that was just stored, and the dial number is the id the
        // phone API returned.
        return ContactRepository.ContactWithDialNumber(apiContact.asDomainModel().key, apiPhone.id)
    }

    /**
     * Pages of 25 items, with the next page requested when the last item is reached. The factory
     * builds a fresh paging source each time the Pager needs one, and results are not written to
     * the DAO.
     */
    override suspend fun fetchRecentContacts(targetKey: String, channelKey: String): Flow<PagingData<Contact>> {
        return Pager(
            config = PagingConfig(
                pageSize = 25,
                prefetchDistance = 1,
                initialLoadSize = 25,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ContactsRemotePagingSource(
                    channelKey = channelKey,
                    contactApi = contactApi,
                    projection = USER_CONTACT_PROJECTION,
                    targetKey = targetKey,
                    userApi = userApi
                )
            }
        ).flow
    }

    /**
     * Drops "contact_group" and "department" entries and any entry whose conversion returns null,
     * then stores each remaining contact before mapping it. Nothing is caught here, so API or DAO
     * exceptions reach the caller.
     */
    override suspend fun getRecentIndividualContactsWithDetails(limit: Int): List<ContactWithDetails> {
        return contactApi
            .getRecentContacts(limit)
            .filter { it.type != "contact_group" && it.type != "department" }
            .mapNotNull { it.asContactWithDetails() }
            .also { contactDetails ->
                contactDetails.forEach { contactDao.insert(it) }
            }
            .map { it.asDomainModel() }
    }

    override suspend fun getContacts(keys: List<String>): List<BaseContact> {
        return contactDao.getContacts(keys)
    }

    override suspend fun queryUserContacts(query: String, channelKey: String): Flow<PagingData<Contact>> {
        return Pager(
            config = PagingConfig(
                pageSize = 25,
                prefetchDistance = 1,
                initialLoadSize = 25,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ContactsRemotePagingSource(
                    channelKey = channelKey,
                    contactApi = contactApi,
                    projection = USER_CONTACT_PROJECTION,
                    query = query,
                    userApi = userApi
                )
            }
        ).flow
    }

    /**
     * Empty keys from the DAO are discarded before counting. For example, keys [a, b, c] with a
     * and c stored gives sizes 3 and 2, so [b] is bulk fetched. With keys [a, a] and a stored, the
     * sizes still differ, but the subtraction leaves nothing and no request is made.
     */
    override suspend fun fetchMissingContacts(keys: List<String>, contactType: ContactType) {
        val contactKeysFromLocal =
            when (contactType) {
                ContactType.BASE_CONTACT -> contactDao.getContacts(keys).map { it.key }.filter { it.isNotEmpty() }
                ContactType.FEED_ITEM_CONTACT -> contactDao.getFeedItemContacts(keys).map { it.key }
                    .filter { it.isNotEmpty() }
            }
        if (keys.size != contactKeysFromLocal.size) {
            val missingContactKeys = keys.subtract(contactKeysFromLocal.toSet()).filter { it.isNotEmpty() }.toList()
            if (missingContactKeys.isNotEmpty()) {
                bulkGetContacts(missingContactKeys, contactType)
            }
        }
    }

    /**
     * Returns the body, or an empty list when the body is null. A failed status or any Throwable
     * is logged and also ends in an empty list.
     */
    override suspend fun queryChannelMentionSuggestions(search: String, channelKey: String): List<MentionSuggestion> {
        try {
            contactApi.queryMentionSuggestions(search, channelKey, "all", CHANNEL_MENTION_SUGGESTIONS_PROJECTION)
                .let { response ->
                    if (response.isSuccessful) {
                        return response.body() ?: emptyList()
                    } else {
                        val error = response.errorBody()?.string() ?: UNKNOWN_ERROR
                        appLog.e(TAG, "Error fetching contacts from the network! - error=$error")
                    }
                }
        } catch (e: Throwable) {
            appLog.e(TAG, "Error fetching contacts from the network!", e)
        }
        return listOf()
    }

    /**
     * Both failure paths throw IllegalStateException with the same message: a success whose body
     * converts to null, and any non-success response.
     */
    private suspend fun loadContactFromNetwork(contactKey: String, targetKey: String?) {
        val target = targetKey ?: credentialManager.getDefaultUserKey().first()
        val response = contactApi.getContact(contactKey, target)
        if (response is ApiResponseSuccess) {
            val contact = response.body.asContactWithDetails()
            checkNotNull(contact) { "Missing affinity data" }
            contactDao.insert(contact)
        } else {
            error("Missing affinity data")
        }
    }

    /**
     * Keys are sent as one comma-separated string. HTTP errors and thrown errors are logged and
     * not rethrown.
     */
    private suspend fun bulkGetContacts(contactKeys: List<String>, contactType: ContactType) {
        try {
            bulkApi.getContacts(contactKeys.joinToString(","), getBulkProjection(contactType))
                .let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let { contacts ->
                            insertBulkContacts(contacts, contactType)
                        }
                    } else {
                        val error = response.errorBody()?.string() ?: UNKNOWN_ERROR
                        appLog.e(TAG, "Error fetching contacts from the network! - error=$error")
                    }
                }
        } catch (e: Throwable) {
            appLog.e(TAG, "Error fetching contacts from the network!", e)
        }
    }

    /**
     * The cached row is returned if present, without a network call. A fetched contact is stored
     * only when no projection was requested, so results limited to a projection's fields are
     * returned but never cached. Any Throwable yields null.
     */
    override suspend fun fetchContact(
        contactKey: String,
        targetKey: String?,
        projection: String?
    ): BaseContact? {
        return try {
            val cachedContact = contactDao.getContact(contactKey).firstOrNull()
            if (cachedContact != null) {
                cachedContact
            } else {
                when (val response = contactApi.getContact(contactKey, targetKey, projection)) {
                    is ApiResponseSuccess -> {
                        response.body.asStoreModel()?.also {
                            if (projection == null) {
                                contactDao.insert(it)
                            }
                        }
                    }
                    else -> {
                        // Only ApiNetworkResponseError carries an error text; other non-success
                        // responses log the generic message.
                        appLog.e(TAG, "Error fetching contact from server! " + ((response as? ApiNetworkResponseError)?.error ?: UNKNOWN_ERROR))
                        null
                    }
                }
            }
        } catch (t: Throwable) {
            appLog.e(TAG, "Error fetching contact from server!", t)
            null
        }
    }

    /**
     * All contacts are spread into a single vararg insert call, converted to the model that
     * matches contactType.
     */
    private suspend fun insertBulkContacts(contacts: List<Contact>, contactType: ContactType) {
        when (contactType) {
            ContactType.BASE_CONTACT -> contactDao.insert(*(contacts.map { it.asStoreModel() }.toTypedArray()))
            ContactType.FEED_ITEM_CONTACT -> contactDao.insert(*(contacts.map { it.asFeedItemContact() }.toTypedArray()))
        }
    }

    /**
     * Feed item contacts request only the feed item field list, while base contacts send no
     * projection.
     */
    private fun getBulkProjection(contactType: ContactType): String? {
        return when (contactType) {
            ContactType.BASE_CONTACT -> null
            ContactType.FEED_ITEM_CONTACT -> FEED_ITEM_CONTACT_PROJECTION
        }
    }

    companion object {
        private const val TAG = "ContactRepositoryImpl"
        private const val UNKNOWN_ERROR = "Unknown error"

        /**
         * Projections are comma-separated field names passed to the API to select which fields
         * come back.
         */
        private const val FEED_ITEM_CONTACT_PROJECTION = "key,image_url,display_name"

        private const val USER_CONTACT_PROJECTION = "company_id,display_name,image_url,is_member,key,type"

        private const val CHANNEL_MENTION_SUGGESTIONS_PROJECTION =
            "display_name,status_message,image_url,is_member,primary_email,presence"

        /**
         * Public, unlike the other constants, so code outside this class can reference it.
         */
        const val NOTIFICATION_CONTACT_PROJECTION = "display_name,image_url,key"
    }
}
