/*
 * Coordinates recording, playback and file-based live streaming of one audio recording for one
 * paging group, and exposes the result to the UI as state flows and one-shot text messages. The
 * group is loaded once at construction. When it is available, init either prepares the existing
 * recording at a fixed cache path for playback with its amplitude graph, or starts a fresh
 * recording into that path. The recorder's active flag, the amplitude list, the player state and
 * an optional streaming snapshot are combined into uiState. Public methods drive the recorder,
 * player and live stream directly and report failures through a conflated event channel, usually
 * also clearing busy. The nested Factory reads the group id from CreationExtras prepared with
 * withPagingGroupId.
 */
package com.garbeno.grouppaging.presentation.viewmodel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.R
import com.garbeno.core.domain.model.PagingGroup
import com.garbeno.core.domain.repository.GroupPagingRepository
import com.garbeno.core.util.emptyImmutableList
import com.garbeno.grouppaging.R as GroupPagingR
import com.garbeno.grouppaging.domain.GroupPagingAudioPlayer
import com.garbeno.grouppaging.domain.GroupPagingAudioPlayer.State as PlayerState
import com.garbeno.grouppaging.domain.GroupPagingAudioRecorder
import com.garbeno.grouppaging.domain.GroupPagingGetAudioAmplitudesUseCase
import com.garbeno.grouppaging.domain.GroupPagingLiveStream
import com.garbeno.grouppaging.domain.GroupPagingLiveStream.StreamType
import com.garbeno.logging.AppLog
import com.garbeno.util.io.deleteQuietly
import java.io.File
import java.io.FileNotFoundException
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class GroupPagingRecordViewModel(
    private val application: Application,
    private val appLog: AppLog,
    private val clock: Clock,
    private val externalScope: CoroutineScope,
    private val getAudioAmplitudes: GroupPagingGetAudioAmplitudesUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val liveStream: GroupPagingLiveStream,
    private val player: GroupPagingAudioPlayer,
    private val recorder: GroupPagingAudioRecorder,
    private val repository: GroupPagingRepository,
    private val resources: Resources,
    pagingGroupId: Int,
) : ViewModel() {

    /**
     * Flow of paging groups. The flow should contain only one group. Relevant to [pagingGroupId].
     */
    private val group: SharedFlow<PagingGroup> = flow {
        // Only the first value from the repository is taken, so later changes to the group are not
        // seen here.
        val group = repository.getGroup(pagingGroupId).first()
        // When no group is found, nothing is emitted, so anything waiting on group.first(), such
        // as init and startStreaming, stays suspended.
        if (group == null) {
            appLog.logError(tag, "No paging group found with id=$pagingGroupId")
            eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
            _busy.value = false
        } else {
            emit(group)
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Empty until the group has been emitted, and stays empty when no group exists.
     */
    val groupName: StateFlow<String> = group
        .map { it.name }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = "")

    /**
     * Starts false and is set to true by init once it has chosen between playback and a new
     * recording.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Holds the graph values for the current recording: appended to live while recording, loaded
     * from the file in init, and cleared when a new recording starts or the recording is deleted.
     */
    private val amplitudes = MutableStateFlow<ImmutableList<Float>>(emptyImmutableList())

    /**
     * Appends the recorded amplitudes to [amplitudes] while the audio recorder is active.
     */
    private val recordingActive: Job = recorder.isActive
        .flatMapLatest { recording ->
            if (recording) {
                // Each emitted value is appended to the existing list, so the graph grows for the
                // whole recording. The list is cleared before recording starts, not here.
                recorder.amplitudes.onEach {
                    amplitudes.value = (amplitudes.value + it).toImmutableList()
                }
            } else {
                // This branch does not write to amplitudes, so the last recorded graph is kept
                // after the recorder stops and can be shown in playback.
                flowOf(emptyList())
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Non-null from the moment startStreaming runs, which makes uiState report Streaming ahead of
     * any recorder or player state.
     */
    private val streamingState = MutableStateFlow<RecordScreenState.Streaming?>(null)

    /**
     * Switch between streaming, recording and playback, bearing the audio amplitude data used to
     * display the audio in the form of a graph.
     */
    val uiState: StateFlow<RecordScreenState> = combine(
        recorder.isActive,
        amplitudes,
        player.state,
        streamingState,
    ) { recorderActive, amplitudes, playerState, streamingState ->
        if (streamingState != null) {
            // A streaming snapshot wins over everything, so recorder and player changes no longer
            // affect uiState after streaming starts.
            streamingState
        } else if (recorderActive) {
            RecordScreenState.Recording(recorderActive, amplitudes)
        } else when (playerState) {
            PlayerState.UNINITIALIZED -> RecordScreenState.Recording(false, amplitudes)
            // Raising the error message here happens as a side effect of computing state, so it
            // runs each time the combined flow emits while the player is in ERROR.
            PlayerState.ERROR -> {
                eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                _busy.value = false
                RecordScreenState.Recording(false, amplitudes)
            }

            PlayerState.IDLE -> {
                RecordScreenState.Recording(false, amplitudes)
            }

            // Any player state that has a file loaded maps to Playback, with the player's duration
            // and a flag that is true only while PLAYING.
            PlayerState.READY,
            PlayerState.PAUSED,
            PlayerState.PLAYING,
            -> RecordScreenState.Playback(amplitudes, player.duration, playerState == PlayerState.PLAYING)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = RecordScreenState.Recording(false, emptyImmutableList()),
    )

    /**
     * Conflated, so if several messages are sent before the UI collects, only the latest is kept.
     * receiveAsFlow hands each message to a single collector.
     */
    private val eventChannel = Channel<String>(Channel.CONFLATED)
    val events: Flow<String> = eventChannel.receiveAsFlow()

    private val _sheetHidden = MutableStateFlow(false)
    val sheetHidden = _sheetHidden.asStateFlow()

    /**
     * Starts true and is cleared on errors, when streaming starts, on close and when playback is
     * toggled without a loaded file.
     */
    private val _busy = MutableStateFlow(true)
    val busy = _busy.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            // Waits for the group to load, so nothing below runs when the group id is unknown.
            group.first()
            val fileToPlay = try {
                createRecordingFile()
            } catch (e: Exception) {
                appLog.logError(tag, "Failed to get file", e)
                eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                _busy.value = false
                return@launch
            }

            // An existing file at the fixed path is treated as a finished recording to play back.
            // If loading it into the player fails, the code records over it instead.
            if (fileToPlay.exists()) {
                appLog.logDebug(tag, "init: File exists. Setting playback state.")
                try {
                    player.setFile(fileToPlay)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    appLog.logError(tag, "init: exception setting player file", e)
                    _loading.value = true
                    startRecording(fileToPlay)
                    return@launch
                }

                try {
                    // A failure to read amplitudes is not fatal: playback still works, and only
                    // the graph is left empty.
                    amplitudes.value = getAudioAmplitudes(fileToPlay).toImmutableList()
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    appLog.logError(tag, "init: exception getting audio amplitudes", e)
                    amplitudes.value = emptyImmutableList()
                }

                // Set on every path that reaches a decision, both here and before each call to
                // startRecording; it is not set when the file path could not be obtained.
                _loading.value = true
            } else {
                _loading.value = true
                startRecording(fileToPlay)
            }
        }
    }

    /**
     * A new recording starts only when deleteRecording returns true, so the recording is not
     * restarted when the path could not be resolved.
     */
    fun deleteAndStartNewRecording() {
        appLog.logDebug(tag, "deleteAndStartNewRecording")
        viewModelScope.launch(ioDispatcher) {
            if (deleteRecording()) {
                startRecording()
            }
        }
    }

    /**
     * Clears the graph and resets the player before deleting, so uiState drops back to Recording.
     * Returns false only when createRecordingFile throws; the result of File.delete is not
     * consulted.
     */
    fun deleteRecording(): Boolean {
        appLog.logDebug(tag, "deleteRecording")
        amplitudes.value = emptyImmutableList()
        player.reset()
        return try {
            val file = createRecordingFile()
            file.delete()
            true
        } catch (e: Exception) {
            appLog.logError(tag, "deleteRecording: Exception setting player file", e)
            viewModelScope.launch {
                eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                _busy.value = false
            }
            false
        }
    }

    /**
     * The position source follows the current uiState: the player's position in playback, the
     * recorder's elapsed time while recording, and wall-clock time since the stream started while
     * streaming.
     */
    fun getCurrentPositionMs(): Int = when (uiState.value) {
        is RecordScreenState.Playback -> player.position
        is RecordScreenState.Recording -> recorder.getElapsedMs()
        is RecordScreenState.Streaming -> {
            // Example: started at 10_000 ms, clock now 12_500 ms, result 2_500. A negative
            // difference from a clock moved backwards falls through takeIf and yields 0.
            streamingState.value
                ?.let { stream -> clock.millis() - stream.startTimeMs }
                ?.takeIf { it >= 0L }
                ?.toInt() ?: 0
        }
    }

    fun onLifecycleStop() {
        appLog.logDebug(tag, "onLifecycleStop")
        // An active recording is stopped with disregard set when the screen stops, and playback is
        // paused rather than released.
        if (recorder.isActive.value) {
            recorder.stop(disregard = true)
        }
        pausePlayback()

        // Only a stream started from the recorded file is stopped here; a stream of any other type
        // keeps running.
        if (liveStream.streamType.value == StreamType.FILE) {
            stopStreaming()
        }
    }

    fun onSheetHidden() {
        appLog.logDebug(tag, "onSheetHidden")
        // While streaming, hiding the sheet does not set the flag; startStreaming and
        // stopStreaming set it themselves.
        if (streamingState.value == null) {
            _sheetHidden.value = true
        }
    }

    fun seekPlayback(positionMs: Int) {
        val state = player.state.value
        appLog.logDebug(tag, "playbackSeek: positionMs=$positionMs playerState=$state")
        // Compares by enum declaration order, so only player states declared after IDLE allow
        // seeking. Other states are silently ignored.
        if (state > PlayerState.IDLE) {
            try {
                player.seekTo(positionMs)
            } catch (e: Exception) {
                appLog.logError(tag, "playbackSeek() positionMs=$positionMs", e)
                viewModelScope.launch {
                    eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                    _busy.value = false
                }
            }
        }
    }

    fun close() {
        appLog.logDebug(tag, "close")
        if (recorder.isActive.value) {
            recorder.stop(true)
        }
        player.release()
        _busy.value = false
    }

    fun startStreaming() {
        appLog.logDebug(tag, "startStreaming")
        viewModelScope.launch {
            try {
                // Read before release, because the duration is stored in the streaming snapshot
                // and the player is released right after.
                val filePosition = player.duration
                player.release()
                streamingState.value = RecordScreenState.Streaming(
                    amplitudeData = amplitudes.value,
                    startTimeMs = clock.millis(),
                    durationMs = filePosition,
                )
                _busy.value = false
                // The stream is started after streamingState and busy are updated, so the UI
                // already shows Streaming while startFromFile runs. A failure only sends a message
                // and leaves that snapshot in place.
                liveStream.startFromFile(createRecordingFile(), group.first())
                eventChannel.send(resources.getString(GroupPagingR.string.group_paging_streaming_started))
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                appLog.logError(tag, "Exception during file stream", e)
                eventChannel.send(resources.getString(GroupPagingR.string.group_paging_streaming_failed))
            } finally {
                // The sheet is marked hidden whether streaming started or failed.
                _sheetHidden.value = true
            }
        }
    }

    fun stopStreaming() {
        appLog.logDebug(tag, "stopStreaming")
        _sheetHidden.value = true
        // Launched in the external scope, so the stop is not cancelled when viewModelScope is
        // cancelled as the ViewModel is cleared.
        externalScope.launch {
            liveStream.stop()
        }
    }

    fun togglePlayback() {
        val state = player.state.value
        appLog.logDebug(tag, "togglePlayback: playerState=$state")
        try {
            when (state) {
                // With no file loaded there is nothing to play. Busy is cleared and no message is
                // sent.
                PlayerState.UNINITIALIZED,
                PlayerState.ERROR,
                PlayerState.IDLE,
                -> {
                    _busy.value = false
                    return
                }

                PlayerState.PAUSED,
                PlayerState.READY,
                -> player.start()

                PlayerState.PLAYING -> pausePlayback()
            }
        } catch (e: Exception) {
            appLog.logError(tag, "togglePlayback()", e)
            viewModelScope.launch {
                eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                _busy.value = false
            }
        }
    }

    fun toggleRecording() {
        appLog.logDebug(tag, "toggleRecording")
        if (recorder.isActive.value) {
            recorder.stop()
            viewModelScope.launch {
                try {
                    // Loading the just-finished file moves the player into a loaded state, which
                    // switches uiState from Recording to Playback.
                    player.setFile(createRecordingFile())
                } catch (e: Exception) {
                    appLog.logError(tag, "toggleRecording: Exception setting player file", e)
                    eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                    _busy.value = false
                }
            }
        } else {
            // The old graph is cleared before recording starts, so the values appended by
            // recordingActive begin from an empty list.
            amplitudes.value = emptyImmutableList()
            viewModelScope.launch {
                startRecording()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases only the player; the recorder is not stopped here, unlike in close and
        // onLifecycleStop.
        player.release()
    }

    private fun createRecordingFile(): File {
        // The path does not depend on the paging group id, so every group reads and writes the
        // same cache file.
        val directory = File(application.cacheDir, "group_paging")
        if (!directory.exists() && !directory.mkdirs()) {
            throw FileNotFoundException("Unable to create directory")
        }
        // The file is only located here, not created; callers check exists() or write to it
        // themselves.
        return File(directory, "page.pcm")
    }

    private fun pausePlayback() {
        if (player.state.value == PlayerState.PLAYING) {
            try {
                player.pause()
            } catch (e: Exception) {
                appLog.logError(tag, "pausePlayback()", e)
                viewModelScope.launch {
                    eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
                    _busy.value = false
                }
            }
        }
    }

    private suspend fun startRecording(file: File? = null) = withContext(ioDispatcher) {
        try {
            val recordingFile = file ?: createRecordingFile()
            // Any previous recording is removed before the recorder writes, so a new recording
            // never appends to old data.
            recordingFile.deleteQuietly()
            recorder.writeTo(recordingFile)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            appLog.logError(tag, "Exception during recording", e)
            eventChannel.send(resources.getString(R.string.group_paging_generic_error_message))
        }
    }

    companion object {

        private val tag = GroupPagingRecordViewModel::class.java.simpleName
    }

    internal class Factory(
        private val application: Application,
        private val appLog: AppLog,
        private val clock: Clock,
        private val getAudioAmplitudes: GroupPagingGetAudioAmplitudesUseCase,
        private val externalScope: CoroutineScope,
        private val ioDispatcher: CoroutineDispatcher,
        private val liveStream: GroupPagingLiveStream,
        private val player: GroupPagingAudioPlayer,
        private val recorder: GroupPagingAudioRecorder,
        private val repository: GroupPagingRepository,
        private val resources: Resources,
    ) : ViewModelProvider.Factory {

        /**
         * checkNotNull throws IllegalStateException when the extras were not built with
         * withPagingGroupId, because no other code shown sets PropertiesKey.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            @Suppress("UNCHECKED_CAST") // Destination type is type-erased in runtime
            return GroupPagingRecordViewModel(
                application = application,
                appLog = appLog,
                clock = clock,
                externalScope = externalScope,
                getAudioAmplitudes = getAudioAmplitudes,
                ioDispatcher = ioDispatcher,
                liveStream = liveStream,
                player = player,
                recorder = recorder,
                repository = repository,
                resources = resources,
                pagingGroupId = checkNotNull(extras[PropertiesKey]).pagingGroupId,
            ) as T
        }

        companion object {

            /**
             * Copies [creationExtras] and adds the paging group id that this ViewModel is
             * created for.
             *
             * @param creationExtras Extras with other types or values irrelevant to this ViewModel.
             * @param pagingGroupId The id of the paging group.
             */
            fun withPagingGroupId(
                creationExtras: CreationExtras,
                pagingGroupId: Int,
            ): CreationExtras = MutableCreationExtras(creationExtras).apply {
                // Because the extras are copied, the caller's CreationExtras is left unchanged and
                // other keys are kept.
                this[PropertiesKey] = Properties(pagingGroupId = pagingGroupId)
            }

            /**
             * Private, so withPagingGroupId is the only way for code outside the companion to set
             * the group id in the extras.
             */
            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        /**
         * Wraps the group id so it can be stored under a single typed CreationExtras key.
         */
        private data class Properties(
            val pagingGroupId: Int,
        )
    }
}
