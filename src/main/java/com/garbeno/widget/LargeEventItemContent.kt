/*
 * Draws one plain list entry by calling the event's showCalendarItem extension, passing the join
 * callback through unchanged.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable

internal class LargeEventItemContent(
    private val event: CalendarEvent,
    private val onJoinClick: (String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        event.showCalendarItem(onJoinClick = onJoinClick)
    }
}
