/*
 * Runs a recording's share dialog as a state machine that it publishes through a StateFlow.
 * Opening the dialog sets Loading and fetches any existing link, then settles in NotShared or
 * Shared. Create, update and delete each set a busy flag on the current state, call the
 * repository, and then publish the server's result or put back the state they captured. Those
 * three calls cast the current state, so create needs NotShared and update or delete need Shared.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.data.RecordingRepository
import com.garbeno.core.domain.model.ShareRecordingPrivacy
import com.garbeno.groupinboxtabs.ui.model.GroupInboxFeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

/**
 * viewModelScope launches every job, and externalScope's context wraps the create, update and
 * delete repository calls, so each of those blocks runs under externalScope's job.
 */
internal class RecordingShareViewModel(
    private val viewModelScope: CoroutineScope,
    private val externalScope: CoroutineScope,
    private val recordingRepository: RecordingRepository,
) {
    /**
     * Starts Closed; only close() sets Closed again.
     */
    private val _state = MutableStateFlow<RecordingShareState>(RecordingShareState.Closed)
    val state: StateFlow<RecordingShareState> = _state.asStateFlow()

    /**
     * Overwrites any state without checks. A pending open fetch is then dropped by its
     * compareAndSet. A pending create, update or delete still assigns its result afterwards,
     * because those assign the value directly.
     */
    fun close() {
        _state.value = RecordingShareState.Closed
    }

    /**
     * Only valid while Opened.NotShared; other states throw ClassCastException inside
     * getAndUpdate, before anything is launched. The request uses the privacy captured at this
     * moment.
     */
    fun createRecordingShare() {
        // set `isCreatingShare` to true, keeping the previous state for the error case
        val oldState = _state.getAndUpdate { oldState ->
            (oldState as RecordingShareState.Opened.NotShared).copy(isCreatingShare = true)
        } as RecordingShareState.Opened.NotShared

        viewModelScope.launch {
            val recordingShareLink = withContext(externalScope.coroutineContext) {
                recordingRepository.createShareLink(
                    recordingId = oldState.recordingId,
                    privacy = oldState.privacy,
                )
            }
            // On success, privacy, url, id and type come from the server response, and recordingId
            // keeps the local value.
            if (recordingShareLink != null) {
                _state.value = RecordingShareState.Opened.Shared(
                    privacy = ShareRecordingPrivacy.fromNetworkModel(recordingShareLink.privacy),
                    isUpdatingShare = false,
                    isDeletingShare = false,
                    shareUrl = recordingShareLink.shareUrl,
                    shareId = recordingShareLink.id,
                    recordingId = oldState.recordingId,
                    recordingType = recordingShareLink.shareType,
                )
            } else {
                // Putting back the captured state also clears isCreatingShare, because that state
                // was read before the flag was set.
                _state.value = oldState // todo handle error case
            }
        }

    }

    /**
     * Only valid while Opened.Shared; other states throw ClassCastException. A null response puts
     * back the pre-update state, which clears isDeletingShare.
     */
    fun deleteRecordingShare() {
        // set `isDeletingShare` to true, before call API to remove share-link
        val oldState = _state.getAndUpdate { state ->
            (state as RecordingShareState.Opened.Shared).copy(isDeletingShare = true)
        } as RecordingShareState.Opened.Shared
        viewModelScope.launch {
            val response = withContext(externalScope.coroutineContext) {
                recordingRepository.deleteShareLink(
                    shareLinkId = oldState.shareId,
                )
            }
            if (response != null) {
                // The local privacy carries over into NotShared, so a later create sends the same
                // setting.
                _state.value = RecordingShareState.Opened.NotShared(
                    privacy = oldState.privacy,
                    isCreatingShare = false,
                    recordingId = oldState.recordingId,
                )
            } else {
                _state.value = oldState
            }
        }

    }

    fun openRecordingShareDialog(recording: GroupInboxFeedItem.Recording) {
        // Replaces any earlier Opened state straight away, so the dialog shows Loading while the
        // fetch runs.
        _state.value = RecordingShareState.Opened.Loading // when open share window -> set state into Loading

        viewModelScope.launch {
            // Unlike the write calls, this fetch is not wrapped in externalScope's context.
            val recordingShareLink = recordingRepository.getRecordingShareLink(
                recordingId = recording.id.toString(),
            )
            // A null link means the recording has no share yet, so the NotShared state starts with
            // the default privacy.
            // The result is only published while the dialog is still Loading.
            if (recordingShareLink == null) {
                // Loading is compared by equality. If close() ran during the fetch, the state is
                // Closed, compareAndSet returns false and the result is discarded.
                _state.compareAndSet(RecordingShareState.Opened.Loading, RecordingShareState.Opened.NotShared(
                    privacy = ShareRecordingPrivacy.default,
                    isCreatingShare = false,
                    recordingId = recording.id.toString(),
                ))
            } else {
                _state.compareAndSet(RecordingShareState.Opened.Loading, RecordingShareState.Opened.Shared(
                    privacy = ShareRecordingPrivacy.fromNetworkModel(recordingShareLink.privacy),
                    isUpdatingShare = false,
                    isDeletingShare = false,
                    shareUrl = recordingShareLink.shareUrl,
                    shareId = recordingShareLink.id,
                    recordingId = recording.id.toString(),
                    recordingType = recordingShareLink.shareType,
                ))

            }
        }
    }

    fun updatePrivacy(privacy: ShareRecordingPrivacy) {
        // update may run this lambda more than once when writes race, so it only copies. Closed
        // and Loading ignore the new privacy.
        _state.update { oldState ->
            when (oldState) {
                RecordingShareState.Closed,
                RecordingShareState.Opened.Loading,
                -> oldState

                is RecordingShareState.Opened.NotShared ->
                    oldState.copy(privacy = privacy)

                is RecordingShareState.Opened.Shared ->
                    oldState.copy(privacy = privacy)
            }
        }
    }

    /**
     * Only valid while Opened.Shared; other states throw ClassCastException. On a null result the
     * pre-update state is restored, keeping the locally chosen privacy and clearing
     * isUpdatingShare.
     */
    fun updateRecordingShare() {
        // mark `isUpdatingShare` = true, before call API
        val oldState = _state.getAndUpdate { oldState ->
            (oldState as RecordingShareState.Opened.Shared).copy(isUpdatingShare = true)
        } as RecordingShareState.Opened.Shared
        // start to update the share-link
        viewModelScope.launch {
            // Sends the privacy held in state, which updatePrivacy may have changed. For example,
            // after updatePrivacy(X) while Shared, oldState.privacy is X even though the server
            // still has the old value.
            val recordingShareLink = withContext(externalScope.coroutineContext) {
                recordingRepository.updateShareLink(
                    privacy = oldState.privacy,
                    shareLinkId = oldState.shareId,
                    recordingType = oldState.recordingType,
                )
            }
            if (recordingShareLink != null) {
                // Both busy flags are reset. The privacy shown becomes whatever the server
                // returned, which may differ from the one sent.
                _state.value = RecordingShareState.Opened.Shared(
                    privacy = ShareRecordingPrivacy.fromNetworkModel(recordingShareLink.privacy),
                    isUpdatingShare = false,
                    isDeletingShare = false,
                    shareUrl = recordingShareLink.shareUrl,
                    shareId = recordingShareLink.id,
                    recordingId = oldState.recordingId,
                    recordingType = recordingShareLink.shareType,
                )
            } else {
                _state.value = oldState
            }
        }

    }
}
