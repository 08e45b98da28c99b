/*
 * Puts an ItemColumn and an optional join button side by side, with the column weighted to take
 * the row's spare width.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width

class ItemRow(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) {
    @Composable
    fun RowScope.renderItemRow() {
        Column(modifier = GlanceModifier.defaultWeight()) {
            with(ItemColumn(event)) { renderItemColumn() }
        }
        // The join button and its 4 dp gap appear only for a non-blank meeting URL; otherwise the
        // weighted column fills the whole row.
        val meetingUrl = event.conferenceData?.meetingUri.orEmpty()
        if (meetingUrl.isNotBlank()) {
            Spacer(GlanceModifier.width(4.dp))
            JoinButton(meetingUrl, onJoinClick)
        }
    }
}
