/*
 * Wraps the meetings API for two queries: whether access to a call's meeting is granted, and the
 * current meeting fetched with a fixed field projection. Each query turns request or response
 * failures into a logged default, false or null. Cancellation is always rethrown, so callers only
 * handle the absent result and never a network exception.
 */
package com.garbeno.core.data

import com.garbeno.core.data.network.api.MeetingsApi
import com.garbeno.core.data.network.model.DialpadMeeting
import com.garbeno.core.domain.repository.MeetingsRepository
import com.garbeno.logging.AppLog
import java.util.concurrent.CancellationException

class MeetingsRepositoryImpl(
    private val appLog: AppLog,
    private val meetingsApi: MeetingsApi
) : MeetingsRepository {

    companion object {
        private val TAG = MeetingsRepositoryImpl::class.java.simpleName
    }

    override suspend fun hasMeeting(callId: Long): Boolean {
        return try {
            // True only for a 2xx status; the response body is ignored.
            meetingsApi.requestAccess(callId).isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to request meeting access", e)
            false
        }
    }

    override suspend fun getCurrentMeeting(): DialpadMeeting? {
        val response = try {
            meetingsApi.getMeeting(
                projection = "invite_id,meeting_id,dest_room_path,dest_room_url,unique_meeting"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Unable to create a meeting.", e)
            // Leaves the whole function, so the response handling below runs only when a response
            // was received.
            return null
        }

        return try {
            if (response.isSuccessful) {
                response.body()
            } else {
                // Reading the error body can throw, which is why this block has its own try; a
                // missing error body is logged as a fixed placeholder text.
                val errorBody = response.errorBody()?.string() ?: "Unknown error"
                appLog.logError(TAG, "Error creating a meeting!\n$errorBody")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Unable to create a meeting.", e)
            null
        }
    }
}
