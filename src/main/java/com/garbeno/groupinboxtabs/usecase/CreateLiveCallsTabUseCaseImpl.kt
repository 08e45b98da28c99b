/*
 * Builds a state flow for a group's live calls tab, wires its refresh and retry callbacks to a
 * loader that fetches calls from the repository, and keeps the listed items merged with NLP data.
 * A background collector watches the list of item ids and re-subscribes to NLP data whenever that
 * list changes, caching the results in a map that the loader also reads. Both paths pass that map
 * through addUndefinedCallPurpose before applying it. Loading starts only when a caller invokes
 * refresh or retryFromError, because createLiveCallsTab itself never calls the loader.
 */
package com.garbeno.groupinboxtabs.usecase

import android.text.format.DateUtils

import com.garbeno.core.data.network.api.AdminGroupActiveCallsGroupType
import com.garbeno.groupinboxdata.GroupLiveCallsRepository
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab.LoadingState.INITIAL_LOADING
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab.LoadingState.LOADED
import com.garbeno.groupinboxtabs.ui.model.GroupInboxTab.LoadingState.MANUALLY_REFRESHING
import com.garbeno.groupinboxtabs.ui.model.LiveCall
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.domain.CallPurpose
import com.garbeno.realtimeai.domain.GetCallNlpDataUseCase
import com.garbeno.realtimeai.domain.NlpData
import com.garbeno.realtimeai.domain.Sentiment

import java.time.Clock
import java.time.Duration
import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.seconds
import kotlin.time.toKotlinDuration

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Builds the live calls tab state for a group and keeps it updated
 * with the NLP data of the listed calls.
 */
