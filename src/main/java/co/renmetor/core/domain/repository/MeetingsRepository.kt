/*
 * Declares a suspending lookup that returns one meeting, plus a comma-separated field-name
 * constant.
 */
package co.renmetor.core.domain.repository

import co.renmetor.core.data.network.model.DialpadMeeting

interface MeetingsRepository {
    suspend fun getMeeting(): DialpadMeeting

    companion object {
        const val MEETING_PROJECTION = "invite_id,meeting_id"
    }
}
