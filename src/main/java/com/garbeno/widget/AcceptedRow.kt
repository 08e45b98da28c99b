/*
 * Lays out an event row from two parts: an avatar strip for attendees whose response is exactly
 * "accepted", then a weighted column with the accepted count and start time drawn by
 * AcceptedSummary. The filtered map is built once and passed to both parts, so the avatars and the
 * count come from the same set of attendees.
 */
package com.garbeno.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height

class AcceptedRow(
    private val event: CalendarEvent,
    private val maxAvatars: Int,
    private val avatarSize: Float,
    private val context: Context
) {
    @Composable
    fun RowScope.renderAcceptedRow() {
        val acceptedUsers = event.attendeeResponse.filter { it.value == "accepted" }
        val avatarNames = acceptedUsers.keys.map { email -> initialsOf(email) }
        // The avatar box and its 8 dp spacer appear only when someone accepted. The summary column
        // is drawn either way, so with zero acceptances it still shows a count and a start time.
        if (avatarNames.isNotEmpty()) {
            Box {
                AttendeeAvatars(avatarNames, maxAvatars, avatarSize).renderAttendeeAvatars()
            }
            Spacer(GlanceModifier.height(8.dp))
        }
        Column(
            modifier = GlanceModifier.defaultWeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            with(AcceptedSummary(acceptedUsers, context, event)) { renderAcceptedSummary() }
        }
    }
}
