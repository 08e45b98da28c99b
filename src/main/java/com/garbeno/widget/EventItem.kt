/*
 * Renders one lazy-list entry as an EventBody inside the eventsBorder container, passing the
 * event, compact flag and join callback straight through.
 */
package com.garbeno.widget

import androidx.compose.runtime.Composable
import androidx.glance.appwidget.lazy.LazyItemScope

class EventItem(
    private val event: CalendarEvent,
    private val isCompact: Boolean,
    private val onJoinClick: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.renderEventItem() {
        eventsBorder {
            EventBody(event, isCompact, onJoinClick).renderEventBody()
        }
    }
}
