/*
 * Answers the search screens' queries as flows of SearchResults. Most searches go through the
 * private search helper, which emits Loading, runs one suspending lookup and ends with Complete,
 * Empty or Error. AI recap and cached channel searches are handed to searchAiRecapsFlow and
 * searchCachedChannelsFlow, which are given this repository to call back into. Device contacts are
 * forwarded from GetDeviceContactsUseCase as they come. Server replies are mapped to domain items
 * with text-match ranges computed against the query. searchContacts also writes each contact it
 * finds to the local store.
 */
package com.garbeno.search

import android.content.Context
import co.renmetor.core.data.store.model.FeedType
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCaseImpl
import com.garbeno.core.data.network.api.ContactApi
import com.garbeno.core.data.network.model.ChannelJsonAdapter
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ContactDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.RawDao
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.Presence
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.ContactRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.search.data.network.SearchAiRecapMomentFeedItem
import com.garbeno.search.data.network.SearchApi
import com.garbeno.search.data.network.SearchFeedItem
import com.garbeno.search.data.network.searchFeed
import com.garbeno.search.data.network.searchTranscriptions
import com.garbeno.search.domain.model.AiRecapType
import com.garbeno.search.domain.model.DeviceContact
import com.garbeno.search.domain.model.QueriedSearchAiRecap
import com.garbeno.search.domain.model.QueriedSearchFeedItem
import com.garbeno.search.domain.model.QueriedSearchItem
import com.garbeno.search.domain.model.SearchFilter
import com.garbeno.search.domain.model.SearchFilterContact
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase
import com.garbeno.search.domain.usecase.GetDeviceContactsUseCase
import com.garbeno.search.util.buildContactSearchQuery
import com.garbeno.search.util.buildLikeClause
import com.garbeno.search.util.toQueriedSearchChannel
import com.garbeno.search.util.toQueriedSearchResult
import com.garbeno.settings.provider.SettingsProvider
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import com.garbeno.search.data.network.SearchFilterContact as NetworkSearchFilterContact

/**
 * The search behind the search screens. Contacts and channels are searched on the server
 * (ContactApi) or in the store (RawDao, ChannelDao); messages, call transcriptions and AI recap
 * moments on the server (SearchApi); device contacts through GetDeviceContactsUseCase. Each search
 * is a flow: Loading, then Complete (never empty), Empty or Error.
 *
 * [webBaseUrl] is the web app's address that an AI recap's review page is opened at.
 */
