/*
 * Drives a live call-transcript screen. It watches the AI connection state until it is connected
 * or ERROR, then opens the transcript gate and starts collecting page-fetch progress. On the first
 * launch it then watches transcript keys and flags any key whose AI leg is missing, which forces
 * the exposed connection state to ERROR. Transcript snapshots become UI rows with avatar flags.
 * restart reruns the sequence, and onCleared reconnects in a scope that outlives the ViewModel.
 */
package com.garbeno.realtimeai.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.coreui.R
import com.garbeno.logging.AppLog
import com.garbeno.realtimeai.data.RealtimeAiConnectionManager
import com.garbeno.realtimeai.data.RealtimeAiRepository
import com.garbeno.realtimeai.data.store.TranscriptPageFetchState
import com.garbeno.realtimeai.domain.GetRealtimeTranscriptUseCase
import com.garbeno.realtimeai.domain.RealtimeAiConnectionUseCase
import com.garbeno.realtimeai.domain.RealtimeTranscript
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class RealtimeTranscriptViewModel internal constructor(
    val callId: Long,
    val groupKey: String,
    private val groupShortKey: String,
    private val appLog: AppLog,
    defaultDispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope,
    getRealtimeTranscriptUseCase: GetRealtimeTranscriptUseCase,
    resources: Resources,
    private val realtimeAiConnectionUseCase: RealtimeAiConnectionUseCase,
    private val realtimeAiRepository: RealtimeAiRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    // gate transcript until connected once
    private val transcriptReady = MutableStateFlow(false)

    /** Set when an AI leg is missing; forces the connection state to ERROR. */
    private val loading = MutableStateFlow(false)

    /**
     * Written only by the collector in init, and each snapshot replaces the whole list.
     */
    private val mutableTranscriptions = MutableStateFlow<ImmutableList<Transcription>>(persistentListOf())

    /** Real transcript flow, emits nothing until transcriptReady is true. */
    private val transcript: SharedFlow<RealtimeTranscript?> = transcriptReady
        .filter { it }
        .flatMapLatest {
            // transcriptReady is only ever set to true and a StateFlow drops repeated values, so
            // this block runs at most once; the group is read a single time and its type may be
            // null.
            val group = userRepository.observeGroup(groupKey).first()
            getRealtimeTranscriptUseCase.getRealtimeTranscript(callId, group?.type)
        }
        .onEach {
            // Nothing shown here resets this flag, so one null snapshot marks the transcript
            // unavailable for the rest of the ViewModel's life.
            if (it == null) mutableTranscriptUnavailable.value = true
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val transcriptions: StateFlow<ImmutableList<Transcription>> = mutableTranscriptions.asStateFlow()

    /**
     * Raw state fed by the observeJob collector; unlike connectionState it ignores loading, so
     * init waits on real connection changes.
     */
    private val mutableConnectionState =
        MutableStateFlow(RealtimeAiConnectionManager.State.CONNECTING)

    /** Connection state, forced to ERROR while [loading] is set. */
    val connectionState: StateFlow<RealtimeAiConnectionManager.State> =
        combine(loading, mutableConnectionState) { isLoading, state ->
            if (isLoading) RealtimeAiConnectionManager.State.ERROR else state
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, RealtimeAiConnectionManager.State.CONNECTING)

    /** Whether the current user is a connected participant of the transcript. */
    val aiParticipantPresent: StateFlow<Boolean> = transcript
        .filterNotNull()
        .map { rt ->
            rt.participants.any { it.contactKey == userRepository.observeUser().first().key && it.isConnected }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts as IN_PROGRESS, so the first launch blocks in init until the repository reports some
     * other state.
     */
    private val mutablePageFetchState = MutableStateFlow(TranscriptPageFetchState.IN_PROGRESS)

    /** Transcript fetch progress. */
    val pageFetchState = mutablePageFetchState.asStateFlow()

    /**
     * Lets only one emitMissingAiLegs pass read and change missingAiLegJobs at a time.
     */
    private val mutex = Mutex()

    /** Jobs for pending missing-AI-leg checks, keyed by transcript key. */
    private val missingAiLegJobs = mutableMapOf<String, Job>()
    /**
     * Collector of page-fetch progress; fetchNextPage checks whether it is active so it is not
     * started twice, and restart cancels it.
     */
    private var fetchJob: Job? = null
    /**
     * Collector that copies connection states into mutableConnectionState; restart replaces it
     * only when not connected.
     */
    private var observeJob: Job? = null

    private val mutableTranscriptUnavailable = MutableStateFlow(false)

    /** Whether the transcript is unavailable. */
    val transcriptUnavailable = mutableTranscriptUnavailable.asStateFlow()

    init {
        // distinctUntilChanged skips rebuilding the rows when an equal snapshot is emitted again.
        transcript
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                // Example with senders A, A, B: index 2 is last and gets an avatar; index 1 (A)
                // differs from the B row after it and gets one; index 0 (A) matches the next A and
                // gets none. The avatar marks the last message of each run.
                val items = it.transcriptions
                // built from the end so each message can compare its sender with the following one
                mutableTranscriptions.value = items
                    .foldRightIndexed(MutableList<Transcription?>(items.size) { null }) { index, next, acc ->
                        acc[index] = Transcription(
                            legId = next.legId,
                            imageUrl = next.participant?.imageUrl,
                            displayName = next.participant?.displayName ?: resources.getString(R.string.D2),
                            timestampMs = next.timestampMs,
                            text = next.text,
                            showAvatar = if (index == acc.lastIndex) true else {
                                // The right fold fills index + 1 before index, so the next slot is
                                // already set when it is read here.
                                next.participant?.legId != acc[index + 1]!!.legId
                            }
                        )
                        // The same list is passed on, so every slot is filled once the fold ends
                        // and the cast below holds.
                        acc
                    }
                    .let { list ->
                        @Suppress("UNCHECKED_CAST")
                        (list as List<Transcription>).toImmutableList()
                    }

                // throttle updates with a short randomized delay
                delay(500.milliseconds + Random.nextInt(0..500).milliseconds)
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)

        // The connection and fetch sequence runs off the constructor so that it does not block
        // creation.
        viewModelScope.launch { init() }
    }

    /**
     * With fromRestart false it is the first launch; true comes only from restart and changes the
     * reset, reconnect and observer steps.
     */
    private suspend fun init(fromRestart: Boolean = false) {
        appLog.logDebug(TAG, "init: $groupShortKey, restart=$fromRestart")
        if (fromRestart) {
            // cancel an existing fetching first, if any
            fetchJob?.cancel()

            // Clearing loading drops any forced ERROR, so the wait below sees the raw state again.
            mutablePageFetchState.value = TranscriptPageFetchState.IN_PROGRESS
            loading.value = false
        }

        // delete the current call if any
        realtimeAiRepository.deleteCall(callId = callId)

        // reconnect when restarting, otherwise observe the connection state
        if (fromRestart) {
            // The previous collector is replaced by a new one that keeps feeding
            // mutableConnectionState.
            if (!mutableConnectionState.value.isConnected) {
                // optimistic loading ui when not yet connected
                mutableConnectionState.value = RealtimeAiConnectionManager.State.RECONNECTING
                // If the state was already connected, the old observer is kept and the wait below
                // returns at once.
                observeJob?.cancel()
                observeJob = viewModelScope.launch {
                    realtimeAiConnectionUseCase.observeState(groupShortKey, bindTranscription = true)
                        .collect { mutableConnectionState.value = it }
                }
            }
        } else {
            // observe connection state while connecting
            observeJob = viewModelScope.launch {
                realtimeAiConnectionUseCase.observeState(groupShortKey, bindTranscription = true)
                    .collect { mutableConnectionState.value = it }
            }
        }

        // wait for connected state, or error state
        val connectionState = mutableConnectionState.first {
            // If ERROR comes first, nothing else happens: the transcript stays gated, no fetch
            // starts and restart is the way to try again.
            it.isConnected || it == RealtimeAiConnectionManager.State.ERROR
        }

        if (connectionState.isConnected) {
            // enable transcript fetching
            transcriptReady.value = true

            // start fetching pages
            fetchNextPage()

            // On restart the missing-leg observer is not launched again; one from the first launch
            // keeps running, and if the first launch ended in ERROR none exists.
            if (!fromRestart) {
                // for initial launch, only observe when current page fetch is done
                mutablePageFetchState.first {
                    it != TranscriptPageFetchState.IN_PROGRESS
                }

                // now launch observer for missing AI legs
                launchMissingAiLegObserver()
            }
        }
    }

    /**
     * The job is not stored; it runs until viewModelScope is cancelled.
     */
    private fun launchMissingAiLegObserver() {
        viewModelScope.launch {
            realtimeAiRepository.observeTranscriptKeys(callId = callId).collect { keys ->
                emitMissingAiLegs(keys)
            }
        }
    }

    /** On keys changed, refresh waiting for missing ai legs. */
    private suspend fun CoroutineScope.emitMissingAiLegs(keys: Set<String>) {
        // Called inside the observer's coroutine, so each check launched here is a child of that
        // collector.
        mutex.withLock {
            // cancel jobs for removed keys
            (missingAiLegJobs.keys - keys).forEach {
                // Keys that left the set have their pending check removed and cancelled.
                missingAiLegJobs.remove(it)?.cancel()
            }

            keys.forEach { key ->
                // skip launch if exists & active
                missingAiLegJobs[key]?.let {
                    // A check that is still running keeps its timer. A finished check is replaced,
                    // so a later emission such as {a} then {a, b} checks a again and checks b for
                    // the first time.
                    if (it.isActive) return@forEach
                }

                missingAiLegJobs[key] = launch {
                    // wait a second before checking for the AI leg
                    delay(1.seconds)

                    val hasLeg = realtimeAiRepository.hasCallAiLeg(callId = callId, legId = key)
                    // The isActive check drops results from a check that was cancelled while the
                    // lookup ran. Setting loading forces connectionState to ERROR until restart
                    // clears it.
                    if (isActive && !hasLeg) {
                        // mark the connection as failed when no AI leg is found
                        loading.value = true
                    }
                }
            }
        }
    }

    /** Spawn a job that observing page fetch progress. If there's no fetch job running. */
    fun fetchNextPage() {
        // While the collector runs, further calls do nothing, including the call made by init on a
        // restart unless restart cancelled the job first.
        if (fetchJob?.isActive == true) return

        fetchJob = viewModelScope.launch {
            // The collection lasts as long as the repository flow stays open, and so does
            // fetchJob.
            realtimeAiRepository.observeTranscriptPageFetchState(callId, targetKey = groupKey).collect {
                mutablePageFetchState.value = it
            }
        }
    }

    fun restart() {
        // Each call launches a new init; nothing here waits for an earlier one still running.
        viewModelScope.launch{ init(fromRestart = true) }
    }

    override fun onCleared() {
        super.onCleared()

        // runs in the external scope since viewModelScope is already cancelled
        externalScope.launch {
            // viewModelScope is already cancelled at this point, so only the external scope can
            // run this reconnect.
            realtimeAiConnectionUseCase.connect(shortKey = groupShortKey)
        }
    }

    class Factory(
        private val appLog: AppLog,
        private val defaultDispatcher: CoroutineDispatcher,
        private val externalScope: CoroutineScope,
        private val getRealtimeTranscriptUseCase: GetRealtimeTranscriptUseCase,
        private val realtimeAiConnectionUseCase: RealtimeAiConnectionUseCase,
        private val realtimeAiRepository: RealtimeAiRepository,
        private val resources: Resources,
        private val userRepository: UserRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras
        ): T {
            // Throws IllegalStateException if the extras were not built with withProperties.
            val props = checkNotNull(extras[PropertiesKey])
            // modelClass is ignored, so this factory always builds a RealtimeTranscriptViewModel,
            // whatever the requested type.
            return RealtimeTranscriptViewModel(
                callId = props.callId,
                groupKey = props.groupKey,
                groupShortKey = props.groupShortKey,
                appLog,
                defaultDispatcher,
                externalScope,
                getRealtimeTranscriptUseCase,
                resources,
                realtimeAiConnectionUseCase,
                realtimeAiRepository,
                userRepository
            ) as T
        }

        /**
         * Per-screen arguments carried through CreationExtras, keeping the factory itself free of
         * call-specific state.
         */
        private data class Properties(
            val callId: Long,
            val groupKey: String,
            val groupShortKey: String
        )

        companion object {
            /**
             * Copies the given extras and adds the properties under the private key, the only way
             * the factory gets them.
             */
            fun withProperties(
                creationExtras: CreationExtras,
                callId: Long,
                groupKey: String,
                groupShortKey: String
            ): CreationExtras = MutableCreationExtras(creationExtras)
                .apply { set(PropertiesKey, Properties(callId, groupKey, groupShortKey)) }

            /**
             * Private key, so only withProperties can store the properties that create reads.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }

    companion object {
        /**
         * Log tag for this class, taken from its simple name.
         */
        private val TAG = RealtimeTranscriptViewModel::class.java.simpleName
    }
}
