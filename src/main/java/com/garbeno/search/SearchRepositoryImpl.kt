package com.garbeno.search

import android.content.Context
import co.renmetor.core.data.store.model.FeedType
import co.renmetor.di.ContentModule
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.api.searchContacts
import com.garbeno.core.data.network.model.ChannelJsonAdapter
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.RawDao
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.ContactType
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.search.data.network.SearchApi
import com.garbeno.search.data.network.SearchFeedItem
import com.garbeno.search.data.network.searchFeed
import com.garbeno.search.domain.model.AiRecapType
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.QueriedSearchContact
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchFilterContact
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import com.garbeno.search.domain.usecase.GetDeviceContactsUseCase
import com.garbeno.search.util.buildChannelQuery
import com.garbeno.search.util.buildContactSearchQuery
import com.garbeno.search.util.buildLikeClause
import com.garbeno.search.util.toQueriedSearchResult
import com.garbeno.settings.provider.SettingsProvider
import com.squareup.moshi.JsonReader
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import okio.Buffer

/**
 * The search repository: the cached (Room) contacts and channels, the server's contacts, feed and
 * AI recaps, and the device's contacts, each as [SearchResults]. Written from its checked-in factory
 * (its inputs), its interface and the search helpers beside it (RawQueryUtil's contact and channel
 * queries on the raw DAO, the text matches of ContactWithDetailsExtensions / ChannelExtensions, the
 * SearchApi calls): no file of the tree declares it.
 */
