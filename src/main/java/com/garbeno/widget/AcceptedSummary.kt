/*
 * Draws two text lines for an event: a bold, pluralised count of the attendees in the map it is
 * given, then the start time in a muted colour.
 */
package com.garbeno.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

class AcceptedSummary(
    private val accepted: Map<String, String>,
    private val context: Context,
    private val event: CalendarEvent
) {
    @Composable
    fun ColumnScope.renderAcceptedSummary() {
        // accepted.size is passed twice: first to choose the plural form, then as the format
        // argument. For example, a size of 1 selects the singular form and fills in "1", while 3
        // selects the plural form with "3".
        Text(
            context.resources.getQuantityString(
                R.plurals.accepted_count,
                accepted.size,
                accepted.size
            ),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // isToday selects between the two start strings, and both receive the same formatStartTime
        // value.
        Text(
            context.getString(
                if (event.isToday) R.string.starts_today_at else R.string.starts_at,
                event.formatStartTime()
            ),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
