/*
 * Serves contact data to the domain layer by reading it from the local DAOs and filling gaps from
 * the contact, bulk and user network APIs. Most network results are written into the DAOs rather
 * than handed back, so they reach callers through the same DAO flows; fetchContact, the suggestion
 * lookups and the paging sources return network data directly. The count flows follow the
 * signed-in user's key and switch queries when that key changes. Missing contacts go through
 * fetchMissingContacts, which picks a single or bulk request and a projection by ContactType.
 * Every caught network failure is logged and swallowed, while coroutine cancellation is always
 * rethrown.
 */
package com.garbeno.core.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.renmetor.core.data.ContactType
import com.garbeno.core.auth.CredentialManager
import com.garbeno.core.data.network.api.BulkApi
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.UserApi
import com.garbeno.core.data.network.api.getChannelSuggestions
import com.garbeno.core.data.network.api.fetchBulkContacts
import com.garbeno.core.data.network.api.getContactDetails
import com.garbeno.core.data.network.api.getMentionSuggestions
import com.garbeno.core.data.network.api.getRecentContacts
import com.garbeno.core.data.network.model.ChannelSuggestion
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactTranslationSettings
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.domain.model.ContactWithDetails as DomainContactWithDetails
import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.ExecutiveAssistant
import com.garbeno.core.domain.model.ExecutivesAssistants
import com.garbeno.core.domain.model.MentionSuggestion
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.api.ApiResponseError
import com.garbeno.core.util.api.ApiResponseSuccess
import com.garbeno.core.util.onEachNull
import com.garbeno.logging.AppLog
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.transformWhile

/**
 * userRepository is read only to build userKeyFlow, so it is not kept as a property.
 */
