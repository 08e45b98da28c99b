/*
 * Wraps the recording API's share-link calls so that failures reach callers as null rather than as
 * exceptions. Each method makes one API call inside the same try block. Cancellation is logged at
 * debug level and rethrown, and any other exception is logged as an error and becomes null. Only
 * the fetch path decodes raw JSON itself, using the injected Json.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.api.RecordingApi
import com.garbeno.core.data.network.model.RecordingShareLinkResponse
import com.garbeno.core.domain.model.ShareRecordingPrivacy
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

internal class RecordingRepositoryImpl(
    private val appLog: AppLog,
    private val recordingApi: RecordingApi,
    private val networkJson: Json,
) : RecordingRepository {
    override suspend fun createShareLink(
        recordingId: String,
        privacy: ShareRecordingPrivacy,
    ): RecordingShareLinkResponse? =
        try {
            // The recording type is fixed to callrecording here, whereas updateShareLink takes it
            // from the caller. Privacy is converted with toNetworkModel before it is sent.
            recordingApi.createRecordingShareLink(
                mapOf(
                    "recording_id" to recordingId,
                    "recording_type" to "callrecording",
                    "privacy" to privacy.toNetworkModel(),
                ),
            )
        } catch (e: CancellationException) {
            appLog.logDebug(logTag, "Create recording share link request cancelled.")
            // Rethrowing keeps coroutine cancellation working; without it, the Exception branch
            // below would swallow the cancellation and return null.
            throw e
        } catch (e: Exception) {
            appLog.logError(logTag, "Create recording share link request failed.", e)
            null
        }

    override suspend fun getRecordingShareLink(recordingId: String): RecordingShareLinkResponse? =
        try {
            val recordingShareLinkResponseJson =
                recordingApi.fetchShareRecordingLink(recordingId)

            // Decoding into a nullable type means a JSON null body yields null. A decoding
            // failure, caught below, also yields null, so callers cannot tell either case apart
            // from a failed request.
            networkJson.decodeFromJsonElement<RecordingShareLinkResponse?>(recordingShareLinkResponseJson)
        } catch (e: CancellationException) {
            appLog.logDebug(logTag, "Fetching recording share link request cancelled.")
            throw e
        } catch (e: Exception) {
            appLog.logError(logTag, "Fetching recording share link request failed.", e)
            null
        }

    override suspend fun updateShareLink(
        shareLinkId: String,
        privacy: ShareRecordingPrivacy,
        recordingType: String,
    ): RecordingShareLinkResponse? =
        try {
            recordingApi.updateRecordingShareLink(
                shareLinkId,
                mapOf(
                    "recording_type" to recordingType,
                    "privacy" to privacy.toNetworkModel(),
                ),
            )
        } catch (e: CancellationException) {
            appLog.logDebug(logTag, "Update recording share link request cancelled.")
            throw e
        } catch (e: Exception) {
            appLog.logError(logTag, "Update recording share link request failed.", e)
            null
        }

    override suspend fun deleteShareLink(shareLinkId: String): RecordingShareLinkResponse? =
        try {
            recordingApi.deleteRecordingShareLink(shareLinkId)
        } catch (e: CancellationException) {
            appLog.logDebug(logTag, "Delete recording share link request cancelled.")
            throw e
        } catch (e: Exception) {
            appLog.logError(logTag, "Delete recording share link request failed.", e)
            null
        }

    companion object {
        /**
         * Log entries are tagged with the simple name of the RecordingRepository interface, not
         * the name of this class.
         */
        private val logTag = RecordingRepository::class.java.simpleName
    }
}
