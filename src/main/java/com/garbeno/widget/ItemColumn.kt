/*
 * Draws a one-line title above a time range for an event, using a fixed 16 sp and 14 sp size pair
 * with no compact option.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

class ItemColumn(
    private val event: CalendarEvent
) {
    @Composable
    fun ColumnScope.renderItemColumn() {
        // The title is cut off after a single line.
        Text(
            event.title,
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            maxLines = 1
        )
        // The range is plain string concatenation, so it reads as the start text, " - ", then the
        // end text, in whatever form the two format methods return.
        Text(
            event.formatStartTime() + " - " + event.formatEndTime(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
