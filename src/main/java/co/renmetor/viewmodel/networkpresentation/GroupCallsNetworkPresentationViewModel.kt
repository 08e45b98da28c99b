/*
 * Builds the row list for one of three call screens: a group's hold queue, a group's active calls,
 * or the calls of a coaching group. provideNetworkLiveData starts a load; the load stores its
 * results (or, for active calls, relies on the local database), and provideAdapterObjects turns
 * local flows into rows. Active and coaching rows merge calls with NLP data and the group's listen
 * settings, and wait until every shown call has NLP data. For the two call-list types, realtime AI
 * connections are opened once per group key and closed in onCleared. A background loop deletes
 * calls whose purpose stays in detection too long.
 */
package co.renmetor.viewmodel.networkpresentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.renmetor.adapter.DefaultPagerAdapter
import co.renmetor.adapter.EmptyItem
import co.renmetor.db.dao.ActiveCallFeedItemDao
import co.renmetor.db.entity.FeedItem
import co.renmetor.db.view.ActiveCallFeedItem
import co.renmetor.interfaces.AdapterObject
import co.renmetor.livedata.network.NetworkLiveData
import co.renmetor.livedata.network.NetworkLiveDataParams
import co.renmetor.livedata.network.NetworkLiveDataResult
import co.renmetor.livedata.network.NetworkResultStatus
import co.renmetor.livedata.presentation.PresentationParams
import co.renmetor.network.model.QueuedCall
import co.renmetor.objects.EventsEmpty
import co.renmetor.objects.TopDescription
import co.renmetor.objects.callcenter.QueuedCallItem
import co.renmetor.usecase.GetCoachableCallsUseCase
import co.renmetor.usecase.GetGroupActiveCallsUseCase
import co.renmetor.usecase.GetQueuedCallsUseCase
import co.renmetor.usecase.SetOperatorAvailabilityUseCase
import com.garbeno.core.domain.model.GroupType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.data.RealtimeAiRepository
import com.garbeno.realtimeai.domain.GetCallNlpDataUseCase
import com.garbeno.realtimeai.domain.RealtimeAiConnectionUseCase
import com.garbeno.realtimeai.presentation.viewmodel.CallPurpose
import com.garbeno.realtimeai.presentation.viewmodel.NlpData
import com.garbeno.realtimeai.presentation.viewmodel.toNlpData
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import dagger.Lazy
import java.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds per-screen state shared by the flows and loaders: the queued calls, the ids sent for NLP
 * lookup, the expanded ids and the connected realtime AI keys.
 */
