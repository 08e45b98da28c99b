/*
 * Renders the event through its calendarItemVariant extension with 10dp of padding. It forms the
 * inner body of LargeEventCardContent and hands the join callback along untouched.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

internal class LargeEventVariantContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        event.calendarItemVariant(
            onJoinClick = onJoinClick,
            modifier = GlanceModifier.padding(10.dp)
        )
    }
}
