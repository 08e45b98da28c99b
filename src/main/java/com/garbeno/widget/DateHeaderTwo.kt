/*
 * Renders the same month-over-year layout as DateHeaderOne: a muted 14sp single-line month above a
 * bold 28sp year. Both strings are derived from the MutableState fields by getMonthString and
 * getYearString. The ColumnScope receiver on Content means callers must place it inside a Glance
 * Column for vertical stacking.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.runtime.MutableState

internal class DateHeaderTwo(private val month: MutableState<String>, private val year: MutableState<String>) {

    @Composable
    fun ColumnScope.Content() {

        Text(
            text = month.getMonthString(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            ),
            maxLines = 1
        )

        Text(
            text = year.getYearString(),
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
