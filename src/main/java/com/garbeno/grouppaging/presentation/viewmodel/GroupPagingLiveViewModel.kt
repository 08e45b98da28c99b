/*
 * Runs a live paging session for one paging group. The factory passes the group id through
 * creation extras. The view model loads the group once and starts the microphone stream with it.
 * It exposes the group name, amplitude readings, one-off messages and a finished flag. Finished is
 * set when the stream returns or fails, after stop, or when no group exists.
 */
package com.garbeno.grouppaging.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.core.R as coreR
import com.garbeno.core.domain.model.PagingGroup
import com.garbeno.core.domain.repository.GroupPagingRepository
import com.garbeno.grouppaging.R
import com.garbeno.grouppaging.domain.GroupPagingLiveStream
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class GroupPagingLiveViewModel(
    private val appLog: AppLog,
    private val liveStream: GroupPagingLiveStream,
    private val repository: GroupPagingRepository,
    private val resources: Resources,
    pagingGroupId: Int
) : ViewModel() {

    /**
     * Combines shared dependencies with a per-instance group id, which must arrive in extras built
     * by createExtras.
     */
    class Factory(
        private val appLog: AppLog,
        private val liveStream: GroupPagingLiveStream,
        private val repository: GroupPagingRepository,
        private val resources: Resources
    ) : ViewModelProvider.Factory {

        companion object {

            /**
             * Copies the caller's extras and adds the group id under a private key so that create
             * can read it back.
             */
            fun createExtras(creationExtras: CreationExtras, pagingGroupId: Int): CreationExtras =
                MutableCreationExtras(creationExtras).apply {
                    set(PropertiesKey, Properties(pagingGroupId))
                }

            private object PropertiesKey : CreationExtras.Key<Properties>
        }

        private data class Properties(val pagingGroupId: Int)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            /**
             * Throws IllegalStateException if the extras did not come from createExtras.
             */
            val properties = checkNotNull(extras[PropertiesKey])
            return GroupPagingLiveViewModel(
                appLog = appLog,
                liveStream = liveStream,
                repository = repository,
                resources = resources,
                pagingGroupId = properties.pagingGroupId
            ) as T
        }
    }

    companion object {
        private val TAG = GroupPagingLiveViewModel::class.java.simpleName
    }

    /** Shares the found [PagingGroup]; if none is found, an error message is sent and the view
     * model is marked as finished. **/
    private val group: SharedFlow<PagingGroup> = flow<PagingGroup> {
        // Only the first repository value is taken, so later changes to the group are not
        // observed.
        val group = repository.getGroup(pagingGroupId).first()
        // With no group nothing is emitted, so anything waiting on this flow, such as the init
        // coroutine, stays suspended.
        if (group == null) {
            appLog.logError(TAG, "No paging group found with id=$pagingGroupId")
            messageChannel.send(
                resources.getString(coreR.string.paging_group_not_found)
            )
            finished.value = true
        } else {
            emit(group)
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Holds an empty string until the group arrives, and keeps it if no group is found.
     */
    val groupName: StateFlow<String> = group
        .map { group -> group.name }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = "")

    /** Uses a fixed warning threshold of 0.5. **/
    val amplitude: StateFlow<AmplitudeData> = liveStream.amplitude
        .map { AmplitudeData(value = it, warningThreshold = 0.5f) }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = AmplitudeData(
                value = .0f,
                warningThreshold = 0.5f
            )
        )

    /**
     * Conflated: if several messages are sent before one is collected, only the latest is kept.
     */
    private val messageChannel = Channel<String>(Channel.CONFLATED)
    /**
     * Each message reaches one collector and is not replayed to later ones.
     */
    val messages: Flow<String> = messageChannel.receiveAsFlow()

    private val finished = MutableStateFlow(false)
    val isFinished: StateFlow<Boolean> = finished.asStateFlow()

    init {
        // Starts the live stream for the paging group.
        viewModelScope.launch {
            // Because replay is 1, this still sees the group if it was emitted before this
            // coroutine started.
            val group = group.first()
            try {
                // Suspends for as long as the stream runs; a normal return falls through to
                // setting finished.
                liveStream.startFromMicrophone(group)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not logged as a failure; finished
                // is then left unset.
                throw e
            } catch (e: Exception) {
                appLog.logError(
                    TAG,
                    "Live stream ended with an exception",
                    e
                )
                messageChannel.send(resources.getString(R.string.live_stream_failed))
            }
            finished.value = true
        }
    }

    /**
     * Stops the live stream and marks the view model as finished.
     **/
    fun stop() {
        viewModelScope.launch {
            // Finished is set only after this returns. The init coroutine may set it too, which
            // does no harm because a StateFlow ignores an equal value.
            liveStream.stop()
            finished.value = true
        }
    }
}