class SearchRepositoryImpl(
    private val context: Context,
    private val appLog: AppLog,
    val userRepository: UserRepository,
    val channelDao: ChannelDao,
    val contactDao: ContactDao,
    private val groupDao: GroupDao,
    private val rawDao: RawDao,
    val searchApi: SearchApi,
    private val contactApi: ContactApi,
    private val getDeviceContactsUseCase: GetDeviceContactsUseCase,
    val calculateTextMatchesUseCase: CalculateTextMatchesUseCase,
    private val channelJsonAdapter: ChannelJsonAdapter,
    private val contactJsonAdapter: ContactJsonAdapter,
    private val settingsProvider: SettingsProvider,
    private val contactRepository: ContactRepository,
    private val getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase,
    private val json: Json,
    private val webBaseUrl: String,
) : SearchRepository {

    /** Emits Loading, then what [block] finds (Empty for nothing), or Error for a failure. */
    private fun <T : Any> search(query: String, block: suspend () -> List<T>): Flow<SearchResults<T>> = flow {
        // Loading goes out first, so the screen can show progress before the lookup suspends.
        emit(SearchResults.Loading)
        // Cancellation is rethrown so that a collector that stops (for example, when a newer query
        // replaces this one) ends the flow instead of having it reported as a search error.
        val results = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Could not search with query $query", e)
            // After an Error the flow returns, so no Complete or Empty follows it.
            emit(SearchResults.Error(e))
            return@flow
        }
        // An empty list becomes Empty, so a Complete from this helper carries at least one item.
        emit(if (results.isEmpty()) SearchResults.Empty else SearchResults.Complete(results.toImmutableList()))
    }

    /** The server's contact search (contacts and channels, by their type), as the filter asks. */
    private suspend fun remoteContacts(query: String, filter: SearchFilter, limit: Int?, projection: String?) =
        json.parseToJsonElement(
            contactApi.searchContacts(
                query, filter.filter.value, filter.types?.joinToString(",") { it.stringValue }, null,
                filter.individualsOnly, filter.transferableOnly, filter.phonesOnly, filter.allTargets,
                filter.domesticOnly, filter.uniqueUsers, filter.operatorContacts, limit, projection,
            ),
        ).jsonArray.map { it.jsonObject }.filter { it.key() !in filter.ignoreContacts }

    /**
     * The reply's elements are split by their type field. Channels are read with
     * ChannelJsonAdapter and everything else with ContactJsonAdapter. An element that fails to
     * parse gives null and is dropped by mapNotNull.
     */
    override fun searchContacts(query: String, filter: SearchFilter, limit: Int?): Flow<SearchResults<QueriedSearchItem>> =
        search(query) {
            // first() takes the user and group styles as they are when the search starts; later
            // changes do not affect this search.
            val user = userRepository.observeUser().first()
            val groupStyles = userRepository.observeGroupStyles().first()
            remoteContacts(query, filter, limit, null).mapNotNull { element ->
                if (element.type() == "channel") {
                    channelJsonAdapter.fromJson(element.toString())?.asDomainModel()
                        ?.toQueriedSearchChannel(calculateTextMatchesUseCase, query)
                } else {
                    // Found contacts are stored (with the searching user's affinity) for the screens they open.
                    val details = contactJsonAdapter.fromJson(element.toString())?.asContactWithDetails() ?: return@mapNotNull null
                    // Each contact is upserted on its own as it is mapped. Contacts mapped before
                    // a later element throws are therefore already stored when the flow ends with
                    // Error.
                    contactDao.upsertContactsWithDetails(arrayOf(details))
                    details.asDomainModel().toQueriedSearchResult(
                        calculateTextMatchesUseCase, user.isSearchByRoleExperimentEnabled, query,
                        { keys -> fetchQueriedSearchContacts(query, keys) }, groupStyles::get, null,
                    )
                }
            }
        }

    /**
     * The projection is the comma-joined field names of the filter contact model, so the server is
     * asked for only those fields.
     */
    override fun searchFilterContacts(query: String, filter: SearchFilter, limit: Int?): Flow<SearchResults<SearchFilterContact>> =
        search(query) {
            val groupStyles = userRepository.observeGroupStyles().first()
            remoteContacts(query, filter, limit, NetworkSearchFilterContact.contactKeys.joinToString(","))
                // A contact of a kind the filters do not offer is left out.
                .mapNotNull { runCatching { json.decodeFromJsonElement(NetworkSearchFilterContact.serializer(), it) }.getOrNull() }
                .map { it.toDomain(groupStyles) }
        }

    /**
     * No raw number gives no phone. A missing display string falls back to the dial string, so raw
     * "123" with a null display shows "123".
     */
    private fun phone(raw: String?, display: String?) = raw?.let { PhoneNumber(dialString = it, displayString = display ?: it) }

    /**
     * Each network variant maps to its domain counterpart by field. Only departments get a group
     * style, looked up by their own key.
     */
    private fun NetworkSearchFilterContact.toDomain(groupStyles: Map<String, GroupStyle>): SearchFilterContact = when (this) {
        is NetworkSearchFilterContact.User ->
            SearchFilterContact.User(key, firstName, lastName, displayName, phone(primaryPhone, displayPrimaryPhone), imageUrl)
        is NetworkSearchFilterContact.Local ->
            SearchFilterContact.Local(key, firstName, lastName, displayName, phone(primaryPhone, displayPrimaryPhone))
        is NetworkSearchFilterContact.ContactGroup ->
            SearchFilterContact.ContactGroup(key, displayName, phone(primaryPhone, displayPrimaryPhone))
        is NetworkSearchFilterContact.Department ->
            SearchFilterContact.Department(key, displayName, phone(primaryPhone, displayPrimaryPhone), groupStyles[key])
    }

    /**
     * Loading is emitted outside the inner flow, so it goes out before the user is read. The catch
     * covers only the inner flow and turns an Exception into Error. Cancellation, and throwables
     * that are not Exceptions, still propagate to the collector.
     */
    override fun searchAiRecaps(query: String): Flow<SearchResults<QueriedSearchAiRecap>> = flow {
        emit(SearchResults.Loading)
        emitAll(flow<SearchResults<QueriedSearchAiRecap>> {
            // The inner flow's collector is handed to searchAiRecapsFlow, which emits the results
            // through it.
            searchAiRecapsFlow(userRepository.observeUser().first(), this@SearchRepositoryImpl, this, query)
        }.catch { e ->
            if (e is CancellationException || e !is Exception) throw e
            appLog.logError(TAG, "Could not search ai recaps with query $query", e)
            emit(SearchResults.Error(e))
        })
    }

    /** The contacts stored on this device that match the query, as the filter asks. */
    override fun searchItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> =
        search(query) {
            // The user's search-by-role flag and key, and the filter's types, decide the SQL. The
            // flag passed second to last is true for any contact filter other than ALL.
            val user = userRepository.observeUser().first()
            val groupStyles = userRepository.observeGroupStyles().first()
            // When buildContactSearchQuery gives no SQL, the search ends as Empty without touching
            // the store.
            val sql = buildContactSearchQuery(
                query, filter.types?.toList(), buildLikeClause(query, " ", listOf("displayName", "primaryPhone", "phones", "primaryEmail")),
                user.isSearchByRoleExperimentEnabled, filter.filter != com.garbeno.core.data.network.model.ContactFilter.ALL,
                user.key, filter.phonesOnly,
            ) ?: return@search emptyList()
            // Ignored contacts are removed after the query, so the results can be fewer than the
            // rows matched.
            rawDao.queryContactDetails(sql).filter { it.contact.key !in filter.ignoreContacts }.map {
                it.asDomainModel().toQueriedSearchResult(
                    calculateTextMatchesUseCase, user.isSearchByRoleExperimentEnabled, query,
                    { keys -> fetchQueriedSearchContacts(query, keys) }, groupStyles::get, null,
                )
            }
        }

    /** The channels stored on this device that match the query. */
    override fun searchFilteredItems(query: String, filter: SearchFilter): Flow<SearchResults<QueriedSearchItem>> =
        flow { searchCachedChannelsFlow(query, this@SearchRepositoryImpl, filter, this) }

    /**
     * This search does not go through the search helper. It emits only what the use case emits,
     * adds no Loading of its own, and lets an exception reach the collector. The user's default
     * region is read once before the device contacts are observed.
     */
    override fun searchDeviceContacts(query: String): Flow<SearchResults<DeviceContact>> = flow {
        val user = userRepository.observeUser().first()
        getDeviceContactsUseCase.observeContacts(query, user.defaultRegion, context.resources).collect { emit(it) }
    }

    /** Call transcriptions (the caller's calls) matching the query. */
    override fun searchFeed(
        query: String,
        user: User,
        getGroupStyle: (channelId: String) -> GroupStyle?,
        filterFromKeys: Set<String>,
        filterWithKeys: Set<String>,
    ): Flow<SearchResults<QueriedSearchFeedItem>> = search(query) {
        // The from and with key sets are passed to the server as given. Empty sets are sent the
        // same way.
        searchApi.searchTranscriptions(query, filterFromKeys, filterWithKeys).toQueried(query, user, getGroupStyle)
    }

    /** Messages (conversations, channels, threads) matching the query. */
    override fun searchFeedForChannel(
        query: String,
        user: User,
        getGroupStyle: (channelId: String) -> GroupStyle?,
        filterFromKeys: Set<String>,
        filterWithKeys: Set<String>,
        onlyMyChannel: Boolean?,
    ): Flow<SearchResults<QueriedSearchFeedItem>> = search(query) {
        // The user's isSearchChannelMessageEnabled flag and the onlyMyChannel choice go to the
        // server with the query.
        searchApi.searchFeed(query, true, filterFromKeys, filterWithKeys, onlyMyChannel, null, user.isSearchChannelMessageEnabled)
            .toQueried(query, user, getGroupStyle)
    }

    /**
     * Group display names are fetched once for all target keys except the user's own key, so
     * results aimed at the user get no group name.
     */
    private suspend fun List<SearchFeedItem>.toQueried(
        query: String,
        user: User,
        getGroupStyle: (String) -> GroupStyle?,
    ): List<QueriedSearchFeedItem> {
        // Building a set means a target key that appears in many results is looked up only once.
        val groups = userRepository.observeGroupsByKeys(map { it.targetKey }.filter { it != user.key }.toSet()).first()
        return map { item ->
            val feedType = FeedType.fromString(item.feedType)
            // The text falls back to the transcription text, then to an empty string, so a text
            // match is computed for every item.
            val text = item.text ?: item.transcriptionText.orEmpty()
            // The order of the cases decides ties. A CALL feed item becomes a CallTranscription
            // even when it is also flagged as a voicemail or targets a channel. After that the
            // cases are voicemail, then channel target, then contact group, then Other.
            val type = when {
                feedType == FeedType.CALL -> QueriedSearchFeedItem.Type.CallTranscription(
                    titleTextMatch = item.contact?.displayName?.let { calculateTextMatchesUseCase.calculate(query, it) },
                    orientation = item.orientation,
                    contactKey = item.contactKey,
                    imageUrl = item.contact?.imageUrl,
                    feedDate = item.feedDate,
                    contactDisplayName = item.contact?.displayName,
                    feedType = feedType,
                    feedKey = item.feedKey,
                    targetKey = item.targetKey,
                    recording = item.recording?.let {
                        // The recording's duration is read as a number of seconds, so 90 becomes a
                        // Duration of 1 min 30 s.
                        QueriedSearchFeedItem.Type.CallTranscription.Recording(it.id, it.recordingUrl, it.duration.seconds, it.transcriptionText)
                    },
                )
                item.isVoicemail == true -> QueriedSearchFeedItem.Type.Voicemail
                item.feedTarget == "channel" -> QueriedSearchFeedItem.Type.Channel(
                    ChannelPrivacy.fromString(item.contact?.privacy), item.feedParentKey, item.contact?.memberCount, item.contact?.ownerKey,
                )
                item.contact?.type == "contact_group" -> QueriedSearchFeedItem.Type.ContactGroup
                else -> QueriedSearchFeedItem.Type.Other
            }
            // A thread reply navigates to its parent through feedParentKey, and the same key sets
            // isInThread. The image prefers the sender's and falls back to the contact's. A
            // missing sender key becomes an empty string.
            QueriedSearchFeedItem(
                key = item.key,
                date = Instant.ofEpochMilli(item.feedDate),
                highlightText = text,
                contactKey = item.contactKey,
                targetKey = item.targetKey,
                feedKey = item.feedKey,
                feedKeyForNavigation = item.feedParentKey ?: item.feedKey,
                feedType = feedType,
                contactName = item.contact?.displayName,
                queryTextMatch = calculateTextMatchesUseCase.calculate(query, text),
                senderName = item.sender?.displayName,
                senderKey = item.senderKey.orEmpty(),
                groupStyle = getGroupStyle(item.targetKey),
                groupName = groups[item.targetKey]?.displayName,
                imageUrl = item.sender?.imageUrl ?: item.contact?.imageUrl,
                presence = item.sender?.presence?.let(Presence::fromStoreModel),
                isInThread = item.feedParentKey != null,
                type = type,
                recording = item.recording?.let { QueriedSearchFeedItem.Recording(it.id, it.recordingUrl, it.duration.seconds) },
            )
        }
    }

    /** A call's AI recap moment; null without the call it belongs to. */
    fun toQueriedAiRecap(
        entity: SearchAiRecapMomentFeedItem,
        groupStyles: Map<String, GroupStyle>,
        groups: Map<String, Group>,
        query: String,
        authUserKey: String,
    ): QueriedSearchAiRecap? {
        // Without a call id no review page URL can be built, so the moment is skipped.
        val callId = entity.callId ?: return null
        // The department name is shown only when the recap belongs to a target other than the
        // user.
        return QueriedSearchAiRecap(
            titleQueryTextMatch = calculateTextMatchesUseCase.calculate(query, entity.contact?.displayName.orEmpty()),
            textQueryTextMatch = calculateTextMatchesUseCase.calculate(query, entity.displayText.orEmpty()),
            date = Instant.ofEpochMilli(entity.feedDate),
            targetKey = entity.targetKey,
            feedKey = entity.feedKey,
            groupName = groups[entity.targetKey]?.displayName,
            groupStyle = groupStyles[entity.targetKey],
            shouldShowDepartmentName = entity.targetKey != authUserKey,
            browserUrl = reviewPageUrl(callId, isMeeting = false),
            aiRecapType = AiRecapType.DP,
        )
    }

    /** A meeting's AI recap moment, titled by its participants other than the user; null without a call or participants. */
    fun toQueriedMeetingRecap(entity: SearchAiRecapMomentFeedItem, query: String, uberconferenceId: String?): QueriedSearchAiRecap? {
        val callId = entity.callId ?: return null
        // Participants are matched to uberconferenceId by their id's string. For example,
        // participants with ids 7 and 9 and an uberconferenceId of "7" give a title of just the
        // second participant. A null uberconferenceId removes no one. An empty list left after
        // filtering gives an empty title, not null.
        val participants = entity.participants?.filter { it.id.toString() != uberconferenceId } ?: return null
        return QueriedSearchAiRecap(
            titleQueryTextMatch = calculateTextMatchesUseCase.calculate(query, participants.joinToString(", ") { it.displayName }),
            textQueryTextMatch = calculateTextMatchesUseCase.calculate(query, entity.displayText.orEmpty()),
            date = Instant.ofEpochMilli(entity.feedDate),
            targetKey = entity.targetKey,
            feedKey = entity.feedKey,
            groupName = null,
            groupStyle = null,
            shouldShowDepartmentName = false,
            browserUrl = reviewPageUrl(callId, isMeeting = true),
            aiRecapType = AiRecapType.MEETINGS,
        )
    }

    /**
     * Trailing slashes are stripped from webBaseUrl before it goes to the URL builder. A new
     * builder is created for each URL.
     */
    private fun reviewPageUrl(callId: Long, isMeeting: Boolean) =
        GetCallReviewPageUrlUseCaseImpl().buildReviewPageUrl("", isMeeting, callId, webBaseUrl.trimEnd('/'))

    /**
     * This method only logs the failure and emits nothing. The caller decides what the flow shows.
     */
    fun reportCachedSearchError(query: String, filter: SearchFilter, e: Exception) {
        appLog.logError(TAG, "Could not search cached items with query $query and filter $filter", e)
    }

    /**
     * key() and type() return null when the field is missing or is not a JSON primitive. Such an
     * element is never read as a channel.
     */
    private fun JsonObject.key() = (this["key"] as? JsonPrimitive)?.content
    private fun JsonObject.type() = (this["type"] as? JsonPrimitive)?.content

    companion object {
        /**
         * The log tag is the SearchRepository interface's simple name, not this class's name.
         */
        private val TAG = SearchRepository::class.java.simpleName
    }
}
