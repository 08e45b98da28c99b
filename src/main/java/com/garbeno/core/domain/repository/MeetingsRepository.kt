/*
 * Checks whether a call has a meeting and reads the current meeting, if any.
 */
package com.garbeno.core.domain.repository

import com.garbeno.core.data.network.model.DialpadMeeting

interface MeetingsRepository {
    suspend fun hasMeeting(callId: Long): Boolean
    suspend fun getCurrentMeeting(): DialpadMeeting?
}
