/*
 * Puts a VariantTitle and an optional join button side by side, passing on the title's line limit.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.width

class VariantRow(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit,
    private val titleLines: Int
) {
    @Composable
    fun RowScope.renderVariantRow() {
        // The box takes the spare width and the full row height, so the join button stays at the
        // trailing edge.
        Box(modifier = GlanceModifier.defaultWeight().fillMaxHeight()) {
            VariantTitle(event, titleLines).renderVariantTitle()
        }
        // A missing or blank meeting URL leaves out both the spacer and the button.
        val meetingUrl = event.conferenceData?.meetingUri.orEmpty()
        if (meetingUrl.isNotBlank()) {
            Spacer(GlanceModifier.width(4.dp))
            JoinButton(meetingUrl, onJoinClick)
        }
    }
}