class SearchRepositoryImpl(
    private val context: Context,
    private val appLog: AppLog,
    internal val userRepository: UserRepository,
    internal val channelDao: ChannelDao,
    internal val contactDao: ContactDao,
    private val groupDao: GroupDao,
    private val rawDao: RawDao,
    internal val searchApi: SearchApi,
    private val contactApi: ContactApi,
    private val getDeviceContactsUseCase: GetDeviceContactsUseCase,
    internal val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val channelJsonAdapter: ChannelJsonAdapter,
    private val contactJsonAdapter: ContactJsonAdapter,
    private val settingsProvider: SettingsProvider,
    private val contactRepository: ContactRepository,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val json: Json,
    private val querySearch: String,
) : SearchRepository {

    companion object {
        private const val TAG = "SearchRepository"
    }

    /** Runs [block] as one search: Loading, then its items (Empty when none), or the error. */
    private fun <T : Any> search(query: String, block: suspend () -> List<T>): Flow<SearchResults<T>> = flow {
        emit(SearchResults.Loading)
        emitItems(query) { block() }
    }

    private suspend fun <T : Any> FlowCollector<SearchResults<T>>.emitItems(query: String, block: suspend () -> List<T>) {
        try {
            val items = block()
            emit(if (items.isEmpty()) SearchResults.Empty else SearchResults.Complete(items.toImmutableList()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not search for $query", e)
            emit(SearchResults.Error(e))
        }
    }

    /** The cached contacts that match [query] (name, job title or number), mapped with their text matches. */
    private suspend fun cachedContacts(query: String, filter: SearchFilter, limit: Int?): List<QueriedSearchItem> {
        val user = userRepository.observeUser().first()
        val statement = buildContactSearchQuery(
            query = query,
            typeInclusions = (filter.types ?: filter.individualTypes)?.toList(),
            // A number matches by any of the contact's numbers (the phones column holds them all) as well as its name or e-mail.
            likeClauseStatementAndBindArgs = buildLikeClause(query.trim(), " ", listOf("displayName", "primaryPhone", "phones", "primaryEmail")),
            isSearchByRoleExperimentEnabled = false,
            includeOnlyPersonalContacts = !filter.allTargets,
            userKey = user.key,
            phonesOnly = filter.phonesOnly,
        ) ?: return emptyList()
        val groupStyles = userRepository.observeGroupStyles().first()
        return rawDao.queryContactDetails(statement)
            .filter { it.contact.key !in filter.ignoreContacts }
            .distinctBy { it.contact.key }
            .let { if (limit != null) it.take(limit) else it }
            .map { details ->
                details.asDomainModel().toQueriedSearchResult(
                    calculateTextMatches = calculateTextMatchesUseCase,
                    isSearchByRoleExperimentEnabled = false,
                    query = query,
                    getDomainContactForEaPair = { keys -> eaPairContacts(query, keys) },
                    getGroupStyle = groupStyles.groupStyleGetter(),
                    groupName = null,
                )
            }
    }

    private suspend fun eaPairContacts(query: String, keys: List<String>): List<EAPairDisplayContact> =
        contactDao.fetchBaseContacts(keys).map { contact ->
            EAPairDisplayContact(
                key = contact.key,
                displayName = calculateTextMatchesUseCase.calculate(query, contact.displayName.orEmpty()),
                imageUrl = contact.imageUrl,
                primaryPhoneNumber = contact.primaryPhone,
            )
        }

    /** The cached channels whose name matches [query]. */
    private suspend fun cachedChannels(query: String): List<QueriedSearchItem> {
        val statement = buildChannelQuery(query) ?: return emptyList()
        return channelDao.queryChannels(statement).map { it.asDomainModel() }.map { channel ->
            QueriedSearchChannel(channel, channel.displayName?.let { calculateTextMatchesUseCase.calculate(query, it) })
        }
    }

    /** The server's contacts for [query] (the contact API's search), stored as the cached contacts are. */
    private suspend fun remoteContacts(query: String, filter: SearchFilter, limit: Int?): List<QueriedSearchItem> {
        val body = contactApi.searchContacts(
            search = query,
            filter = filter.filter,
            contactTypes = filter.types ?: filter.individualTypes,
            individualsOnly = filter.individualsOnly,
            transferableOnly = filter.transferableOnly,
            phonesOnly = filter.phonesOnly,
            allTargets = filter.allTargets,
            domesticOnly = filter.domesticOnly,
            uniqueUsers = filter.uniqueUsers,
            operatorContacts = filter.operatorContacts,
            limit = limit,
        )
        val reader = JsonReader.of(Buffer().writeUtf8(body))
        val contacts = buildList {
            reader.beginArray()
            while (reader.hasNext()) contactJsonAdapter.fromJson(reader)?.let(::add)
            reader.endArray()
        }
        val groupStyles = userRepository.observeGroupStyles().first()
        val user = userRepository.observeUser().first()
        return contacts.filter { it.key !in filter.ignoreContacts }.mapNotNull { contact ->
            (contact.asContactWithDetails() ?: contact.copy(target_key = user.key).asContactWithDetails())?.asDomainModel()
                ?.toQueriedSearchResult(
                    calculateTextMatches = calculateTextMatchesUseCase,
                    isSearchByRoleExperimentEnabled = false,
                    query = query,
                    getDomainContactForEaPair = { keys -> eaPairContacts(query, keys) },
                    getGroupStyle = groupStyles.groupStyleGetter(),
                    groupName = null,
                )
        }
    }

    override fun searchContacts(query: String, filter: SearchFilter, limit: Int?): Flow<SearchResults<QueriedSearchItem>> =
        search(query) { remoteContacts(query, filter, limit) }

    override fun searchFilterContacts(query: String, filter: SearchFilter, limit: Int?): Flow<SearchResults<SearchFilterContact>> =
        search(query) {
            remoteContacts(query, filter, limit).filterIsInstance<QueriedSearchContact>().map {
                val c = it.contactWithDetails.contact
                when (c.type) {
                    ContactType.USER -> SearchFilterContact.User(c.key, c.firstName, c.lastName, c.displayName, c.primaryPhoneNumber, c.imageUrl)
                    ContactType.GROUP -> SearchFilterContact.ContactGroup(c.key, c.displayName, c.primaryPhoneNumber)
                    ContactType.DEPARTMENT, ContactType.OFFICE, ContactType.CALL_CENTER ->
                        SearchFilterContact.Department(c.key, c.displayName, c.primaryPhoneNumber, it.groupStyle)
                    else -> SearchFilterContact.Local(c.key, c.firstName, c.lastName, c.displayName, c.primaryPhoneNumber)
                }
            }
        }

    override fun searchAiRecaps(query: String): Flow<SearchResults<QueriedSearchAiRecap>> = search(query) {
        val groups = userRepository.observeGroupStyles().first()
        searchApi.searchMoments(query).map { moment ->
            QueriedSearchAiRecap(
                titleQueryTextMatch = calculateTextMatchesUseCase.calculate(query, moment.contact?.displayName.orEmpty()),
                textQueryTextMatch = calculateTextMatchesUseCase.calculate(query, moment.displayText.orEmpty()),
                date = Instant.ofEpochMilli(moment.feedDate),
                targetKey = moment.targetKey,
                feedKey = moment.feedKey,
                groupName = null,
                groupStyle = groups[moment.targetKey],
                shouldShowDepartmentName = groups.containsKey(moment.targetKey),
                // The call's shared review page, as GetCallReviewPageUrlUseCaseImpl builds it.
                browserUrl = "${ContentModule.provideDpApiUrl().trimEnd('/')}/shared/callai/sharelink/${moment.callId ?: moment.feedKey}",
                aiRecapType = AiRecapType.DP,
            )
        }.sortedByDescending { it.date }
    }

    /** Both the cached contacts and the cached channels. */
    override fun searchItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> =
        search(query) { cachedContacts(query, filter, null) + cachedChannels(query) }

    /** The cached contacts of every target that [filter] leaves out of [searchItems] (no channels). */
    override fun searchFilteredItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> =
        search(query) {
            val listed = cachedContacts(query, filter, null).map { (it as QueriedSearchContact).contactWithDetails.contact.key }.toSet()
            cachedContacts(query, SearchFilter(allTargets = true), null).filter { (it as QueriedSearchContact).contactWithDetails.contact.key !in listed }
        }

    override fun searchDeviceContacts(query: String): Flow<SearchResults<DeviceContact>> =
        getDeviceContactsUseCase.observeContacts(query, Locale.getDefault().country, context.resources)

    override fun searchFeed(
        query: String,
        user: User,
        getGroupStyle: (channelId: String) -> GroupStyle?,
        filterFromKeys: Set<String>,
        filterWithKeys: Set<String>,
    ): Flow<SearchResults<QueriedSearchFeedItem>> = searchFeedForChannel(query, user, getGroupStyle, filterFromKeys, filterWithKeys, null)

    override fun searchFeedForChannel(
        query: String,
        user: User,
        getGroupStyle: (channelId: String) -> GroupStyle?,
        filterFromKeys: Set<String>,
        filterWithKeys: Set<String>,
        onlyMyChannel: Boolean?,
    ): Flow<SearchResults<QueriedSearchFeedItem>> = search(query) {
        searchApi.searchFeed(query, true, filterFromKeys, filterWithKeys, onlyMyChannel, null, onlyMyChannel)
            .map { it.toQueried(query, user, getGroupStyle) }
    }

    private fun SearchFeedItem.toQueried(query: String, user: User, getGroupStyle: (String) -> GroupStyle?): QueriedSearchFeedItem {
        val recordingItem = recording?.let { QueriedSearchFeedItem.Recording(it.id, it.recordingUrl, it.duration.seconds) }
        val type = when {
            isVoicemail == true -> QueriedSearchFeedItem.Type.Voicemail
            contact?.type == "channel" -> QueriedSearchFeedItem.Type.Channel(
                ChannelPrivacy.fromString(contact.privacy), feedParentKey, contact.memberCount, contact.ownerKey,
            )
            contact?.type == "contact_group" -> QueriedSearchFeedItem.Type.ContactGroup
            else -> QueriedSearchFeedItem.Type.Other
        }
        return QueriedSearchFeedItem(
            key = key,
            date = Instant.ofEpochMilli(feedDate),
            highlightText = text ?: transcriptionText.orEmpty(),
            contactKey = contactKey,
            targetKey = targetKey,
            feedKey = feedKey,
            feedKeyForNavigation = feedParentKey ?: feedKey,
            feedType = FeedType.fromString(feedType),
            contactName = contact?.displayName,
            queryTextMatch = calculateTextMatchesUseCase.calculate(query, text ?: transcriptionText.orEmpty()),
            senderName = sender?.displayName,
            senderKey = senderKey ?: user.key,
            groupStyle = getGroupStyle(targetKey),
            groupName = null,
            imageUrl = contact?.imageUrl,
            presence = contact?.presence?.let { Presence.fromNetworkModel(it) },
            isInThread = feedParentKey != null,
            type = type,
            recording = recordingItem,
        )
    }
}
