package co.renmetor.searchv2.airecaps.usecase

import android.content.res.Resources
import co.renmetor.R.string
import co.renmetor.searchv2.SearchClickAction
import co.renmetor.searchv2.airecaps.SearchAiRecapResultViewModel
import com.garbeno.airecap.analytics.AiRecapAnalytics
import com.garbeno.airecap.analytics.SearchAction
import com.garbeno.airecap.usecase.GetCallReviewPageUrlUseCase
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.SingleUseActionPublisher
import com.garbeno.coreui.R.drawable
import com.garbeno.logging.AppLog
import com.garbeno.search.data.network.SearchAiRecapMomentFeedItem
import com.garbeno.search.data.network.SearchApi
import com.garbeno.search.domain.model.SearchResults
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.util.string.NameableParticipant
import com.garbeno.util.string.PrioritizedParticipant
import com.garbeno.util.string.buildDisplayName
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SearchAiRecapsUseCaseImpl(
    private val aiRecapAnalytics: AiRecapAnalytics,
    private val appLog: AppLog,
    private val getCallReviewPageUrl: GetCallReviewPageUrlUseCase,
    private val publisher: SingleUseActionPublisher<SearchClickAction>,
    private val resources: Resources,
    private val searchApi: SearchApi,
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository,
) : SearchAiRecapsUseCase {

    override fun search(query: String): Flow<SearchResults<SearchAiRecapResultViewModel>> = flow {
        emit(SearchResults.Loading)

        emitAll(flow<SearchResults<SearchAiRecapResultViewModel>> {
            // coroutineScope ties both async requests to this block. If either request throws, the
            // other is cancelled and the exception reaches the catch below, so a failed meeting
            // search also turns the whole result into Error.
            coroutineScope {
                // first() reads the user once, so a later change to the user does not re-run this
                // search.
                val currentUser = userRepository.observeUser().first()

                // All parallel requests created upfront using async
                val searchCallsDeferred = async {
                    searchApi.searchMoments(query)
                }
                // The meeting search starts only when the user has an uberconference id. Otherwise
                // this is null and the meeting list stays empty.
                val searchMeetingsDeferred = currentUser.uberconferenceId?.let {
                    async {
                        searchApi.searchMoments(query, isDm = true)
                    }
                }

                // Fetch group-related data needed for call results
                val callMomentList = searchCallsDeferred.await()
                // Groups are fetched only for the target keys present in the call results. The set
                // removes duplicate keys before the lookup.
                val groups =
                    userRepository.observeGroupsByKeys(callMomentList.map { it.targetKey }.toSet()).first()
                val groupStyles = userRepository.observeGroupStyles().first()

                // Parse call moments into view models
                val callAiResults = callMomentList.mapNotNull { item ->
                    createCallMomentModel(
                        item = item,
                        groups = groups,
                        groupStyles = groupStyles,
                        query = query,
                        currentUserId = currentUser.key,
                    ) {
                        // Runs on click, not during the search. Analytics is sent before the URL
                        // is built, so it is tracked even if building the URL then throws.
                        logResultClick(item.callId, isMeetingMoment = false)
                        publisher.publish(
                            SearchClickAction.SearchAiRecapClickAction(
                                buildCallReviewUrl(item.callId, isMeetingMoment = false),
                            ),
                        )
                    }
                }

                // Parse Meeting moments into view models
                val meetingAiResults = mutableListOf<SearchAiRecapResultViewModel>()
                searchMeetingsDeferred?.await()?.forEach { item ->
                    val model = createMeetingMomentModel(
                        item = item,
                        query = query,
                        uberConferenceUserId = currentUser.uberconferenceId,
                    ) {
                        logResultClick(item.callId, isMeetingMoment = true)
                        publisher.publish(
                            SearchClickAction.SearchAiRecapClickAction(
                                buildCallReviewUrl(item.callId, isMeetingMoment = true),
                            ),
                        )
                    }
                    model?.let { meetingAiResults += it }
                }

                // Combine all AI recap moments and sort by date, newest first
                val allSearchResults =
                    (callAiResults + meetingAiResults).sortedByDescending { it.date }.toImmutableList()

                // Emit empty if no results, otherwise complete with data
                if (allSearchResults.isEmpty()) {
                    // This is emitted when nothing came back, and also when every moment was
                    // dropped for a missing contact key or missing participants.
                    emit(SearchResults.Empty)
                } else {
                    emit(SearchResults.Complete(allSearchResults))
                }
            }
        }.catch { e ->
            // Cancellation is rethrown so that cancelling the collector ends the flow instead of
            // being caught below and emitted as SearchResults.Error.
            if (e is CancellationException || e !is Exception) throw e
            logSearchFailure(query, e)
            emit(SearchResults.Error(e))
        })
    }

    /**
     * Builds the full call review URL.
     *
     * @param callId The call ID, or null if not available.
     * @param isMeetingMoment Whether this is a meeting moment.
     * @return The complete URL for the call review page.
     * @throws IllegalStateException if the call ID or the auth token is not available.
     */
    private fun buildCallReviewUrl(callId: Long?, isMeetingMoment: Boolean): String {
        // checkNotNull also narrows callId to a non-null Long for the call below.
        checkNotNull(callId) { "Call id cannot be null" }
        val authToken = checkNotNull(settingsProvider.getAuthToken()) { "Auth token cannot be null" }
        return getCallReviewPageUrl.buildReviewPageUrl(
            sessionAuthToken = authToken,
            isDm = isMeetingMoment,
            callId = callId,
            baseUrl = "https://voiceapp.example",
        )
    }

    /**
     * Logs search failure errors.
     *
     * @param query The search query that failed
     * @param e The exception that occurred
     */
    private fun logSearchFailure(query: String, e: Exception) {
        appLog.logError(LOG_TAG, "Could not search ai recaps with query $query", e)
    }

    /**
     * Creates a [SearchAiRecapResultViewModel] for a call AI recap moment.
     *
     * Looks up the group and its style, fills in the display properties and attaches the click action.
     * Returns null when the item has no contact key.
     */
    private fun createCallMomentModel(
        item: SearchAiRecapMomentFeedItem,
        groups: Map<String, Group>,
        groupStyles: Map<String, GroupStyle>,
        query: String,
        currentUserId: String,
        onClick: () -> Unit,
    ): SearchAiRecapResultViewModel? {
        // A call moment without a contact key produces no result. The contact key becomes
        // targetKey2, while targetKey stays item.targetKey.
        val targetKey = item.contactKey ?: return null
        val group = groups[item.targetKey]

        // feedDate is read as epoch milliseconds, so 1_000 becomes one second after the epoch.
        // showGroupNameUser is true only when the moment's targetKey differs from the current
        // user's key.
        return SearchAiRecapResultViewModel.SearchDialpadAiRecap(
            date = Instant.ofEpochMilli(item.feedDate),
            feedKey = item.feedKey,
            highlightText = query,
            targetKey = item.targetKey,
            targetClickListener = { onClick() },
            displayName = item.contact?.displayName,
            displayText = item.displayText,
            iconRes = drawable.ic_ai_recap_call,
            groupName = group?.displayName,
            groupStyle = groupStyles[item.targetKey]?.toUI(),
            contactKey = targetKey,
            shouldShowDepartmentName = currentUserId != item.targetKey,
        )
    }

    /**
     * Creates a [SearchAiRecapResultViewModel] for a meeting AI recap moment.
     *
     * Builds participant display names, uses the meeting icon and attaches the click action.
     * Returns null when the item has no participants or the user has no meeting id.
     */
    private fun createMeetingMomentModel(
        item: SearchAiRecapMomentFeedItem,
        query: String,
        uberConferenceUserId: String?,
        onClick: () -> Unit,
    ): SearchAiRecapResultViewModel? {
        val meetingParticipants = item.participants ?: return null
        // Meeting moments are requested only with an uberconference id; this check narrows the
        // nullable parameter.
        if (uberConferenceUserId == null) return null

        // This is passed to buildDisplayName as identityOf and always returns the current user's
        // meeting id.
        val excludeCurrentUserProvider = { uberConferenceUserId }

        // Only the first participant flagged as organizer gets the organizer suffix. With no
        // organizer, no priority is passed.
        val prioritySuffix = when (meetingParticipants.firstOrNull { it.isOrganizer }) {
            null -> null
            else ->
                PrioritizedParticipant(
                    participant = meetingParticipants.first { it.isOrganizer }.let {
                        NameableParticipant(
                            id = { it.id.toString() },
                            name = it.displayName,
                        )
                    },
                    label = resources.getString(string.meeting_organizer_suffix),
                )
        }

        return SearchAiRecapResultViewModel.SearchMeetingsAiRecap(
            date = Instant.ofEpochMilli(item.feedDate),
            feedKey = item.feedKey,
            highlightText = query,
            targetKey = item.targetKey,
            targetClickListener = { onClick() },
            displayName = buildDisplayName(meetingParticipants.map {
                NameableParticipant(
                    id = { it.id.toString() },
                    name = it.displayName,
                )
            }.toSet(),
                currentUserIdentifier = excludeCurrentUserProvider,
                resources = resources,
                prioritizedParticipant = prioritySuffix,
            ),
            displayText = item.displayText,
            iconRes = drawable.ic_ai_recap_meeting,
        )
    }

    /**
     * Tracks analytics for AI recap result clicks.
     *
     * @param callId The ID of the call associated with the AI recap, or null if not available
     * @param isMeetingMoment True if this is a meeting AI recap, false for a call AI recap
     */
    private fun logResultClick(callId: Long?, isMeetingMoment: Boolean) {
        // A click on a moment without a call id sends no analytics event.
        if (callId != null) {
            aiRecapAnalytics.trackSearchEvent(
                callId = callId.toString(),
                isMeeting = isMeetingMoment,
                action = SearchAction.RESULT_CLICK,
            )
        }
    }

    companion object {
        /**
         * The tag is taken from the interface name, not this implementation.
         */
        private val LOG_TAG = SearchAiRecapsUseCase::class.java.simpleName
    }
}
