/*
 * Fetches a meeting from MeetingsApi, asking only for the invite and meeting id fields through the
 * read mask, and turns every failure into a null result with a logged error.
 */
package co.renmetor.core.data

import co.renmetor.core.data.network.api.MeetingsApi
import co.renmetor.core.data.network.model.DialpadMeeting
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.MeetingsRepository
import co.renmetor.core.util.AppLog
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@AppScope
class MeetingsRepositoryImpl @Inject constructor(
    private val appLog: AppLog,
    private val meetingsApi: MeetingsApi,
) : MeetingsRepository {

    companion object {
        private const val UNKNOWN_ERROR = "Unknown error"
        private const val TAG = "MeetingsRepositoryImpl"
    }

    /**
     * Returns null on a non-success response or on anything thrown other than cancellation, so callers cannot tell the
     * failure cases apart.
     */
    override suspend fun getMeeting(): DialpadMeeting? {
        return try {
            val uploadResponse =
                meetingsApi.getMeeting(
                    read_mask = "invite_id,meeting_id"
                )
            // A success response with no body also yields null.
            if (uploadResponse.isSuccessful) {
                uploadResponse.body()
            } else {
                // Uses the error body text when present; otherwise the fixed fallback message is
                // logged.
                val errorMessage = uploadResponse.errorBody()?.string() ?: UNKNOWN_ERROR
                appLog.e(TAG, "Error creating a meeting!\n$errorMessage")
                null
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            appLog.e(TAG, "Unable to create a meeting.", throwable)
            null
        }
    }
}
