/*
 * Renders an event's details as a vertical stack: the title, a start-time line, and a
 * right-aligned join button when the event has a meeting URL. isCompact raises both font sizes,
 * and onJoinClick is passed to the button.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.garbeno.widget.R

class EventColumn(
    private val event: CalendarEvent,
    private val isCompact: Boolean,
    private val onJoinClick: (String) -> Unit
) {
    @Composable
    fun ColumnScope.renderEventColumn() {
        // The context is read from the composition here and used for the start-time string
        // resources below.
        val context = LocalContext.current
        // The title takes the column's leftover height through defaultWeight and wraps to at most
        // 3 lines. Compact mode uses a larger font, 16 sp against 14 sp.
        Text(
            event.title,
            modifier = GlanceModifier.defaultWeight(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = if (isCompact) 16.sp else 14.sp,
                fontWeight = FontWeight.Normal
            ),
            maxLines = 3
        )

        Spacer(GlanceModifier.height(4.dp))

        // As with the title, compact mode uses the larger size here, 14 sp against 12 sp.
        Text(
            context.getString(
                if (event.isToday) R.string.starts_today_at else R.string.starts_at,
                event.formatStartTime()
            ),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceVariant,
                fontSize = if (isCompact) 14.sp else 12.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // orEmpty turns a missing conferenceData or meetingUri into an empty string. The
        // isNotBlank check then skips the button for empty or whitespace-only URLs.
        val meetingUrl = event.conferenceData?.meetingUri.orEmpty()
        if (meetingUrl.isNotBlank()) {
            Spacer(GlanceModifier.height(4.dp))
            // A full-width box with CenterEnd alignment pushes the button to the trailing edge.
            Box(
                modifier = GlanceModifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                JoinButton(meetingUrl, onJoinClick)
            }
        }
    }
}
