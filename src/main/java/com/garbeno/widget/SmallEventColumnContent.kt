/*
 * Lays out one small-layout event as stacked parts inside a caller's column. First comes a
 * full-width row, built by SmallEventRowContent, with the title and an optional join button. A 4dp
 * gap follows, then a line of secondary-colored text showing the event's end time. The time line
 * picks one of two localized string resources depending on event.isToday, and formatEndTime's
 * result is formatted into it.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

internal class SmallEventColumnContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                content = { SmallEventRowContent(event, onJoinClick)(this) }
            )
            Spacer(GlanceModifier.height(4.dp))
            // LocalContext supplies the Context needed for resource lookup. Whichever resource is
            // chosen receives the same formatted end time as its single format argument.
            val time = LocalContext.current.getString(
                if (event.isToday) R.string.event_time_today else R.string.event_time,
                event.formatEndTime()
            )
            Text(
                text = time,
                style = TextStyle(
                    color = GlanceTheme.colors.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
