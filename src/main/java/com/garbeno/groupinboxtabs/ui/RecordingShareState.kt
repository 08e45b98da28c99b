/*
 * Models a recording's share state as closed, loading, shared with its URL and id, or not shared;
 * both opened results carry the privacy and flags for a pending create, update or delete.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.ShareRecordingPrivacy

sealed class RecordingShareState {

    object Closed : RecordingShareState()

    /**
     * Loading, Shared and NotShared all extend Opened, so a single is Opened check matches any
     * state but Closed.
     */
    sealed class Opened : RecordingShareState() {

        object Loading : Opened()

        data class Shared(
            val privacy: ShareRecordingPrivacy,
            val isUpdatingShare: Boolean,
            val isDeletingShare: Boolean,
            val shareUrl: String,
            val shareId: String,
            val recordingId: String,
            val recordingType: String,
        ) : Opened()

        data class NotShared(
            val privacy: ShareRecordingPrivacy,
            val isCreatingShare: Boolean,
            val recordingId: String,
        ) : Opened()
    }
}
