/*
 * Draws an event title at 16 sp, with its line limit set by the caller through titleLines. The
 * value is passed to maxLines exactly as given.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle

class VariantTitle(
    private val event: CalendarEvent,
    private val titleLines: Int
) {
    @Composable
    fun renderVariantTitle() {
        Text(
            event.title,
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            maxLines = titleLines
        )
    }
}
