package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import i0.r0_2

/**
 * Stacks the month above the year in the caller's column.
 */
internal class DateHeaderOne(private val month: r0_2<String>, private val year: r0_2<String>) {
    @Composable
    fun ColumnScope.Content() {

        // The month is held to one line at 14sp; the 28sp year has no line limit and may wrap.
        Text(
            text = month.getMonthString(),
            style = TextStyle(
                color = GlanceTheme.colors.d(),
                fontSize = 14.sp,
                fontWeight = FontWeight.c()
            ),
            maxLines = 1
        )

        Text(
            text = year.getYearString(),
            style = TextStyle(
                color = GlanceTheme.colors.c(),
                fontSize = 28.sp,
                fontWeight = FontWeight.b()
            )
        )
    }
}