internal class CreateLiveCallsTabUseCaseImpl(
    private val clock: Clock,
    private val getCallNlpDataUseCase: GetCallNlpDataUseCase,
    private val repository: GroupLiveCallsRepository,
    private val appLog: AppLog,
) : CreateLiveCallsTabUseCase {

    companion object {
        private val TAG = CreateLiveCallsTabUseCaseImpl::class.java.simpleName
    }

    override fun createLiveCallsTab(
        id: String,
        groupType: AdminGroupActiveCallsGroupType,
        scope: CoroutineScope,
        openCallTranscript: (LiveCall) -> Unit
    ): MutableStateFlow<GroupInboxTab.LiveCalls> {
        // The refresh and retry lambdas start as no-ops and are replaced once loadLiveCalls
        // exists. formatElapsedTime renders the whole seconds between start and end, so 125
        // seconds becomes "02:05".
        val liveCallsState: MutableStateFlow<GroupInboxTab.LiveCalls> = MutableStateFlow(
            GroupInboxTab.LiveCalls(
                refresh = { },
                items = persistentListOf(),
                loadingState = INITIAL_LOADING,
                hasError = false,
                retryFromError = { },
                openCallTranscript = openCallTranscript,
                formatElapsedTime = { start, end ->
                    DateUtils.formatElapsedTime(Duration.between(start, end).seconds)
                },
            ),
        )
        // Holds the latest NLP data keyed by call id. The NLP collector replaces its contents
        // wholesale, and the loader reads it so that a freshly loaded list shows known data at
        // once.
        val nlpDataById: MutableMap<Long, NlpData> = mutableMapOf()

        // update liveCallsState when Nlp related data changes
        liveCallsState.map { it.items.map { item -> item.id } }
            .distinctUntilChanged()
            .flatMapLatest { itemIds ->
                getCallNlpDataUseCase.getNlpData(itemIds)
                    .onEach { nlpData ->
                        nlpDataById.clear()
                        // associateBy keeps the last entry when several share a callId.
                        nlpDataById.putAll(nlpData.associateBy { it.callId })
                        // This update flows back into the upstream id mapping.
                        // distinctUntilChanged drops it while the id list is unchanged, so the NLP
                        // subscription is not restarted by its own writes.
                        liveCallsState.update { currentLiveCalls ->
                            currentLiveCalls.applyNlpData(
                                nlpData = nlpDataById.addUndefinedCallPurpose(),
                            )
                        }
                    }
            }.launchIn(scope)

        // Tracks the in-flight load so that each new refresh or retry cancels the previous one,
        // and only the latest load writes results.
        var loadLiveCallsJob: Job? = null

        fun loadLiveCalls(isManualRefresh: Boolean, isRetry: Boolean) {
            loadLiveCallsJob?.cancel()
            loadLiveCallsJob = scope.launch {
                // Retry shows the initial spinner again, while a non-manual refresh leaves the
                // current loading state untouched.
                if (isRetry) {
                    liveCallsState.update {
                        it.copy(
                            loadingState = INITIAL_LOADING,
                        )
                    }
                }

                // If both flags were true, this later update would win, but the callbacks below
                // never pass both.
                if (isManualRefresh) {
                    liveCallsState.update {
                        it.copy(
                            loadingState = MANUALLY_REFRESHING,
                        )
                    }
                }
                try {
                    val groupLiveCalls = repository.loadGroupLiveCalls(
                        groupKey = id,
                        groupType = groupType,
                    )
                    val liveCalls = groupLiveCalls.map { it.toUiLiveCall() }.toImmutableList()
                    // Sets LOADED, clears any error and replaces the items, then reapplies cached
                    // NLP data. The new ids also make the collector re-subscribe for the new list.
                    liveCallsState.update { currentLiveCalls ->
                        currentLiveCalls.copy(
                            loadingState = LOADED,
                            hasError = false,
                            items = liveCalls,
                        ).applyNlpData(
                            nlpData = nlpDataById.addUndefinedCallPurpose(),
                        )
                    }
                } catch (cancellationException: CancellationException) {
                    // Rethrown so that cancellation by a newer load or by the scope is neither
                    // logged nor turned into error state.
                    throw cancellationException
                } catch (exception: Exception) {
                    appLog.logError(
                        tag = TAG,
                        message = "Unable to load group live calls",
                        error = exception,
                    )
                    // Previous items are kept on failure, and only the error flag and loading
                    // state change.
                    liveCallsState.update { liveCallsState ->
                        liveCallsState.copy(
                            loadingState = LOADED,
                            hasError = true,
                        )
                    }
                }
            }
        }

        // Installs the real callbacks. A manual refresh passes true to show the refreshing
        // indicator.
        liveCallsState.update {
            it.copy(
                refresh = { isManualRefresh ->
                    loadLiveCalls(isManualRefresh = isManualRefresh, isRetry = false)
                },
                retryFromError = { loadLiveCalls(isManualRefresh = false, isRetry = true) },
            )
        }

        return liveCallsState
    }

    // Marks calls running for over a minute without a detected purpose as unable to detect
    private suspend fun MutableMap<Long, NlpData>.addUndefinedCallPurpose(): Map<Long, NlpData> {
        // Suspends until the repository's live calls flow emits, then uses that single snapshot.
        repository.liveCalls.first()
            .forEach { liveCall ->
                if (containsKey(liveCall.id) &&
                    this[liveCall.id]?.callPurpose !is CallPurpose.Detecting
                ) {
                    // Calls whose cached purpose is anything but Detecting are left alone, so only
                    // calls with no entry or a Detecting purpose are candidates.
                    return@forEach
                }
                val differenceBetweenNowAndCallStart =
                    Duration.between(
                        /* startInclusive = */ liveCall.startTime,
                        /* endExclusive = */ clock.instant(),
                    )
                // A call that started 65 seconds ago exceeds 60 seconds and is marked, while one
                // at exactly 60 seconds is not.
                if (differenceBetweenNowAndCallStart.toKotlinDuration() > 60.seconds) {
                    // Keeps any known sentiment, else NEUTRAL. The entry lives in the receiver map
                    // until the next NLP emission clears it.
                    put(
                        key = liveCall.id,
                        value = NlpData(
                            callId = liveCall.id,
                            callPurpose = CallPurpose.UnableToDetect,
                            sentiment = this[liveCall.id]?.sentiment
                                ?: Sentiment.NEUTRAL,
                        )
                    )
                }
            }
        // Returns the same map it mutated, not a copy.
        return this
    }
}