internal class ContactRepositoryImpl(
    private val appLog: AppLog,
    private val bulkApi: BulkApi,
    private val contactApi: ContactApi,
    private val contactDao: ContactDao,
    private val contactTranslationSettingsDao: ContactTranslationSettingsDao,
    private val credentialManager: CredentialManager,
    private val externalScope: CoroutineScope,
    private val userApi: UserApi,
    private val getContactExecutor: GetContact,
    userRepository: UserRepository
) : ContactRepository {

    companion object {
        /**
         * Sent as the projection of every getMentionSuggestions request.
         */
        private val mentionProjection = setOf(
            "display_name",
            "status_message",
            "image_url",
            "is_member",
            "primary_email",
            "presence"
        )

        /**
         * Projection for FEED_ITEM_CONTACT requests, chosen by getProjectionFor for both single
         * and bulk fetches.
         */
        private val feedItemProjection = setOf(
            "key",
            "image_url",
            "display_name",
            "type",
            "user_id"
        )

        val basicProjection = setOf(
            "display_name",
            "image_url",
            "key"
        )

        /**
         * Projection given to the paging sources of both searchContacts and
         * observeChannelContacts.
         */
        private val pagingProjection = setOf(
            "company_id",
            "display_name",
            "image_url",
            "is_member",
            "key",
            "type"
        )

        /**
         * Log tag for every message of this class, the class's simple name.
         */
        private val TAG: String = ContactRepositoryImpl::class.java.simpleName
    }

    /**
     * Repeats only when the key itself changes, so the flows below restart their DAO queries on a
     * switch of user and not on every update of other user fields.
     */
    private val userKeyFlow = userRepository.observeUser()
        .map { it.key }
        .distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous user's query when the key changes. These flows are cold
     * and never shared, so each collector starts its own chain and its own DAO query.
     */
    private val recentContactsFlow = userKeyFlow
        .flatMapLatest { contactDao.getRecentContacts(it) }
        .distinctUntilChanged()

    private val frequentContactsFlow = userKeyFlow
        .flatMapLatest { contactDao.observeContactsWithDetails(it) }
        .distinctUntilChanged()

    private val recentCountFlow = recentContactsFlow
        .map { it.size }
        .distinctUntilChanged()

    private val frequentCountFlow = frequentContactsFlow
        .map { it.size }
        .distinctUntilChanged()

    private val pendingCountFlow = userKeyFlow
        .flatMapLatest { contactDao.getUnreadCount(it) }
        .distinctUntilChanged()

    /**
     * Size of the current user's list from getRecentContacts.
     */
    override fun observeContactsSize(): Flow<Int> = recentCountFlow

    /**
     * Size of the current user's list from observeContactsWithDetails.
     */
    override fun observeContactsTotal(): Flow<Int> = frequentCountFlow

    /**
     * Value of the DAO's getUnreadCount for the current user.
     */
    override fun observeContactsCount(): Flow<Int> = pendingCountFlow

    override fun getExecutivesAssistants(contactKey: String, targetKey: String): Flow<ExecutivesAssistants> {
        // Fetching is allowed here, so if the contact is neither stored nor found by the server
        // the upstream completes and this flow emits nothing.
        return getContactWithDetails(true, contactKey, targetKey)
            .map { contact ->
                val eaKeys = contact.assistants
                    .toSet()

                val exKeys = contact.executives
                    .toSet()

                // distinctUntilChanged on this pair drops contact updates that leave both key sets
                // unchanged, so the fetch and the DAO query below restart only when the sets
                // change.
                exKeys to eaKeys
            }
            .distinctUntilChanged()
            .onEach { (execKeys, assistantKeys) ->
                val keys = execKeys + assistantKeys

                // onEach suspends the upstream until this returns, so missing executives and
                // assistants are requested and stored before flatMapLatest starts observing them;
                // a failed fetch is only logged, and those keys are then absent from the lists.
                fetchMissingContacts(keys, ContactType.FEED_ITEM_CONTACT)
            }
            .flatMapLatest { (execKeys, assistantKeys) ->
                val keys = execKeys + assistantKeys

                // A key present in both sets lands in both lists. Example: executives {a} and
                // assistants {a, b}, both stored, give executives [a] and assistants [a, b].
                contactDao.observeFeedItemContacts(keys)
                    .map { contacts ->
                        ExecutivesAssistants(
                            executives = contacts.filter { it.key in execKeys }.map { it.toExecutiveAssistant() },
                            assistants = contacts.filter { it.key in assistantKeys }.map { it.toExecutiveAssistant() }
                        )
                    }
            }
    }

    private fun FeedItemContact.toExecutiveAssistant(): ExecutiveAssistant {
        return ExecutiveAssistant(key, displayName, imageUrl)
    }

    override fun observeDisplayContact(key: String): Flow<DisplayContact> {
        // Null emissions are dropped, so collectors see nothing until the contact exists.
        return getContactExecutor.observeContact(key).filterNotNull()
    }

    /**
     * The Pager calls the factory again after each invalidation, so every new paging source
     * searches the channel for query anew. Pages hold 25 items, and the next one loads when the
     * list comes within one item of its end.
     */
    override suspend fun searchContacts(query: String, channelKey: String): Flow<PagingData<Contact>> =
        Pager(
            config = PagingConfig(pageSize = 25, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 25),
            pagingSourceFactory = {
                ContactsRemotePagingSource(
                    channelKey,
                    contactApi,
                    pagingProjection,
                    query,
                    userApi = userApi
                )
            }
        ).flow

    override suspend fun getRecentContactsWithDetails(
        targetKey: String,
        limit: Int,
        refresh: Boolean
    ): Flow<List<DomainContactWithDetails>> =
        storedRecentContacts(targetKey, limit)
            .onEach { contacts ->
                if (contacts.size < limit || refresh) {
                    // The check runs on each emission of the stored list, but only keys of the
                    // emitted contacts are checked, against the base contact table. Example: limit
                    // 10 and 7 rows emitted, 2 of them without a base contact, sends one bulk
                    // request for those 2.
                    val keys = contacts.map { it.contact.key }.toSet()
                    fetchMissingContacts(keys, ContactType.BASE_CONTACT)
                }
            }

    /** The target's stored recent contacts, as domain models. */
    private fun storedRecentContacts(targetKey: String, limit: Int): Flow<List<DomainContactWithDetails>> =
        contactDao.getRecentContacts(targetKey, limit)
            .map { contacts -> contacts.map { it.asDomainModel() } }

    override fun observeContactsForTarget(
        target: String,
        limit: Int,
        refresh: Boolean
    ): Flow<List<DomainContactWithDetails>> = flow {
        // The refresh is awaited before the first stored list is emitted, so that list already
        // holds what the server returned; when the refresh fails, the stored list is emitted as it
        // stands.
        if (refresh) refreshRecentContacts(target, limit)
        emitAll(storedRecentContacts(target, limit))
    }

    /** The server's recent contacts of the target, stored with their affinity to it; a failed fetch leaves the stored ones. */
    private suspend fun refreshRecentContacts(target: String, limit: Int) {
        try {
            val response = contactApi.getRecentContacts(limit = limit, targetKey = target)
            val contacts = response.body()
            if (response.isSuccessful && contacts != null) {
                contactDao.insert(contacts)
            } else {
                appLog.logError(TAG, "Could not fetch the recent contacts, code=${response.code()}")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine stops instead of logging it as
            // a failed fetch.
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not refresh the recent contacts", e)
        }
    }

    override fun getContactWithDetails(
        allowContactFetch: Boolean,
        contactKey: String,
        targetKey: String?
    ): Flow<DomainContactWithDetails> {
        // A non-empty targetKey queries that target directly; a null or empty one follows the
        // default user key and switches to the new key's query when it changes.
        val contactFlow = targetKey?.takeIf { it.isNotEmpty() }?.let { key ->
            contactDao.getContactWithDetails(contactKey, key)
        } ?: credentialManager.observeDefaultUserKey().flatMapLatest {
            contactDao.getContactWithDetails(contactKey, it)
        }
        // Created once per call and not per collection, so the returned flow gets a single fetch
        // attempt even if it is collected more than once.
        var fetchAttempted = false

        return contactFlow
            // A missing contact is fetched from the server once; if that fails too, the flow completes
            .transformWhile<ContactWithDetails?, ContactWithDetails?> { contact ->
                when {
                    contact != null -> {
                        emit(contact)
                        true
                    }

                    // Reached on a null row. Example: the contact is stored and later deleted; the
                    // first null starts the fetch, and any null after that attempt completes the
                    // flow.
                    allowContactFetch && !fetchAttempted -> {
                        fetchAttempted = true
                        // Continuing relies on the DAO flow re-emitting once fetchContact has
                        // stored the contact; if a base contact for the key is already stored,
                        // fetchContact returns it without inserting and the flow keeps waiting on
                        // the null query.
                        fetchContact(contactKey, targetKey, null) != null
                    }

                    else -> false
                }
            }
            .onEmpty {
                // Runs only when the flow completes without having emitted any contact.
                appLog.logInfo(
                    TAG,
                    "Contact $contactKey for target $targetKey not found in db and api, completing contact flow"
                )
            }
            .filterNotNull()
            .distinctUntilChanged()
            .map { it.asDomainModel() }
    }

    /**
     * Both frequent-contact reads use the store only and make no network call.
     */
    override suspend fun getFrequentContacts(targetKey: String, limit: Int): List<DomainContactWithDetails> =
        contactDao.getTopContacts(targetKey, limit)
            .map(ContactWithDetails::asDomainModel)

    override suspend fun getFrequentContactsOfSpecificTypes(
        targetKey: String,
        typeInclusions: Set<String>,
        limit: Int
    ): List<DomainContactWithDetails> = contactDao.getContactsByType(targetKey, typeInclusions, limit)
        .map(ContactWithDetails::asDomainModel)

    /**
     * Only delegates to fetchContact with officeKey as target and the interface's default
     * projection.
     */
    override suspend fun setContactOffice(contactKey: String, officeKey: String): BaseContact? =
        fetchContact(contactKey, officeKey)

    override suspend fun fetchContact(contactKey: String, targetKey: String?, projection: Set<String>?): BaseContact? {
        try {
            // The first emission of the stored base contact decides: any stored row is returned
            // without a network call, whatever targetKey or projection was asked for.
            val storeContact = contactDao.getBaseContact(contactKey).firstOrNull()

            if (storeContact != null) return storeContact

            val response = contactApi.getContactDetails(contactKey, targetKey, projection)

            if (response is ApiResponseSuccess) {
                val contact = response.body.asStoreModel()

                // Contacts fetched with a projection are partial and are not stored
                if (projection != null) return contact

                // Stored with its affinity to the target the answer names, under which getContactWithDetails observes it.
                contactDao.insert(listOf(response.body))

                return contact
            } else if (response is ApiResponseError) {
                // Server errors and thrown exceptions both end in null, the same result a caller
                // gets for a contact the server does not have.
                appLog.logError(TAG, "Error fetching contact from server!", response.error)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            appLog.logError(TAG, "Error fetching contact from server!", exception)
        }

        return null
    }

    /**
     * Example: keys {a, b, c} with a stored give one bulk request for {b, c}; with a and b stored,
     * one single request for c. An empty set returns right after the DAO lookup.
     */
    override suspend fun fetchMissingContacts(keys: Set<String>, contactType: ContactType) {
        val storeContactKeys = when (contactType) {
            ContactType.BASE_CONTACT -> contactDao.fetchBaseContacts(keys).map(BaseContact::key)
            ContactType.FEED_ITEM_CONTACT -> contactDao.fetchFeedItemContacts(keys).map(FeedItemContact::key)
        }.filter(String::isNotEmpty).toSet()

        // Blank stored keys are filtered out above, so a blank key in keys always counts as
        // missing and is requested.
        val missingContacts = keys - storeContactKeys

        if (missingContacts.isEmpty()) return

        if (missingContacts.size == 1) {
            val contactKey = missingContacts.first()
            getContact(contactKey, contactType)
        } else fetchContacts(missingContacts, contactType)
    }

    /**
     * Results go to the table that matches contactType and are not returned, so callers see them
     * through DAO flows; a failure stores nothing.
     */
    override suspend fun fetchContacts(keys: Set<String>, contactType: ContactType) {
        try {
            val projection = getProjectionFor(contactType)
            val contacts = bulkApi.fetchBulkContacts(keys, projection)
            storeContacts(contacts, contactType)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            appLog.logError(TAG, "Error fetching contacts from the network!", exception)
        }
    }

    /**
     * These three reads use the store only and never call the network.
     */
    override suspend fun getBaseContacts(keys: Set<String>): List<BaseContact> =
        contactDao.fetchBaseContacts(keys)

    override suspend fun getFeedItemContact(key: String): FeedItemContact? =
        contactDao.getFeedItemContact(key)

    override suspend fun getFeedItemContacts(keys: List<String>): List<FeedItemContact> =
        contactDao.fetchFeedItemContacts(keys)

    /**
     * Failed requests and exceptions return an empty list, as does a successful response with no
     * body, so callers cannot tell a failure from a search with no matches.
     */
    override suspend fun getChannelSuggestions(search: String): List<ChannelSuggestion> {
        try {
            val response = contactApi.getChannelSuggestions(search)

            if (response.isSuccessful) return response.body().orEmpty()

            val errorBody = response.errorBody()?.string() ?: "Unknown error"
            appLog.logError(TAG, "Error fetching channel names from the network! - error=$errorBody")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error fetching channel names from the network!", e)
        }

        return emptyList()
    }

    override suspend fun getMentionSuggestions(search: String, channelKey: String): List<MentionSuggestion> {
        try {
            val response = contactApi.getMentionSuggestions(search, channelKey, projection = mentionProjection)

            // Same result rules as getChannelSuggestions: any failure or missing body yields an
            // empty list.
            if (response.isSuccessful) return response.body().orEmpty()

            val errorBody = response.errorBody()?.string() ?: "Unknown error"
            appLog.logError(TAG, "Error fetching contacts from the network! - error=$errorBody")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Error fetching contacts from the network!", e)
        }

        return emptyList()
    }

    /**
     * Same paging setup as searchContacts, scoped by targetKey instead of a search query.
     */
    override suspend fun observeChannelContacts(targetKey: String, channelKey: String): Flow<PagingData<Contact>> =
        Pager(
            config = PagingConfig(pageSize = 25, prefetchDistance = 1, enablePlaceholders = false, initialLoadSize = 25),
            pagingSourceFactory = {
                ContactsRemotePagingSource(
                    channelKey,
                    contactApi,
                    pagingProjection,
                    targetKey = targetKey,
                    userApi = userApi
                )
            }
        ).flow

    override fun getContactTranslationSettings(contactKey: String, targetKey: String): Flow<ContactTranslationSettings> =
        contactTranslationSettingsDao.get(contactKey, targetKey)
            .onEachNull {
                // Default row for the pair, with a null second argument and both boolean arguments
                // false; filterNotNull keeps the null from reaching collectors, so they first see
                // a row once one is stored.
                val settings = ContactTranslationSettings(contactKey, null, false, false, targetKey)

                contactTranslationSettingsDao.insert(settings)
            }
            .filterNotNull()

    override suspend fun setTranslationFlag(contactKey: String, targetKey: String, translation: Boolean) {
        // The translation flag writes the outgoing setting, while setTranslation below writes the
        // incoming one.
        contactTranslationSettingsDao.setOutgoingTranslation(contactKey, translation, targetKey)
    }

    override suspend fun setContactLanguage(contactKey: String, language: String, targetKey: String) {
        contactTranslationSettingsDao.setLanguage(contactKey, language, targetKey)
    }

    override suspend fun setTranslation(contactKey: String, targetKey: String, translation: Boolean) {
        contactTranslationSettingsDao.setIncomingTranslation(contactKey, translation, targetKey)
    }

    /**
     * Reads the value of the translation settings DAO's getLanguage for the pair.
     */
    override suspend fun getDisplayName(contactKey: String, targetKey: String): String? =
        contactTranslationSettingsDao.getLanguage(contactKey, targetKey)

    private suspend fun getContact(key: String, contactType: ContactType) {
        try {
            val projection = getProjectionFor(contactType)
            // Sends no target key, unlike fetchContact, and hands the answer to storeContacts for
            // the table of contactType.
            val response = contactApi.getContactDetails(key, projection = projection)

            if (response is ApiResponseSuccess)
                storeContacts(listOf(response.body), contactType)
            else if (response is ApiResponseError)
                appLog.logError(TAG, "Error fetching contact from the network!", response.error)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            appLog.logError(TAG, "Error fetching contact from the network!", exception)
        }
    }

    private suspend fun storeContacts(contacts: List<Contact>, contactType: ContactType) {
        when (contactType) {
            // Base contacts go to the DAO as varargs, while feed item contacts go as one array.
            ContactType.BASE_CONTACT -> contactDao.insertBaseContacts(
                *contacts.map { it.asStoreModel() }.toTypedArray()
            )

            ContactType.FEED_ITEM_CONTACT -> contactDao.insertFeedItemContacts(
                contacts.map { it.asFeedItemContact() }.toTypedArray()
            )
        }
    }

    private fun getProjectionFor(contactType: ContactType): Set<String>? {
        // Base contacts get no projection set, and feed item contacts get feedItemProjection.
        // Being a when expression, like the one in fetchMissingContacts, a new ContactType value
        // will not compile here until it has a branch.
        return when (contactType) {
            ContactType.BASE_CONTACT -> null
            ContactType.FEED_ITEM_CONTACT -> feedItemProjection
        }
    }
}
