/*
 * Declares the share-link operations for recordings: create, look up, delete, and update privacy
 * together with the recording type. Every operation may return null, so callers must handle an
 * absent response.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.model.RecordingShareLinkResponse
import com.garbeno.core.domain.model.ShareRecordingPrivacy

interface RecordingRepository {
    suspend fun createShareLink(
        recordingId: String,
        privacy: ShareRecordingPrivacy
    ): RecordingShareLinkResponse?

    suspend fun getRecordingShareLink(recordingId: String): RecordingShareLinkResponse?

    suspend fun deleteShareLink(shareLinkId: String): RecordingShareLinkResponse?

    suspend fun updateShareLink(
        shareLinkId: String,
        privacy: ShareRecordingPrivacy,
        recordingType: String
    ): RecordingShareLinkResponse?
}