class GroupCallsNetworkPresentationViewModel(
    private val type: Type,
    private val targetKey: String,
    private val header: String,
    emptyText: String,
    emptyIcon: Int,
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val activeCallFeedItemDao: ActiveCallFeedItemDao,
    private val getGroupActiveCalls: GetGroupActiveCallsUseCase,
    private val getCoachableCalls: GetCoachableCallsUseCase,
    private val getQueuedCalls: GetQueuedCallsUseCase,
    private val setOperatorAvailability: SetOperatorAvailabilityUseCase,
    userRepository: UserRepository,
    private val realtimeAiConnectionUseCase: Lazy<RealtimeAiConnectionUseCase>,
    private val getCallNlpDataUseCase: Lazy<GetCallNlpDataUseCase>,
    private val realtimeAiRepository: Lazy<RealtimeAiRepository>,
    private val clock: Lazy<Clock>,
    getRemoteConfigValueUseCase: GetRemoteConfigValueUseCase
) : NetworkPresentationViewModel() {

    /**
     * Picks the data source, the pager type and whether realtime AI runs; the when expressions
     * over it cover all three values.
     */
    enum class Type {
        HOLD_QUEUE,
        ACTIVE_CALLS,
        COACHING_GROUP
    }

    /**
     * Listen settings of the target group. A missing group gives isAdmin false and null for the
     * other two fields.
     */
    data class GroupListenInfo(
        val adminAllowedToEavesdrop: Boolean?,
        val isAdmin: Boolean,
        val allowQueuing: Boolean?
    )

    private val emptyItem = EmptyItem(emptyText, emptyIcon)

    // Call queue, used only for HOLD_QUEUE type
    private val activeQueuedCalls: MutableStateFlow<List<QueuedCall>> = MutableStateFlow(listOf())
    /**
     * Re-maps the whole list on each change of activeQueuedCalls, which only fetchQueuedCalls
     * writes.
     */
    private val queuedCallItems: Flow<List<QueuedCallItem>> = activeQueuedCalls
        .map { queuedCallList ->
            queuedCallList.map { call ->
                call.toQueuedCallItem()
            }
        }

    // IDs of expanded calls
    private val expandedCallIds = mutableSetOf<String>()

    // Keys of the active calls currently shown, used to query their NLP data
    private val groupShortKeys: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    // NLP data for the calls in [groupShortKeys]
    @OptIn(ExperimentalCoroutinesApi::class)
    private val nlpData: Flow<List<NlpData>> = groupShortKeys
        .flatMapLatest { keys ->
            getCallNlpDataUseCase.get().getNlpData(keys.mapNotNull { it.toLongOrNull() })
        }
        .map { nlpDataList -> nlpDataList.map { it.toNlpData() } }

    // Realtime AI is only used for the call lists, not for the hold queue
    private val realtimeAiEnabled = (type != Type.HOLD_QUEUE)
    /**
     * Group short keys that observeState has already been called for, so each key is connected at
     * most once and disconnected in onCleared.
     */
    private val realtimeAiConnectedKeys = mutableSetOf<String>()

    // Listen settings of the target group
    private val groupListenInfo: Flow<GroupListenInfo> =
        userRepository.observeGroup(targetKey).map { group ->
            GroupListenInfo(
                adminAllowedToEavesdrop = group?.adminAllowedToEavesdrop,
                isAdmin = group?.isAdmin ?: false,
                allowQueuing = group?.allowQueuing
            )
        }.distinctUntilChanged()


    /**
     * Runs only for ACTIVE_CALLS and COACHING_GROUP; HOLD_QUEUE opens no connections and runs no
     * monitor loop.
     */
    init {
        if (realtimeAiEnabled) {
            viewModelScope.launch {
                when (type) {
                    Type.ACTIVE_CALLS -> {
                        // Set up realtime AI connection for the current group
                        val group = userRepository.observeGroup(targetKey).first()
                        // Reads only the first group value; later changes to the short key are not
                        // followed.
                        val groupShortKey = group?.shortKey
                        if (groupShortKey != null) {
                            updateRealtimeAiConnections(setOf(groupShortKey))
                        } else {
                            appLog.logWarning(TAG, "No short key found for group $targetKey")
                            // Leaving here also skips monitorDetectingCallPurposes, so no stuck
                            // calls are cleaned up for this screen.
                            return@launch
                        }
                    }

                    Type.COACHING_GROUP -> {
                        // Set up realtime AI connections for the coaching teams the current user administers
                        val user = userRepository.observeUser().first()
                        // With coaching teams disabled, no connection is opened here, but the
                        // monitor loop below still starts.
                        if (user.isCoachingTeamEnabled) {
                            val coachingTeamShortKeys = userRepository.observeGroups()
                                .first()
                                .filter { it.type == GroupType.COACHING_TEAM && it.isAdmin }
                                .mapNotNull { it.shortKey }
                                .toSet()

                            updateRealtimeAiConnections(coachingTeamShortKeys)
                        }
                    }

                    else -> {}
                }

                // Never returns; it ends only when viewModelScope is cancelled as the view model
                // is cleared.
                monitorDetectingCallPurposes()
            }
        }
    }


    private fun fetchActiveCalls(
        onSuccess: (List<FeedItem>) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // The use case runs in externalScope's context; the callback then runs back in
        // viewModelScope. The rows themselves come from the DAO flow, not from this result.
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                getGroupActiveCalls.getActiveCalls(targetKey)
            }

            when (result) {
                is GetGroupActiveCallsUseCase.Result.Success -> onSuccess(result.calls)
                is GetGroupActiveCallsUseCase.Result.Failure -> onError(result.exception)
            }
        }
    }

    private fun fetchCoachableCalls(
        onSuccess: (Array<FeedItem>) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                getCoachableCalls.execute(GetCoachableCallsUseCase.Request.LiveCalls)
            }

            when (result) {
                is GetCoachableCallsUseCase.Result.Success -> {
                    // The callback runs before connections are set up, so the load result is
                    // posted without waiting for observeState.
                    onSuccess(result.coachableCalls)

                    // Set up a realtime AI connection for each group that one of the calls is in
                    val groupShortKeys = result.coachableCalls
                        .mapNotNull { it.targetShortKey }
                        .toSet()
                    // Calls without a targetShortKey are left out; keys already connected are
                    // skipped inside updateRealtimeAiConnections.
                    updateRealtimeAiConnections(groupShortKeys)
                }

                is GetCoachableCallsUseCase.Result.Failure -> onError(result.exception)

                // Neither callback runs, so the NetworkLiveData posts no result for this load.
                GetCoachableCallsUseCase.Result.Skipped -> {} // ignore
            }
        }
    }

    private fun fetchQueuedCalls(
        onSuccess: (List<QueuedCall>) -> Unit,
        onError: (Exception) -> Unit
    ) {
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                getQueuedCalls(targetKey)
            }

            when (result) {
                is GetQueuedCallsUseCase.Result.Failure -> onError(result.exception)
                is GetQueuedCallsUseCase.Result.Success -> {
                    // Written before onSuccess, so the hold queue flow already has the new rows
                    // when the success result is posted.
                    activeQueuedCalls.value = result.queuedCalls
                    onSuccess(result.queuedCalls)
                }
            }
        }
    }

    /**
     * Every 60 seconds, looks for calls whose purpose has been detecting for longer than 60 seconds
     * and passes their ids to the realtime AI repository.
     **/
    private suspend fun monitorDetectingCallPurposes() {
        // Used both as the interval between checks and as the age a call must pass; the first
        // check waits one full interval.
        val detectingPurposeMinTimeout = 60.seconds
        delay(detectingPurposeMinTimeout)
        while (true) {
            // Checks the rows currently shown, not the database. Example: a call created at t and
            // still Detecting at t + 61000 ms has age 61000 > 60000, so its id is deleted; at
            // exactly 60000 ms it is kept.
            pages.value?.filterIsInstance<DepartmentCoachingActiveCallAdapterObject>()?.filter { page ->
                page.nlpData.callPurpose is CallPurpose.Detecting &&
                        (clock.get().millis() - page.call.createdAt) > detectingPurposeMinTimeout.inWholeMilliseconds
            }?.let { stuckCallNlpEntries ->
                val stuckCallIds = stuckCallNlpEntries.map { it.nlpData.callId }
                // Skips the repository call when nothing is stuck.
                if (stuckCallIds.isNotEmpty()) {
                    realtimeAiRepository.get().deleteCalls(stuckCallIds)
                }
            }
            delay(detectingPurposeMinTimeout)
        }
    }

    /**
     * Emits only after activeCalls, nlpData and groupListenInfo have each emitted once, then again
     * on a change to any of them.
     */
    private fun provideActiveCallFlow(
        activeCalls: Flow<List<ActiveCallFeedItem>>
    ): Flow<List<AdapterObject>> = combine(
        activeCalls,
        nlpData,
        groupListenInfo
    ) { items, nlpData, groupListenInfo ->
        // Query NLP data for the calls of this emission
        groupShortKeys.value = items
            .map { it.callId }
            .toSet()

        // Row order is the header first, then either one empty row or one row per distinct call.
        val mappedItems = mutableListOf<AdapterObject>()

        // Add title
        mappedItems.add(TopDescription(header))

        // De-duplicate calls by id
        val seenShortKeys = mutableSetOf<String>()
        // Keeps the first occurrence of each callId; ids [a, b, a] give rows for a and b.
        val uniqueItems = items.filter { item ->
            val isUnique = item.callId !in seenShortKeys
            seenShortKeys.add(item.callId)
            isUnique
        }
        // Duplicates are removed before this check, so a list of only repeated ids still produces
        // call rows, not the empty row.
        if (uniqueItems.isEmpty()) {
            mappedItems.add(EventsEmpty(emptyItem.icon, emptyItem.text))
        } else {
            for (item in uniqueItems) {
                // Skip this emission until NLP data is available for every call
                val nlpForItem = nlpData.find { it.callId.toString() == item.callId } ?: return@combine null

                // Rows take the listen settings of the target group, the same object for every
                // call.
                mappedItems.add(
                    DepartmentCoachingActiveCallAdapterObject(
                        call = item,
                        nlpData = nlpForItem,
                        group = groupListenInfo
                    )
                )
            }
        }

        // Setting groupShortKeys above restarts the NLP query only when the id set changes,
        // because a StateFlow ignores an equal value; an id that doesn't parse as a Long is left
        // out of the query.
        mappedItems
    }.filterNotNull().distinctUntilChanged()

    /**
     * Always starts with the header, like the call lists; no NLP data or listen settings are
     * involved.
     */
    private fun provideHoldQueueFlow(): Flow<List<AdapterObject>> {
        return queuedCallItems.map { items ->
            val mappedItems = mutableListOf<AdapterObject>()
            mappedItems.add(TopDescription(header))
            if (items.isEmpty()) {
                mappedItems.add(EventsEmpty(emptyItem.icon, emptyItem.text))
            } else {
                // distinctUntilChanged below compares these items by equals, so an identical
                // reload emits nothing.
                mappedItems.addAll(items)
            }
            mappedItems
        }.distinctUntilChanged()
    }

    /**
     * Called from init and after each coachable-calls load, so the set can grow over the view
     * model's life but never shrinks here.
     */
    private suspend fun updateRealtimeAiConnections(groupShortKeys: Set<String>) {
        // Only initialize connections for groups we haven't already connected to
        val newShortKeys = groupShortKeys.filter { !realtimeAiConnectedKeys.contains(it) }

        for (shortKey in newShortKeys) {
            // Initialize connection
            realtimeAiConnectionUseCase.get().observeState(shortKey, bindTranscription = false)
            // Added after observeState returns; if that call throws, the key stays unmarked and is
            // tried again on the next update.
            realtimeAiConnectedKeys.add(shortKey)
        }
    }


    /**
     * params is not read; each call builds a new flow, and the LiveData runs it in
     * viewModelScope's context while observed.
     */
    override fun provideAdapterObjects(params: PresentationParams): LiveData<List<AdapterObject>> {
        val allViewStates: Flow<List<AdapterObject>> = when (type) {
            Type.HOLD_QUEUE -> provideHoldQueueFlow()
            // ACTIVE_CALLS reads the DAO for targetKey, while COACHING_GROUP reads all
            // coaching-group calls without a key.
            Type.ACTIVE_CALLS -> provideActiveCallFlow(activeCallFeedItemDao.activeGroupCallsFlow(targetKey))
            Type.COACHING_GROUP -> provideActiveCallFlow(activeCallFeedItemDao.activeCallsForCoachingGroupFlow())
        }

        return allViewStates.asLiveData(viewModelScope.coroutineContext)
    }

    /** Checks if a call should be expanded (visible) or collapsed (hidden) */
    fun isCallExpanded(callId: String): Boolean {
        // expandedCallIds is not part of any flow, so toggling emits no new rows; callers must
        // redraw themselves.
        return callId in expandedCallIds
    }

    override fun onCleared() {
        super.onCleared()
        // Same flag as in init, so only types that may have connected try to disconnect.
        if (realtimeAiEnabled) {
            disconnectRealtimeAi()
        }
    }

    /** Expands/collapses a call */
    fun toggleCallExpanded(callId: String) {
        // Toggles membership: a first call expands the id and a second collapses it.
        if (callId in expandedCallIds) {
            expandedCallIds.remove(callId)
        } else {
            expandedCallIds.add(callId)
        }
    }

    override fun provideNetworkLiveData(params: NetworkLiveDataParams): NetworkLiveData<NetworkLiveDataResult> {
        return object : NetworkLiveData<NetworkLiveDataResult>() {
            /**
             * Maps each view model type onto the pager type reported with every result.
             */
            private val pagerType = when (type) {
                Type.HOLD_QUEUE -> DefaultPagerAdapter.Type.HOLD_QUEUE
                Type.ACTIVE_CALLS -> DefaultPagerAdapter.Type.LIVE_CALLS
                Type.COACHING_GROUP -> DefaultPagerAdapter.Type.COACHING_GROUP_LIVE_CALLS
            }

            /**
             * The load starts as soon as this LiveData is created, once per provideNetworkLiveData
             * call.
             */
            init {
                // Failures keep the refresh flag of the request, so the caller can tell a failed
                // refresh from a failed first load.
                val onError: (Exception) -> Unit = {
                    postResult(NetworkLiveDataResult(NetworkResultStatus.Failure(it), params.refresh, pagerType))
                }
                // Each branch reports only the count of loaded calls; the rows arrive through
                // provideAdapterObjects.
                if (type == Type.HOLD_QUEUE) {
                    fetchQueuedCalls(
                        onSuccess = { toResult(it.size) },
                        onError = onError
                    )
                } else if (type == Type.COACHING_GROUP) {
                    fetchCoachableCalls(
                        onSuccess = { toResult(it.size) },
                        onError = onError
                    )
                } else {
                    fetchActiveCalls(
                        onSuccess = { toResult(it.size) },
                        onError = onError
                    )
                }
            }

            /** The rows follow from what the load stored; the result tells how many it brought. */
            private fun toResult(numItems: Int) {
                // numItems is only passed on success; failures post none.
                postResult(NetworkLiveDataResult(NetworkResultStatus.Success, params.refresh, pagerType, numItems))
            }
        }
    }


    /** Sets operator availability for the given contact and target, then calls onSuccess or onFailure */
    fun setOperatorAvailability(
        available: Boolean,
        contactKey: String,
        targetKey: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // The use case runs in externalScope's context; the callbacks run back in viewModelScope,
        // so they are dropped if the view model is cleared first.
        viewModelScope.launch {
            val result = withContext(externalScope.coroutineContext) {
                // targetKey here is the argument, which shadows the view model's own targetKey.
                setOperatorAvailability.invoke(available, contactKey, targetKey, "agent list")
            }

            // A false result is the only failure signal shown; onFailure gets no reason.
            if (result) onSuccess() else onFailure()
        }
    }

    /**
     * realtimeAiConnectedKeys is not cleared afterwards.
     */
    private fun disconnectRealtimeAi() {
        // Fetched once and reused for every key.
        val connectionUseCase = realtimeAiConnectionUseCase.get()
        realtimeAiConnectedKeys.forEach { shortKey ->
            connectionUseCase.disconnect(shortKey)
        }
    }

    /**
     * Every queued call gets the fixed type "incoming" and label "Call"; a missing primary phone
     * becomes an empty string.
     */
    private fun QueuedCall.toQueuedCallItem(): QueuedCallItem = QueuedCallItem(
        id = this.id,
        type = "incoming",
        shortKey = this.contact.key,
        dateQueued = this.dateQueued,
        phone = this.contact.displayPrimaryPhone.orEmpty(),
        name = this.contact.displayName,
        label = "Call",
        state = this.state,
        targetKey = this.targetKey
    )

    companion object {
        // Simple class name used as the tag of warnings logged through appLog.
        private val TAG = GroupCallsNetworkPresentationViewModel::class.java.simpleName
    }
}
